package com.tonicartos.superslim;

import android.text.TextUtils;
import android.view.View;

/**
 * Class for caching information about a given item view.
 */
public class SectionData {

    /**
     * Header flag copied from the layout params.
     */
    public final boolean hasHeader;

    /**
     * Section value copied from the layout params.
     */
    public final int firstPosition;

    /**
     * Section tag copied from the layout params.
     */
    public final String sectionManager;

    /**
     * Section type copied from the layout params.
     */
    public final int sectionManagerKind;

    /**
     * Measured by the layout manager for header views, 0 otherwise.
     */
    public final int headerWidth;

    /**
     * Measured by the layout manager for header views, 0 otherwise.
     */
    public final int headerHeight;

    /**
     * Either {@link #headerHeight} or 0, depending on the header's layout params.
     */
    public final int minimumHeight;

    /**
     * The start inset of the item.
     */
    final int marginStart;

    /**
     * The end inset of the item.
     */
    final int marginEnd;

    /**
     * The end inset plus the layout manager's end padding.
     */
    public final int contentEnd;

    /**
     * The start inset plus the layout manager's start padding.
     */
    public final int contentStart;

    LayoutManager.LayoutParams headerParams;

    public SectionData(LayoutManager lm, View v) {
        final int paddingStart = lm.getPaddingStart();
        final int paddingEnd = lm.getPaddingEnd();

        // The view's params must be LayoutManager.LayoutParams; any other type fails this cast
        // with ClassCastException.
        headerParams = (LayoutManager.LayoutParams) v.getLayoutParams();

        // Only headers get measured sizes. For other items the sizes and minimumHeight stay 0, and both insets come
        // straight from the params.
        if (headerParams.isHeader) {
            headerWidth = lm.getDecoratedMeasuredWidth(v);
            headerHeight = lm.getDecoratedMeasuredHeight(v);
            // minimumHeight drops to 0 only when isHeaderInline() holds and isHeaderOverlay() does not; otherwise it equals the
            // measured headerHeight.
            minimumHeight = headerParams.isHeaderInline() && !headerParams.isHeaderOverlay() ? 0 : headerHeight;
            if (headerParams.headerStartMarginIsAuto) {
                marginStart = headerParams.isHeaderStartAligned() && !headerParams.isHeaderOverlay() ? headerWidth : 0;
            } else {
                marginStart = headerParams.headerMarginStart;
            }
            if (headerParams.headerEndMarginIsAuto) {
                marginEnd = headerParams.isHeaderEndAligned() && !headerParams.isHeaderOverlay() ? headerWidth : 0;
            } else {
                marginEnd = headerParams.headerMarginEnd;
            }
        } else {
            headerWidth = 0;
            headerHeight = 0;
            minimumHeight = 0;

            marginStart = headerParams.headerMarginStart;
            marginEnd = headerParams.headerMarginEnd;
        }

        // Paddings are added after the insets are settled. For example, marginEnd = 8 and paddingEnd = 16
        // give contentEnd = 24.
        contentEnd = marginEnd + paddingEnd;
        contentStart = marginStart + paddingStart;

        hasHeader = headerParams.isHeader;
        firstPosition = headerParams.getTestedFirstPosition();
        sectionManager = headerParams.sectionManager;
        sectionManagerKind = headerParams.sectionManagerKind;
    }

    /**
     * Get the sum of the start and end insets for the item.
     *
     * @return Sum of start and end inset.
     */
    public int getTotalMarginWidth() {
        // Paddings are not included here. With marginStart = 4 and marginEnd = 8 this returns 12.
        return marginEnd + marginStart;
    }

    /**
     * Does the item match the supplied layout parameters. This only compares the section
     * tag and type.
     *
     * @param lp layoutParams to match.
     * @return True if they match.
     */
    public boolean sameSectionManager(LayoutManager.LayoutParams lp) {
        // This matches when either the type or the tag agrees. TextUtils.equals treats two null
        // tags as equal.
        return lp.sectionManagerKind == sectionManagerKind || TextUtils.equals(lp.sectionManager, sectionManager);
    }

}
