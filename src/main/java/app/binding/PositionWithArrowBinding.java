/*
 * Wraps a layout whose root is itself a PositionWithArrow. It looks up no children, so bind only
 * checks for null and casts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.ai.pbp.view.common.PositionWithArrow;

public final class PositionWithArrowBinding {

    @NonNull
    private final PositionWithArrow rootView;

    private PositionWithArrowBinding(@NonNull PositionWithArrow rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public PositionWithArrow getRoot() {
        return rootView;
    }

    @NonNull
    public static PositionWithArrowBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PositionWithArrowBinding((PositionWithArrow) rootView);
    }
}
