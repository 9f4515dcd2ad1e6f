/*
 * Lets the user fill a fixed number of meal-type slots for one DayType. onCreate reads the user's
 * current types from the arguments and loads every meal type from a NutritionRepositoryImpl.
 * onViewCreated turns the current types into slots, padded with empty ones up to the configured
 * maximum. Tapping a slot opens a picker over all types, with a clear option when allowed. Each
 * change reports the filled slots and the day type to the host if it implements MealTypesListener.
 * newInstance must be used so that the arguments exist.
 */
package com.ai.pbp.fragments.mealtypes;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.ai.pbp.R;
import com.ai.pbp.adapters.categories.MealTypeDropDownAdapter;
import com.ai.pbp.adapters.preferences.PreferencesNutritionMealTypeAdapter;
import com.ai.pbp.api.dto.DayType;
import com.ai.pbp.api.dto.nutrition.MealTypeDTO;
import com.ai.pbp.database.model.nutrition.NutritionRepositoryImpl;
import com.ai.pbp.fragments.BaseRecyclerViewFragment;
import com.ai.pbp.viewmodel.preferences.MealTypeViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

public class MealTypesFragment extends BaseRecyclerViewFragment<PreferencesNutritionMealTypeAdapter>
        implements PreferencesNutritionMealTypeAdapter.OnMealTypeSelectedListener
{

    /**
     * Every meal type from the repository. It is the list shown in the picker, and the dialog's
     * index is read back from this same list.
     */
    private final List<MealTypeDTO> availableMealTypes = new ArrayList<>();
    /**
     * Initial selection from the arguments, read only when the slots are built; later edits live
     * in the adapter's view models, not here.
     */
    private final List<MealTypeDTO> selectedMealTypes = new ArrayList<>();
    private MealTypesListener listener;

    /**
     * Keeps slot order and skips empty slots, e.g. slots [A, empty, B] give [A, B].
     */
    private List<MealTypeDTO> extractMealTypes(List<MealTypeViewModel> mealTypeViewModels) {
        List<MealTypeDTO> mealTypeDtos = new ArrayList<>();
        for (MealTypeViewModel mealTypeViewModel : mealTypeViewModels) {
            MealTypeDTO mealTypeDto = mealTypeViewModel.getValue().getMealType();
            if (mealTypeDto != null) mealTypeDtos.add(mealTypeDto);
        }
        return mealTypeDtos;
    }

    // fills the preselected meal types first and pads the rest with empty slots up to maxCount
    private List<MealTypeViewModel> buildSlots(List<MealTypeDTO> preselectedMealTypes, int maxCount) {
        // Example: 3 preselected types and a maximum of 5 give slots 0 to 2 filled and slots 3 to
        // 4 empty. If more types than the maximum are preselected, all are kept and no padding is
        // added.
        List<MealTypeViewModel> mealTypeViewModels = new ArrayList<>(preselectedMealTypes.size());

        // The index is shared by both loops, so empty slots continue the numbering where the
        // filled ones stop.
        int i = 0;
        for (i = 0; i < preselectedMealTypes.size(); i++) {
            MealTypeViewModel mealTypeViewModel = new MealTypeViewModel(new MealTypeViewModel.MealTypeArgs(i, preselectedMealTypes.get(i)));
            mealTypeViewModels.add(mealTypeViewModel);
        }
        for (; i < maxCount; i++) {
            MealTypeViewModel mealTypeViewModel = new MealTypeViewModel(new MealTypeViewModel.MealTypeArgs(i, null));
            mealTypeViewModels.add(mealTypeViewModel);
        }

        return mealTypeViewModels;
    }

    public static MealTypesFragment newInstance(List<MealTypeDTO> availableMealTypes, DayType dayType) {
        MealTypesFragment mealTypesFragment = new MealTypesFragment();
        Bundle args = new Bundle(2);
        args.putParcelable("EXTRA_USER_MEAL_TYPES", Parcels.wrap(availableMealTypes));
        args.putSerializable("EXTRA_DAY_TYPE", dayType);
        mealTypesFragment.setArguments(args);
        return mealTypesFragment;
    }

    /**
     * Returns true when the filled slot count is at or below the minimum. For example, with a
     * minimum of 3, four filled slots give false and three give true.
     */
    private boolean hasMinimumMealTypes() {
        int minMealTypesCount = getResources().getInteger(R.integer.nutrition_calorie_tracker_min_meal_types_count);
        return extractMealTypes(getAdapter().getItems()).size() <= minMealTypesCount;
    }

    /**
     * The full current list is rebuilt from the adapter each time, so the listener gets the whole
     * selection rather than a change; the day type is read back from the arguments.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onMealTypesChanged(extractMealTypes(getAdapter().getItems()), (DayType) getArguments().getSerializable("EXTRA_DAY_TYPE"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The slots come from selectedMealTypes, which onCreate fills from the arguments.
        List<MealTypeViewModel> mealTypeViewModels = buildSlots(
                selectedMealTypes,
                getResources().getInteger(R.integer.nutrition_calorie_tracker_max_meal_types_count)
        );
        getAdapter().addItems(mealTypeViewModels);
    }

    @Override
    public void onSelected(MealTypeViewModel mealTypeViewModel, int adapterPosition) {
        MealTypeDropDownAdapter adapter = new MealTypeDropDownAdapter(requireContext(), availableMealTypes);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setAdapter(adapter, (dialog, which) -> {
                    PreferencesNutritionMealTypeAdapter meelTypeViewModelAdapter = getAdapter();
                    meelTypeViewModelAdapter.getItem(adapterPosition).getValue().withMealType(availableMealTypes.get(which));
                    meelTypeViewModelAdapter.notifyItemChanged(adapterPosition);
                    notifyListener();
                });

        // Clearing is offered only for a filled slot while more slots are filled than the minimum.
        // One clear can then bring the count down to the minimum but never below it.
        if (mealTypeViewModel.getValue().getMealType() != null && !hasMinimumMealTypes()) {
            builder.setNegativeButton(R.string.common_clear_selection, (dialog, which) -> {
                PreferencesNutritionMealTypeAdapter meelTypeViewModelAdapter = getAdapter();
                meelTypeViewModelAdapter.getItem(adapterPosition).getValue().withMealType(null);
                meelTypeViewModelAdapter.notifyItemChanged(adapterPosition);
                notifyListener();
            });
        }

        builder.show();
    }

    @Override
    protected PreferencesNutritionMealTypeAdapter createAdapter() {
        // Registering this fragment as the adapter's listener is what routes slot taps to
        // onSelected.
        PreferencesNutritionMealTypeAdapter adapter = new PreferencesNutritionMealTypeAdapter(requireContext());
        adapter.setListener(this);
        return adapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host Context that implements MealTypesListener is kept; otherwise listener stays
        // null and changes are not reported.
        if (context instanceof MealTypesListener) {
            listener = (MealTypesListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Parcelable userMealTypeParcelable = getArguments().getParcelable("EXTRA_USER_MEAL_TYPES");
        List<MealTypeDTO> userMealTypes = Parcels.unwrap(userMealTypeParcelable);
        // Throws if the arguments carry no list; without newInstance, getArguments itself would be
        // null here.
        selectedMealTypes.addAll(Objects.requireNonNull(userMealTypes));

        // The list of all meal types is loaded right here in onCreate, before any view exists, so
        // onSelected can rely on it being filled.
        NutritionRepositoryImpl repository = new NutritionRepositoryImpl(requireContext());
        List<MealTypeDTO> mealTypes = repository.getMealTypeDtos();
        availableMealTypes.addAll(mealTypes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, R.layout.fragment_preferences_nutrition_meal_types, container);
    }

    public interface MealTypesListener {

        void onMealTypesChanged(List<MealTypeDTO> newSelectedMealTypes, DayType forDayType);
    }
}
