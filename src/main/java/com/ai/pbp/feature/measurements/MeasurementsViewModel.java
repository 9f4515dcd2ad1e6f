/*
 * Backs the measurements screen with lazily loaded LiveData for gender, nutrition method and the
 * weekly need-for-measurement flag. It also offers two actions: save a new entry, or fetch the
 * latest measurement together with its photos. Each getter creates its LiveData and subscribes to
 * its repository only on the first call, so later calls reuse the same holder and start no new
 * request. Both actions set the inherited loading flag to true before subscribing and back to
 * false in the success callback. photoFile is shared with PhotoUploadFunction, which writes the
 * downloaded photos to the paths it returns.
 */
package com.ai.pbp.feature.measurements;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.database.model.nutrition.NutritionModel;
import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.dto.MeasurementDTO;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.measurements.model.MeasurementEntry;
import com.ai.pbp.feature.measurements.model.PhotoType;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import com.ai.pbp.feature.repository.SummaryRepository;
import com.ai.pbp.feature.repository.UserRepository;

import app.session.AppSession;

import java.io.File;

public class MeasurementsViewModel extends BaseViewModel {

    private final MeasurementRepository measurementRepository;

    private final UserRepository userRepository;

    private final SummaryRepository statusRepository;

    private final NutritionMethodRepository photoRepository;

    private final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

    private MutableLiveData<Boolean> statusFlag;

    private MutableLiveData<UserModel.Gender> gender;

    private MutableLiveData<NutritionModel.NutritionMethod> nutritionMethod;

    public MeasurementsViewModel(
            MeasurementRepository measurementRepository,
            UserRepository userRepository,
            SummaryRepository statusRepository,
            NutritionMethodRepository photoRepository
    ) {
        super();
        this.measurementRepository = measurementRepository;
        this.userRepository = userRepository;
        this.statusRepository = statusRepository;
        this.photoRepository = photoRepository;
    }

    public LiveData<UserModel.Gender> getGender() {
        if(gender == null) {
            gender = new MutableLiveData<>();
            // The subscription is made once, inside the null check, and b.getValue() unwraps the
            // repository result before it reaches the LiveData.
            subscribeSafely(userRepository.getGender(), b -> gender.setValue(b.getValue()));
        }
        return gender;
    }

    public LiveData<NutritionModel.NutritionMethod> getNutritionMethod() {
        if(nutritionMethod == null) {
            nutritionMethod = new MutableLiveData<>();
            subscribeSafely(photoRepository.getNutritionMethod(), nutritionMethod::setValue);
        }
        return nutritionMethod;
    }


    public LiveData<Boolean> getStatusFlag() {
        if (statusFlag == null) {
            statusFlag = new MutableLiveData<>();
            // Only the needMeasurement part of the weekly stats is kept.
            subscribeSafely(statusRepository.getWeeklyStats(), result -> statusFlag.setValue(result.getNeedMeasurement()));
        }
        return statusFlag;
    }

    /**
     * On success the session's pending-measurement mark is cleared and saveResult becomes true;
     * nothing here ever sets it back to false.
     */
    public void saveMeasurements(MeasurementEntry model) {
        loading.setValue(true);
        subscribeSafely(measurementRepository.uploadMeasurement(model), result -> {
            AppSession.getInstance().setMeasurementPending(false);
            saveResult.setValue(true);
            loading.setValue(false);
        });
    }

    /**
     * Builds one fixed path per photo type in the app's files directory, so every call for a type
     * gives the same file. For example, FRONT gives
     * MeasurementActivity.IMAGE_FILE_NAME_FRONT_.jpg.
     */
    File photoFile(Activity activity, PhotoType type) {
        return new File(activity.getFilesDir(), String.format("MeasurementActivity.IMAGE_FILE_NAME_%s_.jpg", type.name()));
    }

    /**
     * Chains the latest measurement into PhotoUploadFunction, which downloads the three photos
     * before passing the measurement on. Loading is cleared in both outcomes, but consumer is
     * called only when a measurement is present.
     */
    public void uploadMeasurements(Activity activity, rx.functions.Action1<MeasurementDTO> consumer) {
        loading.setValue(true);
        subscribeSafely(
            measurementRepository.getLatestMeasurement().flatMap(new PhotoUploadFunction(this, activity)),
            b -> {
                loading.setValue(false);
                if (!b.isPresent()) return;
                consumer.call(b.get());
            }
        );
    }

    /**
     * Emits true after each successful saveMeasurements call.
     */
    public LiveData<Boolean> getSaveResult() {
        return saveResult;
    }
}
