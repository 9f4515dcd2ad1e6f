/*
 * Sets a ResultDetailsActivity's six measurement rows, its image and its placeholder image from
 * views under the given root, after the base binding has run, and nulls them on unbind. Each
 * lookup is required and typed, so a missing id or a view of the wrong class fails while the
 * binding is built.
 */
package com.ai.pbp.feature.results.resultDetails;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;
import com.ai.pbp.view.common.DoubleTextViewHorizontal;

public class ResultDetailsActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {

    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private ResultDetailsActivity target;

    public ResultDetailsActivity_ViewBinding(ResultDetailsActivity target, View view) {
        // The base binding runs first, so the base class's fields are set before this class's own
        // fields.
        super(target, view);
        this.target = target;

        target.heightView = Utils.findRequiredViewAsType(view, R.id.height, "field 'heightView'", DoubleTextViewHorizontal.class);
        target.weightView = Utils.findRequiredViewAsType(view, R.id.weight, "field 'weightView'", DoubleTextViewHorizontal.class);
        target.shouldersView = Utils.findRequiredViewAsType(view, R.id.shoulders, "field 'shouldersView'", DoubleTextViewHorizontal.class);
        target.breastView = Utils.findRequiredViewAsType(view, R.id.breast, "field 'breastView'", DoubleTextViewHorizontal.class);
        target.waistView = Utils.findRequiredViewAsType(view, R.id.waist, "field 'waistView'", DoubleTextViewHorizontal.class);
        target.hipsView = Utils.findRequiredViewAsType(view, R.id.hips, "field 'hipsView'", DoubleTextViewHorizontal.class);
        target.imageView = Utils.findRequiredViewAsType(view, R.id.image, "field 'imageView'", ImageView.class);
        target.imagePlaceholderView = Utils.findRequiredViewAsType(view, R.id.imagePlaceholder, "field 'imagePlaceholderView'", ImageView.class);
    }

    /**
     * Clears this class's fields and then calls super.unbind, the reverse of the constructor's
     * order. A second call throws because target is already null.
     */
    @Override
    public void unbind() {
        ResultDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.heightView = null;
        target.weightView = null;
        target.shouldersView = null;
        target.breastView = null;
        target.waistView = null;
        target.hipsView = null;
        target.imageView = null;
        target.imagePlaceholderView = null;

        super.unbind();
    }
}
