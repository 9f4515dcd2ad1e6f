/*
 * Treats a nullable Boolean as true only when it is non-null and true.
 */
package com.ai.pbp.util;

public class BooleanUtils {
  public static boolean isTrue(Boolean flag) {
    return flag != null && flag;
  }
}
