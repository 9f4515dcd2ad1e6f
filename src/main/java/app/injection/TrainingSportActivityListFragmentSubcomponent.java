/*
 * Declares the member injector for the TrainingSportActivityListFragment, and its nested factory
 * builds one for each fragment instance.
 */
package app.injection;

import com.ai.pbp.fragments.training.exercises.TrainingSportActivityListFragment;

import dagger.android.AndroidInjector;

public interface TrainingSportActivityListFragmentSubcomponent extends AndroidInjector<TrainingSportActivityListFragment> {

    interface TrainingSportActivityListFragmentSubcomponentBuilder extends AndroidInjector.Factory<TrainingSportActivityListFragment> {
    }
}
