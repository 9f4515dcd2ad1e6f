package com.ai.pbp.feature.recovery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.CategoryRepository;
import com.ai.pbp.feature.repository.ProgressRepository;

import app.model.link.Link;

import java.util.Date;
import java.util.List;

/**
 * The recovery values of a day, kept on the day's progress record, and the supplements the member
 * can read about.
 */
public class RecoveryViewModel extends BaseViewModel {

    private final ProgressRepository progressRepository;
    private final CategoryRepository supplementRepository;

    private final MutableLiveData<ProgressRecord> record = new MutableLiveData<>();
    private final MutableLiveData<List<Link>> supplements = new MutableLiveData<>();

    public RecoveryViewModel(ProgressRepository progressRepository, CategoryRepository supplementRepository) {
        this.progressRepository = progressRepository;
        this.supplementRepository = supplementRepository;
    }

    public LiveData<ProgressRecord> load(Date day) {
        loading.setValue(true);
        subscribeSafely(progressRepository.getProgressForDate(day), result -> {
            loading.setValue(false);
            record.setValue(result.orNull());
        });
        return record;
    }

    public LiveData<List<Link>> getSupplements() {
        subscribeSafely(supplementRepository.getCategories(), supplements::setValue);
        return supplements;
    }

    public static int valueOf(ProgressRecord record, RecoveryTrait trait) {
        switch (trait) {
            case HEART_RATE:
                return record.getHeartRate();
            case STEPS:
                return record.getSteps();
            case CALORIES:
                return record.getCalories() != null ? record.getCalories() : 0;
            default:
                return record.getDistance();
        }
    }

    private static void setValue(ProgressRecord record, RecoveryTrait trait, int value) {
        switch (trait) {
            case HEART_RATE:
                record.setHeartRate(value);
                break;
            case STEPS:
                record.setSteps(value);
                break;
            case CALORIES:
                record.setCalories(value);
                break;
            default:
                record.setDistance(value);
        }
    }

    /**
     * Writes the values onto the loaded record and stores it (its date is then synced).
     */
    public void save(int[] values) {
        ProgressRecord current = record.getValue();
        if (current == null) {
            return;
        }
        for (RecoveryTrait trait : RecoveryTrait.values()) {
            setValue(current, trait, values[trait.ordinal()]);
        }
        loading.setValue(true);
        subscribeSafely(progressRepository.saveProgress(current), ignored -> {
            loading.setValue(false);
            showMessage(R.string.common_save_success);
        });
    }
}
