/*
 * Sorts a point into an edge, corner, inside or outside zone of a rectangle, where "near" means
 * within a buffer distance of an edge line. detectCollision can return single edges, while
 * detectSquareCollision turns any edge hit into the corner on the nearer half. Both fall back to
 * Rect.contains only when no edge is near.
 */
package com.ai.pbp.crop.math;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Represents different types of 2d collisions between a frame and point
 */
public enum  FrameCollision {
    INSIDE,
    OUTSIDE,

    TOP,
    RIGHT,
    BOTTOM,
    LEFT,

    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT;


    /**
     * The distance in the frame's own coordinate units. Every check is strict, so a point exactly
     * 25 away does not count as near.
     */
    public static final float DEFAULT_BUFFER = 25;

    public static FrameCollision detectCollision(Rect frame, Point position) {
        return detectCollision(frame, position, DEFAULT_BUFFER);
    }

    public static FrameCollision detectSquareCollision(Rect frame, Point position) {
        return detectSquareCollision(frame, position, DEFAULT_BUFFER);
    }

    /**
     * Each test measures distance to an infinite edge line, not to the edge segment. With frame
     * (0,0,100,100) and buffer 25, point (110,5) gives TOP_RIGHT, but (300,5) gives TOP even
     * though it lies outside. Top is checked before bottom and right before left, so in a frame
     * thinner than twice the buffer the top or right side wins.
     */
    public static FrameCollision detectCollision(Rect frame, Point position, float buffer) {
        boolean top = Math.abs(frame.top - position.y) < buffer;
        boolean right = Math.abs(frame.right - position.x) < buffer;
        boolean bottom = Math.abs(frame.bottom - position.y) < buffer;
        boolean left = Math.abs(frame.left - position.x) < buffer;

        if (top) {
            if (right) {
                return TOP_RIGHT;
            }
            if (left) {
                return TOP_LEFT;
            }
            return TOP;
        }

        if (bottom) {
            if (right) {
                return BOTTOM_RIGHT;
            }
            if (left) {
                return BOTTOM_LEFT;
            }
            return BOTTOM;
        }

        if (right) {
            return RIGHT;
        }
        if (left) {
            return LEFT;
        }

        // Rect.contains excludes the right and bottom edges, but points that close are already
        // caught by the edge checks above.
        boolean inside = frame.contains(position.x, position.y);

        if (inside) {
            return FrameCollision.INSIDE;
        }

        return OUTSIDE;

    }

    /**
     * This never returns a plain edge. With frame (0,0,100,100), point (30,10) is near the top
     * with x below centerX 50, giving TOP_LEFT. Point (95,70) is near only the right edge with y
     * at or below centerY, giving BOTTOM_RIGHT.
     */
    public static FrameCollision detectSquareCollision(Rect frame, Point position, float buffer) {
        boolean top = Math.abs(frame.top - position.y) < buffer;
        boolean right = Math.abs(frame.right - position.x) < buffer;
        boolean bottom = Math.abs(frame.bottom - position.y) < buffer;
        boolean left = Math.abs(frame.left - position.x) < buffer;

        if (top) {
            if (position.x < frame.centerX()) {
                return TOP_LEFT;
            } else {
                return TOP_RIGHT;
            }
        }

        if (bottom) {
            if (position.x < frame.centerX()) {
                return BOTTOM_LEFT;
            } else {
                return BOTTOM_RIGHT;
            }
        }

        if (right) {
            if (position.y < frame.centerY()) {
                return TOP_RIGHT;
            } else {
                return BOTTOM_RIGHT;
            }
        }

        if (left) {
            if (position.y < frame.centerY()) {
                return TOP_LEFT;
            } else {
                return BOTTOM_LEFT;
            }
        }

        boolean inside = frame.contains(position.x, position.y);

        if (inside) {
            return FrameCollision.INSIDE;
        }

        return OUTSIDE;

    }

}
