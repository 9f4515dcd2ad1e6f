package app.convert;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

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
        assertEquals(0, IntegerListConverter.parseIntegers("").size());

        float[] values = {1.5f, 2f, 0.25f};
        assertArrayEquals(values, FloatArrayConverter.parseFloats(FloatArrayConverter.joinFloats(values)), 0f);
    }
}
