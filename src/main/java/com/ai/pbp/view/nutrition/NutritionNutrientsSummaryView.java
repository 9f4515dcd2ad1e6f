/*
 * Displays five nutrient values in plain TextViews: calories, carbs, fats, fibers and proteins.
 * setNutrients forwards the DTO to showNutrients. The TextView fields are filled by
 * NutritionNutrientsSummaryView_ViewBinding.
 */
package com.ai.pbp.view.nutrition;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;

import java.text.NumberFormat;

public class NutritionNutrientsSummaryView extends FrameLayout implements NutrientsReceiver {

	@BindView(R.id.nutrition_nutrients_summary_calories_value_text_view) TextView caloriesTextView;
	@BindView(R.id.nutrition_nutrients_summary_carbs_value_text_view) TextView carbsTextView;
	@BindView(R.id.nutrition_nutrients_summary_fats_value_text_view) TextView fatsTextView;
	@BindView(R.id.nutrition_nutrients_summary_fibers_value_text_view) TextView fibersTextView;
	@BindView(R.id.nutrition_nutrients_summary_proteins_value_text_view) TextView proteinsTextView;

	/**
	 * Calories use the default-locale NumberFormat grouping. The other values go through
	 * per-nutrient format strings with units.
	 */
	public void showNutrients(int calories, float carbs, float protein, float fat, float fiber) {
		caloriesTextView.setText(NumberFormat.getInstance().format(calories));
		carbsTextView.setText(getContext().getString(R.string.nutrition_format_carbs_with_unit, carbs));
		fatsTextView.setText(getContext().getString(R.string.nutrition_format_fats_with_unit, fat));
		fibersTextView.setText(getContext().getString(R.string.nutrition_format_fibers_with_unit, fiber));
		proteinsTextView.setText(getContext().getString(R.string.nutrition_format_proteins_with_unit, protein));
	}

	@Override
	public void setNutrients(NutrientsDTO nutrients) {
		// DTO values are passed in the parameter order carbs, protein, fat, fiber.
		showNutrients(nutrients.getCalories(), nutrients.getCarbs(), nutrients.getProteins(), nutrients.getFats(), nutrients.getFibers());
	}

	protected NutritionNutrientsSummaryView() {
		super(null);
	}
}
