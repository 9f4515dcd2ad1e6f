/*
 * Holds shared RxJava helpers: reusable no-op actions, a null check for map chains, a long
 * comparison, and a table of half-hour time slots with a reverse lookup from a time label to its
 * slot.
 */
package com.ai.pbp.util;

import android.annotation.SuppressLint;

import java.util.LinkedList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class RxFunctions {
  public static Action0 noOpAction = () -> {};
  public static Action1 noOpOneArgAction = a -> {};

  /**
   * Returns the one shared raw action for any T, so no new object is made per call.
   */
  public static <T> Action1<T> noOpCallback() {
    return noOpOneArgAction;
  }

  /**
   * Passes non-null values through unchanged and throws NullPointerException with the given
   * message on null. Used in a map, this turns the stream into an error.
   */
  public static <T> Func1<T, T> nonNullOrThrow(final String message) {
    return t -> {
      if (t == null) {
        throw new NullPointerException(message);
      }
      return t;
    };
  }

  public static int compareLongs(long time1, long time2) {
    // Returns -1 if first is smaller, 0 if equal, 1 if first is bigger
    return time1 < time2 ? -1 : time1 == time2 ? 0 : 1;
  }

  public static class TimeSlots {
    @SuppressLint("DefaultLocale")
    public static List<String> allSlots() {
      final List<String> slots = new LinkedList<>();
      for (int hour = 0; hour < 24; hour++) {
        slots.add(String.format("%02d:00", hour));
        slots.add(String.format("%02d:30", hour));
      }
      return slots;
    }

    public static int slotIndex(String timeValue) {
      String[] parts = timeValue.split(":");
      if (parts.length == 2) {
        // Two slots per hour, plus one when the minutes are 30 or more, e.g. "13:45" gives 13*2 +
        // 45/30 = 27, which is "13:30" in allSlots. Non-numeric parts throw NumberFormatException.
        return (Integer.parseInt(parts[0]) * 2) + Integer.parseInt(parts[1]) / 30;
      }
      // Text without exactly one colon maps to the first slot.
      return 0;
    }
  }
}
