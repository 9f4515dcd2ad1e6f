/*
 * Tells the pillars screen whether the user is a continuing member by reading the membership type
 * from the progress goal. getContinuedState() raises loading, maps the goal to a PillarsState and
 * posts it, and errors go to showError.
 */
package com.ai.pbp.activities.onboarding;

import androidx.lifecycle.LiveData;

import com.ai.pbp.api.graphql.type.MembershipType;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.ProgressRepository2;

import app.rx.RxHelper;

public class PillarsViewModel extends BaseViewModel {

    private ProgressRepository2 repository;

    public PillarsViewModel(ProgressRepository2 repository) {
        this.repository = repository;
    }

    /**
     * Each call creates a new LiveData and subscription; the value stays unset until the goal
     * arrives.
     */
    public LiveData<PillarsState> getContinuedState() {
        // postValue lets loading and results be updated from any thread.
        loading.postValue(true);

        final androidx.lifecycle.MutableLiveData<PillarsState> result = new androidx.lifecycle.MutableLiveData<>();

        // continued is true only for REJOINER; any other type, including null, gives false because
        // REJOINER.equals(null) is false.
        addDisposable(RxHelper.subscribeSingle(repository
                        .getProgressGoal().map(data -> new PillarsState(MembershipType.REJOINER.equals(data.getOnboarding().getMembershipType()))),
                state -> {
                    loading.postValue(false);
                    result.postValue(state);
                },
                this::showError));

        return result;
    }

    /**
     * Holds only the continued flag the activity uses to choose its description text.
     */
    public static class PillarsState {
        public final boolean continued;

        public PillarsState(final boolean continued) {
            this.continued = continued;
        }
    }
}
