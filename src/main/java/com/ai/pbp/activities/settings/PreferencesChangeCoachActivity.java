/*
 * Lets the user pick a new coach and request the switch. onCreate sets up the view model first,
 * then the error observer, the current coach name and the coach list, because each later step
 * reads viewModel. The coach list observer fills coachList without the current coach. showDialog
 * offers those names and stores the pick in selection. changeCoach confirms through confirmDialog
 * before calling changeCoach4. Errors flow from the view model's message LiveData, held in
 * errorData, into errorMessage, and a successful change opens
 * PreferencesChangeCoachConfirmedActivity.
 */
package com.ai.pbp.activities.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.api.dto.ChangeCoachResponse;
import com.ai.pbp.api.dto.nutrition.CoachDTO;
import com.ai.pbp.view.LoadingView;
import com.ai.pbp.viewmodel.MapViewModelFactory;
import com.ai.pbp.viewmodel.preferences.CoachLiveData;
import com.ai.pbp.viewmodel.preferences.CoachPreferencesViewModel;

import app.dialog.coach.CoachChangeDialog;
import app.dialog.coach.CoachChangeDialogImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PreferencesChangeCoachActivity extends BaseDaggerActivity {

    @BindView(R.id.preferences_change_coach_text)
    TextView coachText;
    @BindView(R.id.preferences_change_coach_error_message)
    TextView errorMessage;
    @BindView(R.id.changeCoachDescriptionContinuation)
    TextView changeCoachDescriptionContinuation;
    @BindView(R.id.changeCoachBtn)
    Button changeCoachBtn;

    @Inject
    MapViewModelFactory viewModelFactory;

    CoachPreferencesViewModel viewModel;

    LiveData<List<CoachDTO>> coaches;
    /**
     * Coaches the user can switch to, in the order the view model delivered them. buildCoachNames
     * lists them in the same order, so a dialog index maps straight into this list.
     */
    final List<CoachDTO> coachList = new ArrayList<>();
    /**
     * Non-null while a change request is pending or after it has succeeded, which makes
     * changeCoach ignore further taps. It is reset to null only when the request fails.
     */
    private LiveData<ChangeCoachResponse.ChangeCoachResponseData> changeCoachResult;
    CoachChangeDialog confirmDialog = new CoachChangeDialogImpl();
    MutableLiveData<String> errorData;
    private LiveData<String> currentCoachName;
    /**
     * Holds the coach picked in the dialog. It starts empty, so changeCoach does nothing until a
     * pick is made.
     */
    CoachLiveData selection = new CoachLiveData(null);

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PreferencesChangeCoachActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_change_coach_pick);
        applyLoadingBackground();
        // Must run before observeError, loadCurrentCoach and loadCoaches, which all read
        // viewModel.
        initViewModel();
        setupDescriptionLinks();
        observeError();
        loadCurrentCoach();
        loadCoaches();
    }

    /**
     * Keeps the LiveData without observing it, so currentCoachName.getValue() is whatever the view
     * model has set by the time the coach list arrives.
     */
    private void loadCurrentCoach() {
        currentCoachName = viewModel.getCoachNames();
    }

    private void loadCoaches() {
        coaches = viewModel.getCoaches();
        // Each emission rebuilds coachList from scratch and drops the coach whose name equals the
        // current coach name. For example, coaches A, B, C with current coach B leave A, C. If the
        // current name is still null, no coach is dropped. A null list leaves coachList empty but
        // still shows coachText.
        coaches.observe(this, coachesList -> {
            coachList.clear();

            if (coachesList != null) {
                for (CoachDTO coach : coachesList) {
                    if (!coach.getName().equals(currentCoachName.getValue())) {
                        coachList.add(coach);
                    }
                }
            }

            coachText.setVisibility(View.VISIBLE);
        });
    }

    @OnClick(R.id.changeCoachBtn)
    void changeCoach() {
        // A request is already in flight or has succeeded, so a further tap must not send another
        // change.
        if (changeCoachResult != null) {
            return;
        }
        // Clears any earlier error before a new attempt; the errorData observer hides errorMessage
        // on null.
        errorData.setValue(null);

        if (this.selection.getCoach() != null) {
            // The first callback runs on confirmation and sends the change; the second, on cancel,
            // does nothing.
            confirmDialog.show(this, currentCoachName.getValue(), selection.getCoach(), () -> {
                changeCoachResult = viewModel.changeCoach4(selection.getCoach());
                changeCoachResult.observe(this, data -> {
                    // Hides the inherited loading view on every emission, including a null one.
                    loadingView.setVisibility(View.GONE);
                    // A null emission is skipped without touching changeCoachResult.
                    if (data == null) {
                        return;
                    }
                    if (data.isSuccessful()) {
                        startActivity(PreferencesChangeCoachConfirmedActivity.createIntent(this, selection.getCoach()));
                    } else {
                        this.errorData.setValue(getString(R.string.common_error_label));
                        // Clearing the result lets the user retry with another tap.
                        changeCoachResult = null;
                    }
                });
            }, () -> {
            });
        }
    }

    private void initViewModel() {
        ViewModelProvider modelProvider = ViewModelProviders.of(this, viewModelFactory);
        this.viewModel = modelProvider.get(CoachPreferencesViewModel.class);

        observeViewModel(viewModel);
    }

    private void setupDescriptionLinks() {
        changeCoachDescriptionContinuation.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void applyLoadingBackground() {
        // getColor(int) on Context exists only from API 23, hence the version check.
        LoadingView loadingView = (LoadingView) this.loadingView;
        if (loadingView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            loadingView.setLayoutBackgroundColor(getColor(R.color.white));
        }
    }

    @OnClick(R.id.preferences_change_coach_item)
    void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The which index counts into the names from buildCoachNames, which match coachList
        // position for position, so picking the second name selects coachList.get(1).
        builder.setItems(buildCoachNames(), (dialog, which) -> {
            selection.setCoach(coachList.get(which));
            coachText.setText(selection.getCoach().getName());
            // The change button becomes usable only once a coach has been picked.
            changeCoachBtn.setEnabled(true);
            changeCoachBtn.setVisibility(View.VISIBLE);
            errorMessage.setVisibility(View.GONE);
        });

        builder.show();
    }

    /**
     * Builds the dialog labels in coachList order. An empty coachList gives an empty array and an
     * empty dialog.
     */
    CharSequence[] buildCoachNames() {
        List<CharSequence> coachNames = new ArrayList<>();

        for (CoachDTO coachDTO : this.coachList) {
            coachNames.add(coachDTO.getName());
        }
        return coachNames.toArray(new CharSequence[this.coachList.size()]);
    }

    private void observeError() {
        // Shares the view model's message LiveData, so errors set by the view model and by
        // changeCoach both reach errorMessage.
        this.errorData = this.viewModel.getMessage();

        this.errorData.observe(this, message -> {
            if (message == null) {
                this.errorMessage.setText("");
                this.errorMessage.setVisibility(View.GONE);
            } else {
                this.errorMessage.setVisibility(View.VISIBLE);
                this.errorMessage.setText(message);
            }
        });
    }
}
