/*
 * Supplies workout lists and the user's gender as LiveData, reading workouts from
 * TrainingRepository2 and settings from UserRepository. Workout queries are filtered by month,
 * year, difficulty, place and content type, and are made anew on every call. The gender is fetched
 * once and cached in genderLiveData. Failures are only logged, so the affected LiveData then never
 * receives a value.
 */
package com.ai.pbp.viewmodel.training;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.database.object.training.ContentType;
import com.ai.pbp.database.object.training.TrainingDraft;
import com.ai.pbp.database.object.training.WorkoutPlace;
import com.ai.pbp.feature.repository.TrainingRepository2;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.logger.AppLogger;

import app.rx.RxHelper;

import java.util.List;

public class WorkoutViewModel extends ViewModel {

    private TrainingRepository2 trainingRepository;
    private UserRepository membershipRepository;
    /**
     * Null until loadGender first runs. It is package-private, so classes in this package can read
     * it directly.
     */
    androidx.lifecycle.MutableLiveData<UserModel.Gender> genderLiveData;

    public WorkoutViewModel(TrainingRepository2 trainingRepository, UserRepository membershipRepository) {
        this.trainingRepository = trainingRepository;
        this.membershipRepository = membershipRepository;
    }

    public LiveData<List<TrainingDraft>> loadWorkouts(String selectedMonth, int year, int selectedDifficulty, WorkoutPlace selectedLocation, ContentType selectedContentType) {
        androidx.lifecycle.MutableLiveData<List<TrainingDraft>> result = new androidx.lifecycle.MutableLiveData<>();
        // If the retry also fails, logError receives that second error and result never gets a
        // value.
        RxHelper.subscribeSingle(
                trainingRepository.getWorkouts(
                        selectedMonth, year, selectedDifficulty, selectedLocation, selectedContentType
                ).onErrorResumeNext(error -> {
                    // A failed request is tried once more
                    return trainingRepository.getWorkouts(
                            selectedMonth, year, selectedDifficulty, selectedLocation, selectedContentType
                    );
                }),
                result::setValue,
                WorkoutViewModel::logError
        );
        return result;
    }

    private static void logError(Throwable error) {
        AppLogger.error(error);
    }

    public LiveData<UserModel.Gender> loadGender() {
        // Only the first call subscribes. Later calls return the same LiveData, even when that
        // first request failed and left it empty.
        if (genderLiveData == null) {
            genderLiveData = new androidx.lifecycle.MutableLiveData<>();
            RxHelper.subscribeSingle(
                    membershipRepository.getUserSettings(),
                    profile -> genderLiveData.setValue(profile.getGender()),
                    WorkoutViewModel::logError
            );
        }
        return genderLiveData;
    }

}
