/*
 * Sets up a screen whose layout holds a single vertical list. onCreate installs the layout from
 * getLayoutResId, then setupRecyclerView attaches the subclass's createAdapter result with a
 * LinearLayoutManager. getTypedAdapter returns whatever adapter the list holds, cast to the
 * subclass's adapter type.
 */
package com.ai.pbp.feature;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.adapters.BaseListAdapter;

public abstract class BaseRecyclerViewActivity<A extends BaseListAdapter> extends BaseNavigationActivity {

    @BindView(R.id.recycler_view)
    protected RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before setupRecyclerView reads recyclerView; any replacement
        // layout needs a RecyclerView with id recycler_view.
        setContentView(getLayoutResId());
        setupRecyclerView();
    }

    protected A getTypedAdapter() {
        //noinspection unchecked
        return (A) recyclerView.getAdapter();
    }

    protected void setupRecyclerView() {
        recyclerView.setAdapter(createAdapter());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    protected abstract A createAdapter();

    protected int getLayoutResId() {
        return R.layout.activity_common_recycler_view;
    }
}
