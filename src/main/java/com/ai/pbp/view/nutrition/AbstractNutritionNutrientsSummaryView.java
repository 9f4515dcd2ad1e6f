/*
 * Base compound view for a row of five nutrient values: calories, carbs, fats, fibers and
 * proteins. The subclass supplies the layout. The constructor inflates that layout into this
 * frame, binds the five DoubleTextViewVertical fields and the list over the same five views, and
 * then applies the primary and secondary text appearances from XML attributes to every view's
 * first and second text. After that, setNutrients or showNutrients writes formatted values into
 * the first text of each view; the second text is left as laid out.
 */
package com.ai.pbp.view.nutrition;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.NutrientsDTO;
import com.ai.pbp.view.common.DoubleTextView;
import com.ai.pbp.view.common.DoubleTextViewVertical;


import rx.functions.Action1;

import java.text.NumberFormat;
import java.util.List;

public abstract class AbstractNutritionNutrientsSummaryView extends FrameLayout implements NutrientsReceiver {

    @BindView(R.id.nutrition_nutrients_summary_calories_value_text_view) DoubleTextViewVertical caloriesTextView;
    @BindView(R.id.nutrition_nutrients_summary_carbs_value_text_view) DoubleTextViewVertical carbsTextView;
    @BindView(R.id.nutrition_nutrients_summary_fats_value_text_view) DoubleTextViewVertical fatsTextView;
    @BindView(R.id.nutrition_nutrients_summary_fibers_value_text_view) DoubleTextViewVertical fibersTextView;
    @BindView(R.id.nutrition_nutrients_summary_proteins_value_text_view) DoubleTextViewVertical proteinsTextView;

    /**
     * The same five ids as the single fields, collected so styling can be applied in one loop.
     */
    @BindViews({R.id.nutrition_nutrients_summary_calories_value_text_view, R.id.nutrition_nutrients_summary_carbs_value_text_view,
            R.id.nutrition_nutrients_summary_fats_value_text_view, R.id.nutrition_nutrients_summary_fibers_value_text_view,
            R.id.nutrition_nutrients_summary_proteins_value_text_view})
    List<DoubleTextView> textViews;

    public AbstractNutritionNutrientsSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractNutritionNutrientsSummaryView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because binding looks the ids up in the
        // inflated children. getLayoutResId runs during super construction of the subclass, so an
        // implementation must not depend on subclass instance fields.
        inflate(context, getLayoutResId(), this);
        ButterKnife.bind(this);
        int[] attrs_1 = R.styleable.AbstractNutritionNutrientsSummaryView;

        TypedArray a = context.obtainStyledAttributes(attrs, attrs_1);
        // Styleable indices 0 and 1 hold the style resources for the upper and lower text. A
        // missing attribute yields 0.
        int primaryTextStyle = a.getResourceId(0, 0);
        int secondaryTextStyle = a.getResourceId(1, 0);
        a.recycle();

        forEachTextView(textView -> {
            // setTextAppearance(int) exists only from API 23, so older devices use the Context
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.getTextView1().setTextAppearance(primaryTextStyle);
            } else {
                //noinspection deprecation
                textView.getTextView1().setTextAppearance(context, primaryTextStyle);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.getTextView2().setTextAppearance(secondaryTextStyle);
            } else {
                //noinspection deprecation
                textView.getTextView2().setTextAppearance(context, secondaryTextStyle);
            }
        });
    }

    private void forEachTextView(Action1<DoubleTextView> action) {
        for (DoubleTextView textView : textViews) {
            action.call(textView);
        }
    }

    protected abstract int getLayoutResId();

    /**
     * Only the first text of each view is replaced. Calories use the default-locale NumberFormat,
     * so 1234 shows as "1,234" in a US locale. The other values are passed as floats into unit
     * format strings.
     */
    public void showNutrients(int calories, float carbs, float protein, float fat, float fiber) {
        caloriesTextView.getTextView1().setText(NumberFormat.getInstance().format(calories));
        carbsTextView.getTextView1().setText(getContext().getString(R.string.nutrition_format_carbs_with_unit, carbs));
        fatsTextView.getTextView1().setText(getContext().getString(R.string.nutrition_format_fats_with_unit, fat));
        fibersTextView.getTextView1().setText(getContext().getString(R.string.nutrition_format_fibers_with_unit, fiber));
        proteinsTextView.getTextView1().setText(getContext().getString(R.string.nutrition_format_proteins_with_unit, protein));
    }

    @Override
    public void setNutrients(NutrientsDTO nutrients) {
        // The DTO getters are reordered to match the parameter order carbs, protein, fat, fiber.
        showNutrients(nutrients.getCalories(), nutrients.getCarbs(), nutrients.getProteins(), nutrients.getFats(), nutrients.getFibers());
    }
}
