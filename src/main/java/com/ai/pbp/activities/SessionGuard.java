/*
 * Checks the API client's session and, if it is not valid, starts the logout screen with a reason
 * string. ensureLoggedIn returns whether the caller may continue.
 */
package com.ai.pbp.activities;

import android.content.Context;

import com.ai.pbp.retrofit.services.ApiClient;

public class SessionGuard {

  protected static void startLogoutActivity(Context context) {
    context.startActivity(LogoutActivity
        .createIntent(context, "User session is invalid"));
  }

  public static boolean ensureLoggedIn(Context context) {
    if (!ApiClient.isSessionValid()) {
      startLogoutActivity(context);
      return false;
    }

    return true;
  }
}
