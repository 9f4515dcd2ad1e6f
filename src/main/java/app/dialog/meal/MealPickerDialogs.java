/*
 * Static factories for single-choice pickers over meals or meal types; a tap closes the picker and
 * passes the picked entry to a callback. Callers must call show on the returned dialog.
 */
package app.dialog.meal;

import android.app.AlertDialog;
import android.content.Context;

import com.ai.pbp.R;
import com.ai.pbp.adapters.categories.MealSpinnerAdapter;
import com.ai.pbp.adapters.categories.MealTypeSpinnerAdapter;
import com.ai.pbp.api.dto.nutrition.MealDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;

import java.util.List;

import rx.functions.Action1;

public class MealPickerDialogs {

    /**
     * Both pickers share this title and this row layout.
     */
    private static int mealTypeTitle = R.string.shortcuts_modal_mealtype_title;
    private static int itemLayout = R.layout.item_nutrition_text_1_spinner_drop_down;

    public static AlertDialog createMealPicker(Context ctx, List<MealDTO> meals, Action1<MealDTO> onSelect) {
        return new AlertDialog.Builder(ctx)
                .setTitle(mealTypeTitle)
                .setSingleChoiceItems(
                        new MealSpinnerAdapter(ctx, meals, itemLayout),
                        0,
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            // The tapped position indexes meals directly, so the adapter must list
                            // rows in the same order as the list.
                            onSelect.call(meals.get(i));
                        })
                .create();
    }

    public static AlertDialog createMealTypePicker(Context ctx, List<MealTypeDTO> mealTypes, Action1<MealTypeDTO> onSelect) {
        return new AlertDialog.Builder(ctx)
                .setTitle(mealTypeTitle)
                .setSingleChoiceItems(
                        new MealTypeSpinnerAdapter(ctx, mealTypes, itemLayout),
                        0,
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            // The same order rule as for meals applies: the position indexes
                            // mealTypes.
                            onSelect.call(mealTypes.get(i));
                        })
                .create();
    }
}
