/*
 * Binds a LinearLayout of five DoubleTextViewHorizontal rows for calories, carbs, fats, fibers and
 * proteins, each kept in a public field. bind looks the rows up in that fixed order and, at the
 * first ID that returns null, leaves the labeled block and throws a NullPointerException carrying
 * that ID's resource name. Only a fully found set produces an instance.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ai.pbp.R;
import com.ai.pbp.view.common.DoubleTextViewHorizontal;

public final class NutritionDetailsBinding {
  @NonNull
  public final DoubleTextViewHorizontal caloriesText;

  @NonNull
  public final DoubleTextViewHorizontal carbsText;

  @NonNull
  public final DoubleTextViewHorizontal fatsText;

  @NonNull
  public final DoubleTextViewHorizontal fibersText;

  @NonNull
  public final DoubleTextViewHorizontal proteinsText;

  private NutritionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DoubleTextViewHorizontal caloriesText,
      @NonNull DoubleTextViewHorizontal carbsText,
      @NonNull DoubleTextViewHorizontal fatsText,
      @NonNull DoubleTextViewHorizontal fibersText,
      @NonNull DoubleTextViewHorizontal proteinsText) {
    this.caloriesText = caloriesText;
    this.carbsText = carbsText;
    this.fatsText = fatsText;
    this.fibersText = fibersText;
    this.proteinsText = proteinsText;
  }

  @NonNull
  public static NutritionDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step first stores the ID in id and then searches rootView and its descendants; the
      // store must come first so the error path names the right view.
      id = R.id.nutrition_product_details_calories_text;
      DoubleTextViewHorizontal caloriesText = rootView.findViewById(R.id.nutrition_product_details_calories_text);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.nutrition_product_details_carbs_text;
      DoubleTextViewHorizontal carbsText = rootView.findViewById(R.id.nutrition_product_details_carbs_text);
      if (carbsText == null) {
        break missingId;
      }

      id = R.id.nutrition_product_details_fats_text;
      DoubleTextViewHorizontal fatsText = rootView.findViewById(R.id.nutrition_product_details_fats_text);
      if (fatsText == null) {
        break missingId;
      }

      id = R.id.nutrition_product_details_fibers_text;
      DoubleTextViewHorizontal fibersText = rootView.findViewById(R.id.nutrition_product_details_fibers_text);
      if (fibersText == null) {
        break missingId;
      }

      // Proteins is checked last: if only proteins is absent, all four earlier lookups succeed and
      // the message names nutrition_product_details_proteins_text.
      id = R.id.nutrition_product_details_proteins_text;
      DoubleTextViewHorizontal proteinsText = rootView.findViewById(R.id.nutrition_product_details_proteins_text);
      if (proteinsText == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all five rows are found, so a wrong root type
      // shows up as a ClassCastException.
      return new NutritionDetailsBinding((LinearLayout) rootView, caloriesText, carbsText, fatsText,
          fibersText, proteinsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
