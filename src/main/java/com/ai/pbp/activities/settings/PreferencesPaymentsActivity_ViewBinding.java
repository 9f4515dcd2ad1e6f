/*
 * Binds the four views of PreferencesPaymentsActivity from its root view and releases them again.
 * The constructor runs the base binding first and then looks up two payment lists, the tab bar and
 * the pager by id. unbind clears these fields before handing over to the base class, and a binding
 * can be unbound only once.
 */
package com.ai.pbp.activities.settings;

import android.view.View;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact_ViewBinding;
import com.ai.pbp.view.AutoViewPager;
import com.ai.pbp.view.preferences.payments.PaymentsView;
import com.google.android.material.tabs.TabLayout;

public class PreferencesPaymentsActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
  private PreferencesPaymentsActivity target;

  public PreferencesPaymentsActivity_ViewBinding(PreferencesPaymentsActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a PaymentsView, and
    // the quoted text names the field in that error, so a layout change fails at bind time instead
    // of leaving a null field.
    target.outstandingPaymentsView = Utils.findRequiredViewAsType(source, R.id.preferences_payments_outstanding_view, "field 'outstandingPaymentsView'", PaymentsView.class);
    target.paidPaymentsView = Utils.findRequiredViewAsType(source, R.id.preferences_payments_paid_view, "field 'paidPaymentsView'", PaymentsView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.preferences_payments_view_pager, "field 'viewPager'", AutoViewPager.class);
  }

  @Override
  public void unbind() {
    PreferencesPaymentsActivity target = this.target;
    // The first unbind sets target to null, so a second call stops here with an exception instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outstandingPaymentsView = null;
    target.paidPaymentsView = null;
    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
