/*
 * Binds ProgramActivity to its layout using framework ids. text1 and button2 go into the
 * activity's fields, and button2 and button1 get debounced click listeners that forward to its two
 * handlers. unbind reverses this once, clearing the fields and listeners before the base binding
 * cleans up.
 */
package com.ai.pbp.feature.setup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;

public class ProgramActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private ProgramActivity target;

  private View viewLogin;

  private View viewVisitWebPage;

  public ProgramActivity_ViewBinding(final ProgramActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookup: the layout must contain text1 as a TextView, or binding throws.
    target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
    // One lookup serves both the btn field and the login click listener.
    view = Utils.findRequiredView(source, android.R.id.button2, "field 'btn' and method 'onLoginClick'");
    target.btn = Utils.castView(view, android.R.id.button2, "field 'btn'", Button.class);
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, android.R.id.button1, "method 'onVisitWebPageClick'");
    viewVisitWebPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVisitWebPageClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProgramActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.btn = null;

    // Listeners are cleared through the saved view references, since the activity fields were
    // nulled above.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewVisitWebPage.setOnClickListener(null);
    viewVisitWebPage = null;

    super.unbind();
  }
}
