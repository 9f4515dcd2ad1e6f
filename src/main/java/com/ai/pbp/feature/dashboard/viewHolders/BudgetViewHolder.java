/*
 * A RecyclerView row for a NutritionSummary. It shows calorie and nutrient amounts as text, a
 * calorie ring through ProgressBarController, and four linear bars for carbohydrates, protein, fat
 * and fiber. setItem writes the text values first and the progress second. A view binding supplies
 * the calorie text, the ring and the touch area, while Butter Knife supplies the four component
 * views, whose order must match the nutrient arrays. A tap reports the adapter position to an
 * Action1.
 */
package com.ai.pbp.feature.dashboard.viewHolders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.binding.CaloriesProgressBinding;
import app.context.ItemViewHolder;

import butterknife.BindViews;

import com.ai.pbp.R;
import com.ai.pbp.database.object.nutrition.NutrientFactProgress;
import com.ai.pbp.database.object.nutrition.NutrientSet;
import com.ai.pbp.feature.dashboard.DashboardListItem;
import com.ai.pbp.feature.dashboard.NutritionComponentView;
import com.ai.pbp.feature.dashboard.model.NutritionSummary;
import com.ai.pbp.feature.dashboard.progressBar.ProgressBarController;
import com.ai.pbp.util.ViewUtils;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

public final class BudgetViewHolder extends ItemViewHolder<DashboardListItem<NutritionSummary>> {

    /**
     * May be null, in which case taps are ignored.
     */
    private final Action1<Integer> clickListener;

    private final CaloriesProgressBinding binding;

    /**
     * This id order (carbohydrates, protein, fat, fiber) is the index order that bindValues and
     * bindProgressBars depend on.
     */
    @BindViews({
            R.id.carbohydrates_component,
            R.id.protein_component,
            R.id.fat_component,
            R.id.fiber_component
    })
    List<NutritionComponentView> nutritionValuesComponents;

    /**
     * Bars taken from each component view, in the same order as nutritionValuesComponents.
     */
    List<ProgressBar> progressBars = new ArrayList<>();

    /**
     * Drives the calorie ring, binding.progressBarView.
     */
    private final ProgressBarController progressController;

    public BudgetViewHolder(Context context, ViewGroup parent, final Action1<Integer> clickListener) {
        super(context, R.layout.item_dashboard_budget_row, parent);
        binding = CaloriesProgressBinding.bind(itemView);

        // The debounced click is wired here, not through @OnClick, and goes to onClick below.
        ViewUtils.setDebouncedClick(binding.touchArea, this::onClick);

        this.clickListener = clickListener;
        progressController = new ProgressBarController(binding.progressBarView);

        // Needs nutritionValuesComponents already bound by the superclass constructor; otherwise
        // this loop throws.
        for (NutritionComponentView nutritionValuesComponent : nutritionValuesComponents) {
            progressBars.add(nutritionValuesComponent.progressBar);
        }
        itemView.getWidth();
        itemView.getRootView().getWidth();
    }

    /**
     * Chooses the bar drawable from the nutrient's progress state. Any state without a case falls
     * back to the correct drawable.
     */
    private int getProgressDrawable(NutrientFactProgress.State state) {
        switch (state) {
            case CORRECT:
                return R.drawable.nutrition_progress_correct;
            case WARNING:
                return R.drawable.nutrition_progress_warning;
            case WRONG:
                return R.drawable.nutrition_progress_wrong;
        }
        return R.drawable.nutrition_progress_correct;
    }

    /**
     * CALORIE gets no unit. Every other type gets a space followed by the common_unit_gram_abbr
     * string.
     */
    public static String formatUnit(NutrientSet.NutrientType type, Context context) {
        String unit = "";
        if (type == NutrientSet.NutrientType.CALORIE) {
        } else unit = String.format(" %s", context.getResources().getString(R.string.common_unit_gram_abbr));
        return unit;
    }

    private void bindProgressBars(NutritionSummary nutrition) {
        // The ring takes the calorie progress field, treated as a percentage, and always animates.
        progressController.setPercentage(nutrition.getTarget(NutrientSet.NutrientType.CALORIE), true);
        NutrientSet.NutrientType[] nutrientTypes = {
                NutrientSet.NutrientType.CARBS,
                NutrientSet.NutrientType.PROTEINS,
                NutrientSet.NutrientType.FATS,
                NutrientSet.NutrientType.FIBERS
        };
        int position = 0;
        // A size mismatch returns early, leaving the bars as they were. The calorie ring above has
        // already been updated.
        if (nutrientTypes.length != progressBars.size()) return;
        for (NutrientSet.NutrientType type : nutrientTypes) {
            float percentage = nutrition.getTarget(type);
            ProgressBar progressBar = progressBars.get(position);
            int drawableResId = getProgressDrawable(nutrition.nutrition.getProgress(type).state);
            // The drawable is replaced on every bind so a recycled row shows the current state.
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), drawableResId));
            // Truncates toward zero, so 87.9 shows as 87. The ProgressBar clamps the value to its
            // own max.
            progressBar.setProgress((int) percentage);
            position++;
        }
    }

    private void bindValues(NutritionSummary nutrition) {
        NutrientSet.NutrientType[] nutrientTypes = {
                NutrientSet.NutrientType.CALORIE,
                NutrientSet.NutrientType.CARBS,
                NutrientSet.NutrientType.PROTEINS,
                NutrientSet.NutrientType.FATS,
                NutrientSet.NutrientType.FIBERS
        };
        for (int i = 0; i < nutrientTypes.length; i++) {
            NutrientSet.NutrientType type = nutrientTypes[i];
            // Negates the difference before display. Example: -350.6 becomes 350.6, and the int
            // cast shows 350.
            float f = nutrition.getAmount(type) * -1;
            String text = ((int) f) + formatUnit(type, getContext());
            // Index 0, CALORIE, fills the calorie text. Indexes 1 to 4 go to component views 0 to
            // 3.
            if (i == 0) {
                binding.calorieDesc.setText(text);
                continue;
            }
            nutritionValuesComponents.get(i - 1).setValue(text);
        }
    }

    @Override
    public void setItem(DashboardListItem<NutritionSummary> item) {
        super.setItem(item);
        // Both steps read the same summary, so its nutrition field must be set.
        bindValues(item.getValue());
        bindProgressBars(item.getValue());
    }

    /**
     * getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the row is no longer bound.
     */
    void onClick() {
        if (clickListener != null)
            clickListener.call(getAdapterPosition());
    }
}
