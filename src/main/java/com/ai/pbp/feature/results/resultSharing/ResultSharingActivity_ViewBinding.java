/*
 * Sets the sharing screen's content container, its two photo and subtitle pairs and its six
 * TripleTextView measurement rows from views under the given root, after the base binding, and
 * nulls them all on unbind. Each lookup is required, so any missing id fails while the binding is
 * built.
 */
package com.ai.pbp.feature.results.resultSharing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;
import com.ai.pbp.feature.results.comparingTextView.TripleTextView;

public class ResultSharingActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {

    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private ResultSharingActivity target;

    public ResultSharingActivity_ViewBinding(ResultSharingActivity target, View view) {
        // The base binding runs first, so its fields are set before this class's own fields.
        super(target, view);
        this.target = target;

        // The container is fetched as a plain View with no type check, unlike the other fields,
        // because the activity needs only View methods from it.
        target.contentContainer = Utils.findRequiredView(view, R.id.result_share_content_container, "field 'contentContainer'");
        target.leftImageView = Utils.findRequiredViewAsType(view, R.id.result_share_image_left, "field 'leftImageView'", ImageView.class);
        target.leftTextView = Utils.findRequiredViewAsType(view, R.id.result_share_text_left, "field 'leftTextView'", TextView.class);
        target.rightImageView = Utils.findRequiredViewAsType(view, R.id.result_share_image_right, "field 'rightImageView'", ImageView.class);
        target.rightTextView = Utils.findRequiredViewAsType(view, R.id.result_share_text_right, "field 'rightTextView'", TextView.class);
        // In this screen the ids height through hips must resolve to TripleTextView instances; a
        // view of any other class fails the typed lookup.
        target.heightView = Utils.findRequiredViewAsType(view, R.id.height, "field 'heightView'", TripleTextView.class);
        target.weightView = Utils.findRequiredViewAsType(view, R.id.weight, "field 'weightView'", TripleTextView.class);
        target.shouldersView = Utils.findRequiredViewAsType(view, R.id.shoulders, "field 'shouldersView'", TripleTextView.class);
        target.breastView = Utils.findRequiredViewAsType(view, R.id.breast, "field 'breastView'", TripleTextView.class);
        target.waistView = Utils.findRequiredViewAsType(view, R.id.waist, "field 'waistView'", TripleTextView.class);
        target.hipsView = Utils.findRequiredViewAsType(view, R.id.hips, "field 'hipsView'", TripleTextView.class);
    }

    /**
     * A second call throws because target is set to null before the fields are cleared;
     * super.unbind runs last.
     */
    @Override
    public void unbind() {
        ResultSharingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.contentContainer = null;
        target.leftImageView = null;
        target.leftTextView = null;
        target.rightImageView = null;
        target.rightTextView = null;
        target.heightView = null;
        target.weightView = null;
        target.shouldersView = null;
        target.breastView = null;
        target.waistView = null;
        target.hipsView = null;

        super.unbind();
    }
}
