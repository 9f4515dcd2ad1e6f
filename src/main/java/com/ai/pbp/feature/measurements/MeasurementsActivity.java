/*
 * Screen where the user enters body measurements and three photos (front, side and back), saves
 * them through MeasurementsViewModel and moves on. onCreate reads the onboarding and overview
 * flags from the intent, sets up the view model observers, the photo view and the form, and may
 * fill the form from earlier measurements. When that prefill runs, the save button becomes a Next
 * step. PhotoUtils takes the photos, its activity and permission results are passed on from here,
 * and each file is stored under its photo type. Save is enabled only when all form fields and all
 * three photos are present. A successful save or a Next press calls proceed, which picks the next
 * screen from the nutrition method.
 */
package com.ai.pbp.feature.measurements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.database.model.nutrition.NutritionModel;
import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.feature.measurements.model.MeasurementEntry;
import com.ai.pbp.feature.measurements.model.PhotoType;
import com.ai.pbp.helpers.PhotoUtils;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.MapUtils;
import com.ai.pbp.view.MeasurementFormView;
import com.ai.pbp.view.MeasurementPhotosView;

import app.core.common.analytics.AnalyticsTracker;
import app.storage.DefaultPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MeasurementsActivity extends BaseNavigationActivity {

    /**
     * Neither field is assigned in this class. viewModelFactory must be set before onCreate, and
     * navigator must be set before proceed runs.
     */
    MeasurementsNavigator navigator;
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.form_view)
    MeasurementFormView formView;
    @BindView(R.id.photos_container)
    MeasurementPhotosView measurementPhotosView;
    @BindView(R.id.save_btn)
    Button saveBtn;

    private PhotoUtils photoUtils;
    /**
     * Set by takePhoto and kept in instance state, so that a photo result arriving after the
     * activity is recreated still goes to the right slot.
     */
    private PhotoType currentPhotoType;
    /**
     * One file per photo type, so replacing a photo does not grow the map. A size of 3 is the
     * completeness check used by isFormComplete.
     */
    private final Map<PhotoType, File> photoFiles = new HashMap<>();
    /**
     * True after a prefill. In this mode save skips saving and calls proceed. Any form edit or new
     * photo turns it off.
     */
    private boolean nextStepMode = false;

    private MeasurementsViewModel viewModel;
    private boolean onboardingMode;
    private boolean overviewBased;

    private void onPhotoCaptured(File newFile) {
        // A new photo changes the data, so the button goes back to saving instead of Next.
        nextStepMode = false;
        photoFiles.put(currentPhotoType, newFile);

        updatePhotoPreviews();
        updateSaveButton();
    }

    private void updatePhotoPreviews() {
        // Photo types not yet in the map are passed as null.
        measurementPhotosView.setFiles(new MeasurementPhotosView.PhotoFiles(
            MapUtils.getOrDefault(photoFiles, PhotoType.FRONT, null),
            MapUtils.getOrDefault(photoFiles, PhotoType.SIDE, null),
            MapUtils.getOrDefault(photoFiles, PhotoType.BACK, null)
        ));
    }

    private void updatePhotoResources(UserModel.Gender gender) {
        // Only Gender.M gets the male placeholders. Every other value, including null, gets the
        // female ones.
        boolean male = gender == UserModel.Gender.M;

        measurementPhotosView.setResources(new MeasurementPhotosView.PlaceholderResources(
            male ? R.drawable.ic_male_front : R.drawable.ic_female_front,
            male ? R.drawable.ic_male_side : R.drawable.ic_female_side,
            male ? R.drawable.ic_male_back : R.drawable.ic_female_back
        ));
    }

    private void createPhotoUtils() {
        photoUtils = new PhotoUtils(this, null);
    }

    private void showAlreadySubmittedDialog(Boolean statusFlag) {
        // The dialog appears only outside onboarding and only when the observed flag is false.
        if (!onboardingMode && !statusFlag) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.measurement_already_submitted_dialog_message);
            builder.setPositiveButton("Ok", null);
            builder.create().show();
        }
    }

    private void takePhoto(PhotoType photoType) {
        // The type has to be stored before the picker opens, because onPhotoCaptured files the
        // result under currentPhotoType.
        currentPhotoType = photoType;
        photoUtils.showPickerDialog(viewModel.photoFile(this, photoType));
    }

    private void updateSaveButton() {
        saveBtn.setEnabled(isFormComplete());
        saveBtn.setText(nextStepMode
            ? R.string.common_next
            : R.string.onboarding_step_measurements_button_save);
    }

    private void proceed() {
        NutritionModel.NutritionMethod nutritionMethod = viewModel.getNutritionMethod().getValue();
        if (nutritionMethod == null) {
            AppLogger.error(
                    new IllegalStateException("There is no nutrition method yet defined, although it should be," +
                            " to proceed correctly in measurements"));
        }
        // A null method is logged but does not stop the flow. HAND.equals(null) is false, so it
        // still opens the questionnaire. For HAND, only onboarding opens the overview.
        if (!NutritionModel.NutritionMethod.HAND.equals(nutritionMethod)) {
            navigator.navigateToQuestionnaire(this);
        } else if (onboardingMode) {
            navigator.navigateToOnboardingOverview(this);
        }
        // Outside onboarding the activity always finishes with RESULT_OK, after any navigation
        // above. In onboarding it stays open.
        if (!onboardingMode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public static final String EXTRA_ONBOARDING_MODE =
            "MeasurementActivity.EXTRA_ONBOARDING_MODE";
    public static final String EXTRA_OVERVIEW_BASED =
            "MeasurementActivity.EXTRA_OVERVIEW_BASED";
    private static final String STATE_CURRENT_PHOTO_TYPE =
            "MeasurementActivity.STATE_CURRENT_PHOTO_TYPE";

    /**
     * Defaults to neither onboarding nor overview mode.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, false, false);
    }

    public static Intent createIntent(Context context, boolean onboardingMode, boolean overviewBased) {
        Intent intent = new Intent(context, MeasurementsActivity.class);
        intent.putExtra(EXTRA_ONBOARDING_MODE, onboardingMode);
        intent.putExtra(EXTRA_OVERVIEW_BASED, overviewBased);
        return intent;
    }

    private void loadPreviousMeasurements() {
        // The prefill runs in onboarding, or when the "fill_with_previous" preference is true.
        if (onboardingMode || DefaultPreferences.getBoolean(this, "fill_with_previous", false)) {
            if (onboardingMode) {
                // In onboarding, the toolbar's back arrow goes through onBackPressed, so the exit
                // confirmation applies to it as well.
                toolbarHelper.setNavigationClickListener(this::onBackPressed);
            }
            viewModel.uploadMeasurements(this, dto -> {
                formView.setHeightValue(dto.getHeight());
                formView.setWeightValue(dto.getWeight());
                formView.setShouldersValue(dto.getShoulders());
                formView.setBreastValue(dto.getBreast());
                formView.setWaistValue(dto.getWaist());
                formView.setLegsValue(dto.getLegs());

                // Uses the same per-type file that takePhoto gives the picker, which makes the map
                // complete with all three types.
                photoFiles.put(PhotoType.FRONT, viewModel.photoFile(this, PhotoType.FRONT));
                photoFiles.put(PhotoType.SIDE, viewModel.photoFile(this, PhotoType.SIDE));
                photoFiles.put(PhotoType.BACK, viewModel.photoFile(this, PhotoType.BACK));
                updatePhotoPreviews();
                // updateSaveButton sets the enabled state from the now-filled data. Its label
                // still reflects the old mode, so the next line forces Next before the mode is
                // switched on.
                updateSaveButton();
                saveBtn.setText(R.string.common_next);
                nextStepMode = true;
            });
        }
    }

    /**
     * The form is complete only when every field is filled and the map holds all three photo
     * types.
     */
    private Boolean isFormComplete() {
        return formView.allFieldsFilled() && photoFiles.size() == 3;
    }

    @Override
    protected void initTracking() {
        // Reads the intent extra directly instead of the onboardingMode field, so the result does
        // not depend on whether onCreate has already set that field.
        boolean onboardingMode = getIntent().getBooleanExtra(EXTRA_ONBOARDING_MODE, false);
        if (onboardingMode) {
            AnalyticsTracker.trackEvent(this, "onboarding_measurements");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PhotoUtils gets the first chance at every result. Results it does not handle go to the
        // superclass.
        boolean processed = photoUtils.onActivityResult(
                requestCode, resultCode, data, this::onPhotoCaptured
        );
        if (!processed) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.save_btn)
    public void save() {
        // In next-step mode nothing is saved, and the flow goes straight to proceed.
        if (nextStepMode) {
            proceed();
            return;
        }
        // The menu's done action calls save whatever the button state, so this check keeps an
        // incomplete form from being saved.
        if (!saveBtn.isEnabled()) return;

        MeasurementEntry newEntry = new MeasurementEntry();
        newEntry.name = formView.getHeightValue();
        newEntry.description = formView.getWeightValue();
        newEntry.category = formView.getShouldersValue();
        newEntry.createdAt = formView.getBreastValue();
        newEntry.updatedAt = formView.getWaistValue();
        newEntry.status = formView.getLegsValue();
        // This is the activity's own map, not a copy, so later photo changes also show up in the
        // entry.
        newEntry.photoFiles = photoFiles;

        // The outcome comes back through the getSaveResult observer set up in onCreate, which
        // calls proceed on success.
        viewModel.saveMeasurements(newEntry);
    }

    @Override
    public void onBackPressed() {
        // The exit confirmation appears only during onboarding and only before a prefill or save
        // has put the screen into next-step mode.
        if (onboardingMode && !nextStepMode) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.measurements_exit_dialog_title);
            builder.setMessage(R.string.measurements_exit_dialog_body);
            builder.setPositiveButton(R.string.measurements_exit_dialog_positive_button,
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Calling super directly skips this override, so confirming leaves the
                        // screen without opening the dialog again.
                        MeasurementsActivity.super.onBackPressed();
                    });
            builder.setNegativeButton(R.string.measurements_exit_dialog_negative_button,
                    (dialog, which) -> dialog.dismiss());

            builder.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_measurements);
        if (savedInstanceState != null) {
            // This is restored before any photo result is delivered, so onPhotoCaptured can file a
            // photo taken before the activity was recreated.
            currentPhotoType = (PhotoType) savedInstanceState.getSerializable(STATE_CURRENT_PHOTO_TYPE);
        }

        // viewModelFactory must already be set at this point.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MeasurementsViewModel.class);

        observeViewModel(viewModel);

        onboardingMode = getIntent().getBooleanExtra(EXTRA_ONBOARDING_MODE, false);
        overviewBased = getIntent().getBooleanExtra(EXTRA_OVERVIEW_BASED, false);

        loadPreviousMeasurements();
        viewModel.getGender().observe(this, this::updatePhotoResources);
        viewModel.getStatusFlag().observe(this, this::showAlreadySubmittedDialog);
        // The empty observer keeps this LiveData observed. proceed reads it with getValue instead
        // of through a callback.
        viewModel.getNutritionMethod().observe(this, nutritionMethod -> {});
        viewModel.getSaveResult().observe(this, success -> {
            // A failed save is ignored here, and the screen stays as it is.
            if (!success) return;
            proceed();
        });
        measurementPhotosView.setInteractionHandler(this::takePhoto);

        createPhotoUtils();
        // Any form edit leaves next-step mode and recalculates the button's enabled state and
        // label.
        formView.setInteractionHandler(() -> {
            nextStepMode = false;
            updateSaveButton();
        });
        // Sets the first button state: disabled until the form is complete, with the save label.
        updateSaveButton();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the pending photo type so a recreated activity can file the photo result, as
        // onCreate does above.
        outState.putSerializable(STATE_CURRENT_PHOTO_TYPE, currentPhotoType);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_done:
                // Goes through the same save path as the button, including its enabled check.
                save();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to PhotoUtils first, the same way activity results do.
        boolean processed = photoUtils.onRequestPermissionsResult(
                requestCode, permissions, grantResults
        );

        if (!processed) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public boolean isOnboardingMode() {
        return onboardingMode;
    }

    public boolean isOverviewBased() {
        return overviewBased;
    }
}
