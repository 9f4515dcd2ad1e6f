/*
 * Checks that the semicolon-joined strings used to store integer lists and float arrays parse back
 * to the values written, and that DateUtils2.parseIso applies both positive and negative UTC
 * offsets when turning server time strings into instants.
 */
package app.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ai.pbp.util.DateUtils2;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {
    @Test
    public void storedListsReadBackAsWritten() {
        String ids = IntegerListConverter.joinIntegers(Arrays.asList(3, 14, 15));
        assertEquals("3;14;15", ids);
        assertEquals(Arrays.asList(3, 14, 15), IntegerListConverter.parseIntegers(ids));
        // An empty stored string must give an empty list, not a list holding one element.
        assertEquals(0, IntegerListConverter.parseIntegers("").size());

        float[] values = {1.5f, 2f, 0.25f};
        // The zero delta demands an exact round trip; these values are exactly representable as
        // floats, so any text format that keeps them whole passes.
        assertArrayEquals(values, FloatArrayConverter.parseFloats(FloatArrayConverter.joinFloats(values)), 0f);
    }

    @Test
    public void serverTimesParseWithEitherOffsetSign() {
        assertEquals(1797498000000L, DateUtils2.parseIso("2026-12-17T10:00:00+01:00").getTime());
        // The same wall-clock time at -05:00 must come out 21,600,000 ms (six hours) after the
        // +01:00 one, the gap between the two offsets.
        assertEquals(1797519600000L, DateUtils2.parseIso("2026-12-17T10:00:00-05:00").getTime());
    }
}
