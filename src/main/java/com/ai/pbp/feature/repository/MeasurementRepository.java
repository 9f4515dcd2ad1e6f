/*
 * Declares the measurement data operations, each returned as an RxJava Single: the latest
 * measurement wrapped in Optional, the measurement history, uploading one entry, reading and
 * updating the questionnaire summary, and the user's gender.
 */
package com.ai.pbp.feature.repository;

import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.dto.MeasurementDTO;
import com.ai.pbp.feature.measurements.model.MeasurementEntry;
import com.ai.pbp.feature.measurements.model.MeasurementProgress;
import com.ai.pbp.util.Optional;

import app.graphql.operations.QuestionnaireQuery;
import app.holder.Singleton;

import io.reactivex.Single;

import java.util.List;

public interface MeasurementRepository {
    Single<Optional<MeasurementDTO>> getLatestMeasurement();

    Single<List<MeasurementDTO>> getMeasurements();

    Single<Singleton> uploadMeasurement(MeasurementEntry measurementEntry);

    Single<QuestionnaireQuery.Data> fetchSummary();

    Single<Boolean> updateMeasurements(MeasurementProgress measurementDataParams);

    Single<UserModel.Gender> getUserGender();

}
