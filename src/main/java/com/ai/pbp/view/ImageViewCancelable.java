/*
 * An image view that overlays a cancel icon in its top-right corner and reports taps on it. init
 * loads the icon as a vector drawable from a styled resource, and onLayout positions it inside the
 * padding plus an extra cancel padding. onDraw paints it over the image only while an image
 * drawable is set, and onTouchEvent hit-tests an area grown by that padding.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.ai.pbp.R;

public class ImageViewCancelable extends AppCompatImageView {

    private Drawable cancelIcon;

    private int cancelPadding = 0;

    private CancelHandler cancelHandler;

    public ImageViewCancelable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageViewCancelable);
        cancelPadding = Math.round(a.getDimension(0, 0));
        int defaultIcon = a.getResourceId(1, 0);
        if (defaultIcon != 0) {
            cancelIcon = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(getResources(), defaultIcon, null);
        }
        a.recycle();
    }

    private boolean hasCancelIcon() {
        return getDrawable() != null && cancelIcon != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasCancelIcon()) {
            cancelIcon.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed,
                            int left,
                            int top,
                            int right,
                            int bottom) {
        super.onLayout(changed,
                left, top, right, bottom);
        if (cancelIcon != null) {
            int xPadding = getPaddingRight() + cancelPadding;
            int yPadding = getPaddingTop() + cancelPadding;
            // onLayout receives parent coordinates, so right minus left is the width. A 200-wide
            // view with right padding 8, cancel padding 4 and a 24-pixel icon gets bounds from x
            // 164 to 188.
            right = right - left - xPadding;
            left = right - cancelIcon.getIntrinsicWidth();
            top = yPadding;
            bottom = top + cancelIcon.getIntrinsicHeight();
            cancelIcon.setBounds(left, top, right, bottom);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean clicked = false;
        if (hasCancelIcon() && cancelHandler != null) {
            // copy so the hit area padding does not grow the icon's own bounds
            Rect r = cancelIcon.copyBounds();
            r.inset(-cancelPadding, -cancelPadding);
            clicked = r.contains((int) event.getX(), (int) event.getY());
            // Every event inside the hit area is consumed, including ACTION_DOWN, which keeps the
            // rest of the gesture coming here; the handler runs only on ACTION_UP.
            if (clicked && event.getAction() == MotionEvent.ACTION_UP) {
                cancelHandler.onCancel();
            }
        }
        // Outside the hit area, or with no icon, image or handler, the event goes to the normal
        // ImageView handling.
        return clicked || super.onTouchEvent(event);
    }

    public void setCancelHandler(CancelHandler cancelHandler) {
        this.cancelHandler = cancelHandler;
    }

    public interface CancelHandler {
        void onCancel();
    }
}
