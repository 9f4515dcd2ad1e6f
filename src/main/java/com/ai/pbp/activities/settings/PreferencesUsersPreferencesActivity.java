package com.ai.pbp.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.feature.changeplan.ChangePlanListActivity;

import app.binding.UserPreferencesBinding;

/**
 * The user's personal preferences: the nutrition method in use, and the way to change the plan.
 */
public class PreferencesUsersPreferencesActivity extends BaseDaggerActivity {

    ViewModelProvider.Factory viewModelFactory;

    public static Intent newIntent(Context context) {
        return new Intent(context, PreferencesUsersPreferencesActivity.class);
    }

    /**
     * Sets the view model factory, as the component does before onCreate.
     */
    public static void injectViewModelFactory(PreferencesUsersPreferencesActivity instance, ViewModelProvider.Factory factory) {
        instance.viewModelFactory = factory;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserPreferencesBinding binding = UserPreferencesBinding.inflate(getLayoutInflater(), findViewById(android.R.id.content), true);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.preferences_main_personal_preferences);

        binding.nutritionMethod.getTextView1().setText(R.string.preferences_user_preferences_nutrition_method);
        NutritionMethodViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(NutritionMethodViewModel.class);
        viewModel.getNutritionMethod().observe(this, method ->
                binding.nutritionMethod.getTextView2().setText(method == null ? "" : method.getKey()));
        binding.planChange.setInteractionHandler(() -> startActivity(ChangePlanListActivity.Navigator.newIntent(this)));
    }
}
