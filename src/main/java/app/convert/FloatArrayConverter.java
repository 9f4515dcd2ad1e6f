package app.convert;

public class FloatArrayConverter {

    public static float[] parseFloats(String data) {
        if (data.isEmpty()) {
            return new float[0];
        }
        String[] values = data.split(";");
        // The array is sized by the split count, so skipped empty entries leave zeros at the end,
        // while "" yields an empty array.
        float[] floats = new float[values.length];
        int i = 0;
        for (String val: values) {
            if (val.isEmpty()) {
                continue;
            }
            // A non-numeric entry throws NumberFormatException, which is not caught here.
            floats[i++] = Float.parseFloat(val);
        }
        return floats;
    }

    public static String joinFloats(float[] floats) {
        StringBuilder str = new StringBuilder();
        for (float f: floats) {
            if (!str.toString().isEmpty()) {
                str.append(";");
            }
            str.append(f);
        }
        return str.toString();
    }
}
