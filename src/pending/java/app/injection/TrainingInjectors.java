package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;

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
  }

  static void register(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, ActivityComponentImpl component) {
    Provider<Context> context = component.contextProvider;
    Provider<DispatchingAndroidInjector<Object>> dispatching = component::createDispatchingInjector;
    Provider<SportActivityRepository> repository = DoubleCheck.provider(SportActivityFactory::newInstance);
    Provider<SportActivityViewModel> sportActivityViewModel =
        () -> new SportActivityViewModel(context.get(), repository.get());

    map.put(SportActivityFormActivity.class, activity(dispatching, (SportActivityFormActivity a) ->
        SportActivityFormInjector.injectViewModel(a, sportActivityViewModel.get())));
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
