/*
 * Single-line variant of the nutrients summary, differing from the base only in the layout it
 * inflates.
 */
package com.ai.pbp.view.nutrition;

import android.content.Context;
import android.util.AttributeSet;

import com.ai.pbp.R;

public class NutritionNutrientsSummary1LinesView extends AbstractNutritionNutrientsSummaryView {

	public NutritionNutrientsSummary1LinesView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NutritionNutrientsSummary1LinesView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Called from the base constructor before this class's fields are set, so it returns only a
	 * constant.
	 */
	@Override
	protected int getLayoutResId() {
		return R.layout.view_nutrition_nutrients_summary_1;
	}

}
