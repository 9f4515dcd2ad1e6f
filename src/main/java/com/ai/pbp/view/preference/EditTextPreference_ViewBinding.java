/*
 * Connects an EditTextPreference to its title and value views and routes clicks on the wrapper
 * view to its onClick. The wrapper is kept in a field so unbind can detach the listener. A second
 * unbind throws.
 */
package com.ai.pbp.view.preference;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class EditTextPreference_ViewBinding implements Unbinder {
  private EditTextPreference target;

  private View clickableView;

  public EditTextPreference_ViewBinding(EditTextPreference target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.valueEditText = Utils.findRequiredViewAsType(source, R.id.value, "field 'valueEditText'", EditText.class);
    clickableView = Utils.findRequiredView(source, R.id.clickable_wrapper, "method 'onClick'");
    // A debouncing listener lets only one click through from a burst of rapid clicks.
    clickableView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditTextPreference target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleTextView = null;
    target.valueEditText = null;

    // The listener is removed before the reference is dropped, so the wrapper no longer calls into
    // the unbound target.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
