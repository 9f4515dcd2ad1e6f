package app.crop.view;

import android.view.View;

import com.ai.pbp.crop.math.RotationMath;

/**
 * The laid-out size of a view with a padding around it on every side, as RotationMath reads it:
 * the crop frame is its image plus the frame's padding, the crop layout is its own size.
 */
public class PaddedViewDimensions implements RotationMath.Sizable {

    private final View view;
    private final int padding;

    public PaddedViewDimensions(View view) {
        this(view, 0);
    }

    public PaddedViewDimensions(View view, int padding) {
        this.view = view;
        this.padding = padding;
    }

    @Override
    public int getWidth() {
        return view.getWidth() + 2 * padding;
    }

    @Override
    public int getHeight() {
        return view.getHeight() + 2 * padding;
    }
}
