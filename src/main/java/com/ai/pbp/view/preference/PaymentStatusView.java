/*
 * A payment row that adds a status icon, bound by annotation, to the month and period labels of
 * its base class.
 */
package com.ai.pbp.view.preference;

import android.widget.ImageView;

import butterknife.BindView;

import com.ai.pbp.R;

public class PaymentStatusView extends AbstractPaymentView {

  @BindView(R.id.preferences_payments_view_status_icon) ImageView statusIcon;

  public void setStatus(int period) {
  }
}
