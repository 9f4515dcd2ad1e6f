/*
 * Runs a GraphQL query for one day's progress and hands the nutrition facts and calorie budget to
 * a caller-supplied callback. The date is turned into a day string that serves as both the query
 * argument and the log detail. The query result is handled through subscribeSafely, so the
 * consumer is called from that subscription rather than on return.
 */
package com.ai.pbp.viewmodel;

import com.ai.pbp.api.deserializers.DailyOverviewNutritionDeserializer;
import com.ai.pbp.api.dto.nutrition.DailyOverviewDTO;
import com.ai.pbp.api.dto.nutrition.NutritionFactsDTO;
import com.ai.pbp.api.dto.nutrition.NutritionFactsInfo;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.DateUtils2;

import app.graphql.operations.DailyOverviewNutritionQuery;
import app.graphql.GraphQlClient;

import java.util.Date;
import java.util.function.BiConsumer;

public class DailyNutritionLoader extends BaseViewModel {
    public void loadDailyOverview(Date date, BiConsumer<NutritionFactsInfo, NutritionFactsDTO> consumer) {
        String param = DateUtils2.toDayString(date);
        subscribeSafely(
                GraphQlClient.query(new DailyOverviewNutritionQuery(param)),
                response -> {
                    // With no progress entry for the day, the problem is reported and the consumer
                    // still receives default-constructed objects, so callers always get a callback
                    // on a successful response.
                    if (response.data().getProgressCollection().isEmpty()) {
                        AppLogger.reportException(new RuntimeException("Empty progress collection for " + param));
                        consumer.accept(new NutritionFactsInfo(), new NutritionFactsDTO());
                    } else {
                        // Only the first element of the collection is read; any further entries
                        // are ignored.
                        DailyOverviewDTO deserialized = DailyOverviewNutritionDeserializer.deserialize(response.data().getProgressCollection().get(0));
                        consumer.accept(deserialized.nutritionFactsInfo, deserialized.calorieBudget);
                    }
                }
        );
    }
}
