/*
 * Converts between Date and yyyy-MM-dd HH:mm:ss strings on a 24-hour clock with second precision,
 * passing null through both ways.
 */
package app.convert;

import com.ai.pbp.logger.AppLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeConverter {
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        try {
            return formatter.parse(value);
        } catch (ParseException e) {
            // A ParseException, for example from a day-only string lacking the time part, is
            // logged and yields null.
            AppLogger.error(e);
        }
        return null;
    }

    public String formatDate(Date date) {
        if (date == null) {
            return null;
        }
        // Milliseconds are not written, so formatting and then parsing a Date can drop up to 999
        // ms.
        return formatter.format(date);
    }
}
