/*
 * Draws a crop frame over its single ImageView child, with shaded strips outside the frame, corner
 * drawables and a thirds grid that is visible only while a finger is down. Touch events feed a
 * GestureDetector. Its listener records on down which edge, corner or interior was hit, then turns
 * each scroll into a proposed rectangle. clampFrame keeps only the sides that stay inside the
 * image bounds and above a minimum size, refreshes handles and masks, and notifies the listener.
 * Layout resets the frame when the image bounds change. Square mode allows only corner drags and
 * whole-frame moves.
 */
package com.ai.pbp.crop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.InflateException;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ai.pbp.crop.math.FrameCollision;

import com.ai.pbp.R;

public class FrameViewLayout extends RelativeLayout {

    /**
     * Kept as a field so onTouchEvent can call hideGrid when the gesture ends.
     */
    private final FrameGestureListener gestureListener;
    private final GestureDetector gestureDetector;
    /**
     * Current crop frame in this layout's coordinates; it changes only through
     * setFrameCurrentRect, so handles and masks always follow it.
     */
    private final Rect frameRect = new Rect();
    /**
     * Bounds of the image view in this layout, refreshed in onLayout; the frame is kept inside it.
     */
    private final Rect imageRect = new Rect();
    /**
     * Side in pixels of the square each corner drawable is drawn in, centred on a frame corner.
     */
    private int handleSize = 48;
    /**
     * Order is top-left, top-right, bottom-left, bottom-right, as set in updateCornerHandles.
     */
    private Rect[] cornerHandles = new Rect[]{new Rect(), new Rect(), new Rect(), new Rect()};
    private Drawable cornerDrawable;
    /**
     * The frame may not be narrower or shorter than this fraction of the image; a 900-pixel-wide
     * image gives a 300-pixel minimum width.
     */
    private float minSizeRatio = 1f / 3f;
    /**
     * Strips above, below, left of and right of the frame, in that order.
     */
    private Rect[] maskRects = new Rect[]{new Rect(), new Rect(), new Rect(), new Rect()};
    private final Paint framePaint = new Paint();
    private final Paint maskPaint = new Paint();
    private final Paint gridPaint = new Paint();
    private ImageView imageView;
    /**
     * Region chosen in onDown and used by every scroll until the next down.
     */
    private FrameCollision touchedEdge;
    private OnFrameChangedListener frameChangedListener;
    /**
     * A 0 to 1 fraction, scaled to 0 to 255 when the grid is shown.
     */
    private float gridAlpha = 0.8f;
    private boolean preserveSquare = false;

    public FrameViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        final Context ctx = getContext();
        gestureListener = new FrameGestureListener();
        gestureDetector = new GestureDetector(ctx, gestureListener, null, true);

        TypedArray customAttributes = context.obtainStyledAttributes(attrs, R.styleable.FrameViewLayout);
        setupDrawingStyles(customAttributes);
        // Safe to release here because setupDrawingStyles has already copied every value it needs
        // into the paints and fields.
        customAttributes.recycle();
    }

    /**
     * Builds the result from the current frame and copies a side of newFrame only where allowed,
     * so a rejected side stays put. An unchanged size counts as a move, and its vertical and
     * horizontal parts are accepted separately, so dragging into an image edge slides along it.
     * Square mode takes the whole rectangle or nothing. Free mode checks each side on its own.
     */
    private void clampFrame(Rect newFrame) {
        int left = frameRect.left;
        int top = frameRect.top;
        int right = frameRect.right;
        int bottom = frameRect.bottom;
        if (newFrame.width() == frameRect.width() && newFrame.height() == frameRect.height()) {
            // Frame was moved without resizing
            if (newFrame.top >= imageRect.top && newFrame.bottom <= imageRect.bottom) {
                top = newFrame.top;
                bottom = newFrame.bottom;
            }
            if (newFrame.left >= imageRect.left && newFrame.right <= imageRect.right) {
                left = newFrame.left;
                right = newFrame.right;
            }
        } else if (preserveSquare) {
            // Because the rectangle is accepted whole, a corner drag past any image edge or under
            // the minimum leaves the frame unchanged, and requiring equal sides keeps it square.
            if (imageRect.width() * minSizeRatio <= newFrame.width()
                    && imageRect.height() * minSizeRatio <= newFrame.height()
                    && newFrame.width() == newFrame.height()) {
                if (newFrame.left >= imageRect.left && newFrame.right <= imageRect.right
                        && newFrame.top >= imageRect.top && newFrame.bottom <= imageRect.bottom) {
                    left = newFrame.left;
                    right = newFrame.right;
                    top = newFrame.top;
                    bottom = newFrame.bottom;
                }
            }
        } else {
            // Respect the minimum width
            if (imageRect.width() * minSizeRatio <= newFrame.width()) {
                if (newFrame.left >= imageRect.left) {
                    left = newFrame.left;
                }
                if (newFrame.right <= imageRect.right) {
                    right = newFrame.right;
                }
            }
            // Respect the minimum height
            if (imageRect.height() * minSizeRatio <= newFrame.height()) {
                if (newFrame.top >= imageRect.top) {
                    top = newFrame.top;
                }
                if (newFrame.bottom <= imageRect.bottom) {
                    bottom = newFrame.bottom;
                }
            }
        }
        // Runs even when no side was accepted; the listener receives the live imageRect and
        // frameRect fields.
        setFrameCurrentRect(new Rect(left, top, right, bottom));
        if (frameChangedListener != null) {
            frameChangedListener.onFrameChanged(imageRect, frameRect);
        }
    }

    /**
     * Returns the largest square centred in the image. For an image at 0,0,1000,600 the ratio is
     * above 1, so left moves by 200 and right becomes 800, giving 200,0,800,600.
     */
    private Rect squareFrame() {
        final Rect newRect = new Rect(imageRect);
        if (imageRect.width() / 1f / imageRect.height() > 1) {
            newRect.left += (imageRect.width() - imageRect.height()) / 2;
            newRect.right = newRect.left + imageRect.height();
        } else {
            newRect.top += (imageRect.height() - imageRect.width()) / 2;
            newRect.bottom = newRect.top + imageRect.width();
        }
        return newRect;
    }

    private void drawCorners(Canvas canvas) {
        if (cornerDrawable != null) {
            for (Rect corner : cornerHandles) {
                cornerDrawable.setBounds(corner);
                cornerDrawable.draw(canvas);
            }
        }
    }

    /**
     * Two vertical and two horizontal lines split the frame into thirds; a 300-pixel-wide frame
     * gives dX of 100, so lines sit 100 and 200 pixels from its left.
     */
    private void drawGrid(Canvas canvas) {
        int dX = Math.round(frameRect.width() / 3f);
        int dY = Math.round(frameRect.height() / 3f);

        for (int i = 1; i < 3; i++) {
            canvas.drawLine(frameRect.left + i * dX, frameRect.top, frameRect.left + i * dX, frameRect.bottom, gridPaint);

            canvas.drawLine(frameRect.left, frameRect.top + i * dY, frameRect.right, frameRect.top + i * dY, gridPaint);
        }
    }

    private void drawMasks(Canvas canvas) {
        for (Rect mask : maskRects) {
            canvas.drawRect(mask, maskPaint);
        }
    }

    private void updateCornerHandles() {
        // Integer division, so an odd handle size loses a pixel and the square is one pixel
        // smaller than handleSize.
        int halfHandleSize = handleSize / 2;
        cornerHandles[0].set(frameRect.left - halfHandleSize, frameRect.top - halfHandleSize, frameRect.left + halfHandleSize,
                frameRect.top + halfHandleSize);

        cornerHandles[1].set(frameRect.right - halfHandleSize, frameRect.top - halfHandleSize,
                frameRect.right + halfHandleSize, frameRect.top + halfHandleSize);

        cornerHandles[2].set(frameRect.left - halfHandleSize, frameRect.bottom - halfHandleSize, frameRect.left + halfHandleSize,
                frameRect.bottom + halfHandleSize);

        cornerHandles[3].set(frameRect.right - halfHandleSize, frameRect.bottom - halfHandleSize,
                frameRect.right + halfHandleSize, frameRect.bottom + halfHandleSize);
    }

    /**
     * The top and bottom strips span the full image width; the side strips fill only the height
     * between them, so the four cover the image outside the frame without overlapping.
     */
    private void updateMasks() {
        maskRects[0].set(imageRect.left, imageRect.top, imageRect.right, frameRect.top);
        maskRects[1].set(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom);
        maskRects[2].set(imageRect.left, maskRects[0].bottom, frameRect.left, maskRects[1].top);
        maskRects[3].set(frameRect.right, maskRects[0].bottom, imageRect.right, maskRects[1].top);
    }

    private void setFrameCurrentRect(Rect newFrameRect) {
        this.frameRect.set(newFrameRect);
        updateCornerHandles();
        updateMasks();
    }

    private void setupDrawingStyles(TypedArray a) {
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(a.getColor(R.styleable.FrameViewLayout_frameColor, Color.WHITE));
        // Default stroke is 1 dp converted to pixels for this display.
        framePaint.setStrokeWidth(a.getDimension(R.styleable.FrameViewLayout_frameWidth,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())));
        cornerDrawable = a.getDrawable(R.styleable.FrameViewLayout_frameCorner);

        maskPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        maskPaint.setColor(a.getColor(R.styleable.FrameViewLayout_maskColor, Color.WHITE));
        final float DEFAULT_MASK_ALPHA = 0.8f;
        // The attribute is a 0 to 1 fraction; the default of 0.8 gives an alpha of 204.
        int maskAlpha = Math.round(255 * a.getFloat(R.styleable.FrameViewLayout_maskAlpha, DEFAULT_MASK_ALPHA));
        maskPaint.setAlpha(maskAlpha);

        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(a.getColor(R.styleable.FrameViewLayout_gridColor, Color.WHITE));
        gridPaint.setStrokeWidth(a.getDimension(R.styleable.FrameViewLayout_gridWidth,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics())));
        // The grid starts invisible; onDown raises its alpha to gridAlpha and hideGrid sets it
        // back to zero.
        gridPaint.setAlpha(0);

        final float DEFAULT_GRID_ALPHA = 0.8f;
        gridAlpha = a.getFloat(R.styleable.FrameViewLayout_gridAlpha, DEFAULT_GRID_ALPHA);

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the frame, masks, handles and grid paint over the image.
        super.dispatchDraw(canvas);
        canvas.drawRect(frameRect, framePaint);

        drawMasks(canvas);
        drawCorners(canvas);
        drawGrid(canvas);
    }

    public Rect getFrame() {
        // A new Rect shifted by the image view's position, so the caller gets image-relative
        // coordinates and can change it without moving the frame.
        Rect croppedRect = new Rect(frameRect);
        croppedRect.offset(-getImageView().getLeft(), -getImageView().getTop());
        return croppedRect;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflation fails unless there is exactly one child and it is an ImageView.
        if (getChildCount() != 1 || !(getChildAt(0) instanceof ImageView)) {
            throw new InflateException("This layout expects only one child of type ImageView");
        }
        imageView = (ImageView) getChildAt(0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The frame is reset to the full image bounds, or to the largest square in square mode,
        // only when the image bounds change, so other layout passes keep the user's crop.
        final Rect newImageRect = new Rect(imageView.getLeft(), imageView.getTop(), imageView.getRight(), imageView.getBottom());
        if (!newImageRect.equals(imageRect)) {
            imageRect.set(newImageRect);
            // setFrameCurrentRect copies the values, so frameRect and imageRect never share one
            // object.
            setFrameCurrentRect(preserveSquare ? squareFrame() : imageRect);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event. The view consumes all events so the gesture keeps
        // reaching it, and ACTION_UP or ACTION_CANCEL hides the grid.
        gestureDetector.onTouchEvent(event);
        final int action = event.getAction();
        final int actionCode = action & MotionEvent.ACTION_MASK;
        switch (actionCode) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // hideGrid always returns true, so this branch also consumes the event.
                return gestureListener.hideGrid(event);
        }
        return true;
    }

    public void setOnFrameChangedListener(OnFrameChangedListener frameChangedListener) {
        this.frameChangedListener = frameChangedListener;
    }

    /**
     * Switching mode always throws away the current crop and does not call the frame listener.
     */
    public void setPreserveSquare(boolean preserveSquare) {
        this.preserveSquare = preserveSquare;

        if (preserveSquare) {
            setFrameCurrentRect(squareFrame());
        } else {
            setFrameCurrentRect(imageRect);
        }
        invalidate();
    }

    public interface OnFrameChangedListener {
        /**
         * Event called when frame rect changes
         *
         * @param imageRect frame / crop area maximum bounds
         * @param frameRect frame / crop current bounds
         */
        void onFrameChanged(Rect imageRect, Rect frameRect);
    }

    public class FrameGestureListener extends GestureDetector.SimpleOnGestureListener {
        private float scrollRemainderX;
        private float scrollRemainderY;

        public boolean hideGrid(MotionEvent e) {
            gridPaint.setAlpha(Math.round(0f));
            invalidate();
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Starting each gesture with zero remainders stops a leftover fraction from the last
            // gesture moving the frame.
            final Point touched = new Point(Math.round(e.getX()), Math.round(e.getY()));
            scrollRemainderX = 0f;
            scrollRemainderY = 0f;
            if (preserveSquare) {
                // The choice here decides which branch of onScroll's switch will act for the whole
                // gesture.
                touchedEdge = FrameCollision.detectSquareCollision(frameRect, touched);
            } else {
                touchedEdge = FrameCollision.detectCollision(frameRect, touched);
            }
            gridPaint.setAlpha(Math.round(255 * gridAlpha));
            invalidate();
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            final Rect newFrame = new Rect(frameRect);
            // distanceX is the previous position minus the current one, so negating it gives the
            // motion in the finger's direction. Whole pixels are applied and the fraction is kept
            // for the next scroll of the gesture.
            scrollRemainderX -= distanceX;
            scrollRemainderY -= distanceY;
            // Casting truncates toward zero, so both directions behave alike. From zero remainder,
            // distanceX of -2.7 gives dX 2 and keeps 0.7; a further -0.5 gives 1.2, so dX is 1 and
            // 0.2 is kept.
            final int dX = (int) scrollRemainderX;
            final int dY = (int) scrollRemainderY;
            scrollRemainderX -= dX;
            scrollRemainderY -= dY;
            // Square mode moves both axes by the same amount so a corner drag keeps width equal to
            // height. Each sign is the opposite of its distance: distanceX 3 and distanceY -1 give
            // mean 2, meanX -2 and meanY 2.
            int mean = (int) Math.ceil((Math.abs(distanceX) + Math.abs(distanceY)) / 2);
            final int meanX = (distanceX >= 0 ? -mean : mean);
            final int meanY = (distanceY >= 0 ? -mean : mean);
            if (preserveSquare) {
                // In square mode plain edges leave the frame unchanged; only corners and the
                // interior move it.
                switch (touchedEdge) {
                    case LEFT:
                        break;
                    case RIGHT:
                        break;
                    case BOTTOM:
                        break;
                    case TOP:
                        break;
                    case TOP_LEFT:
                        newFrame.left += meanX;
                        newFrame.top += meanY;
                        break;
                    case TOP_RIGHT:
                        newFrame.top += meanY;
                        newFrame.right += meanX;
                        break;
                    case BOTTOM_LEFT:
                        newFrame.left += meanX;
                        newFrame.bottom += meanY;
                        break;
                    case BOTTOM_RIGHT:
                        newFrame.right += meanX;
                        newFrame.bottom += meanY;
                        break;
                    case INSIDE:
                        newFrame.left += dX;
                        newFrame.top += dY;
                        newFrame.right += dX;
                        newFrame.bottom += dY;
                        break;
                    default:
                        break;
                }
            } else {
                switch (touchedEdge) {
                    case LEFT:
                        newFrame.left += dX;
                        break;
                    case RIGHT:
                        newFrame.right += dX;
                        break;
                    case BOTTOM:
                        newFrame.bottom += dY;
                        break;
                    case TOP:
                        newFrame.top += dY;
                        break;
                    case TOP_LEFT:
                        newFrame.left += dX;
                        newFrame.top += dY;
                        break;
                    case TOP_RIGHT:
                        newFrame.top += dY;
                        newFrame.right += dX;
                        break;
                    case BOTTOM_LEFT:
                        newFrame.left += dX;
                        newFrame.bottom += dY;
                        break;
                    case BOTTOM_RIGHT:
                        newFrame.right += dX;
                        newFrame.bottom += dY;
                        break;
                    case INSIDE:
                        newFrame.left += dX;
                        newFrame.top += dY;
                        newFrame.right += dX;
                        newFrame.bottom += dY;
                        break;
                    default:
                        break;
                }
            }
            // The proposed rectangle is only a request; clampFrame decides which sides are kept
            // and notifies the listener.
            clampFrame(newFrame);
            invalidate();
            return true;
        }
    }
}
