/*
 * Reads raw resources and streams into strings, and maps nutrition info types and units to string
 * resource ids. Each label method returns 0, which is not a resource id, for any constant that has
 * no case.
 */
package com.ai.pbp.util;

import android.content.Context;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.NutritionInfo;
import com.ai.pbp.api.dto.nutrition.Unit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class ResourceUtils {
  public static String readRawResource(Context context, int resourceId) {
    // The stream is closed in the finally block even when reading throws. A failure while closing
    // is ignored, so the text that was read is still returned.
    InputStream inputStream = context.getResources().openRawResource(resourceId);
    try {
      return readStream(inputStream);
    } finally {
      try {
        inputStream.close();
      } catch (IOException ignored) {
      }
    }
  }

  public static String readStream(InputStream inputStream) {
    // The \A delimiter matches only the start of input, so the first token is the whole stream,
    // decoded with the platform default charset.
    Scanner s = new Scanner(inputStream).useDelimiter("\\A");
    // An empty stream has no token and gives "".
    return s.hasNext() ? s.next() : "";
  }

  public static int nutritionInfoLabel(NutritionInfo type) {
    // A null type throws NullPointerException from the switch before any case is checked. The unit
    // switches below behave the same way.
    switch (type) {
      case BROKEN_PAST:
        return R.string.immutable_nutrition_past;
      case MIXED_METHODS:
        return R.string.nutrition_tracker_info_mixed_methods;
      case HISTORICAL_DATA:
        return R.string.nutrition_tracker_info_historical_data;
      case ACTIVITY_LEVEL_FIX:
        return R.string.nutrition_tracker_info_activity_level_fix;
      case ACTIVITY_LEVEL_GONE:
        return R.string.nutrition_tracker_info_activity_level_gone;
    }
    return 0;
  }

  public static int unitAbbrLabel(Unit unit) {
    switch (unit) {
      case GRAMS:
        return R.string.common_unit_gram_abbr;
      case MILLIS:
        return R.string.common_unit_millis_abbr;
    }
    return 0;
  }

  public static int unitLabel(Unit unit) {
    switch (unit) {
      case GRAMS:
        return R.string.common_unit_gram;
      case MILLIS:
        return R.string.common_unit_millis;
    }
    return 0;
  }
}
