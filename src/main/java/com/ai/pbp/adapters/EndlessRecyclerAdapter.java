package com.ai.pbp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/*
 *Creates a RecylerView adapter that loads the view when we reach
 * the end of the list
 */
public class EndlessRecyclerAdapter extends DelegatingAdapter {
    protected final Context context;
    /**
     * Must not equal any view type of the wrapped adapter, or that item would be treated as the
     * footer.
     */
    private static final int VIEW_TYPE_FOOTER = 123321;

    private final int footerLayoutId;
    private final OnLoadMoreListener loadMoreListener;

    private boolean loading = false; //whether the next page is currently being loaded

    private boolean showFooter = true;

    /**
     * The next page number handed to onLoadMore. It starts at 1 and goes up by one per request.
     */
    private int page = 1;

    public EndlessRecyclerAdapter(Context context, RecyclerView.Adapter adapter, int footerLayoutId, OnLoadMoreListener loadMoreListener) {
        this(context, adapter, footerLayoutId, loadMoreListener, false);
    }

    public EndlessRecyclerAdapter(Context context, RecyclerView.Adapter adapter, int footerLayoutId, OnLoadMoreListener loadMoreListener, boolean forwardObservers) {
        super(adapter, forwardObservers);
        this.context = context;
        this.footerLayoutId = footerLayoutId;
        this.loadMoreListener = loadMoreListener;
    }

    /*
    Creates a footer implementation when viewtype is VIEW_TYPE_FOOTER
     */
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        return new FooterViewHolder(LayoutInflater.from(context).inflate(footerLayoutId, parent, false));
    }

    public int getPage() {
        return page;
    }

    /**
     * Goes back to page 1 with the footer shown. The notification goes through the wrapped
     * adapter, whose observer relays it to this adapter.
     */
    public void reset() {
        page = 1;
        loading = false;
        showFooter = true;
        getWrappedAdapter().notifyDataSetChanged();
    }

    /**
     * Set false when a page has arrived; until then, binding the footer requests nothing.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }


    public void setShowFooter(boolean showFooter) {
        updateFooter(showFooter, false);
    }

    /**
     * Without animate only the flag changes, and the caller must notify. A footer shown again after
     * it was hidden is a new row (inserted), one that stays shown is changed. When hiding, the
     * footer's old index equals the new count: with 10 items the footer was at 10, the count drops
     * to 10, so notifyItemRemoved(10).
     */
    public void updateFooter(boolean showFooter, boolean animate) {
        boolean wasShown = this.showFooter;
        this.showFooter = showFooter;

        if (animate) {
            if (showFooter && !wasShown) {
                notifyItemInserted(getItemCount() - 1);
            } else if (showFooter) {
                notifyItemChanged(getItemCount() - 1);
            } else {
                notifyItemRemoved(getItemCount());
            }
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits right after the last wrapped item, at the index equal to the wrapped
        // count.
        return position == getWrappedAdapter().getItemCount() ? VIEW_TYPE_FOOTER : super.getItemViewType(position);
    }

    /**
     * Requests the next page when the footer gets bound
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        //Requests the next page if no load is running and
        //the footer is being bound
        if (VIEW_TYPE_FOOTER == viewType) {
            if (!loading) {
                loading = true;
                // Post-increment: the listener gets the current page and the next request asks for
                // the following one. Rebinding the footer while a load runs does nothing.
                loadMoreListener.onLoadMore(page++);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (VIEW_TYPE_FOOTER == viewType) {
            return createFooterViewHolder(parent, viewType);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page);
    }
}
