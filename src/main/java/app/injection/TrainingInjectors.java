/*
 * Fills the component's view-model map and injector map for the training, history and progress
 * screens. Each entry is a lambda that does its work only when a view model is requested or a
 * screen is injected. Screens receive view models built from the progress, training, sync and
 * sport-activity repository providers, new navigator objects, or the component's view-model
 * factory. The activity() and fragment() helpers set the framework injector before a screen's own
 * members, and factory() adapts both to the map's provider shape.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.activities.training.ExercisesActivity;
import com.ai.pbp.feature.history.HistoryActivity;
import com.ai.pbp.feature.history.HistoryActivityHelper;
import com.ai.pbp.feature.history.HistoryFragment;
import com.ai.pbp.feature.history.HistoryFragmentInjector;
import com.ai.pbp.feature.history.HistoryNavigator;
import com.ai.pbp.feature.history.HistoryViewModel;
import com.ai.pbp.feature.progress.ProgressActivity;
import com.ai.pbp.feature.progress.ProgressActivityInjector;
import com.ai.pbp.feature.progress.ProgressFragment;
import com.ai.pbp.feature.progress.ProgressFragmentInjector;
import com.ai.pbp.feature.progress.ProgressNavigator;
import com.ai.pbp.feature.progress.ProgressViewModel;
import com.ai.pbp.feature.training.TrainingFragment;
import com.ai.pbp.feature.training.TrainingViewModel;
import com.ai.pbp.feature.training.exercise.ExerciseProgressionFragment;
import com.ai.pbp.feature.training.exercise.TrainingExerciseActivity;
import com.ai.pbp.feature.training.exercise.TrainingExerciseExplanationFragment;
import com.ai.pbp.feature.training.exercise.TrainingExerciseViewModel;
import com.ai.pbp.feature.training.training.TrainingActivity;
import com.ai.pbp.feature.training.training.TrainingActivityInjector;
import com.ai.pbp.feature.training.training.TrainingViewModelFactory;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivity;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesActivityInjector;
import com.ai.pbp.feature.training.trainingschedules.TrainingSchedulesViewModelFactory;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanFragment;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanFragmentInjector;
import com.ai.pbp.feature.training.weekplan.WeekPlanViewModel;
import com.ai.pbp.fragments.SearchFragmentInjector;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragment;
import com.ai.pbp.fragments.training.exercises.ExerciseListFragmentInjector;
import com.ai.pbp.fragments.training.exercises.TrainingSportActivityListFragment;
import com.ai.pbp.viewmodel.training.ExerciseProgressionViewModel;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.TrainingRepository2;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.feature.training.TrainingNavigator;
import com.ai.pbp.feature.training.exerciseslistedit.ExercisesListEditViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.HistoryTrainingActivityInjector;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivity;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingActivityInjector;
import com.ai.pbp.feature.training.exerciseslistedit.ProgressTrainingViewModel;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivity;
import com.ai.pbp.feature.training.exerciseslistedit.TrainingScheduleActivityInjector;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormActivity;
import com.ai.pbp.feature.training.sportactivity.SportActivityFormInjector;
import com.ai.pbp.feature.training.sportactivity.SportActivityRepository;
import com.ai.pbp.viewmodel.training.SportActivityViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * The injectors of the training screens in the build, written out as Dagger would generate them
 * and registered in the component's injector map. The repositories are the component's, one for the
 * app, so its cached type lists are shared; each screen gets a new view model.
 */
final class TrainingInjectors {

  private TrainingInjectors() {
  }

  /**
   * Registers five view models, and each provider builds a new instance on every get(). The
   * context, progress, user and training providers are copied into locals now, so they must
   * already be set on the component. The WeekPlanViewModel entry, by contrast, reads
   * syncRepositoryProvider only when it runs.
   */
  static void viewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map, ActivityComponentImpl component) {
    Provider<Context> context = component.contextProvider;
    Provider<ProgressRepository> progress = component.progressRepositoryProvider;
    Provider<UserRepository> user = component.userRepositoryProvider;
    Provider<TrainingRepository2> training = component.trainingRepository2Provider;

    map.put(ProgressTrainingViewModel.class, () -> new ProgressTrainingViewModel(context.get(), progress.get(), user.get()));
    map.put(ExercisesListEditViewModel.class, () -> new ExercisesListEditViewModel(context.get(), training.get()));
    map.put(WeekPlanViewModel.class, () -> new WeekPlanViewModel(progress.get(), training.get(), component.syncRepositoryProvider.get()));
    map.put(HistoryViewModel.class, () -> new HistoryViewModel(context.get(), progress.get()));
    map.put(ProgressViewModel.class, () -> new ProgressViewModel(progress.get()));
  }

  /**
   * Registers one injector factory per concrete screen class, and the key must match the
   * instance's runtime class for the dispatching injector to find it. Component fields are read at
   * two moments here. Context, sportActivityRepositoryProvider, progress and training are read
   * when this method runs. The view-model factory and the sync repository are read only at
   * injection time, through the factory lambda and the direct field reads.
   */
  static void register(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, ActivityComponentImpl component) {
    Provider<Context> context = component.contextProvider;
    Provider<DispatchingAndroidInjector<Object>> dispatching = component::createDispatchingInjector;
    Provider<SportActivityRepository> repository = component.sportActivityRepositoryProvider;
    // Builds a new sport activity view model on each get(). The form activity, the training
    // fragment and the sport activity list fragment therefore never share one.
    Provider<SportActivityViewModel> sportActivityViewModel =
        () -> new SportActivityViewModel(context.get(), repository.get());

    map.put(SportActivityFormActivity.class, activity(dispatching, (SportActivityFormActivity a) ->
        SportActivityFormInjector.injectViewModel(a, sportActivityViewModel.get())));
    Provider<ProgressRepository> progress = component.progressRepositoryProvider;
    Provider<TrainingRepository2> training = component.trainingRepository2Provider;
    // Unlike the field copies around it, this lambda reads viewModelFactoryProvider on each call,
    // so it picks up whatever the component holds at injection time.
    Provider<ViewModelProvider.Factory> factory = () -> component.viewModelFactoryProvider.get();

    // Three members are injected: a view model from TrainingViewModelFactory.newInstance built on
    // the progress and training repositories, a new TrainingNavigator passed to injectRepository,
    // and the view-model factory.
    map.put(TrainingActivity.class, activity(dispatching, (TrainingActivity a) -> {
      TrainingActivityInjector.injectViewModel(a, TrainingViewModelFactory.newInstance(progress.get(), training.get()));
      TrainingActivityInjector.injectRepository(a, new TrainingNavigator());
      TrainingActivityInjector.injectViewModelFactory(a, factory.get());
    }));
    // These fields are assigned directly rather than through an injector class, so they must be
    // visible from this package. The fragment gets a new view model and a new sport activity view
    // model each time it is injected.
    map.put(TrainingFragment.class, fragment(dispatching, (TrainingFragment f) -> {
      f.viewModel = new TrainingViewModel(progress.get(), training.get());
      f.sportActivityViewModel = sportActivityViewModel.get();
      f.planDialog = new TrainingNavigator();
    }));
    // Only the framework injector from activity() is set; the same holds for
    // TrainingExerciseActivity below.
    map.put(TrainingWeekPlanActivity.class, activity(dispatching, (TrainingWeekPlanActivity a) -> { }));
    map.put(TrainingWeekPlanFragment.class, fragment(dispatching, (TrainingWeekPlanFragment f) -> {
      TrainingWeekPlanFragmentInjector.injectViewModel(f, new TrainingNavigator());
      TrainingWeekPlanFragmentInjector.injectViewModelFactory(f, factory.get());
    }));
    map.put(TrainingSchedulesActivity.class, activity(dispatching, (TrainingSchedulesActivity a) ->
        TrainingSchedulesActivityInjector.injectViewModel(a,
            TrainingSchedulesViewModelFactory.newInstance(component.syncRepositoryProvider.get()))));
    map.put(TrainingExerciseActivity.class, activity(dispatching, (TrainingExerciseActivity a) -> { }));
    map.put(TrainingExerciseExplanationFragment.class, fragment(dispatching, (TrainingExerciseExplanationFragment f) ->
        f.viewModel = new TrainingExerciseViewModel(training.get())));
    map.put(ExerciseProgressionFragment.class, fragment(dispatching, (ExerciseProgressionFragment f) ->
        f.viewModel = new ExerciseProgressionViewModel(training.get())));
    // fragment() already sets the DaggerFragment injector, and the search fragment's own
    // dispatching injector comes from a second get(), so createDispatchingInjector runs twice for
    // each such fragment.
    map.put(ExerciseListFragment.class, fragment(dispatching, (ExerciseListFragment f) ->
        SearchFragmentInjector.injectDispatchingInjector(f, dispatching.get())));
    // Receives the same two injectors, plus a new sport activity view model passed as the list's
    // listener.
    map.put(TrainingSportActivityListFragment.class, fragment(dispatching, (TrainingSportActivityListFragment f) -> {
      SearchFragmentInjector.injectDispatchingInjector(f, dispatching.get());
      ExerciseListFragmentInjector.setListener(f, sportActivityViewModel.get());
    }));
    // The history and progress screens take the view-model factory, and their fragments also get a
    // new navigator.
    map.put(HistoryActivity.class, activity(dispatching, (HistoryActivity a) ->
        HistoryActivityHelper.setViewModelFactory(a, factory.get())));
    map.put(HistoryFragment.class, fragment(dispatching, (HistoryFragment f) -> {
      HistoryFragmentInjector.injectViewModelFactory(f, factory.get());
      HistoryFragmentInjector.injectNavigator(f, new HistoryNavigator());
    }));
    map.put(ProgressActivity.class, activity(dispatching, (ProgressActivity a) ->
        ProgressActivityInjector.injectViewModelFactory(a, factory.get())));
    map.put(ProgressFragment.class, fragment(dispatching, (ProgressFragment f) -> {
      ProgressFragmentInjector.injectViewModelFactory(f, factory.get());
      ProgressFragmentInjector.injectNavigator(f, new ProgressNavigator());
    }));
    map.put(ProgressTrainingActivity.class, activity(dispatching, (ProgressTrainingActivity a) -> {
      ProgressTrainingActivityInjector.injectExerciseNavigator(a, new TrainingNavigator());
      ProgressTrainingActivityInjector.injectViewModelFactory(a, factory.get());
    }));
    // These two entries read component.viewModelFactoryProvider directly instead of through the
    // factory lambda. The effect is the same, since both look up the field at injection time.
    map.put(HistoryTrainingActivity.class, activity(dispatching, (HistoryTrainingActivity a) -> {
      HistoryTrainingActivityInjector.injectExerciseNavigator(a, new TrainingNavigator());
      HistoryTrainingActivityInjector.injectViewModelFactory(a, component.viewModelFactoryProvider.get());
    }));
    map.put(TrainingScheduleActivity.class, activity(dispatching, (TrainingScheduleActivity a) -> {
      TrainingScheduleActivityInjector.injectTrainingViewModel(a, new TrainingNavigator());
      TrainingScheduleActivityInjector.injectViewModelFactory(a, component.viewModelFactoryProvider.get());
    }));
  }

  /**
   * Sets the activity's Android injector first and then the screen's members. Every activity entry
   * above goes through here, including those with no members of their own.
   */
  private static <T extends DaggerAppCompatActivity> Provider<AndroidInjector.Factory<?>> activity(
      Provider<DispatchingAndroidInjector<Object>> dispatching, MembersInjector<? super T> members) {
    return factory((T a) -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(a, dispatching.get());
      members.injectMembers(a);
    });
  }

  /**
   * Works like activity() for fragments: it sets the DaggerFragment injector and then the screen's
   * members.
   */
  private static <T extends DaggerFragment> Provider<AndroidInjector.Factory<?>> fragment(
      Provider<DispatchingAndroidInjector<Object>> dispatching, MembersInjector<? super T> members) {
    return factory((T f) -> {
      DaggerFragment_MembersInjector.injectAndroidInjector(f, dispatching.get());
      members.injectMembers(f);
    });
  }

  /**
   * Each get() returns a Factory whose create ignores its argument and returns an AndroidInjector
   * implemented by members.injectMembers, so inject applies the members to the object it receives.
   * The cast fixes the lambda's target as Factory<T> before it is widened to the map's wildcard
   * type.
   */
  @SuppressWarnings("unchecked")
  private static <T> Provider<AndroidInjector.Factory<?>> factory(MembersInjector<T> members) {
    return () -> (AndroidInjector.Factory<T>) instance -> members::injectMembers;
  }
}
