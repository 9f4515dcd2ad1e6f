/*
 * Converts between Date and day strings in yyyy-MM-dd form using one SimpleDateFormat per
 * instance. null maps to null in both directions.
 */
package app.convert;

import com.ai.pbp.logger.AppLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateConverter {
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            // parse reads from the start and ignores trailing text. A string that begins with a
            // full day followed by a time still yields that day at midnight in the default time
            // zone.
            return formatter.parse(value);
        } catch (ParseException e) {
            // Unparsable text is logged and returned as null rather than thrown.
            AppLogger.error(e);
        }
        return null;
    }

    public String formatDate(Date date) {
        if (date == null) {
            return null;
        }
        return formatter.format(date);
    }
}
