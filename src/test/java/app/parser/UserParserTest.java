/*
 * Reads user JSON through JsonParsers.readObject with UserParser.readUser as the per-object
 * callback, then checks the UserData it builds. The id becomes the profile's user id,
 * additional.phone the bio and a null nationality a null country. The subscription end date
 * becomes the stats' joined time in both its date-time and date-only forms, or null. A program
 * object whose start day is null still lets its gender, and the keys after the program, be read.
 */
package app.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.UserData;
import com.ai.pbp.database.model.user.UserModel;

@RunWith(RobolectricTestRunner.class)
public class UserParserTest {

    /**
     * The lambda cannot assign a local variable, so the one-element array carries the parsed user
     * out; it stays null if readObject never calls the callback.
     */
    private static UserData read(String json) throws IOException {
        UserData[] user = new UserData[1];
        JsonParsers.readObject(new JsonReader(new StringReader(json)), reader -> user[0] = UserParser.readUser(reader));
        return user[0];
    }

    /**
     * clear() zeroes the fields that set() does not touch (minutes, seconds, milliseconds), so the
     * Date equals a parsed one exactly; the month is given 1-based and shifted to Calendar's
     * 0-based form, so month 6 is stored as 5.
     */
    private static Date at(int year, int month, int day, int hour) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, day, hour, 0);
        return cal.getTime();
    }

    @Test
    public void nullTextsAndBothDateFormsAreRead() throws IOException {
        UserData user = read("{\"id\": 7, \"additional\": {\"nationality\": null, \"phone\": \"0612\", "
                + "\"home_exercises\": null}, \"subscription\": {\"end_date\": \"2024-06-30 12:00:00\"}}");
        assertEquals(7, user.getProfile().getUserId());
        assertNull(user.getProfile().getCountry());
        assertEquals("0612", user.getProfile().getBio());
        // No key in this JSON sets a rank, so the stats keep 0.
        assertEquals(0, user.getStats().getRank());
        assertEquals(at(2024, 6, 30, 12), user.getStats().getJoinedAt());

        // The date-only form parses to midnight of that day, in the default time zone as at()
        // builds it.
        assertEquals(at(2024, 6, 30, 0), read("{\"subscription\": {\"end_date\": \"2024-06-30\"}}").getStats().getJoinedAt());
        // A null end date gives a null joined time rather than an error or a default date.
        assertNull(read("{\"subscription\": {\"end_date\": null}}").getStats().getJoinedAt());

        // a program without a start day still gives the keys after it
        UserData programmed = read("{\"program\": {\"start_day\": null, \"gender\": \"M\"}, \"id\": 8}");
        assertEquals(UserModel.Gender.M, programmed.getDemographics().getGender());
        assertEquals(8, programmed.getProfile().getUserId());
    }
}
