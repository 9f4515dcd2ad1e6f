/*
 * Converts between a semicolon-separated string and a List<Integer>.
 */
package app.convert;

import com.ai.pbp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegerListConverter {
    public static List<Integer> parseIntegers(String data) {
        // The split runs before the emptiness check, so null data throws here.
        String[] ids = data.split(";");
        List<Integer> idList = new ArrayList<>();
        if (!data.isEmpty()) {
            for (String id : ids) {
                // Empty entries are dropped, so "1;;2" yields two elements rather than three.
                if (id.isEmpty()) {
                    continue;
                }
                idList.add(StringUtils.parseIntegerOrNull(id));
            }
        }
        return idList;
    }

    public static String joinIntegers(List<Integer> ids) {
        StringBuilder idsString = new StringBuilder();
        for(Integer id : ids) {
            if (idsString.length() > 0) {
                idsString.append(";");
            }
            // StringBuilder.append writes a null element as the text "null".
            idsString.append(id);
        }
        return idsString.toString();
    }
}
