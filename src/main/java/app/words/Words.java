package app.words;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.task.ClassUsage;
import com.ai.pbp.database.model.task.UsageIterator;
import com.ai.pbp.logger.AppLogger;

import java.util.Date;

import app.convert.DateConverter;
import app.dialog.apprating.SuggestAppRatingDialogImpl;
import app.rx.RxHelper;

/**
 * Schedules a task for a later date: the task's class name and date are stored in the
 * ScheduledTask table of the main database. A WordsReminder whose day has come shows once, as the
 * suggestion to rate the app.
 */
public class Words {

    private final Context context;

    public Words(Context context) {
        this.context = context.getApplicationContext();
    }

    public void schedule(Object task, Date date) {
        MainDatabase.getDatabase(context).goalDao().addUsage(new ClassUsage(task.getClass().getName(), date));
    }

    /** Shows the due reminder on the activity; yes opens the app's page in the store. */
    public void showDue(Activity activity) {
        UsageIterator tasks = MainDatabase.getDatabase(context).goalDao();
        DateConverter days = new DateConverter();
        RxHelper.subscribeSingle(RxHelper.createSingle(() -> {
            ClassUsage task = tasks.next();
            boolean due = task != null && WordsReminder.class.getName().equals(task.getClassName())
                    && days.formatDate(task.getDate()).compareTo(days.formatDate(new Date())) <= 0;
            if (due) {
                tasks.removeUsage(task);
            }
            return due;
        }), due -> {
            if (due) {
                new SuggestAppRatingDialogImpl(activity).show(() -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))), () -> { });
            }
        }, AppLogger::error);
    }
}
