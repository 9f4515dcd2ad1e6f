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
import java.util.Map;

/**
 * The recovery values of a day, kept on the day's progress record, and the supplements the member
 * can read about (the recovery screen, the supplements list and one supplement).
 */
public class RecoveryViewModel extends BaseViewModel {

    private final ProgressRepository progressRepository;
    private final CategoryRepository supplementRepository;

    private final MutableLiveData<ProgressRecord> record = new MutableLiveData<>();
    private final MutableLiveData<List<Link>> supplements = new MutableLiveData<>();
    private final MutableLiveData<Link> supplement = new MutableLiveData<>();

    public RecoveryViewModel(ProgressRepository progressRepository, CategoryRepository supplementRepository) {
        this.progressRepository = progressRepository;
        this.supplementRepository = supplementRepository;
    }

    /**
     * The day's record, then the supplements: one after the other, since the supplements' sync
     * time is read through the database that the timestamps close after each read.
     */
    public LiveData<ProgressRecord> load(Date day) {
        loading.setValue(true);
        subscribeSafely(progressRepository.getProgressForDate(day), result -> {
            loading.setValue(false);
            record.setValue(result.orNull());
            loadSupplements();
        });
        return record;
    }

    public LiveData<List<Link>> getSupplements() {
        return supplements;
    }

    /**
     * The supplements as links: the id in title, the name in url, the description in note.
     */
    public LiveData<List<Link>> loadSupplements() {
        subscribeSafely(supplementRepository.getCategories(), supplements::setValue);
        return supplements;
    }

    public LiveData<Link> loadSupplement(String id) {
        subscribeSafely(supplementRepository.getCategory(id), supplement::setValue);
        return supplement;
    }

    /**
     * The record's value for the trait; below 0 when the day has no answer for it.
     */
    public static int valueOf(ProgressRecord record, RecoveryTrait trait) {
        switch (trait) {
            case SLEEP_HOURS:
                return record.getSleepHours();
            case SLEEP_QUALITY:
                return record.getSleepQuality();
            case HEART_RATE:
                return record.getHeartRate() != null ? record.getHeartRate() : -1;
            case MUSCLE_STIFFNESS:
                return record.getStiffness();
            default:
                return record.getStressLevel();
        }
    }

    private static void setValue(ProgressRecord record, RecoveryTrait trait, int value) {
        switch (trait) {
            case SLEEP_HOURS:
                record.setSleepHours(value);
                break;
            case SLEEP_QUALITY:
                record.setSleepQuality(value);
                break;
            case HEART_RATE:
                record.setHeartRate(value);
                break;
            case MUSCLE_STIFFNESS:
                record.setStiffness(value);
                break;
            default:
                record.setStressLevel(value);
        }
    }

    /**
     * Writes the given values onto the loaded record and stores it (its date is then synced); a
     * trait the member left alone keeps its value, so a day without an answer keeps none.
     */
    public void save(Map<RecoveryTrait, Integer> values) {
        ProgressRecord current = record.getValue();
        if (current == null) {
            return;
        }
        for (Map.Entry<RecoveryTrait, Integer> value : values.entrySet()) {
            setValue(current, value.getKey(), value.getValue());
        }
        loading.setValue(true);
        subscribeSafely(progressRepository.saveProgress(current), ignored -> {
            loading.setValue(false);
            showMessage(R.string.common_save_success);
        });
    }
}
