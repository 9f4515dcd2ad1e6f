/*
 * Shows a searchable, paged list of meal templates and reports the one the user picks to the
 * hosting activity. SearchFragment calls createSearchAdapter to build the list adapter and
 * onGetData for each page. onGetData asks the NutritionRepository for matches, then either appends
 * them or shows an empty message. The viewModel field has no setter here;
 * MealTemplateListFragmentInjector fills it, and that must happen before the first onGetData call.
 */
package com.ai.pbp.fragments.nutrition;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ai.pbp.R;
import com.ai.pbp.adapters.categories.MealTemplateRecyclerAdapter;
import com.ai.pbp.api.dto.nutrition.MealTemplateDTO;
import com.ai.pbp.fragments.SearchFragment;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;

import java.util.LinkedList;

public class MealTemplateListFragment extends SearchFragment<MealTemplateRecyclerAdapter> {
    /**
     * Package-visible so the injector in this package can assign it; it stays null until that
     * happens.
     */
    NutritionRepository viewModel;
    private MealTemplateSelectionListener listener;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host activity that implements the listener receives selections; otherwise
        // listener stays null and taps are dropped in the adapter callback below.
        if (context instanceof MealTemplateSelectionListener) {
            this.listener = (MealTemplateSelectionListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected MealTemplateRecyclerAdapter createSearchAdapter() {
        MealTemplateRecyclerAdapter mealTemplateRecyclerAdapter = new MealTemplateRecyclerAdapter(getContext(), new LinkedList<>());

        mealTemplateRecyclerAdapter.setListener(mealTemplateDTO -> {
            if (listener != null) {
                listener.onMealTemplateSelected(mealTemplateDTO);
            }
        });

        return mealTemplateRecyclerAdapter;
    }

    @Override
    protected void onGetData(String query, int limit, int offset) {
        MealTemplateRecyclerAdapter adapter = getSearchAdapter();

        AppLogger.debug("NUTRITION", String.format("onGetData MealTemplates: query=%s | limit=%d | page=%d", query, limit, offset));
        viewModel.searchMealTemplates(query, limit, offset, mealTemplates -> {
                    // offset is compared with 1, so it acts as a 1-based page number. An empty
                    // first page means nothing matched, while an empty later page just appends
                    // nothing. The message tells apart an empty query (no templates exist at all)
                    // from a non-empty one (no match).
                    if (mealTemplates.isEmpty() && offset == 1) {
                        if (TextUtils.isEmpty(query)) {
                            Integer title = R.string.nutrition_search_meal_templates_no_meal_templates_created;
                            showEmptyMessage(title);
                        } else {
                            Integer title = R.string.nutrition_search_meal_templates_no_query_matches;
                            showEmptyMessage(title);
                        }
                    } else {
                        adapter.addItems(mealTemplates);
                    }

                    // A full page means more may follow: with limit 20, 20 results keep paging and
                    // 12 results stop it.
                    setHasMoreData(mealTemplates.size() >= limit);
                }, throwable -> {
                    AppLogger.error(throwable);
                    setHasMoreData(false);
                    setErrorVisible(true);
                }
        );
    }

    public interface MealTemplateSelectionListener {
        void onMealTemplateSelected(MealTemplateDTO mealTemplateDTO);
    }
}
