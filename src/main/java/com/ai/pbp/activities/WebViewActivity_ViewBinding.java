/*
 * Looks up WebViewActivity's WebView under a source view and sets it to null on unbind. The
 * superclass binding is called first when binding and last when unbinding, and a second unbind
 * throws IllegalStateException.
 */
package com.ai.pbp.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.ai.pbp.R;

public class WebViewActivity_ViewBinding extends BaseActivityAppCompact_ViewBinding {
    private WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        super(target, source);
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.activity_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.webView = null;

        super.unbind();
    }
}
