/*
 * Saves and restores the photo form's photoPath and photoUrl fields in a Bundle so they outlive
 * recreation, running the parent injector around its own keys.
 */
package com.ai.pbp.feature;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PhotoFormFragment$$Icepick<T extends PhotoFormFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final String PARENT = "com.ai.pbp.feature.PhotoFormFragment$$Icepick.";

  private static final Injector.Helper H = new Injector.Helper(PARENT, BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so the fields keep their defaults.
    if (state == null) {
      return;
    }
    target.photoPath = H.getString(state, "photoPath");
    target.photoUrl = H.getString(state, "photoUrl");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "photoPath", target.photoPath );
    H.putString(state, "photoUrl", target.photoUrl );
  }
}
