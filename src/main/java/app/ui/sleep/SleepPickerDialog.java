/*
 * Builds a two-picker dialog from the app's list of time slots, starting at the slot indexes
 * stored in its arguments, and reports the chosen pair of slot strings, or a cancel, to the target
 * fragment.
 */
package app.ui.sleep;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import com.ai.pbp.R;
import com.ai.pbp.util.RxFunctions;

import java.util.List;

/**
 * Lets the user pick a sleep range as two 30-minute time slots. Results go to getTargetFragment(), which must
 * implement Listener.
 */
public class SleepPickerDialog extends DialogFragment {

    private static final String EXTRA_FROM = "EXTRA_FROM";

    private static final String EXTRA_TO = "EXTRA_TO";

    private DialogInterface dialog;

    public static SleepPickerDialog newInstance(String fromSlot, String toSlot) {

        SleepPickerDialog comp = new SleepPickerDialog();

        Bundle args = new Bundle();

        // A null slot leaves its key out of the bundle, so onCreateDialog falls back to its
        // default; only the index is stored, not the string.
        if (fromSlot != null) {
            int slot = RxFunctions.TimeSlots.slotIndex(fromSlot);
            args.putInt(EXTRA_FROM, slot);
        }

        if (toSlot != null) {
            int slot = RxFunctions.TimeSlots.slotIndex(toSlot);
            args.putInt(EXTRA_TO, slot);
        }

        comp.setArguments(args);
        return comp;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The defaults apply when the key is absent: 23:00 for the start and 07:00 for the end.
        int from = getArguments().getInt(EXTRA_FROM, RxFunctions.TimeSlots.slotIndex("23:00"));

        int to = getArguments().getInt(EXTRA_TO, RxFunctions.TimeSlots.slotIndex("07:00"));

        final View view = getActivity().getLayoutInflater()

                .inflate(R.layout.dialog_picker_sleep, null);

        final List<String> slots = RxFunctions.TimeSlots.allSlots();

        // The pickers index this array by their value, 0 to 47, so it must hold at least 48 slots
        // or the OK handler reads past its end.
        String[] slotArray = slots.toArray(new String[slots.size()]);

        NumberPicker fromPicker = view.findViewById(R.id.picker_from);

        fromPicker.setDisplayedValues(slotArray);
        fromPicker.setMinValue(0);
        fromPicker.setMaxValue(47);
        fromPicker.setValue(from);

        NumberPicker toPicker = view.findViewById(R.id.picker_to);

        toPicker.setDisplayedValues(slotArray);
        toPicker.setMinValue(0);
        toPicker.setMaxValue(47);
        toPicker.setValue(to);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(R.string.progress_day_sleep_bar_title);

        builder.setPositiveButton(android.R.string.ok, (di, which) -> {

            // With no target fragment the choice is dropped; otherwise the target must implement
            // Listener or the cast throws ClassCastException. The listener receives the displayed
            // slot strings, not indexes.
            if (getTargetFragment() != null) {
                ((Listener) getTargetFragment())

                        .onRangeSelected(slotArray[fromPicker.getValue()], slotArray[toPicker.getValue()]);
            }
        });

        builder.setOnCancelListener(di -> {
            if (null != dialog) {
                dialog.cancel();
            }
        });

        builder.setView(view);

        return builder.create();
    }

    /**
     * The listener is told about a cancel only when getTargetFragment() is non-null.
     */
    @Override
    public void onCancel(DialogInterface di) {
        // Calling super first lets DialogFragment's own cancel handling run before the listener is
        // told.
        super.onCancel(di);
        if (getTargetFragment() != null) {
            ((Listener) getTargetFragment()).onCancelled();
        }
    }

    public interface Listener {

        void onRangeSelected(String slotA, String slotB);

        void onCancelled();
    }
}
