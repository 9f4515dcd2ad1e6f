package com.ai.pbp.feature.recovery;

import com.ai.pbp.R;

/**
 * The recovery values of a day's progress record that an input view is linked to, named as the
 * sync sends them (ProgressRepositoryImpl.fillProgress): the record's heartRate as sleepHours,
 * steps as sleepQuality, calories as heartRate, distance as muscleStiffness and year as emh, which
 * the server answers as the day's stressLevel.
 */
public enum RecoveryTrait {
    SLEEP_HOURS(R.string.recovery_sleep_hours),
    SLEEP_QUALITY(R.string.recovery_sleep_quality),
    HEART_RATE(R.string.recovery_heart_rate),
    MUSCLE_STIFFNESS(R.string.recovery_muscle_stiffness),
    EMH(R.string.recovery_stress);

    public final int label;

    RecoveryTrait(int label) {
        this.label = label;
    }
}
