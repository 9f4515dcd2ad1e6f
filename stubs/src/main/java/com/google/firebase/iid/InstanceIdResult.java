/*
 * Stand-in for InstanceIdResult (com.google.firebase:firebase-iid): what FirebaseInstanceId's
 * task gives, the install's token.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
