/*
 * Hosts a FrameViewLayout as its first child and turns it by quarter turns, scaling it so the
 * turned frame and image fit inside this layout. After inflation it builds a RotationMathBuilder
 * from the image view's padded size and sets this layout's padded size as the target. Each
 * rotate() call moves a cyclic Rotation value forward, builds the scale for it and animates the
 * child's scale and rotation together. The crop and image rectangles are read back from the child.
 */
package com.ai.pbp.crop.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ai.pbp.crop.math.RotationMath;
import com.ai.pbp.crop.math.RotationMath.Rotation;
import com.ai.pbp.crop.math.RotationMath.RotationMathBuilder;

import app.crop.view.PaddedViewDimensions;

public class CropLayout extends RelativeLayout {

    private RotationMathBuilder rotator;
    private FrameViewLayout frameLayout;
    /**
     * Starts at the first Rotation constant and wraps from the last back to the first.
     */
    private Rotation croppingRotation = RotationMath.Rotation.values()[0];

    public CropLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void rotate() {
        float deltaDegrees = 90;
        // Stopping a running animation can leave the child between quarter turns, for example at
        // 30 degrees, where the branch below sets the delta to 60.
        frameLayout.clearAnimation();
        // Finish a partial rotation first; only advance the cropping rotation on full quarter turns
        if (frameLayout.getRotation() % 90 > 0)
            deltaDegrees = 90 - (frameLayout.getRotation() % 90);
        else {
            croppingRotation = Rotation.values()[(croppingRotation.ordinal() + 1) % Rotation.values().length];
        }
        RotationMath rotatingMath = rotator.build(croppingRotation);
        frameLayout.animate()
                .scaleX(rotatingMath.computeScale())
                .scaleY(rotatingMath.computeScale())
                .rotationBy(deltaDegrees).start();
    }

    public Rotation getCroppingRotation() {
        return croppingRotation;
    }

    public Rect getFrameRect() {
        return frameLayout.getFrame();
    }

    public Rect getImageRect() {
        ImageView image = frameLayout.getImageView();
        // Uses the image view's own size at origin 0,0, ignoring where it sits inside the frame
        // layout.
        return new Rect(0, 0, image.getWidth(), image.getHeight());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child must be a FrameViewLayout or this cast throws; rotate and the getters
        // need this method to have run first.
        frameLayout = (FrameViewLayout) getChildAt(0);
        RotationMathBuilder builder = RotationMath.builder(new PaddedViewDimensions(frameLayout.getImageView(), frameLayout.getPaddingTop()));
        builder.setTarget(new PaddedViewDimensions(this));
        rotator = builder;
    }

    public void setPreserveSquare(boolean isChecked) {
        frameLayout.setPreserveSquare(isChecked);
    }
}
