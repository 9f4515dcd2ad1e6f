package com.ai.pbp.activities.nutrition;

import android.content.Context;
import android.content.Intent;

import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.database.model.nutrition.NutritionModel;

import java.util.Calendar;
import java.util.Date;

/**
 * The intent that opens the nutrition screen and what it asks of it: a day, the anytime meal, a
 * nutrition method and whether a product is to be added (by hand or by scan).
 */
public class NutritionActivityIntent {

    public enum AddMethod { MANUAL, SCAN }

    private static final String ACTIVITY = "com.ai.pbp.activities.nutrition.NutritionActivity";
    private static final String EXTRA_ADD_PRODUCT = "nutrition_add_product";
    private static final String EXTRA_ADD_METHOD = "nutrition_add_method";
    private static final String EXTRA_DATE = "nutrition_date";
    private static final String EXTRA_IGNORE_DATE = "nutrition_ignore_date";
    private static final String EXTRA_METHOD = "nutrition_method";
    private static final String EXTRA_ANYTIME_MEAL = "nutrition_anytime_meal";

    private final Intent intent;

    public NutritionActivityIntent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    /** The screen opens on its own day, whatever date the intent holds. */
    public Intent setIgnoreDate() {
        intent.removeExtra(EXTRA_DATE);
        return intent.putExtra(EXTRA_IGNORE_DATE, true);
    }

    public boolean hasNutritionMethod() {
        return intent.hasExtra(EXTRA_METHOD);
    }

    public NutritionMethod getNutritionMethod() {
        return NutritionMethod.getByName(intent.getStringExtra(EXTRA_METHOD));
    }

    public AddMethod getAddMethod() {
        String method = intent.getStringExtra(EXTRA_ADD_METHOD);
        return method == null ? AddMethod.MANUAL : AddMethod.valueOf(method);
    }

    public boolean goesToAnytimeMeal() {
        return intent.getBooleanExtra(EXTRA_ANYTIME_MEAL, false);
    }

    public boolean isAddProductAction() {
        return intent.getBooleanExtra(EXTRA_ADD_PRODUCT, false);
    }

    /** Without a date the intent is for today. */
    public boolean isForDate(Date date) {
        if (date == null) {
            return false;
        }
        Calendar wanted = Calendar.getInstance();
        if (intent.hasExtra(EXTRA_DATE)) {
            wanted.setTimeInMillis(intent.getLongExtra(EXTRA_DATE, 0));
        }
        Calendar given = Calendar.getInstance();
        given.setTime(date);
        return wanted.get(Calendar.YEAR) == given.get(Calendar.YEAR)
                && wanted.get(Calendar.DAY_OF_YEAR) == given.get(Calendar.DAY_OF_YEAR);
    }

    /** The add-product request is handled once. */
    public void clearAction() {
        intent.removeExtra(EXTRA_ADD_PRODUCT);
    }

    public static class Builder {
        private Date date;
        private boolean anytimeMeal;
        private NutritionModel.NutritionMethod method;

        /** Adds a product by scanning, for the given method, to the meal that the member picks first. */
        public Builder scan(NutritionModel.NutritionMethod method) {
            this.method = method;
            return this;
        }

        public Builder setDate(Date date) {
            this.date = date;
            return this;
        }

        public Builder setAnytimeMeal() {
            this.anytimeMeal = true;
            return this;
        }

        public NutritionActivityIntent build(Context context) {
            // A launcher shortcut takes only intents with an action.
            Intent intent = new Intent(Intent.ACTION_VIEW).setClassName(context, ACTIVITY);
            if (date != null) {
                intent.putExtra(EXTRA_DATE, date.getTime());
            }
            intent.putExtra(EXTRA_ANYTIME_MEAL, anytimeMeal);
            if (method != null) {
                intent.putExtra(EXTRA_ADD_PRODUCT, true);
                intent.putExtra(EXTRA_ADD_METHOD, AddMethod.SCAN.name());
                intent.putExtra(EXTRA_METHOD, method.getValue());
            }
            return new NutritionActivityIntent(intent);
        }
    }
}
