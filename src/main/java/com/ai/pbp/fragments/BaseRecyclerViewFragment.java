/*
 * Gives a fragment a vertical RecyclerView that is set up when the view is created: onViewCreated
 * lets the base class finish first, then builds the layout manager, the animator and the
 * subclass's adapter, and adds the adapter's item decoration if it has one. Subclasses supply the
 * adapter through createAdapter and read it back through getAdapter.
 */
package com.ai.pbp.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseFragment;
import com.ai.pbp.adapters.BaseListAdapter;
import com.ai.pbp.view.DrawableItemDecoration;

public abstract class BaseRecyclerViewFragment<T extends BaseListAdapter> extends BaseFragment {

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();

    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.scrollToPosition(0);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(false);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        // createAdapter is called on every onViewCreated, so each newly created view gets whatever
        // adapter the subclass returns at that moment.
        T adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        DrawableItemDecoration itemDecoration = adapter.getItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    protected abstract T createAdapter();

    protected T getAdapter() {
        // Unchecked cast to T of the adapter set in setupRecyclerView; before that runs it is
        // null.
        return (T) recyclerView.getAdapter();
    }

}
