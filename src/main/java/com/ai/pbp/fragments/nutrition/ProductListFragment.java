/*
 * Lists nutrition products to pick from. An empty query shows one unpaged list from the repository
 * under an info line, and any other query shows paged search results. Taps and the barcode button
 * go to a ProductListFragmentListener host, and a second button opens
 * NutritionProductCreateActivity. Rows of type CUSTOM can be swiped away; this asks the repository
 * to delete the product, and the row is removed only when the response reports success.
 * ProductListFragmentInjector assigns viewModel, and every data load and every deletion needs it.
 */
package com.ai.pbp.fragments.nutrition;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.ai.pbp.R;
import com.ai.pbp.activities.nutrition.NutritionProductCreateActivity;
import com.ai.pbp.adapters.categories.IngredientTemplateAdapter;
import com.ai.pbp.api.dto.nutrition.IngredientTemplate;
import com.ai.pbp.api.dto.nutrition.IngredientType;
import com.ai.pbp.fragments.SearchFragment;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.SwipeToDeleteCallback;
import com.ai.pbp.viewmodel.nutrition.NutritionRepository;
import com.google.android.material.snackbar.Snackbar;

import java.util.LinkedList;

import rx.functions.Action1;

public class ProductListFragment extends SearchFragment<IngredientTemplateAdapter> {
    NutritionRepository viewModel;
    private ProductListFragmentListener listener;

    /**
     * Loads the list for an empty query in a single request. setHasMoreData(false) is called on
     * both success and error, so no further page is ever requested for it.
     */
    private void loadMostUsedProducts() {
        viewModel.getIngredientTemplates(ingredientTemplate -> {
            if (ingredientTemplate.isEmpty()) {
                showEmptyState();
            } else {
                getSearchAdapter().addItems(ingredientTemplate);
            }
            setHasMoreData(false);
        }, throwable -> {
            AppLogger.error(throwable);
            setHasMoreData(false);
            setErrorVisible(true);
        });
    }

    private void searchProducts(String queryName, int limit, int pageNum) {
        viewModel.searchIngredientTemplates(queryName, limit, pageNum, ingredientTemplate -> {
            // pageNum is 1-based: only an empty first page shows the empty state. An empty later
            // page adds nothing and ends paging through the size check below.
            boolean hasNoResults = (ingredientTemplate.isEmpty() && pageNum == 1);
            if (hasNoResults) {
                showEmptyState();
            } else {
                getSearchAdapter().addItems(ingredientTemplate);
            }
            // With limit 25, 25 results keep paging and 10 results stop it.
            setHasMoreData(ingredientTemplate.size() >= limit);
        }, throwable -> {
            AppLogger.error(throwable);
            setHasMoreData(false);
            setErrorVisible(true);
        });
    }

    private void showEmptyState() {
        Integer emptyMessage = R.string.nutrition_search_products_empty_state;
        showEmptyMessage(emptyMessage);
    }

    @Override
    protected void onGetData(String queryName, int limit, int pageNum) {
        // The load is posted to the current thread's looper rather than run inline, so it happens
        // after onGetData has returned.
        new Handler().post(() -> {
            // TextUtils.isEmpty treats null and "" alike. Either one switches from search to the
            // unfiltered list and shows the info line; a non-empty query hides that line.
            if (TextUtils.isEmpty(queryName)) {
                Integer searchByTitle = R.string.jouw_meest_gebruikte_producten;
                showInfo(getString(searchByTitle));
                loadMostUsedProducts();
            } else {
                hideInfo();
                searchProducts(queryName, limit, pageNum);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ProductListFragmentListener) {
            this.listener = (ProductListFragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only custom products can be swiped away and deleted
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(requireContext()) {
            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                IngredientTemplateAdapter adapter = getSearchAdapter();
                int adapterPosition = viewHolder.getAdapterPosition();

                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
                // removed or rebound, so get may throw. The exception is logged and the row is
                // left unmoved for that frame.
                try {
                    IngredientTemplate template = adapter.getItems().get(adapterPosition);
                    // Calling super only for CUSTOM rows is what lets those rows follow the
                    // finger; rows of other types never visibly move.
                    if (template.getType() == IngredientType.CUSTOM) {
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    }
                } catch (IndexOutOfBoundsException exception) {
                    AppLogger.error(exception);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int adapterPosition = viewHolder.getAdapterPosition();
                IngredientTemplateAdapter adapter = getSearchAdapter();
                // The position is read once here and captured by the callbacks below, which notify
                // the adapter at this same index when the result arrives.
                IngredientTemplate template = adapter.getItems().get(adapterPosition);

                if (template.getType() != IngredientType.CUSTOM) {
                    return;
                }

                // On a failed request the indefinite snackbar stays until it is dismissed, and
                // notifyItemChanged redraws the swiped row back in its place.
                Action1<Throwable> onError = e -> {
                    Snackbar.make(ProductListFragment.this.recyclerView, R.string.common_error_label, Snackbar.LENGTH_INDEFINITE).show();
                    adapter.notifyItemChanged(adapterPosition);
                };
                viewModel.deletePersonalProduct(template.getProductId(), dto -> {
                    // A response that arrives but does not report success gets the same snackbar
                    // and redraw as a request that fails outright.
                    if (dto.getResponse().isSuccess()) {
                        adapter.removeItem(template);
                        adapter.notifyItemRemoved(adapterPosition);
                    } else {
                        Snackbar.make(ProductListFragment.this.recyclerView, R.string.common_error_label, Snackbar.LENGTH_INDEFINITE).show();
                        adapter.notifyItemChanged(adapterPosition);
                    }
                }, onError);
            }
        };

        new ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(recyclerView);
    }

    @Override
    protected IngredientTemplateAdapter createSearchAdapter() {
        IngredientTemplateAdapter ingredientTemplateAdapter = new IngredientTemplateAdapter(getContext(), new LinkedList<>());

        // Selections reach the host only when it implements ProductListFragmentListener; otherwise
        // they are dropped.
        ingredientTemplateAdapter.setListener(ingredient -> {
            if (listener != null) {
                listener.onProductSelected(ingredient);
            }
        });

        return ingredientTemplateAdapter;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, int contentLayoutId, ViewGroup container) {
        View view = super.createContentView(inflater, contentLayoutId, container);

        // The barcode icon needs a listening host. Without one, the click is logged as an error
        // instead of being ignored silently.
        setActionButton(R.drawable.barcode50, () -> {
            if (listener != null) {
                listener.onBarcodeClicked();
            } else {
                AppLogger.error(new RuntimeException("Fragment Parent not attached in NutritionProductListFragment, and icon click has not been handled"));
            }
        });

        actionBtn.setVisibility(View.VISIBLE);
        actionBtn.setText("Nieuw product aanmaken");
        // The debouncing listener keeps rapid repeated taps from starting the create screen more
        // than once.
        actionBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // startActivityForResult is called on requireActivity(), so result code 333 is handled there,
                // not in this fragment.
                Context context = ProductListFragment.this.requireActivity();
                Intent intent = NutritionProductCreateActivity.createIntent(context);
                ProductListFragment.this.requireActivity().startActivityForResult(intent, 333);
            }
        });

        return view;
    }

    public interface ProductListFragmentListener {
        void onProductSelected(IngredientTemplate ingredient);

        void onBarcodeClicked();
    }
}
