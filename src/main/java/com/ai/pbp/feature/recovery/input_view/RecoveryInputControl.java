/*
 * Contract for recovery input widgets: an int value, a linked RecoveryTrait, value-change and
 * info-tap callbacks, and visibility, whose signatures match View's own methods.
 */
package com.ai.pbp.feature.recovery.input_view;

import com.ai.pbp.feature.recovery.RecoveryTrait;

import rx.functions.Action0;
import rx.functions.Action1;

public interface RecoveryInputControl
{
    RecoveryTrait getLink();
    int getValue();
    int getVisibility();
    void setInfoButtonOnClickListener(Action1<RecoveryTrait> callback);
    void setLink(RecoveryTrait link);
    void setValue(int value);
    void setValueChangeListener(Action0 listener);
    void setVisibility(int visibility);
}
