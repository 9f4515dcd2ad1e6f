package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.ai.pbp.feature.repository.ProgressRepositoryImpl;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.TrainingRepository;
import com.ai.pbp.feature.repository.TrainingRepository2;
import com.ai.pbp.feature.repository.UserPlanRepository;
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
import com.ai.pbp.feature.training.sportactivity.SportActivityFactory;
import com.ai.pbp.viewmodel.training.SportActivityViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * The injectors of the training screens in the build, written out as Dagger would generate them
 * and registered in the component's injector map. The sport activity repository is one for the
 * app, so its cached type lists are shared; each screen gets a new view model.
 */
final class TrainingInjectors {

  private TrainingInjectors() {
  }

  static void viewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map, ActivityComponentImpl component) {
    Provider<Context> context = component.contextProvider;
    Provider<ProgressRepository> progress = DoubleCheck.provider(
        () -> new ProgressRepositoryImpl(context.get(), component.syncRepositoryProvider.get()));
    Provider<UserRepository> user = DoubleCheck.provider(() -> new UserPlanRepository(context.get()));
    Provider<TrainingRepository2> training = DoubleCheck.provider(() -> new TrainingRepository(context.get()));

    map.put(ProgressTrainingViewModel.class, () -> new ProgressTrainingViewModel(context.get(), progress.get(), user.get()));
    map.put(ExercisesListEditViewModel.class, () -> new ExercisesListEditViewModel(context.get(), training.get()));
  }

  static void register(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, ActivityComponentImpl component) {
    Provider<Context> context = component.contextProvider;
    Provider<DispatchingAndroidInjector<Object>> dispatching = component::createDispatchingInjector;
    Provider<SportActivityRepository> repository = DoubleCheck.provider(SportActivityFactory::newInstance);
    Provider<SportActivityViewModel> sportActivityViewModel =
        () -> new SportActivityViewModel(context.get(), repository.get());

    map.put(SportActivityFormActivity.class, activity(dispatching, (SportActivityFormActivity a) ->
        SportActivityFormInjector.injectViewModel(a, sportActivityViewModel.get())));
    map.put(ProgressTrainingActivity.class, activity(dispatching, (ProgressTrainingActivity a) -> {
      ProgressTrainingActivityInjector.injectExerciseNavigator(a, new TrainingNavigator());
      ProgressTrainingActivityInjector.injectViewModelFactory(a, component.viewModelFactoryProvider.get());
    }));
    map.put(HistoryTrainingActivity.class, activity(dispatching, (HistoryTrainingActivity a) -> {
      HistoryTrainingActivityInjector.injectExerciseNavigator(a, new TrainingNavigator());
      HistoryTrainingActivityInjector.injectViewModelFactory(a, component.viewModelFactoryProvider.get());
    }));
    map.put(TrainingScheduleActivity.class, activity(dispatching, (TrainingScheduleActivity a) -> {
      TrainingScheduleActivityInjector.injectTrainingViewModel(a, new TrainingNavigator());
      TrainingScheduleActivityInjector.injectViewModelFactory(a, component.viewModelFactoryProvider.get());
    }));
  }

  private static <T extends DaggerAppCompatActivity> Provider<AndroidInjector.Factory<?>> activity(
      Provider<DispatchingAndroidInjector<Object>> dispatching, MembersInjector<? super T> members) {
    return factory((T a) -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(a, dispatching.get());
      members.injectMembers(a);
    });
  }

  @SuppressWarnings("unchecked")
  private static <T> Provider<AndroidInjector.Factory<?>> factory(MembersInjector<T> members) {
    return () -> (AndroidInjector.Factory<T>) instance -> members::injectMembers;
  }
}
