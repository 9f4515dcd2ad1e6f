package com.ai.pbp.util;

import java.util.Date;
import java.util.Map;

import rx.functions.Action2;

public class MapUtils {
  /**
   * The stored value when the key is present (even a stored null), else defaultValue.
   */
  public static <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue) {
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  /**
   * With store set, an absent key gets defaultValue put under it, so the next call returns the same
   * object.
   */
  public static <K, V> V getOrDefault(Map<K, V> map, K key, V defaultValue, boolean store) {
    if (!map.containsKey(key)) {
      if (store) {
        map.put(key, defaultValue);
      }
      return defaultValue;
    }
    return map.get(key);
  }

  public static <K, V> V getValue(Map<K, V> map, K key, V defaultValue) {
    return getOrDefault(map, key, defaultValue);
  }

  public static <K> Date getDate(Map<K, Date> map, K key, Date defaultValue) {
    return getOrDefault(map, key, defaultValue);
  }

  /**
   * Calls action with each key and value, in the map's iteration order.
   */
  public static <K, V> void forEach(Map<K, V> map, Action2<K, V> action) {
    for (Map.Entry<K, V> entry : map.entrySet()) {
      action.call(entry.getKey(), entry.getValue());
    }
  }

  public static <K, V> void forEachEntry(Map<K, V> map, Action2<K, V> action) {
    forEach(map, action);
  }

  /**
   * Throws when a value that must be there is null.
   */
  public static void checkValue(Object value) {
    if (value == null) {
      throw new NullPointerException("value must not be null");
    }
  }
}
