package com.ai.pbp.retrofit.services

import app.graphql.GraphQlClient
import app.graphql.operations.ChangeTrainingLocationMutation
import app.graphql.operations.ExerciseProgressionQuery
import app.graphql.operations.TrainingLocationsQuery
import com.ai.pbp.api.graphql.type.LocationName
import com.ai.pbp.util.Optional
import io.reactivex.Single

/**
 * The training calls that the screens make straight to the server: the training locations, a
 * change of the current location, and the member's progression of one exercise.
 */
object TrainingRepository {

    /** Every training location of the member (gym, home, park), as the server lists them. */
    @JvmStatic
    fun getTrainingLocations(): Single<List<TrainingLocationsQuery.TrainingLocation>> =
        GraphQlClient.query(TrainingLocationsQuery())
            .map { response ->
                if (response.hasErrors()) throw RuntimeException("Graphql Error: " + response.errors!![0].message)
                response.data?.trainingLocations ?: emptyList()
            }

    /**
     * Makes the named location ("gym", "home", "park") the current one. Without an answer from the
     * server the payload reports no success.
     */
    @JvmStatic
    fun changeLocation(location: String): Single<ChangeTrainingLocationMutation.ChangeTrainingLocationPayload> =
        GraphQlClient.mutate(ChangeTrainingLocationMutation(LocationName.safeValueOf(location)))
            .map { response ->
                response.data?.changeTrainingLocation
                    ?: ChangeTrainingLocationMutation.ChangeTrainingLocationPayload("ChangeTrainingLocationPayload", false, emptyList())
            }

    object ProgressionCallService {
        /** The exercise with the member's logged days; empty when the server knows no such exercise. */
        @JvmStatic
        fun fetchExerciseProgression(exerciseId: Int): Single<Optional<ExerciseProgressionQuery.Exercise>> =
            GraphQlClient.query(ExerciseProgressionQuery(exerciseId))
                .map { response ->
                    if (response.hasErrors()) throw RuntimeException("Graphql Error: " + response.errors!![0].message)
                    Optional.ofNullable(response.data?.exercise)
                }
    }
}
