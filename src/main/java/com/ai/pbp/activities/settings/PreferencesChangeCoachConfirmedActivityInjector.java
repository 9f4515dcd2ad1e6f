package com.ai.pbp.activities.settings;

import com.ai.pbp.feature.chat.CoachViewModel;
import com.ai.pbp.feature.repository.UserRepository;

public final class PreferencesChangeCoachConfirmedActivityInjector {
  /**
   * Assign the fields directly, so the activity's fields must not be private.
   */
  public static void injectUserRepository(PreferencesChangeCoachConfirmedActivity instance,
      UserRepository coachSource) {
    instance.coachSource = coachSource;
  }

  public static void injectCoachViewModel(PreferencesChangeCoachConfirmedActivity instance,
      CoachViewModel coachViewModel) {
    instance.coachViewModel = coachViewModel;
  }
}
