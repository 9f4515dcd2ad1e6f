package com.ai.pbp.feature.measurements;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.w;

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

import app.common.core.session.AppSession;

import java.io.File;

/**
 * Each LiveData getter creates its holder and subscription on the first call only. Later calls
 * return the same instance, so repeated observers share one request.
 */
public class MeasurementsViewModel extends BaseViewModel {

    private final MeasurementRepository measurementRepository;

    private final UserRepository userRepository;

    private final SummaryRepository statusRepository;

    private final NutritionMethodRepository photoRepository;

    private final w<Boolean> saveResult = new w<>();

    private w<Boolean> statusFlag;

    private w<UserModel.Gender> gender;

    private w<NutritionModel.NutritionMethod> nutritionMethod;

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
            gender = new w<>();
            // Only the wrapped value of each emission is forwarded, not the wrapper.
            subscribeSafely(userRepository.getGender(), b -> gender.m(b.getValue()));
        }
        return gender;
    }

    public LiveData<NutritionModel.NutritionMethod> getNutritionMethod() {
        if(nutritionMethod == null) {
            nutritionMethod = new w<>();
            subscribeSafely(photoRepository.getNutritionMethod(), nutritionMethod::m);
        }
        return nutritionMethod;
    }


    public LiveData<Boolean> getStatusFlag() {
        if (statusFlag == null) {
            statusFlag = new w<>();
            subscribeSafely(statusRepository.getWeeklyStats(), result -> statusFlag.m(result.getValue()));
        }
        return statusFlag;
    }

    /**
     * The pending flag, saveResult and loading are updated only in the success callback.
     */
    public void saveMeasurements(MeasurementEntry model) {
        loading.m(true);
        subscribeSafely(measurementRepository.uploadMeasurement(model), result -> {
            AppSession.getInstance().setMeasurementPending(false);
            saveResult.m(true);
            loading.m(false);
        });
    }

    File photoFile(Activity activity, PhotoType type) {
        // The file name is fixed per photo type, e.g. FRONT gives
        // "MeasurementActivity.IMAGE_FILE_NAME_FRONT_.jpg" in the files dir. A new download reuses
        // that path.
        return new File(activity.getFilesDir(), String.format("MeasurementActivity.IMAGE_FILE_NAME_%s_.jpg", type.name()));
    }

    /**
     * loading is cleared in every result callback. The consumer is called only when a latest
     * measurement is present.
     */
    public void uploadMeasurements(Activity activity, rx.functions.b_2<MeasurementDTO> consumer) {
        loading.m(true);
        subscribeSafely(
            measurementRepository.getLatestMeasurement().j(new PhotoUploadFunction(this, activity)),
            b -> {
                loading.m(false);
                if (!b.isPresent()) return;
                consumer.call(b.get());
            }
        );
    }

    public LiveData<Boolean> getSaveResult() {
        return saveResult;
    }
}
