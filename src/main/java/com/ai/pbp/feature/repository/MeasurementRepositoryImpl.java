/*
 * Implements MeasurementRepository with three sources. Measurement reads and uploads go to the
 * REST API, the questionnaire summary and its update go to GraphQL, and the gender comes from the
 * local user database. The REST and GraphQL calls use static helpers; only the user source is
 * created per instance, from the database for the given context.
 */
package com.ai.pbp.feature.repository;

import android.content.Context;

import com.ai.pbp.api.graphql.type.QuestionAnswerInput;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.dto.MeasurementDTO;
import com.ai.pbp.feature.measurements.model.MeasurementEntry;
import com.ai.pbp.feature.measurements.model.MeasurementProgress;
import com.ai.pbp.retrofit.services.RestApi;
import com.ai.pbp.util.MapUtils;
import com.ai.pbp.util.Optional;
import com.apollographql.apollo.api.Response;

import app.graphql.operations.QuestionnaireQuery;
import app.graphql.operations.SaveQuestionnaireMutation;
import app.holder.Singleton;
import app.graphql.GraphQlClient;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MeasurementRepositoryImpl implements MeasurementRepository {
    private final UserModelImpl userLocalSource;

    public MeasurementRepositoryImpl(Context context) {
        userLocalSource = new UserModelImpl(MainDatabase.getDatabase(context).userDao());
    }

    @Override
    public Single<Optional<MeasurementDTO>> getLatestMeasurement() {
        return RestApi.fetchLatestMeasurement();
    }

    @Override
    public Single<List<MeasurementDTO>> getMeasurements() {
        return RestApi.fetchMeasurementHistory();
    }

    @Override
    public Single<Singleton> uploadMeasurement(MeasurementEntry measurementEntry) {
        // The upload response is dropped, so callers see only success or failure, with
        // Singleton.INSTANCE as the value.
        return RestApi.uploadMeasurements(measurementEntry).map(response -> Singleton.INSTANCE);
    }

    @Override
    public Single<QuestionnaireQuery.Data> fetchSummary() {
        // Emits only the data part of the GraphQL response.
        return GraphQlClient.query(new QuestionnaireQuery()).map(Response::data);
    }

    @Override
    public Single<Boolean> updateMeasurements(MeasurementProgress measurementDataParams) {
        SaveQuestionnaireMutation.Builder builder = SaveQuestionnaireMutation.builder();

        // The birth date is sent only when enabled is set; the completed answers are always sent,
        // even as an empty list.
        if (measurementDataParams.enabled) builder.birthDate(measurementDataParams.formatDate());

        builder.questions(toGraphqlInputs(measurementDataParams.completedPhotos));

        // Resolves to the success flag that the save mutation reports.
        return GraphQlClient.mutate(builder.build()).map(response -> response.data().getSaveQuestionnaire().getSuccess());
    }

    /**
     * Turns each map entry into one answer input, with the key as question id and the value as
     * answer id.
     */
    private List<QuestionAnswerInput> toGraphqlInputs(Map<String, String> map) {
        List<QuestionAnswerInput> list = new ArrayList<>();
        MapUtils.forEach(map, (questionId, answerId) -> list.add(QuestionAnswerInput.builder()
                .setQuestionId(questionId).setAnswerId(answerId).build()));

        return list;
    }

    @Override
    public Single<UserModel.Gender> getUserGender() {
        // Unwraps the optional program from the user database and reads its gender.
        return userLocalSource.getProgramObservable().map(it -> it.get().getGender());
    }

}
