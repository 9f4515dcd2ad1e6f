package com.ai.pbp.retrofit.services

import app.graphql.GraphQlClient
import app.graphql.operations.CurrentTrainingPhaseQuery
import app.graphql.operations.WeekPlanQuery
import com.ai.pbp.dto.PhaseDTO
import com.ai.pbp.util.DateUtils2
import com.ai.pbp.util.Optional
import io.reactivex.Single

/**
 * The training calls the training repository reads: the current training phase and the days of
 * the week plan.
 */
object TrainingService {

    /**
     * The phase the member is in; empty when the server names none.
     */
    val phaseDetails: Single<Optional<PhaseDTO?>?>
        get() = GraphQlClient.query(CurrentTrainingPhaseQuery())
            .map { response -> Optional.ofNullable(response.data?.currentTrainingPhase?.let { toPhase(it) }) }

    /**
     * The days of the member's week plan, as the server orders them.
     */
    val plans: Single<List<WeekPlanQuery.Day>>
        get() = GraphQlClient.query(WeekPlanQuery())
            .map { response -> response.data?.weekPlan?.days ?: emptyList() }

    private fun toPhase(phase: CurrentTrainingPhaseQuery.CurrentTrainingPhase): PhaseDTO {
        return PhaseDTO(
            DateUtils2.parseIso(phase.startDate?.iso8601),
            DateUtils2.parseIso(phase.endDate?.iso8601),
            phase.name,
            phase.description
        )
    }
}
