/*
 * Serializes lists of DayExerciseSet to JSON arrays with Gson and reads them back.
 */
package app.convert;

import com.ai.pbp.database.object.training.ExerciseDayProgressionEntity.DayExerciseSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Arrays;
import java.util.List;

public class ExerciseSetJsonConverter {
    private final Gson gson = new GsonBuilder().create();

    public String toJson(List<DayExerciseSet> sets) {
        // The list is copied into an array so Gson writes a plain JSON array. A null list throws
        // NullPointerException here.
        return gson.toJson(sets.toArray(new DayExerciseSet[0]));
    }

    public List<DayExerciseSet> fromJson(String json) {
        // Arrays.asList gives a fixed-size list backed by the parsed array, so add or remove
        // throws UnsupportedOperationException.
        return Arrays.asList(gson.fromJson(json, DayExerciseSet[].class));
    }
}
