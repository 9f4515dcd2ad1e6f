/*
 * A payment row with an amount label and a checkbox. A click on the clickable area toggles the
 * checkbox when the row is enabled and shows a short toast when it is not. setEnabled passes the
 * state on to the checkbox so both change together.
 */
package com.ai.pbp.view.preference;

import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;

public class PaymentView extends AbstractPaymentView {

  @BindView(R.id.preferences_payments_view_amount_label) TextView amountTextView;
  @BindView(R.id.preferences_payments_view_checkbox) CheckBox checkBox;

  public void setChecked(boolean checked) {
    checkBox.setChecked(checked);
  }

  public void setOnCheckedChangeListener(CheckedChangeListener listener) {
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    checkBox.setEnabled(enabled);
  }

  @OnClick(R.id.preferences_payments_clickable_area) void onClick() {
    if (isEnabled()) {
      checkBox.setChecked(!checkBox.isChecked());
    } else {
        Toast.makeText(getContext(), "Required period", Toast.LENGTH_SHORT).show();
    }
  }

  public interface CheckedChangeListener {
  }
}
