/*
 * Looks up the loading view, the arrow toolbar and the pager in the source view by id and stores
 * them in the day pager screen's fields, after the parent binding has run. unbind nulls them again
 * and then runs the parent's unbind.
 */
package com.ai.pbp.feature;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;
import com.ai.pbp.view.viewpager.ViewPagerToolbar;

public class DaysPagerActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private DaysPagerActivity target;

  public DaysPagerActivity_ViewBinding(DaysPagerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing, and each typed lookup also throws if the view is of
    // another class, so the layout must carry all three.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.pagerNavigationView = Utils.findRequiredViewAsType(source, R.id.arrows_container, "field 'pagerNavigationView'", ViewPagerToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DaysPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.pagerNavigationView = null;
    target.viewPager = null;

    super.unbind();
  }
}
