/*
 * Binds NutritionProductDetailsActivity's views and its amount-row click handler. The constructor
 * assigns each required view to its field and attaches a debouncing click listener on the amount
 * row that calls onAmountRowClick. unbind nulls the fields, detaches that listener, then calls the
 * parent unbind.
 */
package com.ai.pbp.activities.nutrition;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact_ViewBinding;
import com.ai.pbp.view.common.SuffixEditText;
import com.ai.pbp.view.nutrition.NutrientsReceiver;

public class NutritionProductDetailsActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
  private NutritionProductDetailsActivity target;

  /**
   * The row has no field in the activity, so the binding keeps its own reference in order to
   * remove the listener in unbind.
   */
  private View amountRowView;

  public NutritionProductDetailsActivity_ViewBinding(final NutritionProductDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, if the id is missing or the view has
    // another type.
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'amountEditText'", SuffixEditText.class);
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.nutrition_product_details_form_container, "field 'formContainer'", ViewGroup.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_product_details_name_text_view, "field 'nameTextView'", TextView.class);
    target.nutrientsView = Utils.findRequiredViewAsType(source, R.id.nutrition_product_details_nutrients_summary_view, "field 'nutrientsView'", NutrientsReceiver.class);
    target.portionSizeTextView = Utils.findRequiredViewAsType(source, R.id.nutrition_product_details_portion_size_text_view, "field 'portionSizeTextView'", TextView.class);
    target.productIsNotCorrectView = Utils.findRequiredView(source, R.id.productIsNotCorrectView, "field 'productIsNotCorrectView'");
    target.productIsNotCorrectLinkTextView = Utils.findRequiredViewAsType(source, R.id.productIsNotCorrectLink, "field 'productIsNotCorrectLinkTextView'", TextView.class);
    target.barcodeTextView = Utils.findRequiredViewAsType(source, R.id.barcodeValue, "field 'barcodeTextView'", TextView.class);
    target.barcodeView = Utils.findRequiredView(source, R.id.barcodeView, "field 'barcodeView'");
    // The description names the handler method, so a missing row id reports which handler could
    // not be bound.
    view = Utils.findRequiredView(source, R.id.nutrition_product_details_unit_input_row, "method 'onAmountRowClick'");
    amountRowView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap calls onAmountRowClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAmountRowClick();
      }
    });
  }

  @Override
  public void unbind() {
    NutritionProductDetailsActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountEditText = null;
    target.formContainer = null;
    target.nameTextView = null;
    target.nutrientsView = null;
    target.portionSizeTextView = null;
    target.productIsNotCorrectView = null;
    target.productIsNotCorrectLinkTextView = null;
    target.barcodeTextView = null;
    target.barcodeView = null;

    // Removing the listener keeps the row from calling into the released activity.
    amountRowView.setOnClickListener(null);
    amountRowView = null;

    super.unbind();
  }
}
