/*
 * Writes a ViewModel factory straight into a MessagesActivity's field for dependency injection.
 */
package com.ai.pbp.activities.user;

import androidx.lifecycle.ViewModelProvider;

public final class MessagesActivityInjector {
    public static void setFactory(MessagesActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
