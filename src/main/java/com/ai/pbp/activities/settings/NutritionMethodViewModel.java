package com.ai.pbp.activities.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.NutritionMethodRepository;

/**
 * The user's nutrition method for the release notes list, which offers calorie-bound previews
 * only to calorie trackers. Loading shows until the stored method arrives.
 */
public class NutritionMethodViewModel extends BaseViewModel {

    private final NutritionMethodRepository repository;

    public NutritionMethodViewModel(NutritionMethodRepository repository) {
        this.repository = repository;
    }

    public LiveData<NutritionMethod> getNutritionMethod() {
        MutableLiveData<NutritionMethod> result = new MutableLiveData<>();
        loading.setValue(true);
        subscribeSafely(repository.getNutritionMethod(), method -> {
            loading.setValue(false);
            result.setValue(NutritionMethod.getByName(method == null ? null : method.getValue()));
        });
        return result;
    }
}
