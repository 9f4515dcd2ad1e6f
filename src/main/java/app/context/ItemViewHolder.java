/*
 * A generic RecyclerView row holder that keeps a Context and the item it currently shows, and
 * binds annotated views with ButterKnife when built.
 */
package app.context;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    private final Context context;
    private T item;

    public ItemViewHolder(Context ctx, View itemView) {
        super(itemView);
        this.context = ctx;
        // Fills the annotated view fields of the runtime subclass before that subclass's
        // constructor body runs.
        ButterKnife.bind(this, itemView);
    }

    public void setItem(T item) {
        this.item = item;
    }

    /**
     * Shows item in this row through setItem, so rows that override either bind or setItem get
     * it.
     */
    public void bind(T item) {
        setItem(item);
    }

    public Context getContext() {
        return context;
    }

    public T getItem() {
        return item;
    }

    /**
     * Inflates resId without attaching it to parent, because RecyclerView adds the row itself;
     * parent still supplies layout params.
     */
    public ItemViewHolder(Context ctx, int resId, LayoutInflater inflater, ViewGroup parent) {
        this(ctx, inflater.inflate(resId, parent, false));
    }

    public ItemViewHolder(Context ctx, int resId, ViewGroup parent) {
        this(ctx, resId, LayoutInflater.from(ctx), parent);
    }
}
