package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * Base for handlers that lay out one kind of section. Subclasses supply the abstract layout
 * methods.
 */
public abstract class f_2 {

    /**
     * LayoutManager this handler works with.
     */
    protected LayoutManager a_4;

    public f_2(LayoutManager lm) {
        a_4 = lm;
    }

    public abstract int c(
            int position, int offset, int extraSpace, e_2 fillInfo, b_2 state
    );

    public abstract int d(
            int position, int offset, int extraSpace, e_2 fillInfo, b_2 state
    );

    public abstract int b(int position, e_2 fillInfo, b_2 state);

    public abstract int e(
            int position, View layout, e_2 fillInfo, b_2 state
    );

    public abstract int f(int position, View layout, e_2 fillInfo, b_2 state);

    /**
     * By default the params are handed back unchanged.
     */
    public LayoutManager.LayoutParams h(LayoutManager.LayoutParams lp) {
        return lp;
    }

    /**
     * Configure this handler for the given item information. The handler returns itself.
     *
     * @return The handler instance.
     */
    public f_2 o(e_2 info) {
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
    protected int a(b_2.a hi, int position, LayoutManager.Direction direction, b_2 state) {
        final int start;

        // Filling towards the start inserts at index 0, so the new view comes before every
        // existing child. Any other direction appends at index W().
        if (direction == LayoutManager.Direction.START) {
            start = 0;
        } else {
            start = a_4.W();
        }
        // The position is recorded in the state before the view is added.
        state.b(position);
        a_4.p(hi.a, start);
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
    public LayoutManager.LayoutParams g(Context context, AttributeSet attrs) {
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
    public View i(int sectionId, boolean ignoreHeaders) {
        View firstView = null;
        // The scan stops at the first child of another section, so it finds the section only when
        // that section's children come first. It returns null when there are no children or when
        // the first child belongs elsewhere.
        for (int i = 0, count = a_4.W(); i < count; ++i) {
            final View v = a_4.V(i);
            final LayoutManager.LayoutParams lp = (LayoutManager.LayoutParams) v.getLayoutParams();
            if (sectionId != lp.i()) {
                break;
            }
            firstView = v;
            // Without ignoreHeaders, the first matching child is returned whether or not it is a
            // header. With ignoreHeaders, headers are passed over but kept as the fallback result.
            if (!lp.j || !ignoreHeaders) {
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
    public int j(int sectionId, int positionOfLastItem, int defaultPosition) {
        // A start index at or beyond the child count returns defaultPosition at once. A child from
        // another section ends the scan early.
        for (int i = positionOfLastItem, count = a_4.W(); i < count; ++i) {
            View v = a_4.V(i);
            LayoutManager.LayoutParams lp = (LayoutManager.LayoutParams) v.getLayoutParams();
            if (lp.i() != sectionId) {
                break;
            }
            if (!lp.j) {
                return a_4.h0(v);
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
    public View k(int sectionId) {
        View lastView = null;
        // This mirrors i(). It scans back from the last child, passes over headers, and stops at
        // the first child of another section. It returns null when there are no children.
        for (int i = a_4.W() - 1; i >= 0; --i) {
            final View v = a_4.V(i);
            final LayoutManager.LayoutParams lp = (LayoutManager.LayoutParams) v.getLayoutParams();
            if (sectionId != lp.i()) {
                break;
            }
            lastView = v;
            if (!lp.j) {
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
    public int l(
            int sectionId, int positionOfLastItem, int defaultPosition
    ) {
        // positionOfLastItem must be a valid child index, because the loop checks only the lower
        // bound.
        for (int i = positionOfLastItem; i >= 0; --i) {
            View v = a_4.V(i);
            LayoutManager.LayoutParams lp = (LayoutManager.LayoutParams) v.getLayoutParams();
            if (lp.i() != sectionId) {
                break;
            }
            if (!lp.j) {
                return a_4.b0(v);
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
    public int m(int start, SparseArray<Boolean> headerPositions) {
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
    public int n(int start, SparseArray<Boolean> headerPositions) {
        int pos = start;
        int count = 0;
        // This mirrors m(). Every entry must hold TRUE and lie at or before start, or the loop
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
