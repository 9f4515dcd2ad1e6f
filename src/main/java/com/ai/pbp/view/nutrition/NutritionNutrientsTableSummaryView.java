/*
 * Shows five nutrient totals as labelled value cells inflated from a layout. The constructor
 * inflates the layout into this view, binds it and keeps the five cells. setNutrients unpacks a
 * NutrientsDTO and passes its fields to showSummary. showSummary formats each value through a
 * string resource and writes it into the cell's second text view.
 */
package com.ai.pbp.view.nutrition;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.view.common.DoubleTextView;

import app.binding.NutritionDetailsBinding;

public class NutritionNutrientsTableSummaryView extends LinearLayout implements NutrientsReceiver {

  private final DoubleTextView caloriesView;
  private final DoubleTextView carbsView;
  private final DoubleTextView proteinsView;
  private final DoubleTextView fatsView;
  private final DoubleTextView fibersView;

  public NutritionNutrientsTableSummaryView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NutritionNutrientsTableSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflation must come before the bind call, because the binding looks up the child cells
    // inside this view.
    inflate(context, R.layout.view_nutrition_nutrients_table_summary, this);
    NutritionDetailsBinding binding = NutritionDetailsBinding.bind(this);

    caloriesView = binding.caloriesText;
    carbsView = binding.carbsText;
    fatsView = binding.fatsText;
    fibersView = binding.fibersText;
    proteinsView = binding.proteinsText;
  }

  public void showSummary(int calories, float carbs, float proteins, float fats, float fibers) {
    // Calories arrive as an int and use a format with no unit, while the other four values are
    // floats formatted with their unit.
    caloriesView.getTextView2().setText(getContext().getString(R.string.nutrition_format_calories_with_out_unit, calories));
    carbsView.getTextView2().setText(getContext().getString(R.string.nutrition_format_carbs_with_unit, carbs));
    proteinsView.getTextView2().setText(getContext().getString(R.string.nutrition_format_proteins_with_unit, proteins));
    fatsView.getTextView2().setText(getContext().getString(R.string.nutrition_format_fats_with_unit, fats));
    fibersView.getTextView2().setText(getContext().getString(R.string.nutrition_format_fibers_with_unit, fibers));
  }

  @Override
  public void setNutrients(NutrientsDTO nutrients) {
    showSummary(nutrients.getCalories(), nutrients.getCarbs(), nutrients.getProteins(), nutrients.getFats(), nutrients.getFibers());
  }
}
