/*
 * Loads the user's progress goal from ProgressRepository2 and turns it into a MembershipResult.
 * The result holds a rejoiner flag and the user's first name, and is delivered through a fresh
 * LiveData on each call. The inherited loading flag is raised before the request and lowered on
 * success. A failure sets the common error label as the state code.
 */
package com.ai.pbp.viewmodel.membership;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.api.graphql.type.MembershipType;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.ProgressRepository2;

import app.rx.RxHelper;

public class MembershipDetailsViewModel extends BaseViewModel {

    private ProgressRepository2 repository;

    public MembershipDetailsViewModel(ProgressRepository2 repository) {
        this.repository = repository;
        repository.getProgressGoal();
    }

    /**
     * Each call starts a new subscription, registered through addDisposable, and returns a new
     * LiveData. The rejoiner flag is true only when the onboarding membership type equals
     * REJOINER.
     */
    public LiveData<MembershipResult> loadMembership() {
        loading.postValue(true);
        MutableLiveData<MembershipResult> result = new MutableLiveData<>();
        addDisposable(RxHelper.subscribeSingle(
                repository.getProgressGoal().map(goal -> new MembershipResult(
                        MembershipType.REJOINER.equals(goal.getOnboarding().getMembershipType()),
                        goal.getUser().getFirstName()
                )),
                (MembershipResult r) -> {
                    loading.postValue(false);
                    result.postValue(r);
                },
                t -> setStateCode(R.string.common_error_label))
        );
        return result;
    }

    public static class MembershipResult {
        public final boolean rejoiner;
        public final String label;

        public MembershipResult(boolean rejoiner, String label) {
            this.rejoiner = rejoiner;
            this.label = label;
        }
    }
}
