/*
 * Streams the sync answer with an Android JsonReader and applies each top-level part to a
 * ServerDataSyncHandler as soon as that part is read, so the answer is never held whole.
 * parseSyncData dispatches on member names, and readNow and readTraining build typed objects. The
 * nutrition tables and training rows pass through readRows and readRow, which flatten every value
 * to text or a list of texts; number turns that text back into ints. Because each part is stored
 * once it is parsed, an IOException partway through leaves the earlier parts stored.
 */
package app.parser;

import android.util.JsonReader;
import android.util.JsonToken;

import com.ai.pbp.api.dto.nutrition.NowDTO;
import com.ai.pbp.api.dto.nutrition.NutritionMethod;
import com.ai.pbp.database.object.training.TrainingBundle;
import com.ai.pbp.database.object.training.TrainingSchedule;
import com.ai.pbp.database.object.training.TrainingScheduleExercise;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.storage.ServerDataSyncHandler;

/**
 * Reads the members of the sync answer (GET api/sync) and hands each part to the handler:
 * <pre>
 * { "user": { ...as UserParser.readUser reads it... },
 *   "requirements": { "messages": 2, "need_measurement": 1, "need_payment": 0, "need_coach_rating": 0 },
 *   "now": { "current_date": "2024-03-15 00:00:00", "day_number": 15, "start_date": "2024-03-01 00:00:00",
 *            "weekday": 5, "subscription_ends_in": 69, "nutrition_method": "caloriecount" },
 *   "training": { "schedule": { "id": 1, "weeks": "4", ... }, "exercises": [ {"trainingday_n": 1, ...} ] },
 *   "nutrition": { "meal_types": [ {"id": 1, "name": "Breakfast"} ], "allergies": [...], ... } }
 * </pre>
 * Each member of "nutrition" is one table's rows (see ServerDataSyncHandler.applyNutritionTable).
 * Other members are skipped.
 */
public class SyncDataParser {

    /**
     * The reader must already be inside the top-level object, as JsonParsers.readObject leaves it;
     * this method consumes the members but not the closing brace.
     */
    public static void parseSyncData(JsonReader reader, ServerDataSyncHandler handler) throws IOException {
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("user".equals(name)) {
                // Each known member must be an object; the nested reader consumes its fields and
                // this method closes it, so the stream sits at the next top-level name.
                reader.beginObject();
                handler.applyUser(UserParser.readUser(reader));
                reader.endObject();
            } else if ("requirements".equals(name)) {
                reader.beginObject();
                handler.applyRequirements(UserParser.readRequirements(reader));
                reader.endObject();
            } else if ("now".equals(name)) {
                reader.beginObject();
                handler.applyNow(readNow(reader));
                reader.endObject();
            } else if ("training".equals(name)) {
                reader.beginObject();
                handler.applyTraining(readTraining(reader));
                reader.endObject();
            } else if ("nutrition".equals(name)) {
                reader.beginObject();
                // Every nutrition member is passed on, including names the handler ignores; each
                // value must be an array of flat objects, or readRows throws.
                while (reader.hasNext()) {
                    handler.applyNutritionTable(reader.nextName(), readRows(reader));
                }
                reader.endObject();
            } else {
                // skipValue steps over nested objects and arrays whole, so unknown members of any
                // shape are passed by.
                reader.skipValue();
            }
        }
    }

    /** The program's day as the server counts it; the reader is inside the object. */
    public static NowDTO readNow(JsonReader reader) throws IOException {
        NowDTO now = new NowDTO();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("current_date".equals(name)) {
                now.setCurrentDate(JsonParsers.readDate(reader));
            } else if ("day_number".equals(name)) {
                now.setDayNumber(reader.nextInt());
            } else if ("start_date".equals(name)) {
                now.setStartDate(JsonParsers.readDate(reader));
            } else if ("weekday".equals(name)) {
                now.setWeekday(reader.nextInt());
            } else if ("subscription_ends_in".equals(name)) {
                now.setSubscriptionEndsIn(reader.nextInt());
            } else if ("nutrition_method".equals(name)) {
                now.setNutritionMethod(NutritionMethod.getByName(JsonParsers.readString(reader)));
            } else {
                reader.skipValue();
            }
        }
        return now;
    }

    /**
     * The member's training schedule, as TrainingDatabase keeps it: its row ("schedule": id, weeks,
     * method, method_descr, fase, fase_descr, modified) and the exercises of each training of the
     * week ("exercises": the TrainingScheduleExercises columns); the reader is inside the object.
     */
    public static TrainingBundle readTraining(JsonReader reader) throws IOException {
        TrainingBundle bundle = new TrainingBundle();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("schedule".equals(name)) {
                // The schedule is read as a generic row, so its values arrive as text; the text
                // fields are set as they are and the numeric ones go through number.
                Map<String, Object> row = readRow(reader);
                // Fields are written into the settings object the bundle already holds rather than
                // a new one, so the returned bundle carries them.
                TrainingSchedule schedule = bundle.getSettings();
                schedule.setId(number(row, "id"));
                schedule.setWeeks((String) row.get("weeks"));
                schedule.setMethod((String) row.get("method"));
                schedule.setMethodDescr((String) row.get("method_descr"));
                schedule.setFase((String) row.get("fase"));
                schedule.setFaseDescr((String) row.get("fase_descr"));
                schedule.setModified(number(row, "modified"));
            } else if ("exercises".equals(name)) {
                // Each array element becomes one exercise, appended in array order; an empty array
                // adds nothing to the bundle's list.
                for (Map<String, Object> row : readRows(reader)) {
                    TrainingScheduleExercise exercise = new TrainingScheduleExercise();
                    exercise.setId(number(row, "id"));
                    exercise.setTrainingDay(number(row, "trainingday_n"));
                    exercise.setGroupId(number(row, "group_id"));
                    exercise.setOrderNumber(number(row, "order_n"));
                    exercise.setExerciseId(number(row, "exercise_id"));
                    exercise.setCustomExercise((String) row.get("custom_exercise"));
                    exercise.setSetName((String) row.get("setname"));
                    exercise.setFormat((String) row.get("format"));
                    exercise.setReps((String) row.get("reps"));
                    exercise.setRepsSuffix((String) row.get("reps_suffix"));
                    exercise.setSeries(number(row, "series"));
                    exercise.setSeriesSuffix((String) row.get("series_suffix"));
                    exercise.setRest((String) row.get("rest"));
                    exercise.setGender((String) row.get("gender"));
                    bundle.getExercises().add(exercise);
                }
            } else {
                reader.skipValue();
            }
        }
        return bundle;
    }

    /**
     * Converts a row's text to an int by way of double, so "12" gives 12 and "3.7" gives 3 with
     * the fraction dropped. A missing key or a JSON null gives 0, and text that is no number
     * throws NumberFormatException. The key must hold a single value, not an array, whose list
     * cannot be cast to String.
     */
    private static int number(Map<String, Object> row, String key) {
        String value = (String) row.get(key);
        return value == null ? 0 : (int) Double.parseDouble(value);
    }

    /**
     * An array of flat objects. Each value is its text (numbers and booleans too), a list of
     * texts for an array, or null.
     */
    static List<Map<String, Object>> readRows(JsonReader reader) throws IOException {
        List<Map<String, Object>> rows = new ArrayList<>();
        // The value must be an array; any other token makes beginArray throw
        // IllegalStateException.
        reader.beginArray();
        while (reader.hasNext()) {
            rows.add(readRow(reader));
        }
        reader.endArray();
        return rows;
    }

    private static Map<String, Object> readRow(JsonReader reader) throws IOException {
        Map<String, Object> row = new HashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            // Only one level of array is flattened, and each element is read as text, so an
            // element that is itself an object or an array makes nextString throw.
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                List<String> values = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    values.add(readText(reader));
                }
                reader.endArray();
                // A repeated key keeps only its last value, because HashMap.put replaces the
                // earlier one.
                row.put(key, values);
            } else {
                row.put(key, readText(reader));
            }
        }
        reader.endObject();
        return row;
    }

    private static String readText(JsonReader reader) throws IOException {
        // Booleans become "true" or "false" because nextString rejects them; numbers come back as
        // their text through nextString, and a JSON null stays null.
        return reader.peek() == JsonToken.BOOLEAN ? String.valueOf(reader.nextBoolean()) : JsonParsers.readString(reader);
    }
}
