/*
 * Binds the add screen's portion row, spinner and label fields, and routes clicks on that row and
 * on the product-incorrect link to the activity. It extends the details screen's binding, so super
 * runs first in the constructor and last in unbind. Both clicks go through
 * DebouncingOnClickListener. The two clicked views are kept in fields so that unbind can detach
 * their listeners.
 */
package com.ai.pbp.activities.nutrition;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionProductAddActivity_ViewBinding extends NutritionProductDetailsActivity_ViewBinding {
    private NutritionProductAddActivity target;

    private View portionTypeRowView;

    private View incorrectLinkView;

    public NutritionProductAddActivity_ViewBinding(NutritionProductAddActivity target, View view) {
        super(target, view);

        this.target = target;

        // One view serves as the portionTypeRow field and also as the click source for
        // onMealsSpinnerRowClick, which is why the lookup description names both.
        View view1 = Utils.findRequiredView(view, R.id.nutrition_spinner_row,
                "field 'portionTypeRow' and method 'onMealsSpinnerRowClick'");
        target.portionTypeRow = view1;
        portionTypeRowView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMealsSpinnerRowClick();
            }
        });

        target.portionsSpinner =
                Utils.findRequiredViewAsType(view, R.id.nutrition_spinner_row_spinner, "field 'portionsSpinner'",
                        Spinner.class);

        target.spinnerLabel = Utils.findRequiredViewAsType(view, R.id.nutrition_spinner_row_label, "field 'spinnerLabel'",
                TextView.class);

        // The link is looked up only to attach a listener; no field of this screen holds it.
        view1 = Utils.findRequiredView(view, R.id.productIsNotCorrectLink, "method 'onProductIncorrectClick'");
        incorrectLinkView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onProductIncorrectClick();
            }
        });
    }

    @Override
    public void unbind() {
        NutritionProductAddActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings are released only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.portionTypeRow = null;
        target.portionsSpinner = null;
        target.spinnerLabel = null;

        // Removing the listeners stops the views from calling into the activity after its fields
        // are cleared.
        portionTypeRowView.setOnClickListener(null);
        portionTypeRowView = null;

        incorrectLinkView.setOnClickListener(null);
        incorrectLinkView = null;

        super.unbind();
    }
}
