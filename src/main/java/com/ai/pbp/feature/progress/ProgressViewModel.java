package com.ai.pbp.feature.progress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.ProgressRepository;

import java.util.Date;

/**
 * The daily check-in of one date: loads the day's record (synced with the server when it is
 * missing or finished) and saves the answers written onto it.
 */
public class ProgressViewModel extends BaseViewModel {

    /**
     * The duration ProgressFragment reads as "the sync failed": it shows its network error view.
     */
    static final int NETWORK_ERROR_DURATION = 2;

    private final ProgressRepository repository;

    private final MutableLiveData<ProgressRecord> progress = new MutableLiveData<>();

    private Date loadedDate;

    public ProgressViewModel(ProgressRepository repository) {
        this.repository = repository;
    }

    /**
     * The same holder on every call; the record is loaded on the first call for a date and again
     * when refresh is set.
     */
    public LiveData<ProgressRecord> loadProgress(Date date, boolean refresh) {
        if (refresh || !date.equals(loadedDate)) {
            loadedDate = date;
            loading.setValue(true);
            subscribeSafely(repository.getProgressWithError(date), result -> {
                loading.setValue(false);
                if (result.second != null) {
                    showMessageWithArg(R.string.sync_data_error, NETWORK_ERROR_DURATION);
                }
                progress.setValue(result.first);
            });
        }
        return progress;
    }

    /**
     * Stores the record and syncs its date; the record is then shown again, so the answered
     * sections go.
     */
    public void saveProgress(ProgressRecord record) {
        loading.setValue(true);
        subscribeSafely(repository.saveProgress(record), ignored -> {
            loading.setValue(false);
            progress.setValue(record);
        });
    }
}
