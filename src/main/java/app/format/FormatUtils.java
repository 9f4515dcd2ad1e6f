/*
 * Static, stateless helpers that turn dates, counts, percents, measurements and user stats into
 * display text, and also build a colored span and a video thumbnail URL. Date patterns use the
 * device locale.
 */
package app.format;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.ai.pbp.R;
import com.ai.pbp.feature.results.resultSharing.ResultTrait;

import app.model2.UserStats;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FormatUtils {

    public static String formatDateRange(Date start, Date end) {
        // The pattern gives a zero-padded day and the full month name, for example 05 March; the
        // joining text is fixed and not localized.
        var df2 = new SimpleDateFormat("dd MMMM", Locale.getDefault());
        return String.format("%s t/m %s", df2.format(start), df2.format(end));
    }

    public static String formatCountLabel(int count, String plural, String singular, String suffix) {
        var entries = new ArrayList<String>(4);
        // Count and plural appear only above one: count 3, plural "items", empty singular and
        // suffix "left" give "3 items left", while count 1 gives "left".
        if (count > 1) {
            entries.add(String.valueOf(count));
            entries.add(plural);
        }
        if (!TextUtils.isEmpty(singular)) {
            entries.add(singular);
        }
        entries.add(suffix);
        return TextUtils.join(" ", entries);
    }

    public static String formatDateRangeWithYear(Date start, Date end) {
        // Prints the day without padding, the full month name and the full year, joined by a
        // hyphen.
        var format = new SimpleDateFormat("d MMMM yyy", Locale.getDefault());
        return String.format("%s - %s", format.format(start), format.format(end));
    }

    public static String formatPercent(int percent) {
        // Scales the value to a fraction for the percent format, so 25 becomes 0.25.
        return NumberFormat.getPercentInstance().format(percent / 100F);
    }

    public static String formatMeasurement(Context ctx, float value, ResultTrait trait) {
        if (trait == ResultTrait.WEIGHT) {
            // Float concatenation prints 70f as "70.0" before the unit; any trait other than
            // WEIGHT gets the cm unit.
            return value + ctx.getString(R.string.measurement_kg_unit);
        }
        return value + ctx.getString(R.string.measurement_cm_unit);
    }

    public static CharSequence colorizeText(Context ctx, String message, Boolean good) {
        var spannableString = new SpannableString(message);
        // Null selects near_black, true selects progressBarGreen and false selects progressBarRed.
        var colorSpan = new ForegroundColorSpan(
                good == null ? ctx.getResources().getColor(R.color.near_black) : ctx.getResources().getColor(
                        good ? R.color.progressBarGreen : R.color.progressBarRed
                )
        );
        // Colors only the first character, so message must be non-empty; setSpan rejects a span
        // that ends past the text.
        spannableString.setSpan(colorSpan, 0, 1, 0);

        return spannableString;
    }

    /**
     * Returns the name for type 0, otherwise an empty string.
     */
    public static String getLocationName(UserStats userStats) {
        int type = userStats.getRank();
        String badge = userStats.getBadge();

        String ret = "";
        if (type == 0) {
            ret = badge;
        }
        return ret;
    }

    public static String getLocationTypeLabel(UserStats userStats) {
        // Null stats or a rank outside 0..2 give an empty string.
        if (userStats != null) {
            int type = userStats.getRank();
            if (type == 0) {
                return "Gym";
            } else if (type == 1) {
                return "Home";
            } else if (type == 2) {
                return "Park";
            }
        }
        return "";
    }

    public static String getYoutubeThumbnailUrl(String youtubeId, boolean maxResolution) {
        // The flag picks maxresdefault or hqdefault as the image name; youtubeId is inserted as
        // is.
        return String.format("https://i.ytimg.com/vi/%s/%s.jpg", youtubeId, maxResolution ? "maxresdefault" : "hqdefault");
    }

}
