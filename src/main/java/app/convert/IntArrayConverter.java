/*
 * Turns semicolon-separated numbers into an int array and back, cutting off any decimal part when
 * parsing.
 */
package app.convert;

import com.ai.pbp.logger.AppLogger;

public class IntArrayConverter {
    public static int[] parseInts(String data) {
        // Null data throws NullPointerException here; the empty string returns an empty array.
        if (data.isEmpty()) {
            return new int[0];
        }
        String[] values = data.split(";");
        // Sized by the split count, so skipped empty entries leave zeros at the end: "1;;2" splits
        // into three parts and gives [1, 2, 0].
        int[] ints = new int[values.length];
        int i = 0;
        for (String val: values) {
            if (val.isEmpty()) {
                continue;
            }
            int integer;
            try {
                // Text from the first dot on is cut, so "4.9" becomes 4 and "-2.5" becomes -2.
                // ".5" becomes empty and falls into the catch.
                if (val.contains(".")) {
                    val = val.substring(0, val.indexOf("."));
                }
                integer = Integer.parseInt(val);
            } catch (NumberFormatException e) {
                AppLogger.error(e);
                // Any entry that still fails to parse is logged and stored as 0.
                integer = 0;
            }
            ints[i++] = integer;
        }
        return ints;
    }

    /**
     * Values are appended in float form, so [3, 7] joins to "3.0;7.0".
     */
    public static String joinInts(int[] floats) {
        StringBuilder str = new StringBuilder();
        for (int f: floats) {
            if (!str.toString().isEmpty()) {
                str.append(";");
            }
            str.append(f).append(".0");
        }
        return str.toString();
    }
}
