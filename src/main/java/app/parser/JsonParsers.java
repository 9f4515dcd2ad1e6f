package app.parser;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;

import com.ai.pbp.util.DateUtils2;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

/**
 * Small reading steps shared by the parsers of the REST answers.
 */
public class JsonParsers {

    /**
     * Reads one JSON object: block is called inside it and must consume every name it holds.
     */
    public static void readObject(JsonReader reader, ObjectReader block) throws IOException {
        reader.beginObject();
        block.read(reader);
        reader.endObject();
    }

    public static JsonReader responseToJsonReader(ResponseBody body) {
        return new JsonReader(body.charStream());
    }

    /**
     * A body with the same content and type, which can be read although the original is
     * consumed.
     */
    public static ResponseBody copyBody(ResponseBody body) throws IOException {
        return ResponseBody.create(body.contentType(), body.bytes());
    }

    /**
     * The string value, or null for a JSON null.
     */
    public static String readString(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return reader.nextString();
    }

    /**
     * A date written as "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; null for a JSON null or text in
     * neither form.
     */
    public static Date readDate(JsonReader reader) throws IOException {
        String value = readString(reader);
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(value);
        } catch (ParseException e) {
            return DateUtils2.parseDay(value);
        }
    }

    /**
     * The image in a base64 string; null when it is no image.
     */
    public static Bitmap decodeBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public interface ObjectReader {
        void read(JsonReader reader) throws IOException;
    }
}
