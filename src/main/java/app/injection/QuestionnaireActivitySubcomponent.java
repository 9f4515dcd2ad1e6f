/*
 * Declares the member injector for QuestionnaireActivity, and its nested factory builds one for
 * each activity instance.
 */
package app.injection;

import com.ai.pbp.feature.measurements.QuestionnaireActivity;

import dagger.android.AndroidInjector;

public interface QuestionnaireActivitySubcomponent extends AndroidInjector<QuestionnaireActivity> {

    interface QuestionnaireActivitySubcomponentBuilder extends AndroidInjector.Factory<QuestionnaireActivity> {
    }
}
