/*
 * Wraps one payload with a fixed view-type number plus mutable highlighted and pinned flags, both
 * starting false. Subclasses supply the Labeled label and may override isClickable, which is false
 * by default.
 */
package com.ai.pbp.viewmodel.item.meal;

import app.contract.Labeled;

public abstract class BaseItem<T> implements Labeled {
    private T item;
    private final int viewType;
    private boolean highlighted;
    private boolean pinned;

    public BaseItem(T item, int viewType){
        this.item = item;
        this.viewType = viewType;
    }

    public T getItem() {
        return item;
    }

    public int getViewType(){
        return viewType;
    }

    public boolean isHighlighted() { return highlighted; }

    public boolean isPinned(){
        return pinned;
    }

    /**
     * Goes through setPinned, so an override of setPinned also applies here.
     */
    public void unpin(){
        setPinned(false);
    }

    public void setHighlighted(boolean val){
        highlighted = val;
    }
    public void setItem(T item) {
        this.item = item;
    }
    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isClickable(){
        return false;
    }
}
