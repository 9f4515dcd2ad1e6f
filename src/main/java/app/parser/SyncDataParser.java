package app.parser;

import android.util.JsonReader;

import java.io.IOException;

import app.storage.ServerDataSyncHandler;

/**
 * Reads the members of the sync answer (GET api/sync) and hands each part to the handler:
 * <pre>
 * { "user": { ...as UserParser.readUser reads it... },
 *   "requirements": { "messages": 2, "need_measurement": 1, "need_payment": 0, "need_coach_rating": 0 } }
 * </pre>
 * Other members are skipped.
 */
public class SyncDataParser {

    public static void parseSyncData(JsonReader reader, ServerDataSyncHandler handler) throws IOException {
        while (reader.hasNext()) {
            String name = reader.nextName();
            if ("user".equals(name)) {
                reader.beginObject();
                handler.applyUser(UserParser.readUser(reader));
                reader.endObject();
            } else if ("requirements".equals(name)) {
                reader.beginObject();
                handler.applyRequirements(UserParser.readRequirements(reader));
                reader.endObject();
            } else {
                reader.skipValue();
            }
        }
    }
}
