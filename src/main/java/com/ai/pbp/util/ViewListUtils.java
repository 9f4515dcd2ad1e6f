package com.ai.pbp.util;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ViewListUtils {
  public static String join(Object[] parts, String separator) {
    return join(Arrays.asList(parts), separator);
  }

  /**
   * Joined as CollectionUtils.joinWith does: null elements are skipped.
   */
  public static String join(Collection<?> parts, String separator) {
    return CollectionUtils.joinWith(parts, separator);
  }

  /**
   * A mutable list of the given views; null views are left out.
   */
  public static List<View> listOf(View... views) {
    List<View> list = new ArrayList<>(views.length);
    for (View view : views) {
      if (view != null) {
        list.add(view);
      }
    }
    return list;
  }

  public static List<View> viewsOf(View... views) {
    return listOf(views);
  }
}
