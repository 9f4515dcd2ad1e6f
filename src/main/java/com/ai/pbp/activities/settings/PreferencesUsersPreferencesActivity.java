/*
 * Keeps the four choices in fields and seeds them from the stored user, the nutrition method view
 * model, the meal types request and the allergy repository, redrawing the rows through showValues
 * whenever any source arrives. Each chooser returns through a launcher or the allergy picker's
 * callback, which updates its field and calls save, and save needs both the meal types and the
 * allergies to be loaded. Enum values travel to and from the radio choosers as ordinals, so the
 * order of each string array must match the order of its enum.
 */
package com.ai.pbp.activities.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.api.dto.MealTypesDTO;
import com.ai.pbp.api.dto.nutrition.AllergyDTO;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.database.model.nutrition.NutritionModel;
import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.feature.changeplan.ChangePlanListActivity;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.UserApiClient;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;
import com.ai.pbp.viewmodel.preferences.BooleanRecord;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.binding.UserPreferencesBinding;
import app.model2.UserProfile;
import app.network.Converter2;
import app.rx.RxHelper;
import app.ui.dialogs.allergy.AllergyPicker;
import app.ui.dialogs.allergy.AllergyPickerPresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The user's personal preferences: the nutrition method, the calorie tracker's meals, the
 * allergies and who gives the training instructions, each changed on its own chooser and saved on
 * the server with the others (savePersonalPreferences); and the way to change the plan.
 */
public class PreferencesUsersPreferencesActivity extends BaseDaggerActivity {

    /**
     * Set by injectViewModelFactory. It must be in place before onCreate, which builds the view
     * model with it.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds the meal types request and every save. It is disposed in onDestroy, so no callback
     * reaches a destroyed screen.
     */
    private final CompositeDisposable saving = new CompositeDisposable();
    private UserPreferencesBinding binding;
    private UserModelImpl user;
    private NutritionModel.NutritionMethod method = NutritionModel.NutritionMethod.CALTRACK;
    private UserModel.Gender trainingInstructions = UserModel.Gender.FEMALE;
    private List<Long> allergies = new ArrayList<>();
    /**
     * Stays false until the repository callback has run. save refuses to send while it is false,
     * since it would otherwise send an empty allergy list.
     */
    private boolean allergiesLoaded;
    /**
     * Maps id to name for every known allergy, filled once from the repository in its order.
     */
    private final Map<Long, String> allergyNames = new LinkedHashMap<>();
    private AllergyPicker allergyPicker;
    private MealTypesDTO mealTypes;

    /**
     * The launchers are registered as field initializers because the Activity Result API requires
     * registration before the activity is started.
     */
    private final ActivityResultLauncher<Intent> methodLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // The returned id is the ordinal: picking the second label gives 1, and
                    // NutritionModel.NutritionMethod.values()[1] becomes the new method. The
                    // current ordinal is passed along as the second argument.
                    method = NutritionModel.NutritionMethod.values()[PreferencesRadioButtonsActivity.getSelectedId(result.getData(), method.ordinal())];
                    save();
                }
            });
    private final ActivityResultLauncher<Intent> instructionsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    trainingInstructions = UserModel.Gender.values()[PreferencesRadioButtonsActivity.getSelectedId(result.getData(), trainingInstructions.ordinal())];
                    save();
                }
            });
    private final ActivityResultLauncher<Intent> mealTypesLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onMealTypesResult);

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
        // Inflates into the content view and attaches the layout, so it is shown without a
        // setContentView call.
        binding = UserPreferencesBinding.inflate(getLayoutInflater(), findViewById(android.R.id.content), true);
        setSupportActionBar(binding.toolbarLayout.toolbar);
        // The toolbar was set just above, so getSupportActionBar does not return null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.preferences_main_personal_preferences);

        binding.nutritionMethod.getTextView1().setText(R.string.preferences_user_preferences_nutrition_method);
        binding.nutritionMeals.getTextView1().setText(R.string.preferences_user_preferences_nutrition_meals);
        binding.nutritionAllergies.getTextView1().setText(R.string.preferences_user_preferences_nutrition_allergies);
        binding.trainingInstructions.getTextView1().setText(R.string.preferences_user_preferences_training_instructions);

        NutritionMethodViewModel viewModel = ViewModelProviders.of(this, viewModelFactory).get(NutritionMethodViewModel.class);
        // The observer runs on each change of the stored method. HAND_PALM maps to HAND and every
        // other value to CALTRACK, while null keeps the current method but still redraws.
        viewModel.getNutritionMethod().observe(this, stored -> {
            if (stored != null) {
                method = stored == NutritionMethod.HAND_PALM ? NutritionModel.NutritionMethod.HAND : NutritionModel.NutritionMethod.CALTRACK;
            }
            showValues();
        });
        user = new UserModelImpl(this);
        // The training instructions stay FEMALE unless the stored profile has a gender.
        if (user.getStatus() != null && user.getStatus().getGender() != null) {
            trainingInstructions = user.getStatus().getGender();
        }
        saving.add(RxHelper.subscribeSingle(UserApiClient.ApiCalls.getUserMealTypes(), response -> {
            // Only the calorie tracker's meal types are kept. Until they arrive, the meals row
            // shows no value and tapping it does nothing.
            mealTypes = response.data.getCalorieTrackerMealTypes();
            showValues();
        }, AppLogger::error));
        NutritionRepository nutrition = new NutritionRepository(getApplicationContext());
        nutrition.getAllergies(all -> {
            // Every allergy gets a name entry; those mapped to true are the user's current
            // allergies and are added to the list in the map's order.
            for (Map.Entry<AllergyDTO, Boolean> each : all.entrySet()) {
                allergyNames.put(each.getKey().getId(), each.getKey().getName());
                if (each.getValue()) {
                    allergies.add(each.getKey().getId());
                }
            }
            allergiesLoaded = true;
            showValues();
        }, AppLogger::error);
        // loadAllergies passes the built picker to its callback, which keeps it. Confirming the
        // picker replaces the list with its selection and saves.
        new AllergyPickerPresenter(this, R.string.preferences_user_preferences_nutrition_allergies, () -> {
            allergies = allergyPicker.getSelectedIds();
            save();
        }, nutrition).loadAllergies(picker -> allergyPicker = picker);
        // Draws the defaults right away; each source redraws again when it arrives.
        showValues();

        binding.nutritionMethod.setOnClickListener(v -> methodLauncher.launch(PreferencesRadioButtonsActivity.createIntent(this,
                getString(R.string.preferences_user_preferences_nutrition_method),
                records(R.array.preferences_user_preferences_nutrition_methods, method.ordinal()))));
        binding.nutritionMeals.setOnClickListener(v -> {
            if (mealTypes != null) {
                mealTypesLauncher.launch(PreferencesUserMealTypesActivity.createIntent(this, mealTypes));
            }
        });
        binding.nutritionAllergies.setOnClickListener(v -> {
            if (allergyPicker != null) {
                allergyPicker.show();
            }
        });
        binding.trainingInstructions.setOnClickListener(v -> instructionsLauncher.launch(PreferencesRadioButtonsActivity.createIntent(this,
                getString(R.string.preferences_user_preferences_training_instructions),
                records(R.array.preferences_user_preferences_training_instructions_givers, trainingInstructions.ordinal()))));
        // Changing the plan only opens its own list and does not go through save.
        binding.planChange.setInteractionHandler(() -> startActivity(ChangePlanListActivity.Navigator.newIntent(this)));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending requests and their callbacks.
        saving.dispose();
        super.onDestroy();
    }

    private void onMealTypesResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The returned meal types replace the current ones, which are passed in as well, and
            // are then sent with the other preferences.
            mealTypes = PreferencesUserMealTypesActivity.getResultMealTypes(result.getData(), mealTypes);
            save();
        }
    }

    /** The choices of a chooser, one a label of the array, the one at checked checked. */
    private List<BooleanRecord> records(int labels, int checked) {
        List<BooleanRecord> records = new ArrayList<>();
        String[] titles = getResources().getStringArray(labels);
        for (int i = 0; i < titles.length; i++) {
            // Each record's id is its index in the array, which is the ordinal the launchers turn
            // back into an enum. With checked set to 1, only the second record starts checked.
            records.add(new BooleanRecord(i, titles[i], i == checked));
        }
        return records;
    }

    private void showValues() {
        // Indexes the label array by ordinal, so the array must have an entry for every enum
        // value.
        binding.nutritionMethod.getTextView2().setText(getResources().getStringArray(
                R.array.preferences_user_preferences_nutrition_methods)[method.ordinal()]);
        if (mealTypes != null) {
            // Fills the two placeholders of the meals string, with the non-training names first
            // and the training names second, each joined with commas.
            binding.nutritionMeals.getTextView2().setText(getString(R.string.preferences_user_preferences_meals_value,
                    names(mealTypes.getNonTrainingMealTypes()), names(mealTypes.getTrainingMealTypes())));
        }
        List<String> allergyList = new ArrayList<>();
        for (Long id : allergies) {
            allergyList.add(allergyNames.get(id));
        }
        // An empty allergy list shows the none label instead of empty text.
        binding.nutritionAllergies.getTextView2().setText(allergyList.isEmpty()
                ? getString(R.string.preferences_user_preferences_none) : TextUtils.join(", ", allergyList));
        binding.trainingInstructions.getTextView2().setText(getResources().getStringArray(
                R.array.preferences_user_preferences_training_instructions_givers)[trainingInstructions.ordinal()]);
    }

    private static String names(List<MealTypeDTO> types) {
        List<String> names = new ArrayList<>();
        for (MealTypeDTO type : types) {
            names.add(type.getName());
        }
        return TextUtils.join(", ", names);
    }

    /**
     * Saves all four preferences on the server; once it took them, the allergies and the training
     * instructions are stored as the sync stores them (the method by savePersonalPreferences
     * itself; the meals are read from the server) and shown.
     */
    private void save() {
        // The meal types and the allergy list are both sent in full, so nothing is sent until both
        // have loaded. A change made earlier only shows the error toast, and its field keeps the
        // new value.
        if (mealTypes == null || !allergiesLoaded) {
            Toast.makeText(this, R.string.common_error_label, Toast.LENGTH_LONG).show();
            return;
        }
        List<Integer> allergyIds = new ArrayList<>();
        for (Long id : allergies) {
            // The API takes int ids, and intValue keeps only the low 32 bits of each Long.
            allergyIds.add(id.intValue());
        }
        saving.add(UserApiClient.savePersonalPreferences(trainingInstructions, method, allergyIds, mealTypes, Converter2.DEFAULT,
                saved -> {
                    // Local storage is updated only after the server accepted the save. On
                    // failure, the fields still hold the new values while the stored user does
                    // not.
                    store(allergyIds);
                    showValues();
                    Toast.makeText(this, R.string.common_save_success, Toast.LENGTH_SHORT).show();
                },
                error -> {
                    AppLogger.error(error);
                    Toast.makeText(this, R.string.common_error_label, Toast.LENGTH_LONG).show();
                }));
    }

    private void store(List<Integer> allergyIds) {
        user.setAllergies(allergyIds);
        UserProfile status = user.getStatus();
        // With no stored profile, the training instructions are not stored locally, though the
        // allergies still are.
        if (status != null) {
            status.setGender(trainingInstructions);
            user.setStatus(status);
        }
    }
}
