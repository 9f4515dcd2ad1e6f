/*
 * Contract for confirming a switch from the active coach to the named coach.
 */
package app.dialog.coach;

import android.app.Activity;

import com.ai.pbp.api.dto.nutrition.CoachDTO;

import rx.functions.Action0;

public interface CoachChangeDialog {

    void show(Activity ctx, String coachName, CoachDTO activeCoach, Action0 onConfirmListener,
              Action0 onCancelListener);

}
