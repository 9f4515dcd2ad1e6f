/*
 * Converts between long arrays and Long collections, and joins the elements of a collection into
 * one string.
 */
package com.ai.pbp.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {
  public static List<Long> toLongList(long[] longs) {
    List<Long> longList = new ArrayList<>(longs.length);
    for (long l: longs) {
      longList.add(l);
    }
    return longList;
  }

  /**
   * Joins with a comma, e.g. [1, 2, 3] gives "1,2,3".
   */
  public static String join(Collection<?> collection) {
    return joinWith(collection, ",");
  }

  /**
   * Null elements are skipped, and an empty or all-null collection gives "". Example with ",": [1,
   * null, 2] builds "1,2," and the trailing separator is then cut, giving "1,2".
   */
  public static String joinWith(Collection<?> collection, String joinWith) {
    StringBuilder joined = new StringBuilder();
    for (Object object : collection) {
      if (object == null) {
        continue;
      }
      joined.append(object.toString()).append(joinWith);
    }
    if (joined.length() > 0) {
      joined.delete(joined.length() - joinWith.length(), joined.length());
    }
    return joined.toString();
  }

  /**
   * Elements are unboxed in iteration order, so a null element throws NullPointerException.
   */
  public static long[] toPrimitiveLongs(Collection<Long> collection) {
    long[] primitiveLongs = new long[collection.size()];
    int i = 0;
    for (Long id : collection) {
      primitiveLongs[i++] = id;
    }
    return primitiveLongs;
  }
}
