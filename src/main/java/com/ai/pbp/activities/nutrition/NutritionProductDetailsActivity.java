/*
 * Base screen showing a product's nutrients for an adjustable portion amount; subclasses decide
 * what Done does. newIntent packs nutrients, name, unit, amount and barcode into extras, which
 * onCreate reads back to fill the name, amount field, barcode row and portion summary. While the
 * screen is resumed, edits to the amount field are parsed, debounced and passed to a
 * NutrientsCalculator. Its callback stores the scaled result in updatedNutrients and redraws the
 * summary; onPause drops that subscription. onCreate creates the calculator before onResume first
 * subscribes, and reads unit before showPortionInfo needs it.
 */
package com.ai.pbp.activities.nutrition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.api.dto.nutrition.Unit;
import com.ai.pbp.exception.UnexpectedData;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.ResourceUtils;
import com.ai.pbp.view.common.SuffixEditText;
import com.ai.pbp.view.nutrition.NutrientsReceiver;
import com.ai.pbp.viewmodel.nutrition.NutrientsCalculator;

import com.jakewharton.rxbinding.widget.RxTextView;

import org.parceler.Parcels;

import java.util.concurrent.TimeUnit;

import rx.Subscription;

public abstract class NutritionProductDetailsActivity extends BaseActivityAppCompact {
  /**
   * Extra keys shared by newIntent and onCreate.
   */
  public static final String EXTRA_NUTRIENTS = "NutritionProductDetailsActivity.EXTRA_NUTRIENTS";
  public static final String EXTRA_UNIT = "NutritionProductDetailsActivity.EXTRA_UNIT";
  public static final String EXTRA_AMOUNT = "NutritionProductDetailsActivity.EXTRA_AMOUNT";
  public static final String EXTRA_NAME = "NutritionProductDetailsActivity.EXTRA_NAME";
  public static final String EXTRA_BARCODE = "NutritionProductDetailsActivity.EXTRA_BARCODE";

  /**
   * Nutrients as passed in. Every recalculation starts from these, not from the previous result.
   */
  protected NutrientsDTO nutrients;
  /**
   * Latest calculator result. It stays null until a calculation callback has run, so subclasses
   * reading it in onDoneSelected must allow for null.
   */
  protected NutrientsDTO updatedNutrients;
  protected NutrientsCalculator calculator;
  /**
   * Set only between onResume and onPause; null otherwise.
   */
  private Subscription amountSubscription;
  /**
   * Read from the intent in onCreate and used to label the portion size.
   */
  private Unit unit;
  @BindView(R.id.nutrition_product_details_form_container) protected ViewGroup formContainer;
  @BindView(R.id.editText) protected SuffixEditText amountEditText;
  @BindView(R.id.nutrition_product_details_name_text_view) protected TextView nameTextView;
  @BindView(R.id.nutrition_product_details_nutrients_summary_view) protected NutrientsReceiver nutrientsView;
  @BindView(R.id.nutrition_product_details_portion_size_text_view) protected TextView portionSizeTextView;
  @BindView(R.id.barcodeValue) protected TextView barcodeTextView;
  @BindView(R.id.barcodeView) protected View barcodeView;
  @BindView(R.id.productIsNotCorrectView) protected View productIsNotCorrectView;
  @BindView(R.id.productIsNotCorrectLink) protected TextView productIsNotCorrectLinkTextView;

  /**
   * Nutrients are wrapped with Parceler so the DTO can travel as a Parcelable. A null amount is
   * stored as 0, so onCreate's default of 100 applies only when the extra is absent, not when the
   * caller passes null.
   */
  public static Intent newIntent(Context context,
                                 Class<? extends NutritionProductDetailsActivity> activityClass,
                                 final NutrientsDTO nutrients,
                                 final String productName,
                                 final Unit unit,
                                 final Integer amount,
                                 final String barcode) {
    Intent intent = new Intent(context, activityClass);
    intent.putExtra(NutritionProductDetailsActivity.EXTRA_NUTRIENTS, Parcels.wrap(nutrients));
    intent.putExtra(NutritionProductDetailsActivity.EXTRA_NAME, productName);
    intent.putExtra(NutritionProductDetailsActivity.EXTRA_AMOUNT, amount == null ? 0 : amount);
    intent.putExtra(NutritionProductDetailsActivity.EXTRA_UNIT, unit);
    intent.putExtra(NutritionProductDetailsActivity.EXTRA_BARCODE, barcode);

    return intent;
  }

  private void showBarcode(final String barcode) {
    // A null barcode hides the whole row. An empty string still shows the row, with empty text.
    if (barcode == null) {
      barcodeView.setVisibility(View.GONE);
      return;
    }

    barcodeView.setVisibility(View.VISIBLE);
    barcodeTextView.setText(barcode);
  }

  private void showPortionInfo(final NutrientsDTO nutrients, final int amount) {
    // The amount and the unit's abbreviation label fill the placeholders of the portion info
    // string resource.
    portionSizeTextView.setText(getString(R.string.nutrition_product_details_portion_info_label,
      amount,
      getString(ResourceUtils.unitAbbrLabel(unit))));

    this.nutrientsView.setNutrients(nutrients);
  }

  /**
   * Parses the field text. Empty text yields 0 without logging. Non-numeric text such as "12a", or
   * a number beyond int range, also yields 0 but is logged.
   */
  protected int getAmount() {
    String amountStr = amountEditText.getText().toString();

    try {
      return Integer.parseInt(amountStr);
    } catch (NumberFormatException e) {
      if (!TextUtils.isEmpty(amountStr)) {
        AppLogger.error(new UnexpectedData(String.format("User provided not numeric value in numeric input. Value=%s", amountStr)));
      }

      return 0;
    }
  }

  /**
   * After the text is replaced, the cursor moves to its end so typing continues after the digits.
   */
  protected final void setAmount(final int amount) {
    amountEditText.setText(String.valueOf(amount));
    amountEditText.setSelection(amountEditText.getText().length());
  }

  @OnClick(R.id.nutrition_product_details_unit_input_row)
  protected void onAmountRowClick() {
    amountEditText.requestFocus();
    showKeyboard();
  }

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_nutrition_product_details);

    Intent intent = getIntent();

    // 100 is used only when the intent carries no amount extra at all.
    int amount = intent.getIntExtra(EXTRA_AMOUNT, 100);
    nutrients = Parcels.unwrap(intent.getParcelableExtra(EXTRA_NUTRIENTS));
    unit = (Unit) intent.getSerializableExtra(EXTRA_UNIT);
    String title = intent.getStringExtra(EXTRA_NAME);
    String barcode = intent.getStringExtra(EXTRA_BARCODE);

    // Missing nutrients are logged and reported to the caller as cancelled, with the launching
    // intent as the result data.
    if (nutrients == null) {
      AppLogger.error(new UnexpectedData("NutritionProductDetailsActivity cannot find nutrients data"));
      setResult(RESULT_CANCELED, intent);
      finish();
    }

    if (nameTextView != null) {
      nameTextView.setText(title.trim());
    }

    setAmount(amount);
    showBarcode(barcode);

    // Init calculator
    calculator = new NutrientsCalculator();
    showPortionInfo(nutrients, amount);

    // ORs the underline flag into the existing paint flags rather than replacing them, so flags
    // already set stay on.
    productIsNotCorrectLinkTextView.setPaintFlags(productIsNotCorrectLinkTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
  }

  @Override public boolean onCreateOptionsMenu(final Menu menu) {
    MenuInflater menuInflater = getMenuInflater();
    menuInflater.inflate(R.menu.menu_done, menu);

    return true;
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    int id = item.getItemId();

    // Only the Done item is handled here; every other item goes to the parent.
    if (id== R.id.action_done) {
      onDoneSelected();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override protected void onPause() {
    super.onPause();

    // Unsubscribing keeps pending debounced values from reaching the calculator while paused.
    // Nulling the field lets onResume start a new subscription.
    if (amountSubscription != null) {
      amountSubscription.unsubscribe();
      amountSubscription = null;
    }
  }

  @Override protected void onResume() {
    super.onResume();

    // RxTextView.textChanges emits the current text on subscribe as well as on each edit, so a
    // calculation runs on every resume.
    amountSubscription = RxTextView.textChanges(amountEditText)
      .map(input -> {
        try {
          return Integer.parseInt(input.toString());
        } catch (NumberFormatException e) {
          return 0;
        }
      })
      .debounce(200, TimeUnit.MILLISECONDS)
      .subscribe(amount -> {
        // Always scales from the original nutrients. The callback receives both the result and the
        // amount it was computed for, and the label shows that amount.
        calculator.calculateNutrientsAsync(this.nutrients, amount.floatValue(), (nutrients, portionAmount) -> {
          updatedNutrients = nutrients;
          showPortionInfo(nutrients, portionAmount);
        });
      });
  }

  /**
   * Does nothing here; subclasses override it to act on Done.
   */
  protected void onDoneSelected() {
  }
}
