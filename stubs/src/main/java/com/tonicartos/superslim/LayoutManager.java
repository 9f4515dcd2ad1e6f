/*
 * Stand-in for SuperSlim's LayoutManager (com.tonicartos:superslim, not served here). Plain: it
 * lays the items out one under another and scrolls vertically; each item's horizontal insets
 * come from its SectionData. Sticky and side headers are not rebuilt.
 */
package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fills down from the remembered first visible item and its offset on each layout, adds and
 * recycles views while scrolling, and moves the anchor to the last item when the count shrinks
 * below it; unlike SuperSlim it does not override scrollToPosition, so the base RecyclerView
 * method, which does nothing, handles jumps to a position.
 */
public class LayoutManager extends RecyclerView.LayoutManager {

    private int anchorPosition;
    private int anchorOffset;

    public LayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            anchorPosition = getPosition(first);
            anchorOffset = getDecoratedTop(first) - getPaddingTop();
        }
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (anchorPosition >= count) {
            anchorPosition = Math.max(0, count - 1);
            anchorOffset = 0;
        }
        int top = getPaddingTop() + anchorOffset;
        for (int position = anchorPosition; position < count && top < bottomEdge(); position++) {
            top += addItem(recycler, position, -1, top, true);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        int scrolled;
        if (dy > 0) {
            View last = getChildAt(getChildCount() - 1);
            int bottom = getDecoratedBottom(last);
            for (int position = getPosition(last) + 1; bottom - dy < bottomEdge() && position < state.getItemCount(); position++) {
                bottom += addItem(recycler, position, -1, bottom, true);
            }
            scrolled = Math.min(dy, Math.max(0, bottom - bottomEdge()));
        } else {
            View first = getChildAt(0);
            int top = getDecoratedTop(first);
            for (int position = getPosition(first) - 1; top - dy > getPaddingTop() && position >= 0; position--) {
                top -= addItem(recycler, position, 0, top, false);
            }
            scrolled = Math.max(dy, Math.min(0, top - getPaddingTop()));
        }
        offsetChildrenVertical(-scrolled);
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (getDecoratedBottom(child) < getPaddingTop() || getDecoratedTop(child) > bottomEdge()) {
                removeAndRecycleView(child, recycler);
            }
        }
        return scrolled;
    }

    private int bottomEdge() {
        return getHeight() - getPaddingBottom();
    }

    /**
     * Adds the item at the child index and lays it out with its top (or, going up, its bottom)
     * at edge; returns its height.
     */
    private int addItem(RecyclerView.Recycler recycler, int position, int index, int edge, boolean below) {
        View view = recycler.getViewForPosition(position);
        addView(view, index);
        SectionData section = new SectionData(this, view);
        measureChildWithMargins(view, section.getTotalMarginWidth(), 0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
        int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
        int top = below ? edge : edge - height;
        layoutDecoratedWithMargins(view, section.contentStart, top, section.contentStart + width, top + height);
        return height;
    }

    /** Direction in which a section is filled. */
    public enum Direction {
        START
    }

    /** Section data of an item: its first position, section kind and header settings. */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        private static final int HEADER_INLINE = 0x01;
        private static final int HEADER_ALIGN_START = 0x02;
        private static final int HEADER_ALIGN_END = 0x04;
        private static final int HEADER_OVERLAY = 0x08;

        public boolean isHeader;
        public int headerDisplay = HEADER_INLINE;
        public int headerMarginStart;
        public int headerMarginEnd;
        public boolean headerStartMarginIsAuto = true;
        public boolean headerEndMarginIsAuto = true;
        public String sectionManager;
        public int sectionManagerKind = LinearSLM.ID;
        private int firstPosition;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Only the base margin attributes are read here, while SuperSlim also reads its section
         * and header attributes from the layout XML.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setFirstPosition(int firstPosition) {
            this.firstPosition = firstPosition;
        }

        /**
         * Returns 0 when no first position was set, whereas SuperSlim throws for an item that has
         * no first position.
         */
        public int getTestedFirstPosition() {
            return firstPosition;
        }

        public void setSlm(int id) {
            sectionManagerKind = id;
        }

        public boolean isHeaderInline() {
            return (headerDisplay & HEADER_INLINE) != 0;
        }

        public boolean isHeaderOverlay() {
            return (headerDisplay & HEADER_OVERLAY) != 0;
        }

        public boolean isHeaderStartAligned() {
            return (headerDisplay & HEADER_ALIGN_START) != 0;
        }

        public boolean isHeaderEndAligned() {
            return (headerDisplay & HEADER_ALIGN_END) != 0;
        }
    }
}
