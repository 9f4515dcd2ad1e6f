/*
 * Shows a budget row per macro nutrient: eaten value, difference and a progress bar colored by
 * status. The constructor inflates the layout and maps each MacroNutrientsDTO constant to its
 * three views. bindFacts then pushes every nutrient through updateMacro, which formats the texts,
 * sizes the bar so progress can run past 100 by the overflow offset, and picks the bar drawable
 * from the status.
 */
package com.ai.pbp.view.nutrition;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.NutritionFactInfo;
import com.ai.pbp.api.dto.nutrition.NutritionFactStatus;
import com.ai.pbp.api.dto.nutrition.NutritionFactsDTO;
import com.ai.pbp.api.dto.nutrition.NutritionFactsInfo;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

public class NutritionNutrientsBudgetView extends FrameLayout {

	/**
	 * DecimalFormat with pattern "#" prints no fraction digits. It is static and shared by every
	 * instance.
	 */
	private static final NumberFormat WHOLE_FORMAT = new DecimalFormat("#");
	private Map<MacroNutrientsDTO, BudgetRow> budgetViews;
	/**
	 * Fraction from resources by which a bar may run past 100, applied to the bar maximum in
	 * updateMacro.
	 */
	private float overflowOffset;

	public NutritionNutrientsBudgetView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private String formatValue(MacroNutrientsDTO macro, int value) {
		// Calories print as a bare number. Every other macro goes through a string resource with a
		// gram unit.
		if (MacroNutrientsDTO.CALORIES == macro) {
			return WHOLE_FORMAT.format(value);
		} else {
			return getResources().getString(R.string.nutrition_macro_nutrients_budget_value_with_gram_unit, value);
		}
	}

	private Drawable progressBackground(NutritionFactStatus status) {
		// ALERT and WARN get their own backgrounds; any other status falls to the correct
		// background. A null status throws in the switch.
		switch (status) {
			case ALERT:
				return getContext().getDrawable(R.drawable.nutrition_macro_nutrients_budget_progress_wrong_background);
			case WARN:
				return getContext().getDrawable(R.drawable.nutrition_macro_nutrients_budget_progress_warrning_background);
			default:
				return getContext().getDrawable(R.drawable.nutrition_macro_nutrients_budget_progress_correct_background);
		}
	}

	private void initViews(Context context) {
		inflate(context, R.layout.nutrition_macro_nutrients_budget_view, this);

		budgetViews = createBudgetViews();
		getResources().getFraction(R.fraction.nutrition_nutrients_budget_correct_percentage, 1, 1);
		getResources().getFraction(R.fraction.nutrition_nutrients_budget_warning_percentage, 1, 1);
		overflowOffset = getResources().getFraction(R.fraction.nutrition_nutrients_budget_overflow_offset_percentage, 1, 1);
	}

	private Map<MacroNutrientsDTO, BudgetRow> createBudgetViews() {
		// All five enum constants are put here, so budgetViews.get in updateMacro returns a row
		// for any non-null macro.
		Map<MacroNutrientsDTO, BudgetRow> views = new HashMap<MacroNutrientsDTO, BudgetRow>(5);

		views.put(MacroNutrientsDTO.CALORIES, new BudgetRow(
				findViewById(R.id.nutrition_macro_nutrients_budget_calories_left),
				findViewById(R.id.nutrition_macro_nutrients_budget_calories_eaten_value),
				findViewById(R.id.nutrition_macro_nutrients_budget_calories_progress_bar)));

		views.put(MacroNutrientsDTO.CARBS, new BudgetRow(
				findViewById(R.id.nutrition_macro_nutrients_budget_carbs_left),
				findViewById(R.id.nutrition_macro_nutrients_budget_carbs_eaten_value),
				findViewById(R.id.nutrition_macro_nutrients_budget_carbs_progress_bar)));

		views.put(MacroNutrientsDTO.PROTEIN, new BudgetRow(
				findViewById(R.id.nutrition_macro_nutrients_budget_protein_planned_value),
				findViewById(R.id.nutrition_macro_nutrients_budget_protein_eaten_value),
				findViewById(R.id.nutrition_macro_nutrients_budget_protein_progress_bar)));

		views.put(MacroNutrientsDTO.FATS, new BudgetRow(
				findViewById(R.id.nutrition_macro_nutrients_budget_fats_left),
				findViewById(R.id.nutrition_macro_nutrients_budget_fats_eaten_value),
				findViewById(R.id.nutrition_macro_nutrients_budget_fats_progress_bar)));

		views.put(MacroNutrientsDTO.FIBERS, new BudgetRow(
				findViewById(R.id.nutrition_macro_nutrients_budget_fibers_left),
				findViewById(R.id.nutrition_macro_nutrients_budget_fibers_eaten_value),
				findViewById(R.id.nutrition_macro_nutrients_budget_fibers_progress_bar)));

		return views;
	}

	public void bindFacts(NutritionFactsInfo info, NutritionFactsDTO facts) {
		// Each call pairs one field of the facts DTO with the matching field of the info DTO.
		updateMacro(MacroNutrientsDTO.CALORIES, facts.calories, info.calories);

		updateMacro(MacroNutrientsDTO.FIBERS, facts.fiber, info.fiber);
		updateMacro(MacroNutrientsDTO.CARBS, facts.carbohydrate, info.carbohydrate);
		updateMacro(MacroNutrientsDTO.FATS, facts.fats, info.fats);
		updateMacro(MacroNutrientsDTO.PROTEIN, facts.protein, info.protein);
	}

	public void updateMacro(MacroNutrientsDTO macro, float fact, NutritionFactInfo factInfo) {
		BudgetRow row = budgetViews.get(macro);

		// The fact is rounded to the nearest int before formatting, so 12.5 g shows as 13 g.
		row.valueTextView.setText(formatValue(macro, Math.round(fact)));
		row.differenceTextView.setText(WHOLE_FORMAT.format(factInfo.difference));
		// Progress and secondary progress are zeroed before the new maximum and progress are set,
		// so nothing from a previous bind stays on the bar.
		row.resetProgress();

		// The bar scale is 100 plus the overflow percentage. With overflowOffset 0.2 the max is
		// round(20 + 100) = 120, so a progress of 110 still draws inside the bar.
		row.progressBar.setMax(Math.round(overflowOffset * 100 + 100));
		row.progressBar.setProgress(factInfo.progress);
		row.progressBar.setProgressDrawable(progressBackground(factInfo.status));
	}

	public NutritionNutrientsBudgetView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	/**
	 * Holds the three views of one nutrient row. The constructor casts, so passing a view of the
	 * wrong type throws ClassCastException there.
	 */
	public static class BudgetRow {
		private final TextView differenceTextView;
		private final TextView valueTextView;
		private final ProgressBar progressBar;

		public BudgetRow(View differenceTextView, View valueTextView, View progressBar) {
			this.differenceTextView = (TextView) differenceTextView;
			this.valueTextView = (TextView) valueTextView;
			this.progressBar = (ProgressBar) progressBar;
		}

		private void resetProgress() {
			progressBar.setMax(0);
			progressBar.setProgress(0);
			progressBar.setSecondaryProgress(0);
		}
	}

	/**
	 * Keys for the budget rows; each constant has a row created in createBudgetViews.
	 */
	public enum MacroNutrientsDTO {
		CALORIES,
		CARBS,
		PROTEIN,
		FATS,
		FIBERS
	}
}
