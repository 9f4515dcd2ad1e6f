package com.ai.pbp.feature.behavior.challenge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.logger.AppLogger;

import app.rx.RxHelper;

import java.util.Date;

/**
 * Adds the challenge of a lesson's day: the text the member writes (and the saved text, when the
 * day already has one, to start from) and its upload.
 */
public class ChallengeAddViewModel extends BaseViewModel {

    private final ProgressRepository progressRepository;
    private final BehaviourRepository behaviourRepository;

    private final MutableLiveData<String> savedText = new MutableLiveData<>();
    private final MutableLiveData<Boolean> saved = new MutableLiveData<>();

    public ChallengeAddViewModel(ProgressRepository progressRepository, BehaviourRepository behaviourRepository) {
        this.progressRepository = progressRepository;
        this.behaviourRepository = behaviourRepository;
    }

    public LiveData<String> loadSavedText(Date day) {
        subscribeSafely(progressRepository.getProgressForDate(day), result -> {
            ProgressRecord record = result.orNull();
            savedText.setValue(record != null ? record.getChallenge() : null);
        });
        return savedText;
    }

    /**
     * imagePath may be null: the challenge is then saved without a picture.
     */
    public void save(Date day, String text, String imagePath) {
        loading.setValue(true);
        addDisposable(RxHelper.subscribeCompletable(behaviourRepository.saveChallenge(day, text, imagePath), () -> {
            loading.setValue(false);
            saved.setValue(true);
        }, error -> {
            AppLogger.error(error);
            loading.setValue(false);
            showMessage(R.string.common_save_error);
        }));
    }

    public LiveData<Boolean> getSaved() {
        return saved;
    }
}
