/*
 * Binds the tab bar and the view pager of PreferencesUserMealTypesActivity from its root view and
 * clears them on unbind. The base binding runs first in the constructor and last in unbind, and a
 * repeated unbind throws.
 */
package com.ai.pbp.activities.settings;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact_ViewBinding;
import com.google.android.material.tabs.TabLayout;

public class PreferencesUserMealTypesActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
  private PreferencesUserMealTypesActivity target;

  public PreferencesUserMealTypesActivity_ViewBinding(PreferencesUserMealTypesActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw when the id is absent or the view has another type, so onCreate can use
    // these fields without a null check.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.preferences_nutrition_meal_types_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PreferencesUserMealTypesActivity target = this.target;
    // The first unbind nulls target, so a repeated call ends here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
