/*
 * Fetches allergies with their selected flags from the nutrition repository, loads them into one
 * AllergyPickerDialog created up front, and passes that dialog to the caller as an AllergyPicker
 * once it is filled.
 */
package app.ui.dialogs.allergy;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.ai.pbp.api.dto.nutrition.AllergyDTO;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

import java.util.ArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

public class AllergyPickerPresenter {

    private final AllergyPickerDialog dialog;
    private final NutritionRepository viewModel;

    public AllergyPickerPresenter(
            Context context,
            int themeResId,
            Action0 onConfirm,
            NutritionRepository viewModel
    ) {
        this.viewModel = viewModel;
        dialog = new AllergyPickerDialog(
                        context, themeResId, onConfirm);
    }

    public void loadAllergies(Action1<AllergyPicker> onSuccess) {
        // On failure the error goes to AppLogger and onSuccess is never called.
        viewModel.getAllergies(allergies -> {
            SparseBooleanArray checkedItems =
                    new SparseBooleanArray();
            int i = 0;
            // Positions line up with the list built below because both walk the same keySet in the
            // same order.
            for (AllergyDTO allergy : allergies.keySet()) {
                checkedItems.put(i, allergies.get(allergy));
                ++i;
            }
            dialog.setAllergies(new ArrayList<>(allergies.keySet()), checkedItems);
            onSuccess.call(dialog);
        }, AppLogger::error);
    }
}
