/*
 * Encodes DateRange lists as text: each range becomes startDay_lower_upper, using day strings from
 * DateUtils2, and ranges are joined by "&". parseRanges reverses this, so the day strings must
 * contain neither separator for a round trip to hold.
 */
package app.convert;

import android.annotation.SuppressLint;
import android.util.Range;

import com.ai.pbp.database.model.progress.DateRange;
import com.ai.pbp.util.DateUtils2;
import com.ai.pbp.util.ListUtils;
import com.ai.pbp.util.ViewListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RangeListConverter {
    @SuppressLint("DefaultLocale")
    public String formatRanges(List<DateRange> dateRanges) {
        // For a range with startDay 3 the piece starts with "3_" followed by the two day strings.
        // An empty list goes to ViewListUtils.join with no pieces.
        return ViewListUtils.join(
            ListUtils.map(
                dateRanges,
                dateRange -> String.format(
                    "%s_%s_%s",
                    dateRange.startDay,
                    DateUtils2.toDayString(dateRange.range.getLower()),
                    DateUtils2.toDayString(dateRange.range.getUpper())
                )
            ),
            "&"
        );
    }

    public List<DateRange> parseRanges(String dateRangeData) {
        return ListUtils.map(
            dateRangeData.isEmpty() ? new ArrayList<>() : Arrays.asList(dateRangeData.split("&")),
            rangeStr -> {
                String[] values = rangeStr.split("_");
                // A piece with fewer than three fields throws ArrayIndexOutOfBoundsException, and
                // a non-numeric start day throws NumberFormatException.
                return new DateRange(Integer.parseInt(values[0]), new Range<>(DateUtils2.parseDay(values[1]), DateUtils2.parseDay(values[2])));
            }
        );
    }
}
