/*
 * Shows the name and HTML description of one nutrition product whose id arrives in the launching
 * intent. onCreate reads the id and calls loadProduct, which resets the screen state and asks the
 * view model for the product. On success, onProductLoaded renders the HTML description with inline
 * images and marks the content as shown. On failure, onLoadError logs the error and shows a
 * snackbar whose retry action calls loadProduct again.
 */
package com.ai.pbp.activities.nutrition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.ProductDTO;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.view.PicassoImageGetter;
import com.google.android.material.snackbar.Snackbar;

public class NutritionProductDescriptionActivity extends BaseNutritionActivity {

  /**
   * Key for the product id; newIntent writes it and onCreate reads it.
   */
  private static final String EXTRA_PRODUCT_ID = "NutritionProductDescriptionActivity.EXTRA_PRODUCT_ID";

  @BindView(R.id.nutrition_product_description_text_view) protected TextView descriptionTextView;
  @BindView(R.id.nutrition_product_title_text_view) protected TextView titleTextView;

  /**
   * -1 means "no id". It is also the default passed to getLongExtra, so a missing extra leaves the
   * value at -1.
   */
  private long productId = -1;

  public static Intent newIntent(final Context context, final long productId) {
    Intent intent = new Intent(context, NutritionProductDescriptionActivity.class);
    intent.putExtra(EXTRA_PRODUCT_ID, productId);
    return intent;
  }

  private void onLoadError(final Throwable err) {
    AppLogger.error(err);
    showState(false, null, createErrorSnackbar());
  }

  private void onProductLoaded(final ProductDTO product) {
    PicassoImageGetter imageGetter = new PicassoImageGetter(this, descriptionTextView);
    // The description is parsed as HTML. img tags go to an image getter bound to
    // descriptionTextView, and no tag handler is passed.
    SpannableString spannableString = new SpannableString(Html.fromHtml(product.getDescription(), imageGetter, null));

    titleTextView.setText(product.getName());
    descriptionTextView.setText(spannableString);
    showState(true, null, null);
  }

  private void loadProduct() {
    // Runs both on start and from the retry action, so every retry resets the screen state before
    // the new request.
    showState(false, "", null);
    viewModel.getProduct(productId, this::onProductLoaded, this::onLoadError);
  }

  @Override protected int getContentViewId() {
    return R.id.nutrition_product_description_container;
  }

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nutrition_product_description);

    productId = getIntent().getLongExtra(EXTRA_PRODUCT_ID, productId);
    if (productId == -1) {
      AppLogger.error(new UnexpectedData("NutritionProductDescriptionActivity requires productId"));
      finish();
    }

    loadProduct();
  }

  protected Snackbar createErrorSnackbar() {
    // The snackbar is anchored to the description view, and its retry action re-runs the whole
    // load.
    Snackbar snackbar = Snackbar.make(descriptionTextView, R.string.common_error_label, -2);
    snackbar.setAction(R.string.common_action_retry, v -> loadProduct());
    return snackbar;
  }
}
