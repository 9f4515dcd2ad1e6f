package com.ai.pbp.feature.repository;

import com.ai.pbp.database.model.user.UserModel$Gender;
import com.ai.pbp.dto.MeasurementDTO;
import com.ai.pbp.feature.measurements.model.MeasurementEntry;
import com.ai.pbp.feature.measurements.model.MeasurementProgress;
import com.ai.pbp.util.Optional;

import app.graphql.operations.QuestionnaireQuery;
import app.holder.Singleton;

import io.reactivex.r;

import java.util.List;

/**
 * Measurement history, questionnaire answers and the user's gender. The latest measurement is
 * wrapped in Optional, so having none can be expressed.
 */
public interface MeasurementRepository {
    r<Optional<MeasurementDTO>> getLatestMeasurement();

    r<List<MeasurementDTO>> getMeasurements();

    r<Singleton> uploadMeasurement(MeasurementEntry measurementEntry);

    r<QuestionnaireQuery.Data> fetchSummary();

    r<Boolean> updateMeasurements(MeasurementProgress measurementDataParams);

    r<UserModel$Gender> getUserGender();

}
