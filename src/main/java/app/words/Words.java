package app.words;

import android.content.Context;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.task.ClassUsage;

import java.util.Date;

/**
 * Schedules a task for a later date: the task's class name and date are stored in the
 * ScheduledTask table of the main database.
 */
public class Words {

    private final Context context;

    public Words(Context context) {
        this.context = context.getApplicationContext();
    }

    public void schedule(Object task, Date date) {
        MainDatabase.getDatabase(context).goalDao().addUsage(new ClassUsage(task.getClass().getName(), date));
    }
}
