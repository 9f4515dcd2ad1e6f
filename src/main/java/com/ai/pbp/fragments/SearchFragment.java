/*
 * A base for paged search screens: a RecyclerView whose results adapter is wrapped in an
 * EndlessRecyclerAdapter, which adds a loading row and reports to this fragment through
 * onLoadMore. Typing is debounced by 400 ms and then clears the list and resets paging; the
 * keyboard's search key does the same at once. Each page request goes through search, then
 * performSearch, then onGetData, which subclasses implement. They report back with setHasMoreData,
 * which turns the footer on or off, or setErrorVisible, which shows an indefinite snackbar whose
 * retry asks for the failed page again. The last loading state is stored and reapplied when the
 * fragment becomes visible.
 */
package com.ai.pbp.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.DaggerBaseFragment;
import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.adapters.EndlessRecyclerAdapter;
import com.ai.pbp.util.SimpleTextWatcher;
import com.ai.pbp.view.DrawableItemDecoration;
import com.google.android.material.snackbar.Snackbar;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action0;

public abstract class SearchFragment<T extends BaseListAdapter> extends DaggerBaseFragment implements EndlessRecyclerAdapter.OnLoadMoreListener, HasAndroidInjector {

    /**
     * The outer adapter set on the list; the subclass's own adapter is reached through
     * getDataAdapter. It is null until setupList runs.
     */
    protected EndlessRecyclerAdapter adapter;
    DispatchingAndroidInjector<Object> androidInjector;

    @BindView(R.id.common_search_recycler_view)
    protected RecyclerView recyclerView;
    @BindView(R.id.common_search_edit_text)
    protected EditText searchEditText;
    @BindView(R.id.search_info)
    protected TextView searchInfoTextView;
    @BindView(R.id.common_search_empty_view)
    protected LinearLayout emptyView;
    @BindView(R.id.common_search_empty_text_view)
    protected TextView emptyTextView;
    @BindView(R.id.actionIcon)
    protected ImageView searchIcon;
    @BindView(R.id.actionContainer)
    protected View actionContainer;
    /**
     * Bound as optional, so it is null in layouts without action_btn.
     */
    @BindView(R.id.action_btn)
    protected Button actionBtn;
    private Snackbar snackbar;
    private LinearLayoutManager layoutManager;
    private boolean loadingState;
    /**
     * Kept so onDestroyView can cancel a debounced callback that is still pending.
     */
    private DebouncedTextWatcher textWatcher;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search key resets the list immediately instead of waiting for the debounce.
        // Returning true consumes the action, so the keyboard's default handling is skipped.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                resetSearch();
                dismissDialogs();
                return true;
            }
            return false;
        });

        textWatcher = new DebouncedTextWatcher(this::onSearchTextChanged);
        searchEditText.addTextChangedListener(textWatcher);

        setupList();
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending debounced callback before the view goes away. The callback also checks
        // getView() as a second guard.
        if (textWatcher != null) {
            textWatcher.cancelPending();
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean value) {
        super.setUserVisibleHint(value);
        // Only on becoming visible: setLoading skips the UI while the fragment is hidden, so the
        // stored state is applied here.
        if (value) {
            setLoading(loadingState);
        }
    }

    /**
     * Used as the limit for every page request, including retries; subclasses may override it.
     */
    protected int getPageSize() {
        return 15;
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, so injected members exist before the
        // superclass's attach code runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    protected void reloadData(boolean loadMoreEnabled) {
        // Clears the endless adapter's loading flag, shows the footer only when more data may
        // follow, and redraws the inner list.
        adapter.setLoading(false);
        adapter.setShowFooter(loadMoreEnabled);
        getDataAdapter().notifyDataSetChanged();
    }

    /** Starts the list over for the current query: the first page loads again. */
    protected void reloadData() {
        onSearchTextChanged();
    }

    protected void retrySearch() {
        // The page that failed is asked again, and search(..., false) keeps the loaded items.
        // For example, with pages 1 and 2 shown and page 3 failed, page 3 is asked again.
        setLoading(false);
        search(getSearchText(), getPageSize(), adapter.getPage() - 1, false);
    }

    protected final void onSearchTextChanged() {
        // Unlike resetSearch, this leaves the loading state and any snackbar as they are.
        getDataAdapter().clearItems();
        adapter.reset();
    }

    protected void showEmptyMessage(Integer message) {
        // null hides the whole empty view; a string resource id shows it with that text.
        if (message == null) {
            emptyTextView.setText(null);
            emptyTextView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyTextView.setText(message);
            emptyTextView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    protected void setLoading(boolean isLoading) {
        // Stored before the getUserVisibleHint() check so the state is kept even when nothing is shown, and setUserVisibleHint can
        // reapply it.
        loadingState = isLoading;
        if (getUserVisibleHint()) {
            if (isLoading) {
                // An error replaces the empty message, and any earlier snackbar is dismissed
                // first, so only one is on screen.
                showEmptyMessage(null);
                if (snackbar != null) {
                    snackbar.dismiss();
                }
                snackbar = createRetrySnackbar();
                snackbar.show();
            } else {
                if (snackbar != null) {
                    snackbar.dismiss();
                    snackbar = null;
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    protected void setActionIcon(int iconRes) {
        // requireContext throws IllegalStateException when the fragment is not attached. Showing
        // an icon also reveals the action container.
        Drawable drawable = requireContext().getDrawable(iconRes);
        searchIcon.setImageDrawable(drawable);
        actionContainer.setVisibility(View.VISIBLE);
    }

    protected void showInfo(String info) {
        searchInfoTextView.setText(info);
        searchInfoTextView.setVisibility(View.VISIBLE);
    }

    protected void hideInfo() {
        searchInfoTextView.setVisibility(View.GONE);
    }

    protected void setupList() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        // Wraps the subclass's adapter with the item_common_loading layout for its loading row,
        // and registers this fragment as its OnLoadMoreListener.
        adapter = new EndlessRecyclerAdapter(requireContext(), createSearchAdapter(), R.layout.item_common_loading, this);
        recyclerView.setAdapter(adapter);
        DrawableItemDecoration itemDecoration = getDataAdapter().getItemDecoration();
        if (itemDecoration != null) {
            // The decoration is wrapped in SkipLoadingDecoration so the endless adapter's extra
            // row is drawn without it.
            recyclerView.addItemDecoration(new SkipLoadingDecoration(itemDecoration));
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_search_list;
    }

    protected void setActionButton(int iconRes, Action0 listener) {
        setActionIcon(iconRes);
        setActionClickListener(listener);
    }

    protected void setActionClickListener(Action0 listener) {
        // Each click calls the listener, and a later call replaces the earlier listener.
        actionContainer.setOnClickListener(v -> listener.call());
    }

    protected abstract T createSearchAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView(inflater, getLayoutId(), container);
    }

    /** Inflates and binds the list layout; subclasses add their own views to it. */
    protected View createContentView(LayoutInflater inflater, int contentLayoutId, ViewGroup container) {
        return inflateView(inflater, contentLayoutId, container);
    }

    /** Runs a search through onGetData, unless a subclass searches here itself. */
    protected void performSearch(String text, int pageSize, int itemCount) {
        onGetData(text, pageSize, itemCount);
    }

    /**
     * Loads one page for the query: the subclass adds the results to the search adapter, then
     * calls setHasMoreData (and setErrorVisible on failure).
     */
    protected void onGetData(String queryName, int limit, int page) {
    }

    protected T getSearchAdapter() {
        return getDataAdapter();
    }

    /** A page has arrived: paging goes on (the loading row shows) only while more data may follow. */
    protected void setHasMoreData(boolean hasMoreData) {
        reloadData(hasMoreData);
    }

    /** Shows (or hides) the error with its retry action. */
    protected void setErrorVisible(boolean visible) {
        setLoading(visible);
    }

    /**
     * disposeSubscriptions runs before any reset or request. With reset, the list and paging are
     * cleared and redrawn before the request is made. itemCount reaches onGetData unchanged as its
     * page argument.
     */
    protected void search(String text, int pageSize, int itemCount, boolean reset) {
        disposeSubscriptions();
        if (reset) {
            resetSearch();
            getDataAdapter().notifyDataSetChanged();
        }
        performSearch(text, pageSize, itemCount);
    }

    protected void resetSearch() {
        setLoading(false);
        getDataAdapter().clearItems();
        adapter.reset();
    }

    protected T getDataAdapter() {
        // Unchecked cast to T of the adapter held inside the endless wrapper.
        return  (T) adapter.getWrappedAdapter();
    }

    protected String getSearchText() {
        return searchEditText.getText().toString();
    }

    private Snackbar createRetrySnackbar() {
        // LENGTH_INDEFINITE keeps the error on screen until retry is tapped or setLoading
        // dismisses it.
        Snackbar snackbar = Snackbar.make(recyclerView, R.string.common_error_label, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.common_action_retry, v -> {
            // The field is cleared first, so the setLoading(false) inside retrySearch does not
            // dismiss this snackbar a second time.
            this.snackbar = null;
            if (getItemCount() == 0) {
                retrySearch();
            } else {
                retrySearch();
                // When items are already shown, the list also scrolls to the last one; with 20
                // items it scrolls to position 19.
                layoutManager.scrollToPosition(getDataAdapter().getItemCount() - 1);
            }
        });
        return snackbar;
    }

    private int getItemCount() {
        return getDataAdapter().getItemCount();
    }

    @Override
    public void onLoadMore(int itemsCount) {
        // Hides any empty message before the next page is fetched. Because reset is false, the
        // loaded items stay.
        showEmptyMessage(null);
        search(getSearchText(), getPageSize(), itemsCount, false);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    private class SkipLoadingDecoration extends DrawableItemDecoration {
        private final DrawableItemDecoration wrappedDecoration;

        private SkipLoadingDecoration(DrawableItemDecoration wrappedDecoration) {
            this.wrappedDecoration = wrappedDecoration;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public Drawable getDrawableForItem(RecyclerView.ViewHolder viewHolder, int position, int itemCount) {
            // no decoration for the loading row
            if (adapter.getItemViewType(position) == 123321) {
                return null;
            }
            return wrappedDecoration.getDrawableForItem(viewHolder, position, itemCount);
        }
    }

    private class DebouncedTextWatcher extends SimpleTextWatcher {
        private final Action0 onChange;
        /**
         * Holds one timer for the pending change; it is replaced on every keystroke.
         */
        private Timer debounceTimer;

        private DebouncedTextWatcher(Action0 onChange) {
            this.onChange = onChange;
        }


        // Runs the callback on the UI thread once typing has paused for 400 ms
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Each keystroke cancels the previous timer, so only the last change within 400 ms
            // fires. For example, typing at 0, 200 and 500 ms fires once, at 900 ms.
            if (debounceTimer != null) {
                debounceTimer.cancel();
                debounceTimer = null;
            }
            // A daemon timer, so its thread does not keep the process alive.
            final Timer timer = new Timer(true);
            debounceTimer = timer;
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // One-shot: the timer ends its thread once the task has run.
                    timer.cancel();
                    // The task runs on the timer's thread. getContext() is null once the fragment
                    // is detached, and the getView() check skips the callback after the view is
                    // destroyed.
                    Activity activity = (Activity) getContext();
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            if (getView() != null) {
                                onChange.call();
                            }
                        });
                    }
                }
            };
            debounceTimer.schedule(task, 400);
        }

        private void cancelPending() {
            if (debounceTimer != null) {
                debounceTimer.cancel();
                debounceTimer = null;
            }
        }
    }
}
