/*
 * Coach rating dialog with a rating view and a comment field. Its send button is enabled only when
 * isCommentValid accepts the current rating and comment. onCreateDialog inflates the layout, binds
 * the views and wires the listeners once the dialog is shown. A send click calls submitRating,
 * which locks the UI and posts the rating and comment. It then either dismisses with a success
 * toast or unlocks with an error toast. Any dismissal runs the optional callback with the rating
 * shown at that moment.
 */
package com.ai.pbp.dialog.coachrating;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.UserApiClient;
import com.ai.pbp.view.RatingView;
import com.google.android.material.textfield.TextInputLayout;

import app.model2.Status;

import rx.functions.Action0;
import rx.functions.Action1;

public class RatingCoachDialog extends RatingBaseDialog {

    @BindView(R.id.coach_rating_content)
    protected View contentContainer;
    @BindView(R.id.coach_rating_edit_text)
    protected EditText editText;
    @BindView(R.id.coach_rating_loading)
    protected View loadingView;
    @BindView(R.id.coach_rating_rating_view)
    protected RatingView ratingView;
    @BindView(R.id.coach_rating_text_input_layout)
    protected TextInputLayout textInputLayout;
    /**
     * Stays null until setDismissCallback is called; while null, onDismiss does nothing extra.
     */
    private Action0 dismissCallback;

    private void submitRating() {
        setLoading(true);

        // The first lambda takes the response, clears the starred flag on the locally stored
        // notification status and returns true. The second shows the success toast and closes the
        // dialog. The third logs the error and restores the controls. The disposable is tracked so
        // that onDestroy disposes it.
        addDisposable(UserApiClient.postCoachRating(ratingView.getRate(), editText.getText().toString(), trainingsResponse -> {
            UserDataSource userDataSource = new UserModelImpl(MainDatabase.getDatabase(requireContext()).userDao());
            Status status = userDataSource.getNotifications();
            status.setStarred(false);
            userDataSource.setNotifications(status);
            return true;
        }, o -> {
            Toast.makeText(getContext(), R.string.rating_coach_rate_success, Toast.LENGTH_SHORT).show();
            getDialog().dismiss();
        }, e -> {
            AppLogger.error(e);
            setLoading(false);
            Toast.makeText(getContext(), R.string.rating_coach_rate_error, Toast.LENGTH_SHORT).show();
        }));
    }

    private void setLoading(boolean loading) {
        // The cast and the getButton calls need the dialog from onCreateDialog to be shown
        // already, which holds when this runs from the send click.
        AlertDialog rateDialog = (AlertDialog) getDialog();
        if(loading) {
            contentContainer.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            rateDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(false);
            // Blocks back-press and outside-touch dismissal while the request runs; the error path
            // turns it back on.
            rateDialog.setCancelable(false);
        } else {
            contentContainer.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            rateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
            rateDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(true);
            rateDialog.setCancelable(true);
        }
    }

    /**
     * Rating 0 gives false. Ratings 1 and 2 need a non-empty comment (null counts as empty) and
     * show the obligatory hint. Any other non-zero rating passes with any comment and shows the
     * optional hint. For example, rating 2 with "" gives false, and rating 4 with null gives true.
     */
    final boolean isCommentValid(int rating, String comment) {
        boolean result = rating != 0;
        if(rating == 1 || rating == 2){
            result = !TextUtils.isEmpty(comment);
            textInputLayout.setHint(getString(R.string.rating_coach_comment_obligatory_hint));
        } else {
            textInputLayout.setHint(getString(R.string.rating_coach_comment_optional_hint));
        }
        return result;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //noinspection all
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_rating_coach, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.DialogWithSmallTitle);
        builder.setView(view);
        builder.setTitle(R.string.rating_coach_title);
        // With null listeners a button click keeps the default and dismisses the dialog. The
        // positive button's click listener is replaced on show, so a send click keeps the dialog
        // open during the request.
        builder.setPositiveButton(R.string.common_positive_send, null);
        builder.setNegativeButton(R.string.common_negative_cancel, null);

        AlertDialog dialog = builder.create();

        // Binding must come before the listeners and the isCommentValid call below, which all read
        // the bound fields.
        ButterKnife.bind(this, view);

        // AlertDialog buttons exist only once the dialog is shown, so the send button is disabled
        // and wired here rather than right after create().
        dialog.setOnShowListener(di -> {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setEnabled(false);
            editText.addTextChangedListener(new CoachRatingTextWatcher(this, button));
            ratingView.setRatingChangedCallback(rating -> button.setEnabled(isCommentValid(rating, editText.getText().toString())));
            button.setOnClickListener(v -> submitRating());
        });

        // Called only to set the initial hint; the result is discarded.
        isCommentValid(ratingView.getRate(), null);

        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setDismissCallback(Action1<Integer> c) {
        // The rating is read when the callback runs at dismissal, not when it is set.
        dismissCallback = () -> c.call(ratingView.getRate());
    }

    @Override
    public void onDismiss(DialogInterface di) {
        super.onDismiss(di);
        Action0 callback = dismissCallback;
        if (callback != null) {
            callback.call();
        }
    }
}
