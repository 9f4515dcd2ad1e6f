/*
 * Stores a list of ProgressTrainingExercise as semicolon-separated IDs. It rebuilds the list by
 * loading each ID through the progress DAO of the MainDatabase singleton. Parsing therefore needs
 * database access and runs one query per stored ID.
 */
package app.convert;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.object.progress.ProgressTrainingExercise;

import java.util.ArrayList;
import java.util.List;

public class ProgressExerciseListConverter {

    private static int idOf(ProgressTrainingExercise exercise) {
        return exercise.getId();
    }

    private static ProgressTrainingExercise findExercise(int id) {
        return MainDatabase.getInstance().progressDao().getExerciseById(id);
    }

    public static List<ProgressTrainingExercise> parseExercises(String exerciseData) {
        // An empty string splits into one empty entry, which is skipped, giving an empty list;
        // null throws NullPointerException.
        String[] exerciseIds = exerciseData.split(";");
        List<ProgressTrainingExercise> exerciseList = new ArrayList<>();
        for (String exerciseId: exerciseIds) {
            if (exerciseId.isEmpty()) {
                continue;
            }
            // Non-numeric IDs throw NumberFormatException. Each DAO result is added as returned,
            // in stored order, with duplicate IDs loaded again.
            exerciseList.add(findExercise(Integer.parseInt(exerciseId)));
        }
        return exerciseList;
    }

    public static String joinExerciseIds(List<ProgressTrainingExercise> exercises) {
        StringBuilder exerciseIds = new StringBuilder();
        for(ProgressTrainingExercise exercise : exercises) {
            if (exerciseIds.length() > 0) {
                exerciseIds.append(";");
            }
            // Writes only each exercise's ID; parseExercises needs the database to turn these back
            // into objects.
            exerciseIds.append(idOf(exercise));
        }
        return exerciseIds.toString();
    }
}
