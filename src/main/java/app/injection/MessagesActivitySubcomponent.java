/*
 * Declares how a MessagesActivity instance gets its fields injected, through the nested factory.
 */
package app.injection;

import com.ai.pbp.activities.user.MessagesActivity;

import dagger.android.AndroidInjector;

public interface MessagesActivitySubcomponent extends AndroidInjector<MessagesActivity> {

    interface MessagesActivitySubcomponentBuilder extends AndroidInjector.Factory<MessagesActivity> {
    }
}
