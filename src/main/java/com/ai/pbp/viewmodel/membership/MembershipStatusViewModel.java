/*
 * Exposes the user's email and name from UserRepository as LiveData. Each call subscribes through
 * the inherited subscribeSafely and returns a new LiveData.
 */
package com.ai.pbp.viewmodel.membership;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.util.Optional;

public class MembershipStatusViewModel extends BaseViewModel {

    private final UserRepository repository;

    public MembershipStatusViewModel(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Raises the loading flag before the request and lowers it only after the email's value has
     * been posted.
     */
    public LiveData<String> loadStatus() {
        MutableLiveData<String> result = new MutableLiveData<>();
        loading.postValue(true);
        subscribeSafely(repository.getUserEmail(), (Optional<String> email) -> {
            result.postValue(email.getValue());
            loading.postValue(false);
        });
        return result;
    }

    /**
     * Unlike loadStatus, this leaves the loading flag untouched and posts the repository's value
     * as is.
     */
    public LiveData<String> loadDetails() {
        MutableLiveData<String> result = new MutableLiveData<>();
        subscribeSafely(repository.getUserName(), result::postValue);
        return result;
    }
}
