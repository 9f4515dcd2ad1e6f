package app.storage;

import android.content.Context;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.progress.ProgressRepositoryImpl;
import com.ai.pbp.database.object.progress.ProgressRecord;
import com.ai.pbp.database.object.progress.ProgressRecordHolder;
import com.ai.pbp.database.object.progress.ProgressWorkout;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the progress the server sent into the progress tables of the main database.
 */
public class ProgressStore {

    private final Context context;

    public ProgressStore(Context context) {
        this.context = context;
    }

    /**
     * Holders without a record are left out.
     */
    public void saveProgressEntries(List<ProgressRecordHolder> entries) {
        List<ProgressRecord> records = new ArrayList<>();
        for (ProgressRecordHolder entry : entries) {
            if (entry.getRecord() != null) {
                records.add(entry.getRecord());
            }
        }
        MainDatabase.getDatabase(context).progressDao().insertProgress(records);
    }

    /** Each workout's exercises are stored before the workout, which names them by id. */
    public void saveProgressMeasurements(List<ProgressWorkout> workouts) {
        new ProgressRepositoryImpl(MainDatabase.getDatabase(context).progressDao()).insertProgressTrainings(workouts);
    }
}
