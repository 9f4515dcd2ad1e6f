/*
 * Fills ExercisesActivity's tab layout and view pager from the root view and nulls them on unbind,
 * chaining to the base activity binding. The required-view lookups throw when an id is missing or
 * the view has another type. The target reference is cleared on unbind.
 */
package com.ai.pbp.activities.training;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact_ViewBinding;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings({"unused", "UnnecessaryLocalVariable"})
public class ExercisesActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
	private ExercisesActivity target;

	public ExercisesActivity_ViewBinding(ExercisesActivity target, View source) {
		super(target, source);

		this.target = target;

		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.training_exercises_view_pager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	public void unbind() {
		ExercisesActivity target = this.target;
		// A second unbind finds the target already cleared and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabLayout = null;
		target.viewPager = null;

		super.unbind();
	}
}
