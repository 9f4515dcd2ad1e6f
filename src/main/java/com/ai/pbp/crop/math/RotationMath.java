/*
 * Works out how much to scale a source rotated by a quarter turn so that it fits a target crop
 * area. A builder takes the source, then the target, then the rotation. For 90 and 270 degrees,
 * computeScale needs the target to be set before it is called.
 */
package com.ai.pbp.crop.math;

/**
 * Mathematics that describe the relationships of rotations, crops, and scales.
 */
public class RotationMath {

    public interface Sizable {
        int getWidth();
        int getHeight();
    }

    public enum Rotation {
        /**
         * The value is the angle in degrees.
         */
        DEG_0(0), DEG_90(90), DEG_180(180), DEG_270(270);
        public final int value;
        private Rotation(int value) {
            this.value = value;
        }
    }

    public static RotationMathBuilder builder(Sizable source) {
        return new RotationMathBuilder(source);
    }

    /**
     * Call this method to determine the scale of the source relative to the crop region.
     * <p>
     * This tells us how to "zoom" in on the rotated source, to maximize the cropped region.
     */
    public float computeScale() {
        // Turning by 0 or 180 degrees keeps the aspect ratio, so no scaling is needed.
        if (rotation == Rotation.DEG_0 || rotation == Rotation.DEG_180) {
            return 1;
        }

        final float targetRatio = (float) target.getWidth() / target.getHeight();
        final float sourceRatio = (float) source.getWidth() / source.getHeight();

        // Horizontal case
        if (targetRatio > 1) {
            if (sourceRatio > 1) {
                // Take a 400x300 target (ratio 1.33). A 600x500 source (1.2) gives 300/600 = 0.5.
                // An 800x600 source (also 1.33) is not smaller, so it gives 1/1.33 = 0.75.
                if (sourceRatio < targetRatio) {
                    return target.getHeight() / (float) source.getWidth();
                } else {
                    return 1 / targetRatio;
                }
            } else {
                return target.getHeight() / (float) source.getHeight();
            }
        }

        // Vertical
        else {
            // Take a 300x400 target (ratio 0.75). Any landscape source gives 1.33. A 300x600
            // source (0.5) gives 0.75, and a 450x500 source (0.9) gives 0.9.
            if (sourceRatio > 1) {
                return 1 / targetRatio;
            } else {
                if (sourceRatio < targetRatio)
                    return targetRatio;
                else
                    return sourceRatio;
            }
        }
    }

    private final Sizable source;
    private final Sizable target;
    private final Rotation rotation;

    private RotationMath(Sizable source, Sizable target, Rotation rotation) {
        this.source = source;
        this.target = target;
        this.rotation = rotation;
    }

    public static class RotationMathBuilder {
        private final Sizable source;
        /**
         * Not final and null until setTarget is called.
         */
        private Sizable target;

        public RotationMathBuilder(Sizable source) {
            this.source = source;
        }

        public RotationMath build(Rotation rotation) {
            return new RotationMath(source, target, rotation);
        }

        public RotationMathBuilder setTarget(Sizable target) {
            this.target = target;
            return this;
        }
    }
}
