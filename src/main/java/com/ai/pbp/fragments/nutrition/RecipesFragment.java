/*
 * Shows paged recipe search results, optionally limited to one meal type and filtered by allergies
 * chosen in an AllergyPicker. The meal type comes from the fragment arguments, where -1 means any
 * type. onCreate starts loading allergies through AllergyPickerPresenter and hands it
 * reloadResults to call back. Once the picker arrives, it is kept as the active filter and the
 * filter menu item is enabled; choosing that item opens the picker. Recipe actions are forwarded
 * to a RecipesFragmentListener host. RecipeListFragmentInjector must assign viewModel before
 * onCreate runs.
 */
package com.ai.pbp.fragments.nutrition;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.ai.pbp.R;
import com.ai.pbp.adapters.categories.RecipeRecyclerAdapter;
import com.ai.pbp.api.dto.nutrition.RecipeDTO;
import com.ai.pbp.fragments.SearchFragment;
import com.ai.pbp.holders.nutrition.RecipeRecyclerViewHolder;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

import app.ui.dialogs.allergy.AllergyPicker;
import app.ui.dialogs.allergy.AllergyPickerPresenter;

import java.util.LinkedList;
import java.util.List;

public class RecipesFragment extends SearchFragment<RecipeRecyclerAdapter> {

    /**
     * -1 is the value that onGetData later turns into "no meal type".
     */
    public static RecipesFragment newInstance() {
        return newInstanceForMealType(-1);
    }

    public static RecipesFragment newInstanceForMealType(long mealTypeId) {
        RecipesFragment fragment = new RecipesFragment();
        Bundle args = new Bundle(2);
        // onCreate reads this value back under the same key.
        args.putLong("NutritionRecipeListFragment.EXTRA_MEAL_TYPE_ID", mealTypeId);
        fragment.setArguments(args);

        return fragment;
    }

    NutritionRepository viewModel;

    private RecipesFragmentListener listener;
    private AllergyPicker activeFilter;
    /**
     * Also serves as the getLong default in onCreate, so a missing key keeps -1.
     */
    private long mealTypeId = -1;

    @Override
    protected RecipeRecyclerAdapter createSearchAdapter() {
        RecipeRecyclerAdapter recipeRecyclerAdapter = new RecipeRecyclerAdapter(requireContext(), R.layout.item_nutrition_recipe, new LinkedList<>());

        recipeRecyclerAdapter.setListener(new RecipeRecyclerViewHolder.RecipeClickListener() {
            @Override
            public void onOpenRecipe(RecipeDTO item) {
                if (listener != null) {
                    listener.onRecipeClicked(item);
                }
            }

            @Override
            public void onPlayVideo(RecipeDTO item) {
                if (listener != null) {
                    listener.onRecipeLongClicked(item);
                }
            }
        });
        return recipeRecyclerAdapter;
    }

    @Override
    protected void onGetData(String queryName, int limit, int offset) {
        RecipeRecyclerAdapter adapter = getSearchAdapter();

        AppLogger.debug("NUTRITION", String.format("onGetData Recipes: query=%s | limit=%d | page=%d", queryName, limit, offset));

        // allergies stays null, meaning no allergy filter, until the picker has loaded. The
        // selected ids are read on every call, so each page uses the picker's current selection.
        List<Long> allergies = null;
        if (activeFilter != null) {
            allergies = activeFilter.getSelectedIds();
        }

        // -1 is sent as null so the repository does not restrict results to a meal type.
        viewModel.searchRecipes(queryName, limit, offset, mealTypeId == -1 ? null : mealTypeId, allergies, recipes -> {
            // offset acts as a 1-based page here: only an empty first page shows the no-match
            // message.
            if (recipes.isEmpty() && offset == 1) {
                Integer title = R.string.nutrition_search_recipes_no_query_matches;
                showEmptyMessage(title);
            } else {
                adapter.addItems(recipes);
            }

            // With limit 20, 20 recipes request another page and 5 stop paging.
            setHasMoreData(recipes.size() >= limit);
        }, throwable -> {
            AppLogger.error(throwable);
            setHasMoreData(false);
            setErrorVisible(true);
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RecipesFragmentListener) {
            this.listener = (RecipesFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the field's -1 when the arguments lack the key.
        mealTypeId = getArguments().getLong("NutritionRecipeListFragment.EXTRA_MEAL_TYPE_ID", mealTypeId);
        // Runs on every creation. It hands viewModel to the presenter, so the field must already
        // be injected.
        showAllergyFilterDialog();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            // The null check covers a tap that arrives before the picker has been set.
            if (activeFilter != null) {
                activeFilter.show();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void showAllergyFilterDialog() {
        final NutritionRepository repository = viewModel;
        new AllergyPickerPresenter(requireContext(),
                R.string.nutrition_recipes_allergy_filter_dialog_title,
                this::reloadResults, repository)
                .loadAllergies(picker -> {
                    activeFilter = picker;
                    setHasOptionsMenu(true); // Now that we have a filter we will also alter the menu.
                    // invalidateOptionsMenu makes the activity rebuild its menu now, which calls
                    // onCreateOptionsMenu and adds the filter item.
                    getActivity().invalidateOptionsMenu();
                });
    }

    /**
     * Handed to AllergyPickerPresenter as this::reloadResults and simply delegates to reloadData
     * from SearchFragment.
     */
    protected void reloadResults() {
        reloadData();
    }

    public interface RecipesFragmentListener {
        void onRecipeClicked(RecipeDTO recipeDTO);

        void onRecipeLongClicked(RecipeDTO recipeDTO);
    }
}
