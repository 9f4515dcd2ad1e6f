/*
 * Fills two maps supplied by the caller, using an ActivityComponentImpl's providers, for the chat,
 * coach-preference and plan-change screens. viewModels maps view model classes to providers.
 * register maps activity classes to providers of AndroidInjector factories. Each registered
 * injector first gives the activity its DispatchingAndroidInjector, then runs a per-screen lambda
 * that supplies a view model, the view model factory or a user repository. The private helpers
 * activity and factory turn those lambdas into Dagger factory providers. coachViewModel assembles
 * the repository providers the coach view model is created from.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.ai.pbp.activities.settings.PreferencesChangeCoachActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachActivityInjector;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmationActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmationActivityInjector;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmedActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmedActivityInjector;
import com.ai.pbp.activities.user.MessagesActivity;
import com.ai.pbp.activities.user.MessagesActivityInjector;
import com.ai.pbp.feature.changeplan.ChangePlanInjector;
import com.ai.pbp.feature.changeplan.ChangePlanListActivity;
import com.ai.pbp.feature.changeplan.ChangePlanListActivityInjector;
import com.ai.pbp.feature.changeplan.ChangePlanStatusActivity;
import com.ai.pbp.feature.changeplan.ChangePlanStatusActivityInjector;
import com.ai.pbp.feature.changeplan.ChangePlanSurveyActivity;
import com.ai.pbp.feature.changeplan.ChangePlanSurveyActivityInjector;
import com.ai.pbp.feature.changeplan.ChangePlanViewModel;
import com.ai.pbp.feature.changeplan.ChangePlanViewModelFactory;
import com.ai.pbp.feature.changeplan.PlanChangeOverviewActivity;
import com.ai.pbp.feature.chat.CoachActivity;
import com.ai.pbp.feature.chat.CoachActivityInjector;
import com.ai.pbp.feature.chat.CoachViewModel;
import com.ai.pbp.feature.chat.CoachViewModelFactory;
import com.ai.pbp.feature.repository.CoachAvatarRepository;
import com.ai.pbp.feature.repository.SummaryProvider;
import com.ai.pbp.feature.repository.SummaryRepository;
import com.ai.pbp.feature.repository.UserDataRepository;
import com.ai.pbp.feature.repository.UserPlanRepository;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.viewmodel.MapViewModelFactory;
import com.ai.pbp.viewmodel.preferences.CoachPreferencesViewModel;
import com.ai.pbp.viewmodel.preferences.CoachPreferencesViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * The injectors of the chat, coach and plan-change screens, written out as Dagger would generate
 * them and registered in the component's injector map, with the view models they ask the factory
 * for. Each screen gets a new view model.
 */
final class ChatInjectors {

  private ChatInjectors() {
  }

  static void viewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map, ActivityComponentImpl component) {
    Provider<CoachViewModel> coach = coachViewModel(component.contextProvider);
    // coach::get adapts the Provider<CoachViewModel> to the map's Provider<ViewModel> type. The
    // coach provider is built once per viewModels call, and what each get returns depends on
    // CoachViewModelFactory.create.
    map.put(CoachViewModel.class, coach::get);
    map.put(CoachPreferencesViewModel.class,
        () -> CoachPreferencesViewModelFactory.newInstance(component.contextProvider.get()));
    map.put(ChangePlanViewModel.class, ChangePlanViewModelFactory::newInstance);
  }

  /**
   * Nothing checks that a key class matches the parameter type of its lambda. The map holds
   * Factory<?>, so the compiler accepts a mismatch.
   */
  static void register(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, ActivityComponentImpl component) {
    Provider<Context> context = component.contextProvider;
    // A method reference, so each dispatching.get() calls createDispatchingInjector when an
    // activity is injected, not when it is registered.
    Provider<DispatchingAndroidInjector<Object>> dispatching = component::createDispatchingInjector;
    Provider<MapViewModelFactory> factory = component.viewModelFactoryProvider;
    // DoubleCheck memoizes. The first get builds one UserPlanRepository, and later gets return it,
    // so every PreferencesChangeCoachConfirmedActivity injected through this map shares that
    // instance.
    Provider<UserRepository> user = DoubleCheck.provider(() -> new UserPlanRepository(context.get()));

    map.put(MessagesActivity.class, activity(dispatching, (MessagesActivity a) ->
        MessagesActivityInjector.setFactory(a, factory.get())));
    map.put(CoachActivity.class, activity(dispatching, (CoachActivity a) ->
        CoachActivityInjector.injectViewModelFactory(a, factory.get())));

    // This screen's CoachPreferencesViewModel is built directly from the component's context, not
    // through the view model factory that neighbouring screens receive.
    map.put(PreferencesChangeCoachConfirmationActivity.class, activity(dispatching,
        (PreferencesChangeCoachConfirmationActivity a) ->
            PreferencesChangeCoachConfirmationActivityInjector.injectCoachPreferencesViewModel(a,
                CoachPreferencesViewModelFactory.newInstance(context.get()))));
    map.put(PreferencesChangeCoachActivity.class, activity(dispatching, (PreferencesChangeCoachActivity a) ->
        PreferencesChangeCoachActivityInjector.injectViewModel(a, factory.get())));
    map.put(PreferencesChangeCoachConfirmedActivity.class, activity(dispatching,
        (PreferencesChangeCoachConfirmedActivity a) -> {
          PreferencesChangeCoachConfirmedActivityInjector.injectUserRepository(a, user.get());
          // Calls coachViewModel again instead of reusing the provider built in viewModels, so
          // every injection of this screen creates fresh repository providers.
          PreferencesChangeCoachConfirmedActivityInjector.injectCoachViewModel(a, coachViewModel(context).get());
        }));

    // The view model is made during injection rather than through a ViewModelProvider. It is
    // therefore not kept in the activity's ViewModelStore, and a recreated activity receives a
    // fresh one.
    map.put(ChangePlanListActivity.class, activity(dispatching, (ChangePlanListActivity a) ->
        ChangePlanListActivityInjector.injectViewModel(a, ChangePlanViewModelFactory.newInstance())));
    map.put(PlanChangeOverviewActivity.class, activity(dispatching, (PlanChangeOverviewActivity a) ->
        ChangePlanInjector.injectViewModel(a, ChangePlanViewModelFactory.newInstance())));
    map.put(ChangePlanStatusActivity.class, activity(dispatching, (ChangePlanStatusActivity a) ->
        ChangePlanStatusActivityInjector.injectViewModel(a, ChangePlanViewModelFactory.newInstance())));
    map.put(ChangePlanSurveyActivity.class, activity(dispatching, (ChangePlanSurveyActivity a) ->
        ChangePlanSurveyActivityInjector.injectViewModel(a, ChangePlanViewModelFactory.newInstance())));
  }

  /** The coach view model reads the coach from the avatar repository and the chat status from the user store. */
  private static Provider<CoachViewModel> coachViewModel(Provider<Context> context) {
    // Each get of either provider builds a new repository from the current context; neither is
    // cached here.
    Provider<SummaryProvider> coach = () -> new CoachAvatarRepository(context.get());
    Provider<SummaryRepository> status = () -> new UserDataRepository(context.get());
    return CoachViewModelFactory.create(coach, status);
  }

  /**
   * Wraps a per-screen injector so the DaggerAppCompatActivity base member is set before the
   * screen's own members. T is inferred from the lambda's declared parameter type.
   */
  private static <T extends DaggerAppCompatActivity> Provider<AndroidInjector.Factory<?>> activity(
      Provider<DispatchingAndroidInjector<Object>> dispatching, MembersInjector<? super T> members) {
    return factory((T a) -> {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(a, dispatching.get());
      members.injectMembers(a);
    });
  }

  @SuppressWarnings("unchecked")
  private static <T> Provider<AndroidInjector.Factory<?>> factory(MembersInjector<T> members) {
    // The returned Factory ignores the instance passed to create. It returns
    // members::injectMembers as the AndroidInjector, which runs on whatever object inject
    // receives.
    return () -> (AndroidInjector.Factory<T>) instance -> members::injectMembers;
  }
}
