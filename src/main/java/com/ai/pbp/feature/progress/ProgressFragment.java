/*
 * Shows a form for one day's progress, with one section for each trait: motivation, behavior,
 * nutrition, water, training, sleep and recovery. onViewCreated observes the ProgressViewModel's
 * record for the selected date. For each trait whose stored value is 0, it inflates that trait's
 * section into the container; otherwise it removes the section. Section listeners recompute
 * hasAnyProgress to enable the save button. onSaveButtonClick copies the filled sections into the
 * current record and saves it through the view model. Each group field holds its inflated section,
 * or null while that section is hidden.
 */
package com.ai.pbp.feature.progress;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.DaggerBaseFragment;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.feature.snackbar.SnackbarMessage;
import com.ai.pbp.feature.training.weekplan.WeekPlanViewModel;
import com.ai.pbp.util.ViewUtils;
import com.ai.pbp.view.EmptyView;
import com.ai.pbp.view.SeekBarHint;

import app.ui.sleep.SleepPickerDialog;

import java.util.Date;

import rx.functions.Action1;

import static com.ai.pbp.util.DateUtils2.parseDay;
import static com.ai.pbp.util.DateUtils2.toDayString;

public class ProgressFragment extends DaggerBaseFragment implements SleepPickerDialog.Listener {
    /**
     * Factory for the ProgressViewModel fetched in onViewCreated.
     */
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;

    /**
     * Opens the training and history screens for the selected date.
     */
    ProgressNavigator historyNavigator;

    @BindView(R.id.network_error)
    View networkErrorView;

    @BindView(R.id.progress_container)
    ViewGroup container;

    @BindView(R.id.outer_progress_container)
    View outerContainer;

    @BindView(R.id.progress_completed)
    EmptyView progressCompleted;

    /**
     * This field and the six group fields below it each hold one trait's section, or null when
     * that section is not shown; every reader checks for null first.
     */
    ViewGroup behaviorGroup;

    ViewGroup motivationGroup;

    ViewGroup recoveryGroup;

    ViewGroup nutritionGroup;

    ViewGroup sleepGroup;

    ViewGroup trainingGroup;

    ViewGroup waterGroup;

    @BindView(R.id.save_button)
    Button saveButton;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Obtained in onViewCreated under a key built from the selected date.
     */
    private ProgressViewModel viewModel;

    public static ProgressFragment newInstance(Date date) {
        ProgressFragment progressFragment = new ProgressFragment();

        Bundle arguments = new Bundle();
        // The date is stored as a day string in the arguments so getSelectedDate can parse it back
        // whenever it is needed.
        arguments.putString("PARAM_DATE", toDayString(date));
        progressFragment.setArguments(arguments);

        return progressFragment;
    }

    private void updateWaterGroup(ProgressRecord progressRecord) {
        // A water value of 0 means the answer is still open, so the section is shown; its listener
        // only refreshes the save button.
        if (progressRecord.getWater() == 0) {
            waterGroup = inflateGroup(waterGroup, R.layout.fragment_feature_progress_water, R.id.water_group, group ->
                    getRadioGroup(group).setOnCheckedChangeListener(wrapCheckChangeListener(id -> {
                    })));
        } else {
            // removeGroup returns null, which marks the section as hidden.
            waterGroup = removeGroup(waterGroup);
        }
    }

    private void updateRecoveryGroup(ProgressRecord progressRecord) {
        if (progressRecord.getSupplements() == 0) {
            recoveryGroup = inflateGroup(recoveryGroup, R.layout.fragment_feature_progress_recovery, R.id.recovery_group, group ->
                    getRadioGroup(group).setOnCheckedChangeListener(wrapCheckChangeListener(id -> {
                    })));
        } else {
            recoveryGroup = removeGroup(recoveryGroup);
        }
    }

    private void updateNutritionGroup(ProgressRecord progressRecord) {
        if (progressRecord.getFood() == 0) {
            nutritionGroup = inflateGroup(nutritionGroup, R.layout.fragment_feature_progress_nutrition, R.id.nutrition_group, group ->
                    getRadioGroup(group).setOnCheckedChangeListener(wrapCheckChangeListener(id -> {
                    })));
        } else {
            nutritionGroup = removeGroup(nutritionGroup);
        }
    }

    private void updateTrainingGroup(ProgressRecord progressRecord) {
        if (progressRecord.getTraining() == 0) {
            trainingGroup = inflateGroup(trainingGroup, R.layout.fragment_feature_progress_training, R.id.training_group, group ->
                    getRadioGroup(group).setOnCheckedChangeListener(wrapCheckChangeListener(id -> {
                        // Checked ids are compared with plain numbers, the ids inflateGroup gives
                        // the buttons. Id 1 opens training and clears the check. Clearing
                        // fires this listener again with -1, which hides the edit text.
                        if (id == 1) {
                            historyNavigator.startTrainingActivity(this, getSelectedDate());

                            if (trainingGroup != null) {
                                getRadioGroup(trainingGroup).clearCheck();
                            }
                        }

                        // Only id 2 asks for a reason, and onSaveButtonClick reads that edit text
                        // as the training reason.
                        setEditTextVisible(group, id == 2);
                    })));
        } else {
            trainingGroup = removeGroup(trainingGroup);
        }
    }

    private void updateSleepGroup(ProgressRecord progressRecord) {
        // The sleep answer lives in the button's text, which is either the initial label or "start
        // - end" as written by onRangeSelected.
        if (progressRecord.getLegacySleep() == 0) {
            sleepGroup = inflateGroup(sleepGroup, R.layout.fragment_feature_progress_sleep, R.id.sleep_group, group ->
                    group.findViewById(R.id.sleep_button).setOnClickListener(v -> {
                        // Example: "22:30 - 07:00" splits into two parts, so the dialog opens with
                        // that range; text without the separator gives one part, so the dialog
                        // opens empty.
                        String[] times = ((Button) sleepGroup.findViewById(R.id.sleep_button)).getText().toString().split(" - ");

                        SleepPickerDialog dialog;
                        if (times.length == 2) {
                            dialog = SleepPickerDialog.newInstance(times[0], times[1]);
                        } else {
                            dialog = SleepPickerDialog.newInstance(null, null);
                        }
                        // Sets this fragment, which implements SleepPickerDialog.Listener, as the
                        // dialog's target.
                        dialog.setTargetFragment(this, 0);
                        dialog.show(getFragmentManager(), "missiles");
                    }));
        } else {
            sleepGroup = removeGroup(sleepGroup);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRangeSelected(String fromTime, String toTime) {
        if (sleepGroup != null) {
            Button button = sleepGroup.findViewById(R.id.sleep_button);
            // onSaveButtonClick, hasProgress and the sleep button click all split this text back
            // into start and end, so the " - " separator must stay.
            button.setText(fromTime + " - " + toTime);
            updateSaveButton();
        }
    }

    @Override
    public void onCancelled() {
        if (sleepGroup != null) {
            RadioButton button = sleepGroup.findViewById(R.id.sleep_button);
            // Unchecks the button only while it still shows the fill-in label, so cancelling the
            // first pick leaves sleep unanswered and a range picked earlier stays checked.
            if (button.getText().equals(getText(R.string.common_fill_in))) {
                button.setChecked(false);
            }
        }
    }

    private void updateBehaviorGroup(ProgressRecord progressRecord) {
        // The checked id is saved through setLesson, and id 2 also shows the reason edit text.
        if (progressRecord.getLesson() == 0) {
            behaviorGroup = inflateGroup(behaviorGroup, R.layout.fragment_feature_progress_behavior, R.id.behavior_group, group ->
                    getRadioGroup(group).setOnCheckedChangeListener(wrapCheckChangeListener(id ->
                            setEditTextVisible(group, id == 2))));
        } else {
            behaviorGroup = removeGroup(behaviorGroup);
        }
    }

    private void updateMotivationGroup(ProgressRecord progressRecord) {
        // Motivation uses a seek bar instead of radio buttons; a progress of 0 counts as
        // unanswered in both hasProgress and onSaveButtonClick.
        if (progressRecord.getMotivation() == 0) {
            motivationGroup = inflateGroup(motivationGroup, R.layout.fragment_feature_progress_motivation,
                    R.id.motivation_group, group -> {
                        SeekBar seekBar = group.findViewById(R.id.seek_bar);
                        SeekBarHint seekBarHint = group.findViewById(R.id.seek_bar_hint);
                        seekBar.setOnSeekBarChangeListener(new SeekBarHintListener(this, group, seekBarHint));
                    });
        } else {
            motivationGroup = removeGroup(motivationGroup);
        }
    }

    /**
     * Detaches the section if it is present and always returns null, so callers clear their field
     * in the same assignment.
     */
    private ViewGroup removeGroup(ViewGroup viewGroup) {
        if (viewGroup != null) {
            container.removeView(viewGroup);
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keyed by getViewModelKey, so each date's fragment gets its own ProgressViewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getViewModelKey(), ProgressViewModel.class);

        // These observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment itself stays.
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            ViewUtils.setVisibleOrGone(outerContainer, !loading);

            swipeRefreshLayout.setRefreshing(loading);

            // Saving is blocked while loading; once loading ends, the button state follows the
            // current answers again.
            if (loading) {
                saveButton.setEnabled(false);
            } else {
                updateSaveButton();
            }
        });

        viewModel.getEvents().observe(getViewLifecycleOwner(), createProgressObserver());

        // Each emitted record rebuilds the form: answered traits lose their section, and open
        // traits are inflated only if they are missing, so sections already shown keep their
        // input.
        viewModel.loadProgress(getSelectedDate(), false).observe(getViewLifecycleOwner(), progressRecord -> {
            networkErrorView.setVisibility(View.GONE);

            if (progressRecord != null) {
                updateMotivationGroup(progressRecord);
                updateBehaviorGroup(progressRecord);
                updateNutritionGroup(progressRecord);
                updateWaterGroup(progressRecord);
                updateTrainingGroup(progressRecord);
                updateSleepGroup(progressRecord);
                updateRecoveryGroup(progressRecord);

                // With no section left, every trait is answered, and the completed view takes the
                // place of the save button.
                if (container.getChildCount() == 0) {
                    progressCompleted.setVisibility(View.VISIBLE);
                    saveButton.setVisibility(View.GONE);
                } else {
                    progressCompleted.setVisibility(View.GONE);
                    saveButton.setVisibility(View.VISIBLE);
                }
            } else {
                // A null record only hides the save button; sections from an earlier record stay
                // as they are.
                saveButton.setVisibility(View.GONE);
            }
        });
    }

    protected Observer<? super SnackbarMessage> createProgressObserver() {
        // A message with duration 2 stops the refresh and shows the network error view instead of
        // a snackbar; every other message goes on to the presenter's snackbar observer.
        Observer<SnackbarMessage> snackbarObserver = presenter.observeMessages();
        return snackbarMessage -> {
            if (snackbarMessage.duration == 2) {
                swipeRefreshLayout.setRefreshing(false);
                networkErrorView.setVisibility(View.VISIBLE);
                return;
            }
            snackbarObserver.onChanged(snackbarMessage);
        };
    }

    public String getViewModelKey() {
        // The date's toString makes the key differ between days, so pages in the pager do not
        // share a view model.
        return WeekPlanViewModel.class.getCanonicalName() + getSelectedDate().toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_OK) {
                // Request code 123 with RESULT_OK reloads the day's progress.
                reloadProgress();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view can be recreated while the fragment lives on, so the old section references are
        // cleared first; otherwise inflateGroup would skip inflating into the new container.
        behaviorGroup = motivationGroup = recoveryGroup = nutritionGroup = sleepGroup = trainingGroup = waterGroup = null;

        View view = inflater.inflate(R.layout.fragment_feature_progress, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // Pull to refresh calls loadProgress with true, where the first load passes false.
        swipeRefreshLayout.setOnRefreshListener(this::reloadProgress);
        return view;
    }

    private void reloadProgress() {
        viewModel.loadProgress(getSelectedDate(), true);
    }

    @OnClick(R.id.history_button)
    public void onHistoryButtonClick() {
        historyNavigator.startHistoryActivity(requireActivity(), getSelectedDate());
    }

    @OnClick(R.id.save_button)
    public void onSaveButtonClick() {
        // Starts from the record loaded for this date, so traits whose sections are hidden keep
        // their stored values.
        ProgressRecord progressRecord = getCurrentRecord();

        boolean shouldSave = false;

        int seekBarProgress;
        // Motivation is saved only when progress is above 0, together with its reason text.
        if (motivationGroup != null && (seekBarProgress = ((SeekBar) motivationGroup.findViewById(R.id.seek_bar)).getProgress()) > 0) {
            progressRecord.setMotivation(seekBarProgress);
            progressRecord.setMotivationReason(getEditTextValue(motivationGroup));
            shouldSave = true;
        }

        if (behaviorGroup != null) {
            // A value of -1 means nothing is checked, so only the ids 1 to 4 assigned by
            // inflateGroup count as answers.
            int id = getCheckedButtonId(behaviorGroup);
            if (id > 0) {
                progressRecord.setLesson(id);
                progressRecord.setHabitReason(getEditTextValue(behaviorGroup));
                shouldSave = true;
            }
        }

        if (nutritionGroup != null) {
            int id = getCheckedButtonId(nutritionGroup);
            if (id > 0) {
                // Ids 1–3 set foodPercentage 80/90/100 with food 1. Id 4 sets food 2 and leaves foodPercentage alone.
                // Any other positive id changes nothing but still saves.
                switch (id) {
                    case 1:
                        progressRecord.setFoodPercentage(80);
                        progressRecord.setFood(1);
                        break;
                    case 2:
                        progressRecord.setFoodPercentage(90);
                        progressRecord.setFood(1);
                        break;
                    case 3:
                        progressRecord.setFoodPercentage(100);
                        progressRecord.setFood(1);
                        break;
                    case 4:
                        progressRecord.setFood(2);
                        break;
                }
                shouldSave = true;
            }
        }

        if (waterGroup != null) {
            int id = getCheckedButtonId(waterGroup);
            if (id > 0) {
                // The water answer is stored as the raw checked id, from 1 to 4.
                progressRecord.setWater(id);
                shouldSave = true;
            }
        }

        // Only id 2 is saved, with its reason; id 1 opens the training screen and is cleared
        // straight away.
        if (trainingGroup != null && getCheckedButtonId(trainingGroup) == 2) {
            progressRecord.setTraining(2);
            progressRecord.setTrainingReason(getEditTextValue(trainingGroup));
            shouldSave = true;
        }

        if (sleepGroup != null) {
            Button button = sleepGroup.findViewById(R.id.sleep_button);
            // Text without " - " splits into one part, so a sleep section with no picked range is
            // not saved.
            String[] times = button.getText().toString().split(" - ");

            if (times.length == 2) {
                // A nonzero legacySleep hides the sleep section on the next load.
                progressRecord.setLegacySleep(1);
                progressRecord.setSleepStart(times[0]);
                progressRecord.setSleepEnd(times[1]);
                shouldSave = true;
            }
        }

        if (recoveryGroup != null) {
            int id = getCheckedButtonId(recoveryGroup);
            if (id > 0) {
                progressRecord.setSupplements(id);
                shouldSave = true;
            }
        }

        // Nothing is saved when no section holds an answer.
        if (shouldSave) {
            viewModel.saveProgress(progressRecord);
        }
    }

    /**
     * Returns true as soon as one shown section holds an answer; hidden sections count as
     * unanswered.
     */
    private boolean hasAnyProgress() {
        for (ProgressTrait progressTrait : ProgressTrait.values()) {
            if (hasProgress(progressTrait)) {
                return true;
            }
        }

        return false;
    }

    private ViewGroup getGroupForTrait(ProgressTrait progressTrait) {
        switch (progressTrait) {
            case MOTIVATION:
                return motivationGroup;
            case BEHAVIOR:
                return behaviorGroup;
            case NUTRITION:
                return nutritionGroup;
            case SLEEP:
                return sleepGroup;
            case TRAINING:
                return trainingGroup;
            case WATER:
                return waterGroup;
            case RECOVERY:
                return recoveryGroup;
        }

        return null;
    }

    /**
     * Uses the same thresholds as onSaveButtonClick: a checked radio id above 0, seek bar progress
     * above 0, or a two-part sleep range.
     */
    private boolean hasProgress(ProgressTrait progressTrait) {
        ViewGroup vg = getGroupForTrait(progressTrait);
        if (vg == null) {
            return false;
        }

        switch (progressTrait) {
            case BEHAVIOR:
            case NUTRITION:
            case TRAINING:
            case WATER:
            case RECOVERY:
                return getCheckedButtonId(vg) > 0;
            case MOTIVATION:
                return ((SeekBar) vg.findViewById(R.id.seek_bar)).getProgress() > 0;
            case SLEEP:
                Button button = vg.findViewById(R.id.sleep_button);
                String[] times = button.getText().toString().split(" - ");

                return times.length == 2;
        }

        return false;
    }

    /**
     * Each radio section runs its own action first, then re-enables or disables the save button
     * from all sections.
     */
    private RadioGroup.OnCheckedChangeListener wrapCheckChangeListener(Action1<Integer> listener) {
        return (radioGroup, i) -> {
            listener.call(i);
            updateSaveButton();
        };
    }

    final void setEditTextVisible(ViewGroup viewGroup, boolean visible) {
        viewGroup.findViewById(R.id.edit_text).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    final void updateSaveButton() {
        // Enabled only while at least one shown section holds an answer.
        saveButton.setEnabled(hasAnyProgress());
    }

    private int getCheckedButtonId(ViewGroup viewGroup) {
        return getRadioGroup(viewGroup).getCheckedRadioButtonId();
    }

    private RadioGroup getRadioGroup(ViewGroup viewGroup) {
        return viewGroup.findViewById(R.id.radio_group);
    }

    private ViewGroup inflateGroup(ViewGroup currentGroup, int layout, int groupId, Action1<ViewGroup> listener) {
        if (currentGroup == null) {
            // Because the container is passed as root, View.inflate attaches the layout and
            // returns the container itself, so the section is found by groupId inside it.
            View outerView = View.inflate(getContext(), layout, container);
            currentGroup = outerView.findViewById(groupId);
            // Answers are stored as the checked button's id: the buttons are numbered 1 to 4 in
            // layout order.
            RadioGroup radioGroup = getRadioGroup(currentGroup);
            for (int i = 0; radioGroup != null && i < radioGroup.getChildCount(); i++) {
                radioGroup.getChildAt(i).setId(i + 1);
            }

            // The setup callback runs once, after renumbering, so the listeners it installs see
            // the final ids.
            listener.call(currentGroup);
        }

        return currentGroup;
    }

    private String getEditTextValue(ViewGroup viewGroup) {
        EditText editText = viewGroup.findViewById(R.id.edit_text);

        // A section without an edit text gives an empty reason.
        if (editText != null) {
            return editText.getText().toString();
        } else {
            return "";
        }
    }

    private Date getSelectedDate() {
        // Reads back the day string stored by newInstance.
        String day = requireArguments().getString("PARAM_DATE");
        return parseDay(day);
    }

    private ProgressRecord getCurrentRecord() {
        // Takes the current value of the view model's progress LiveData for this date without
        // observing it.
        return viewModel.loadProgress(getSelectedDate(), false).getValue();
    }

}
