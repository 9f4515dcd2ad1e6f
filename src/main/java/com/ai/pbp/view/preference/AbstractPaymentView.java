/*
 * Base class for payment rows that show a month label and a period label, both bound by
 * annotation. setMonth fills the month label through a format string resource.
 */
package com.ai.pbp.view.preference;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ai.pbp.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class AbstractPaymentView extends FrameLayout {

  static {
    new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
  }

  @BindView(R.id.preferences_payments_view_month_label) TextView monthTextView;
  @BindView(R.id.preferences_payments_view_period_label) TextView periodTextView;

  public void setMonth(int month) {
    // The month number is inserted into the format string exactly as given.
    monthTextView.setText(monthTextView.getContext().getString(R.string.preferences_payments_payment_month, month));
  }

  protected AbstractPaymentView() {
    super(null);
  }
}
