/*
 * Binds the loading view and the web view of PreferencesPaymentsMollieActivity from its root view
 * and clears them again on unbind. The base binding runs first in the constructor and last in
 * unbind, and a second unbind throws.
 */
package com.ai.pbp.activities.settings;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact_ViewBinding;
import com.ai.pbp.view.LoadingView;

public class PreferencesPaymentsMollieActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
  private PreferencesPaymentsMollieActivity target;

  public PreferencesPaymentsMollieActivity_ViewBinding(PreferencesPaymentsMollieActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so onCreate never
    // sees these fields as null.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.preferences_payments_loading_view, "field 'loadingView'", LoadingView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.preferences_payments_mollie_web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PreferencesPaymentsMollieActivity target = this.target;
    // target is nulled on the first call, so this guard rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.webView = null;

    super.unbind();
  }
}
