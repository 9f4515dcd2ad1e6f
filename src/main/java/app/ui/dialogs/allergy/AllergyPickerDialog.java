/*
 * Shows a multi-choice dialog of allergy names and remembers which positions were ticked when the
 * user pressed OK. setAllergies must be called first to fill the list and set the starting ticks,
 * and show then builds a fresh dialog from that state. On OK the ListView's checked positions
 * replace the stored ones and onConfirm runs. After that, getSelectedIds maps the ticked positions
 * back to allergy ids.
 */
package app.ui.dialogs.allergy;

import android.content.Context;
import android.content.DialogInterface;
import android.util.SparseBooleanArray;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ai.pbp.api.dto.nutrition.AllergyDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action0;

public class AllergyPickerDialog implements AllergyPicker {
    private final Context context;
    private final int themeResId;
    private final Action0 onConfirm;

    protected final List<AllergyDTO> allergies = new ArrayList<>();
    /**
     * Keys are list positions, not allergy ids, and unset positions read as false.
     */
    protected SparseBooleanArray checkedItems =
            new SparseBooleanArray();

    public AllergyPickerDialog(
            Context context,
            int themeResId,
            Action0 onConfirm
    ) {
        this.themeResId = themeResId;
        this.context = context;
        this.onConfirm = onConfirm;
    }

    /**
     * Labels follow the order of allergies, so position i in the dialog shows allergies.get(i).
     */
    private CharSequence[] buildItemLabels(List<AllergyDTO> allergies) {
        final CharSequence[] items = new CharSequence[allergies.size()];
        for (int i = 0; i < allergies.size(); ++i) {
            items[i] = allergies.get(i).getName();
        }
        return items;
    }

    private AlertDialog buildDialog() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context);
        // The int passed in as themeResId is used here as the title's string resource.
        builder.setTitle(themeResId);
        // No listener is set because the ListView tracks the ticks itself and onPositiveClick
        // reads them.
        builder.setMultiChoiceItems(
                buildItemLabels(allergies),
                checkedStates(allergies, checkedItems),
                null);

        builder.setPositiveButton(android.R.string.ok, this::onPositiveClick);
        builder.setNegativeButton(android.R.string.cancel, this::onNegativeClick);

        return builder.create();
    }

    /**
     * A null map gives all false. For example, three allergies with only key 1 set true yield
     * {false, true, false}.
     */
    private static boolean[] checkedStates(
            List<AllergyDTO> allergies,
            SparseBooleanArray selectedItems
    ) {
        final boolean[] checkedStates = new boolean[allergies.size()];
        if (selectedItems == null) {
            return checkedStates;
        }
        for (int i = 0; i < allergies.size(); ++i) {
            checkedStates[i] = selectedItems.get(i);
        }
        return checkedStates;
    }

    /**
     * Walks positions in list order. For example, ids 4, 9, 12 with positions 0 and 2 ticked give
     * [4, 12], and a null map gives an empty list.
     */
    private static List<Long> selectedIds(
            List<AllergyDTO> allergies,
            SparseBooleanArray selectedItems
    ) {
        if (selectedItems == null) {
            return Collections.emptyList();
        }
        final List<Long> selectedIds = new ArrayList<>();
        for (int i = 0; i < allergies.size(); ++i) {
            if (selectedItems.get(i)) {
                selectedIds.add(allergies.get(i).getId());
            }
        }
        return selectedIds;
    }

    private void onPositiveClick(DialogInterface dialog, int button) {
        final ListView checkedItemsView =
                ((AlertDialog) dialog).getListView();
        if (checkedItemsView != null) {
            // Only OK copies the dialog's ticks into checkedItems, so Cancel keeps the last
            // confirmed selection.
            checkedItems = checkedItemsView.getCheckedItemPositions();
        }
        // This runs after checkedItems is updated, so onConfirm can call getSelectedIds and see
        // the new picks.
        onConfirm.call();
    }

    private void onNegativeClick(DialogInterface dialog, int button) {
        // Nothing to do on cancel
    }

    @Override
    public void show() {
        // A new dialog is built on each call, so it shows the latest setAllergies or confirmed
        // state.
        buildDialog().show();
    }

    @Override
    public List<Long> getSelectedIds() {
        return selectedIds(allergies, checkedItems);
    }

    public void setAllergies(
            List<AllergyDTO> allergies,
            SparseBooleanArray checkedItems
    ) {
        // Cloning keeps later changes to the caller's array out of this picker. A null array
        // throws here.
        this.checkedItems = checkedItems.clone();
        this.allergies.clear();
        this.allergies.addAll(allergies);
    }
}
