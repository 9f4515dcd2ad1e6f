package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * Base for handlers that lay out one kind of section. Subclasses supply the abstract layout
 * methods.
 */
public abstract class SectionLayoutManager {

    /**
     * LayoutManager this handler works with.
     */
    protected LayoutManager mLayoutManager;

    public SectionLayoutManager(LayoutManager lm) {
        mLayoutManager = lm;
    }

    public abstract int fillToEnd(
            int position, int offset, int extraSpace, SectionData fillInfo, LayoutState state
    );

    public abstract int fillToStart(
            int position, int offset, int extraSpace, SectionData fillInfo, LayoutState state
    );

    public abstract int computeHeaderOffset(int position, SectionData fillInfo, LayoutState state);

    public abstract int finishFillToEnd(
            int position, View layout, SectionData fillInfo, LayoutState state
    );

    public abstract int finishFillToStart(int position, View layout, SectionData fillInfo, LayoutState state);

    /**
     * By default the params are handed back unchanged.
     */
    public LayoutManager.LayoutParams generateLayoutParams(LayoutManager.LayoutParams lp) {
        return lp;
    }

    /**
     * Configure this handler for the given item information. The handler returns itself.
     *
     * @return The handler instance.
     */
    public SectionLayoutManager init(SectionData info) {
        // The default ignores info and keeps nothing from it.
        return this;
    }

    /**
     * Add a view to the layout, at the first index when filling towards the start and after
     * the last child otherwise, and record its position in the state.
     *
     * @param hi View to add.
     * @param position Position of the view.
     * @param direction Direction of fill.
     * @param state State backing this layout.
     * @return The child index the view was added at.
     */
    protected int addView(LayoutState.View hi, int position, LayoutManager.Direction direction, LayoutState state) {
        final int start;

        // Filling towards the start inserts at index 0, so the new view comes before every
        // existing child. Any other direction appends at index getChildCount().
        if (direction == LayoutManager.Direction.START) {
            start = 0;
        } else {
            start = mLayoutManager.getChildCount();
        }
        // The position is recorded in the state before the view is added.
        state.decacheView(position);
        mLayoutManager.addView(hi.view, start);
        return start;
    }

    /**
     * Generate layout params for a child of the {@link LayoutManager}.
     *
     * @param context Current context for retrieving attributes
     * @param attrs Attributes from the resource XML file.
     *
     * @return New layout params.
     */
    public LayoutManager.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new LayoutManager.LayoutParams(context, attrs);
    }

    /**
     * Find the first child of the section, scanning from the first child, optionally skipping
     * headers.
     *
     * @param sectionId Id of section to find.
     * @param ignoreHeaders Whether to skip headers or not.
     * @return The child, or the last header of the section seen, or null.
     */
    public View getFirstVisibleView(int sectionId, boolean ignoreHeaders) {
        View firstView = null;
        // The scan stops at the first child of another section, so it finds the section only when
        // that section's children come first. It returns null when there are no children or when
        // the first child belongs elsewhere.
        for (int i = 0, count = mLayoutManager.getChildCount(); i < count; ++i) {
            final View v = mLayoutManager.getChildAt(i);
            final LayoutManager.LayoutParams lp = (LayoutManager.LayoutParams) v.getLayoutParams();
            if (sectionId != lp.getTestedFirstPosition()) {
                break;
            }
            firstView = v;
            // Without ignoreHeaders, the first matching child is returned whether or not it is a
            // header. With ignoreHeaders, headers are passed over but kept as the fallback result.
            if (!lp.isHeader || !ignoreHeaders) {
                break;
            }
        }
        return firstView;
    }

    /**
     * Scan the children of the section forward from the given index and return the value for
     * the first non-header child.
     *
     * @param sectionId The section being scanned.
     * @param positionOfLastItem Child index to start from.
     * @param defaultPosition Value to return if no such child is found.
     * @return The value for the found child, or the default.
     */
    public int getHighestEdge(int sectionId, int positionOfLastItem, int defaultPosition) {
        // A start index at or beyond the child count returns defaultPosition at once. A child from
        // another section ends the scan early.
        for (int i = positionOfLastItem, count = mLayoutManager.getChildCount(); i < count; ++i) {
            View v = mLayoutManager.getChildAt(i);
            LayoutManager.LayoutParams lp = (LayoutManager.LayoutParams) v.getLayoutParams();
            if (lp.getTestedFirstPosition() != sectionId) {
                break;
            }
            if (!lp.isHeader) {
                return mLayoutManager.getDecoratedTop(v);
            }
        }
        return defaultPosition;
    }

    /**
     * Find the last non-header child of the section, scanning from the last child.
     *
     * @param sectionId Id of section to find.
     * @return The child, or the last header of the section seen, or null.
     */
    public View getLastVisibleView(int sectionId) {
        View lastView = null;
        // This mirrors getFirstVisibleView(). It scans back from the last child, passes over headers, and stops at
        // the first child of another section. It returns null when there are no children.
        for (int i = mLayoutManager.getChildCount() - 1; i >= 0; --i) {
            final View v = mLayoutManager.getChildAt(i);
            final LayoutManager.LayoutParams lp = (LayoutManager.LayoutParams) v.getLayoutParams();
            if (sectionId != lp.getTestedFirstPosition()) {
                break;
            }
            lastView = v;
            if (!lp.isHeader) {
                break;
            }
        }
        return lastView;
    }

    /**
     * Scan the children of the section backward from the given index and return the value for
     * the first non-header child.
     *
     * @param sectionId The section being scanned.
     * @param positionOfLastItem Child index to start from.
     * @param defaultPosition Value to return if no such child is found.
     * @return The value for the found child, or the default.
     */
    public int getLowestEdge(
            int sectionId, int positionOfLastItem, int defaultPosition
    ) {
        // positionOfLastItem must be a valid child index, because the loop checks only the lower
        // bound.
        for (int i = positionOfLastItem; i >= 0; --i) {
            View v = mLayoutManager.getChildAt(i);
            LayoutManager.LayoutParams lp = (LayoutManager.LayoutParams) v.getLayoutParams();
            if (lp.getTestedFirstPosition() != sectionId) {
                break;
            }
            if (!lp.isHeader) {
                return mLayoutManager.getDecoratedBottom(v);
            }
        }
        return defaultPosition;
    }

    /**
     * Count the positions not marked in the array, moving forward from the start value until
     * as many marked positions as the array holds have been passed.
     *
     * @param start The position to start counting from.
     * @param headerPositions Current map of positions known to be header.
     * @return The count of items.
     */
    public int howManyMissingAbove(int start, SparseArray<Boolean> headerPositions) {
        int pos = start;
        int count = 0;
        // The loop ends only after headerPositions.size() marked positions have been passed. Every
        // entry must therefore hold TRUE and lie at or after start. For example, start 0 with
        // marks at 2 and 5 visits positions 0 through 5 and returns 4. An empty array returns 0.
        for (int i = 0; i < headerPositions.size(); ) {
            if (headerPositions.get(pos, Boolean.FALSE)) {
                ++i;
            } else {
                ++count;
            }
            ++pos;
        }
        return count;
    }

    /**
     * Count the positions not marked in the array, moving backward from the start value until
     * as many marked positions as the array holds have been passed.
     *
     * @param start The position to start counting from.
     * @param headerPositions Current map of positions known to be header.
     * @return The count of items.
     */
    public int howManyMissingBelow(int start, SparseArray<Boolean> headerPositions) {
        int pos = start;
        int count = 0;
        // This mirrors howManyMissingAbove(). Every entry must hold TRUE and lie at or before start, or the loop
        // never ends. For example, start 5 with marks at 3 and 0 returns 4.
        for (int i = 0; i < headerPositions.size(); ) {
            if (headerPositions.get(pos, Boolean.FALSE)) {
                ++i;
            } else {
                ++count;
            }
            --pos;
        }
        return count;
    }
}
