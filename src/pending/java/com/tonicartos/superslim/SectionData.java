package com.tonicartos.superslim;

import android.text.TextUtils;
import android.view.View;

/**
 * Class for caching information about a given item view.
 */
public class e_2 {

    /**
     * Header flag copied from the layout params.
     */
    public final boolean b;

    /**
     * Section value copied from the layout params.
     */
    public final int a;

    /**
     * Section tag copied from the layout params.
     */
    public final String d;

    /**
     * Section type copied from the layout params.
     */
    public final int e;

    /**
     * Measured by the layout manager for header views, 0 otherwise.
     */
    public final int f;

    /**
     * Measured by the layout manager for header views, 0 otherwise.
     */
    public final int g;

    /**
     * Either {@link #g} or 0, depending on the header's layout params.
     */
    public final int c;

    /**
     * The start inset of the item.
     */
    final int j;

    /**
     * The end inset of the item.
     */
    final int k;

    /**
     * The end inset plus the layout manager's end padding.
     */
    public final int h;

    /**
     * The start inset plus the layout manager's start padding.
     */
    public final int i;

    LayoutManager.LayoutParams l;

    public e_2(LayoutManager lm, View v) {
        final int paddingStart = lm.getPaddingStart();
        final int paddingEnd = lm.getPaddingEnd();

        // The view's params must be LayoutManager.LayoutParams; any other type fails this cast
        // with ClassCastException.
        l = (LayoutManager.LayoutParams) v.getLayoutParams();

        // Only headers get measured sizes. For other items f, g and c stay 0, and both insets come
        // straight from the params.
        if (l.j) {
            f = lm.f0(v);
            g = lm.e0(v);
            // c drops to 0 only when l.o() holds and l.p() does not; otherwise it equals the
            // measured g.
            c = l.o() && !l.p() ? 0 : g;
            if (l.n) {
                j = l.q() && !l.p() ? f : 0;
            } else {
                j = l.m;
            }
            if (l.o) {
                k = l.n() && !l.p() ? f : 0;
            } else {
                k = l.l;
            }
        } else {
            f = 0;
            g = 0;
            c = 0;

            j = l.m;
            k = l.l;
        }

        // Paddings are added after the insets are settled. For example, k = 8 and paddingEnd = 16
        // give h = 24.
        h = k + paddingEnd;
        i = j + paddingStart;

        b = l.j;
        a = l.i();
        d = l.p;
        e = l.q;
    }

    /**
     * Get the sum of the start and end insets for the item.
     *
     * @return Sum of start and end inset.
     */
    public int a() {
        // Paddings are not included here. With j = 4 and k = 8 this returns 12.
        return k + j;
    }

    /**
     * Does the item match the supplied layout parameters. This only compares the section
     * tag and type.
     *
     * @param lp layoutParams to match.
     * @return True if they match.
     */
    public boolean b(LayoutManager.LayoutParams lp) {
        // This matches when either the type or the tag agrees. TextUtils.equals treats two null
        // tags as equal.
        return lp.q == e || TextUtils.equals(lp.p, d);
    }

}
