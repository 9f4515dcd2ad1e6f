/*
 * Stand-in for FirebaseMessagingService (com.google.firebase:firebase-messaging, not served here).
 * Push delivery is not rebuilt: this is a plain Service that the manifest can declare; nothing
 * here receives messages or tokens, so the callbacks run only when called directly.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
