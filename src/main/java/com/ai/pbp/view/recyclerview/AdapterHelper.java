/*
 * Builds an adapter, a layout manager and an optional item decoration, then installs them on a
 * RecyclerView, leaving their creation to subclasses.
 */
package com.ai.pbp.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterHelper<T extends RecyclerView.Adapter> {

  protected final Context context;
  protected RecyclerView recyclerView;

  public AdapterHelper(Context context) {
    this.context = context;
  }

  protected abstract T createAdapter();

  protected abstract RecyclerView.LayoutManager createLayoutManager();

  protected abstract RecyclerView.ItemDecoration createItemDecoration();

  private void applyAdapter(T adapter) {
    recyclerView.setAdapter(adapter);
  }

  private void setupRecyclerView(RecyclerView recyclerView) {
    recyclerView.setHasFixedSize(true);

    applyAdapter(createAdapter());

    recyclerView.setLayoutManager(createLayoutManager());

    final RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
    // A null decoration means no decoration is added.
    if (itemDecoration != null) {
      recyclerView.addItemDecoration(itemDecoration);
    }
  }

  @SuppressWarnings("unchecked")
  public T getAdapter() {
    return (T) recyclerView.getAdapter();
  }

  public final void attach(RecyclerView recyclerView) {
    // The field is stored first because applyAdapter and getAdapter read it. Calling getAdapter
    // before attach leaves no RecyclerView to read.
    this.recyclerView = recyclerView;
    setupRecyclerView(recyclerView);
  }
}
