/*
 * Asks for a template name and passes a non-empty name to the listener given through
 * setConfirmListener. onCreateDialog inflates the layout and keeps its EditText and
 * TextInputLayout for validation. The positive button is hooked up once the dialog is shown, so an
 * empty name shows an error under the field instead of closing the dialog. If no listener is set,
 * confirming never closes the dialog.
 */
package com.ai.pbp.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ai.pbp.R;
import com.google.android.material.textfield.TextInputLayout;

import rx.functions.Action1;

public class SaveAsTemplateDialogFragment extends DialogFragment {

    private Action1<String> confirmListener;
    private EditText nameEditText;
    private TextInputLayout nameInputLayout;

    public static SaveAsTemplateDialogFragment newInstance() {
        return new SaveAsTemplateDialogFragment();
    }

    private void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void onConfirmClicked(DialogInterface dialog, int which) {
        // validateName runs first, so the field error is updated even when the listener is
        // missing; the dialog is closed only after the listener has received the name.
        if (validateName() && confirmListener != null) {
            confirmListener.call(nameEditText.getText().toString());
            dialog.cancel();
        }
    }

    /**
     * TextUtils.isEmpty only rejects a zero-length string, so a name made only of spaces passes.
     * On success the error is set to null, which removes an error left by an earlier attempt.
     */
    private boolean validateName() {
        String nameInput = nameEditText.getText().toString();
        if (TextUtils.isEmpty(nameInput)) {
            nameInputLayout.setError(getString(R.string.common_validation_cannot_be_empty));
            return false;
        }
        nameInputLayout.setError(null);
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_nutrition_save_as_dialog, null);
        nameEditText = view.findViewById(R.id.nutrition_save_as_template_name_edit_text);
        nameInputLayout = view.findViewById(R.id.nutrition_save_as_template_name_text_input_layout);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setTitle(R.string.nutrition_tracker_save_as_template_dialog_title)
                .setPositiveButton(R.string.nutrition_ingredient_edit_ok, null)
                .setNegativeButton(R.string.nutrition_ingredient_edit_cancel, (dialog, which) -> onCancelClicked(dialog, which))
                .setView(view);
        AlertDialog dialog = builder.create();
        // the positive button is wired after showing so that a failed validation keeps the dialog open
        dialog.setOnShowListener(dialogInterface -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(view1 -> onConfirmClicked(dialogInterface, 0)));

        // Asks the window to keep the soft keyboard visible so the name can be typed at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must be called before the user confirms; the listener is kept in a plain field and is not
     * restored by the fragment itself.
     */
    public void setConfirmListener(Action1<String> confirmListener) {
        this.confirmListener = confirmListener;
    }
}
