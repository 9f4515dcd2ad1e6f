/*
 * Loads the training plan once and exposes it as LiveData, raising the base class's loading flag
 * while the request runs.
 */
package com.ai.pbp.feature.training.training;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.rx.RxHelper;

import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.model.DayRangeLookup;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.TrainingRepository2;

import io.reactivex.Single;

public class TrainingViewModel2 extends BaseViewModel {
    private final ProgressRepository planRepository;
    private final TrainingRepository2 preferencesRepository;

    private MutableLiveData<DayRangeLookup> plan;


    public TrainingViewModel2(ProgressRepository planRepository,
                              TrainingRepository2 preferencesRepository) {
        this.planRepository = planRepository;
        this.preferencesRepository = preferencesRepository;
    }

    LiveData<DayRangeLookup> getPlan() {
        // The first call creates the LiveData and starts the request; later calls return the same
        // object without loading again, so observers attached later still get the last plan.
        if (this.plan == null) {
            this.plan = new MutableLiveData<>();
            loading.setValue(true);
            // Zips the plan overview with updateFlag(false); PlanCombiner keeps only the plan, so
            // the result waits until both finish.
            RxHelper.subscribeSingle(Single.zip(planRepository.getOverview(), preferencesRepository.updateFlag(false), PlanCombiner.INSTANCE),
                    plan -> {
                        this.plan.setValue((DayRangeLookup) plan);
                        loading.setValue(false);
                    },
                    throwable -> {
                        // On error the loading flag is cleared but plan gets no value, so
                        // observers see nothing.
                        loading.setValue(false);
                    });
        }
        return plan;
    }
}
