/*
 * Exposes the user's first name as LiveData, taken from the progress goal that ProgressRepository2
 * returns; the subscription is handed to BaseViewModel.subscribeSafely.
 */
package com.ai.pbp.activities.onboarding;

import androidx.lifecycle.LiveData;

import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.ProgressRepository2;

public class OnboardViewModel extends BaseViewModel {

    private ProgressRepository2 repository;

    public OnboardViewModel(ProgressRepository2 repository) {
        this.repository = repository;
    }

    /**
     * Each call builds a new LiveData and starts a new subscription, and the returned value stays
     * unset until the progress goal is delivered.
     */
    public LiveData<String> getTitle() {
        final androidx.lifecycle.MutableLiveData<String> title = new androidx.lifecycle.MutableLiveData<>();

        subscribeSafely(repository
                        .getProgressGoal(),
                data -> title.setValue(data.getUser().getFirstName()));

        return title;
    }
}
