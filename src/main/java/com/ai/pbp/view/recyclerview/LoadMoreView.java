/*
 * Lists items with a loading footer by wrapping a subclass-supplied adapter in an
 * EndlessRecyclerAdapter and installing it through an AdapterHelper. The subclass hooks for the
 * adapter, listener, decoration and layout manager run only when attach is called, not in the
 * constructor. The adapter field stays null until then.
 */
package com.ai.pbp.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.pbp.R;
import com.ai.pbp.adapters.EndlessRecyclerAdapter;

public abstract class LoadMoreView {

  protected EndlessRecyclerAdapter adapter;

  protected final Context context;

  private final AdapterHelper<EndlessRecyclerAdapter> helper;

  public LoadMoreView(Context context, boolean layoutable) {
    this.context = context;

    helper = new AdapterHelper<EndlessRecyclerAdapter>(context) {

      @Override
      protected RecyclerView.ItemDecoration createItemDecoration() {
        return LoadMoreView.this.createItemDecoration();
      }

      @Override
      protected RecyclerView.LayoutManager createLayoutManager() {
        return LoadMoreView.this.createLayoutManager();
      }

      @Override
      protected EndlessRecyclerAdapter createAdapter() {
        // The field is set here as a side effect, so subclasses can reach the wrapper after
        // attach.
        adapter = new EndlessRecyclerAdapter(
            context,
            LoadMoreView.this.createAdapter(),
            R.layout.item_common_loading,
            LoadMoreView.this.createListener(),
            layoutable);
        adapter.setShowFooter(true);
        adapter.setLoading(false);

        return adapter;
      }
    };
  }

  protected abstract RecyclerView.ItemDecoration createItemDecoration();

  protected abstract RecyclerView.Adapter createAdapter();

  protected abstract EndlessRecyclerAdapter.OnLoadMoreListener createListener();

  protected LinearLayoutManager createLayoutManager() {
    final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    // Stacking from the end fills the list from the bottom when its items don't fill the view.
    layoutManager.setStackFromEnd(true);
    return layoutManager;
  }

  public RecyclerView.Adapter getAdapter() {
    // Returns the inner adapter from getWrappedAdapter, not the EndlessRecyclerAdapter wrapper,
    // and works only after attach.
    return helper.getAdapter().getWrappedAdapter();
  }

  public RecyclerView getRecyclerView() {
    return helper.recyclerView;
  }

  public final void attach(RecyclerView recyclerView) {
    helper.attach(recyclerView);
  }
}
