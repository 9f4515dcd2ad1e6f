/*
 * Starts the screens that follow measurements: the questionnaire, which carries the activity's
 * onboarding and overview flags, or the onboarding overview.
 */
package com.ai.pbp.feature.measurements;

import com.ai.pbp.activities.onboarding.OnboardingOverviewActivity;

public class MeasurementsNavigator {

    public void navigateToQuestionnaire(MeasurementsActivity activity) {
        // QuestionnaireActivity reads both flags as intent extras to pick its tracking and its
        // screen after saving.
        activity.startActivity(QuestionnaireActivity.createOnboardingIntent(activity, activity.isOnboardingMode(), activity.isOverviewBased()));
    }

    public void navigateToOnboardingOverview(MeasurementsActivity activity) {
        activity.startActivity(OnboardingOverviewActivity.newIntent(activity));
    }

}
