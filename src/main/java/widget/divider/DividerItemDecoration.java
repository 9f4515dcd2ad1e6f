/*
 * Adds a divider drawable after the items of a RecyclerView. getItemOffsets reserves the
 * drawable's intrinsic height below each item for VERTICAL, or its intrinsic width to the right
 * otherwise. onDraw paints the drawable into that space. Both consult hasDivider, so reserved
 * space and drawing always agree on which items get one. hideLastDivider takes the divider off the
 * adapter's last item.
 */
package widget.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable between the rows of a list: under each row for VERTICAL (1), after each column
 * for HORIZONTAL (0). hideLastDivider leaves the last row without one.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Any value other than VERTICAL is laid out as horizontal.
     */
    private final int orientation;
    private final Drawable divider;
    private boolean showLastDivider = true;

    public DividerItemDecoration(int orientation, Drawable divider) {
        this.orientation = orientation;
        this.divider = divider;
    }

    public void hideLastDivider() {
        showLastDivider = false;
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items with no adapter position get no divider. For example, with 5 items and the last
        // hidden, positions 0 to 3 qualify and 4 does not.
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.setEmpty();
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            if (orientation == VERTICAL) {
                int top = child.getBottom();
                // The divider starts at the child's bottom edge, inside the gap getItemOffsets
                // reserved, and spans the list's width minus its left and right padding.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + divider.getIntrinsicHeight());
            } else {
                int left = child.getRight();
                divider.setBounds(left, parent.getPaddingTop(), left + divider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
