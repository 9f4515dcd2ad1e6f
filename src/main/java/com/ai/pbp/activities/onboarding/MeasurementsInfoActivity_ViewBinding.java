/*
 * Connects MeasurementsInfoActivity's two buttons to its click methods: the constructor finds btn1
 * and btn2 in the given view and installs debouncing listeners that call doOnboardingMeasurement
 * and proceed. unbind must be called at most once, since a second call throws because target is
 * already null; it detaches both listeners and drops the view references.
 */
package com.ai.pbp.activities.onboarding;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class MeasurementsInfoActivity_ViewBinding implements Unbinder {
  private MeasurementsInfoActivity target;

  private View btn1View;

  private View btn2View;

  public MeasurementsInfoActivity_ViewBinding(MeasurementsInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn1, "method 'doOnboardingMeasurement'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnboardingMeasurement();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'proceed'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
  }
}
