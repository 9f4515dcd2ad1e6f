/*
 * Fills SubscriptionTypesActivity's @BindView fields from the root view and nulls them on unbind,
 * chaining to the base activity binding for inherited fields. Each lookup uses Butter Knife's
 * required-view helpers, which throw when an id is missing or has the wrong type. The target is
 * cleared on the first unbind.
 */
package com.ai.pbp.activities.subscription;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class SubscriptionTypesActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
	private SubscriptionTypesActivity target;

	public SubscriptionTypesActivity_ViewBinding(SubscriptionTypesActivity target, View source) {
		super(target, source);

		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.typesView = Utils.findRequiredView(source, R.id.scroll_view, "field 'typesView'");
		target.guidelinesView = Utils.findRequiredView(source, R.id.guidelines, "field 'guidelinesView'");
		target.networkErrorView = Utils.findRequiredView(source, R.id.network_error, "field 'networkErrorView'");
	}

	@Override
	public void unbind() {
		SubscriptionTypesActivity target = this.target;
		// A second unbind finds the target already cleared and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.typesView = null;
		target.guidelinesView = null;
		target.networkErrorView = null;

		super.unbind();
	}
}
