/*
 * Fills a view model map and an activity injector map, both supplied by the caller, from an
 * ActivityComponentImpl. viewModels registers constructor lambdas that read the component's
 * repository providers each time they run. register adds injectors that first give each activity
 * its DispatchingAndroidInjector and then its screen-specific members. Those members are the view
 * model factory, a view model the factory creates on the spot, a directly built view model, or
 * navigators. Every class a screen passes to factory.get().create is also a key that viewModels
 * puts in its map.
 */
package app.injection;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ai.pbp.activities.EnvironmentSwitcherActivity;
import com.ai.pbp.activities.EnvironmentSwitcherInjector;
import com.ai.pbp.activities.onboarding.MarketPlaceActivityInjector;
import com.ai.pbp.activities.onboarding.OnboardActivity;
import com.ai.pbp.activities.onboarding.OnboardActivityInjector;
import com.ai.pbp.activities.onboarding.OnboardActivityViewModelInjector;
import com.ai.pbp.activities.onboarding.OnboardViewModel;
import com.ai.pbp.activities.onboarding.OnboardingActivity;
import com.ai.pbp.activities.onboarding.OnboardingMarketPlaceActivity;
import com.ai.pbp.activities.onboarding.OnboardingOverviewActivity;
import com.ai.pbp.activities.onboarding.OnboardingOverviewViewModel;
import com.ai.pbp.activities.onboarding.OnboardingPillarsActivity;
import com.ai.pbp.activities.onboarding.OnboardingWelcomeActivity;
import com.ai.pbp.activities.onboarding.OverviewActivityInjector;
import com.ai.pbp.activities.onboarding.PillarsActivityInjector;
import com.ai.pbp.activities.onboarding.PillarsViewModel;
import com.ai.pbp.activities.onboarding.WelcomeActivityInjector;
import com.ai.pbp.activities.settings.NutritionMethodViewModel;
import com.ai.pbp.activities.settings.PreferencesMainActivity;
import com.ai.pbp.activities.settings.PreferencesReleaseNotesActivity;
import com.ai.pbp.activities.settings.PreferencesReleaseNotesActivityInjector;
import com.ai.pbp.activities.settings.PreferencesUsersPreferencesActivity;
import com.ai.pbp.activities.settings.ReleaseNoteViewPagerDetailsActivity;
import com.ai.pbp.activities.subscription.SubscriptionActivity;
import com.ai.pbp.activities.subscription.SubscriptionActivityInjector;
import com.ai.pbp.activities.subscription.SubscriptionTypesActivity;
import com.ai.pbp.activities.subscription.SubscriptionTypesActivityInjector;
import com.ai.pbp.feature.behavior.behavior.BehaviorActivity;
import com.ai.pbp.feature.behavior.behavior.BehaviorActivityInjector;
import com.ai.pbp.feature.behavior.behavior.BehaviorViewModel;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddActivity;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddActivityInjector;
import com.ai.pbp.feature.behavior.challenge.ChallengeAddViewModel;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryActivity;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryActivityInjector;
import com.ai.pbp.feature.behavior.challenge.ChallengeHistoryViewModel;
import com.ai.pbp.feature.behavior.habitslist.HabitsListActivity;
import com.ai.pbp.feature.behavior.habitslist.HabitsListActivity_MembersInjector;
import com.ai.pbp.feature.behavior.habitslist.HabitsListViewModel;
import com.ai.pbp.feature.behavior.lesson.LessonActivity;
import com.ai.pbp.feature.behavior.lesson.LessonActivity_MembersInjector;
import com.ai.pbp.feature.behavior.lesson.LessonViewModel;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListActivity;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListActivityInjector;
import com.ai.pbp.feature.behavior.lessonslist.LessonsListViewModel;
import com.ai.pbp.feature.measurements.MeasurementsActivity;
import com.ai.pbp.feature.measurements.MeasurementsActivityInjector;
import com.ai.pbp.feature.measurements.MeasurementsNavigator;
import com.ai.pbp.feature.measurements.MeasurementsViewModel;
import com.ai.pbp.feature.measurements.QuestionnaireActivity;
import com.ai.pbp.feature.measurements.QuestionnaireActivityInjector;
import com.ai.pbp.feature.measurements.QuestionnaireViewModel;
import com.ai.pbp.feature.milestone.MilestoneActivity;
import com.ai.pbp.feature.milestone.MilestoneActivity_MembersInjector;
import com.ai.pbp.feature.milestone.MilestoneViewModel_Factory;
import com.ai.pbp.feature.navigation.Navigator;
import com.ai.pbp.feature.recovery.RecoveryActivity;
import com.ai.pbp.feature.recovery.RecoveryActivityInjector;
import com.ai.pbp.feature.recovery.RecoveryHistoryActivity;
import com.ai.pbp.feature.recovery.RecoveryHistoryActivityInjector;
import com.ai.pbp.feature.recovery.RecoveryHistoryViewModel;
import com.ai.pbp.feature.recovery.RecoveryNavigator;
import com.ai.pbp.feature.recovery.RecoveryViewModel;
import com.ai.pbp.feature.recovery.SupplementActivity;
import com.ai.pbp.feature.recovery.SupplementActivityInjector;
import com.ai.pbp.feature.recovery.SupplementsListActivity;
import com.ai.pbp.feature.recovery.SupplementsListActivityInjector;
import com.ai.pbp.feature.repository.BehaviourRepository;
import com.ai.pbp.feature.repository.CategoryRepository;
import com.ai.pbp.feature.repository.MeasurementRepository;
import com.ai.pbp.feature.repository.NutritionMethodRepository;
import com.ai.pbp.feature.repository.ProgressRepository;
import com.ai.pbp.feature.repository.ProgressRepository2;
import com.ai.pbp.feature.repository.SummaryRepository;
import com.ai.pbp.feature.repository.UserRepository;
import com.ai.pbp.feature.results.ResultsNavigator;
import com.ai.pbp.feature.results.ResultsViewModel;
import com.ai.pbp.feature.results.resultDetails.ResultDetailsActivity;
import com.ai.pbp.feature.results.resultDetails.ResultDetailsActivityInjector;
import com.ai.pbp.feature.results.resultSharing.ResultSharingActivity;
import com.ai.pbp.feature.results.resultSharing.ResultSharingActivityInjector;
import com.ai.pbp.feature.results.resultsList.BaseResultsActivity;
import com.ai.pbp.feature.results.resultsList.ResultsActivityInjector;
import com.ai.pbp.feature.results.resultsList.ResultsActivityMain;
import com.ai.pbp.feature.results.resultsList.ResultsSelectionForCompareActivity;
import com.ai.pbp.viewmodel.EnvironmentSwitcherViewModel;
import com.ai.pbp.viewmodel.membership.MembershipDetailsViewModel;
import com.ai.pbp.viewmodel.membership.MembershipStatusViewModel;
import com.ai.pbp.viewmodel.membership.OnboardingViewModel;
import com.ai.pbp.viewmodel.subscription.SubscriptionExpirationViewModel;
import com.ai.pbp.viewmodel.subscription.SubscriptionHistoryViewModel;

import java.util.Map;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

/**
 * The injectors of the onboarding, settings, subscription, behaviour, measurement, recovery and
 * results screens, written out as Dagger would generate them and registered in the component's
 * maps. The view models take the component's app-wide repositories; a screen that takes its view
 * model directly gets it from the component's view model factory, so it shares them too.
 */
final class FeatureInjectors {

  /**
   * Holds only static members; the private constructor keeps the class from being instantiated.
   */
  private FeatureInjectors() {
  }

  /**
   * The lambdas capture the providers rather than their values. Each repository is fetched from
   * the component only when a view model is constructed, and fetched again for every new view
   * model. Whether the same repository comes back each time depends on the component's provider.
   */
  static void viewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> map, ActivityComponentImpl component) {
    Provider<Context> context = component.contextProvider;
    Provider<ProgressRepository2> onboarding = component.progressRepository2Provider;
    Provider<MeasurementRepository> measurements = component.measurementRepositoryProvider;
    Provider<NutritionMethodRepository> nutritionMethod = component.nutritionMethodRepositoryProvider;
    Provider<ProgressRepository> progress = component.progressRepositoryProvider;
    Provider<BehaviourRepository> behaviour = component.behaviourRepositoryProvider;
    Provider<CategoryRepository> supplements = component.categoryRepositoryProvider;
    Provider<UserRepository> user = component.userRepositoryProvider;
    Provider<SummaryRepository> summary = component.summaryRepositoryProvider;

    map.put(BehaviorViewModel.class, () -> new BehaviorViewModel(progress.get(), behaviour.get()));
    map.put(LessonsListViewModel.class, () -> new LessonsListViewModel(behaviour.get()));
    map.put(LessonViewModel.class, () -> new LessonViewModel(behaviour.get()));
    map.put(ChallengeHistoryViewModel.class, () -> new ChallengeHistoryViewModel(behaviour.get()));
    map.put(ChallengeAddViewModel.class, () -> new ChallengeAddViewModel(progress.get(), behaviour.get()));
    map.put(HabitsListViewModel.class, () -> new HabitsListViewModel(behaviour.get()));
    map.put(RecoveryViewModel.class, () -> new RecoveryViewModel(progress.get(), supplements.get()));
    // The only recovery entry given the context, which is read from contextProvider at
    // construction time.
    map.put(RecoveryHistoryViewModel.class, () -> new RecoveryHistoryViewModel(context.get(), progress.get()));
    map.put(MeasurementsViewModel.class, () -> new MeasurementsViewModel(
        measurements.get(), user.get(), summary.get(), nutritionMethod.get()));
    map.put(QuestionnaireViewModel.class, () -> new QuestionnaireViewModel(user.get(), measurements.get()));
    map.put(ResultsViewModel.class, () -> new ResultsViewModel(measurements.get()));
    // These four onboarding view models all draw on progressRepository2Provider, held here as
    // onboarding. Each gets whatever that provider returns at its own construction.
    map.put(MembershipDetailsViewModel.class, () -> new MembershipDetailsViewModel(onboarding.get()));
    map.put(PillarsViewModel.class, () -> new PillarsViewModel(onboarding.get()));
    map.put(OnboardingViewModel.class, () -> new OnboardingViewModel(onboarding.get()));
    map.put(OnboardViewModel.class, () -> new OnboardViewModel(onboarding.get()));
    map.put(OnboardingOverviewViewModel.class, () -> new OnboardingOverviewViewModel(
        measurements.get(), onboarding.get(), nutritionMethod.get()));
    map.put(MembershipStatusViewModel.class, () -> new MembershipStatusViewModel(user.get()));
    // The two subscription view models take only the context, no repository.
    map.put(SubscriptionExpirationViewModel.class, () -> new SubscriptionExpirationViewModel(context.get()));
    map.put(SubscriptionHistoryViewModel.class, () -> new SubscriptionHistoryViewModel(context.get()));
    map.put(NutritionMethodViewModel.class, () -> new NutritionMethodViewModel(nutritionMethod.get()));
  }

  /**
   * Every entry is a provider, so no view model, navigator or dispatching injector exists until an
   * activity of that class is injected.
   */
  static void register(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, ActivityComponentImpl component) {
    // A method reference, so createDispatchingInjector runs each time an activity is injected.
    Provider<DispatchingAndroidInjector<Object>> dispatching = component::createDispatchingInjector;
    // Typed as ViewModelProvider.Factory so screens can call create(Class), whose generic
    // signature returns the requested type. For example, create(PillarsViewModel.class) yields a
    // PillarsViewModel with no cast.
    Provider<? extends ViewModelProvider.Factory> factory = component.viewModelFactoryProvider;

    // The factory is called directly at injection time, not through a ViewModelProvider. The view
    // model is therefore not stored in the activity's ViewModelStore, and a recreated activity
    // receives a new one.
    map.put(OnboardingWelcomeActivity.class, activity(dispatching, (OnboardingWelcomeActivity a) ->
        WelcomeActivityInjector.injectViewModel(a, factory.get().create(MembershipDetailsViewModel.class))));
    map.put(OnboardingPillarsActivity.class, activity(dispatching, (OnboardingPillarsActivity a) ->
        PillarsActivityInjector.injectViewModel(a, factory.get().create(PillarsViewModel.class))));
    map.put(OnboardingActivity.class, activity(dispatching, (OnboardingActivity a) ->
        OnboardActivityViewModelInjector.injectViewModel(a, factory.get().create(OnboardingViewModel.class))));
    map.put(OnboardingOverviewActivity.class, activity(dispatching, (OnboardingOverviewActivity a) ->
        OverviewActivityInjector.injectViewModel(a, factory.get().create(OnboardingOverviewViewModel.class))));
    // The market place screen is given a MembershipStatusViewModel, which viewModels builds from
    // the user repository.
    map.put(OnboardingMarketPlaceActivity.class, activity(dispatching, (OnboardingMarketPlaceActivity a) ->
        MarketPlaceActivityInjector.injectViewModel(a, factory.get().create(MembershipStatusViewModel.class))));
    map.put(OnboardActivity.class, activity(dispatching, (OnboardActivity a) ->
        OnboardActivityInjector.injectViewModel(a, factory.get().create(OnboardViewModel.class))));

    map.put(SubscriptionActivity.class, activity(dispatching, (SubscriptionActivity a) ->
        SubscriptionActivityInjector.injectViewModel(a, factory.get().create(SubscriptionExpirationViewModel.class))));
    map.put(SubscriptionTypesActivity.class, activity(dispatching, (SubscriptionTypesActivity a) ->
        SubscriptionTypesActivityInjector.injectViewModel(a, factory.get().create(SubscriptionHistoryViewModel.class))));

    // No screen-specific members. Like ReleaseNoteViewPagerDetailsActivity, this injector only
    // sets the DispatchingAndroidInjector.
    map.put(PreferencesMainActivity.class, activity(dispatching, (PreferencesMainActivity a) -> { }));
    map.put(PreferencesReleaseNotesActivity.class, activity(dispatching, (PreferencesReleaseNotesActivity a) -> {
      // Two injections: first the nutrition method repository taken straight from the component
      // through injectViewModel, then a NutritionMethodViewModel made by the factory.
      PreferencesReleaseNotesActivityInjector.injectViewModel(a, component.nutritionMethodRepositoryProvider.get());
      PreferencesReleaseNotesActivityInjector.injectNutritionMethodViewModel(
          a, factory.get().create(NutritionMethodViewModel.class));
    }));
    // The injector method here is a static on the activity class itself, not on a separate
    // injector class.
    map.put(PreferencesUsersPreferencesActivity.class, activity(dispatching, (PreferencesUsersPreferencesActivity a) ->
        PreferencesUsersPreferencesActivity.injectViewModelFactory(a, factory.get())));
    // Built with no arguments and outside the factory; EnvironmentSwitcherViewModel has no entry
    // in the viewModels map.
    map.put(EnvironmentSwitcherActivity.class, activity(dispatching, (EnvironmentSwitcherActivity a) ->
        EnvironmentSwitcherInjector.injectViewModel(a, new EnvironmentSwitcherViewModel())));
    map.put(ReleaseNoteViewPagerDetailsActivity.class, activity(dispatching, (ReleaseNoteViewPagerDetailsActivity a) -> { }));

    // Each injection constructs its own Navigator, so no two activity instances share one. The
    // behaviour screens that follow do the same.
    map.put(BehaviorActivity.class, activity(dispatching, (BehaviorActivity a) -> {
      BehaviorActivityInjector.injectViewModelFactory(a, factory.get());
      BehaviorActivityInjector.injectNavigator(a, new Navigator());
    }));
    map.put(LessonsListActivity.class, activity(dispatching, (LessonsListActivity a) -> {
      LessonsListActivityInjector.injectViewModelFactory(a, factory.get());
      LessonsListActivityInjector.injectNavigator(a, new Navigator());
    }));
    map.put(LessonActivity.class, activity(dispatching, (LessonActivity a) -> {
      LessonActivity_MembersInjector.injectViewModelFactory(a, factory.get());
      LessonActivity_MembersInjector.injectNavigator(a, new Navigator());
    }));
    // Unlike the other behaviour screens, this one receives a created HabitsListViewModel instead
    // of the factory, set after its navigator.
    map.put(HabitsListActivity.class, activity(dispatching, (HabitsListActivity a) -> {
      HabitsListActivity_MembersInjector.injectNavigator(a, new Navigator());
      HabitsListActivity_MembersInjector.injectViewModel(a, factory.get().create(HabitsListViewModel.class));
    }));
    // The challenge screens take only the factory and, unlike the behaviour screens above, no
    // navigator.
    map.put(ChallengeAddActivity.class, activity(dispatching, (ChallengeAddActivity a) ->
        ChallengeAddActivityInjector.injectViewModelFactory(a, factory.get())));
    map.put(ChallengeHistoryActivity.class, activity(dispatching, (ChallengeHistoryActivity a) ->
        ChallengeHistoryActivityInjector.injectViewModelFactory(a, factory.get())));

    // Measurements and recovery screens get their own navigator types, each newly built per
    // injection.
    map.put(MeasurementsActivity.class, activity(dispatching, (MeasurementsActivity a) -> {
      MeasurementsActivityInjector.injectViewModelFactory(a, factory.get());
      MeasurementsActivityInjector.injectNavigator(a, new MeasurementsNavigator());
    }));
    map.put(QuestionnaireActivity.class, activity(dispatching, (QuestionnaireActivity a) ->
        QuestionnaireActivityInjector.injectViewModelFactory(a, factory.get())));
    // MilestoneViewModel comes from its generated factory, with the context and user repository
    // fetched at injection time. It has no entry in the viewModels map.
    map.put(MilestoneActivity.class, activity(dispatching, (MilestoneActivity a) -> MilestoneActivity_MembersInjector.injectViewModel(
        a, MilestoneViewModel_Factory.newInstance(component.contextProvider.get(), component.userRepositoryProvider.get()))));

    map.put(RecoveryActivity.class, activity(dispatching, (RecoveryActivity a) -> {
      RecoveryActivityInjector.injectViewModelFactory(a, factory.get());
      RecoveryActivityInjector.injectNavigator(a, new RecoveryNavigator());
    }));
    map.put(RecoveryHistoryActivity.class, activity(dispatching, (RecoveryHistoryActivity a) ->
        RecoveryHistoryActivityInjector.injectViewModelFactory(a, factory.get())));
    map.put(SupplementsListActivity.class, activity(dispatching, (SupplementsListActivity a) -> {
      SupplementsListActivityInjector.injectNavigator(a, new RecoveryNavigator());
      SupplementsListActivityInjector.injectViewModelFactory(a, factory.get());
    }));
    map.put(SupplementActivity.class, activity(dispatching, (SupplementActivity a) ->
        SupplementActivityInjector.injectViewModelFactory(a, factory.get())));

    // A single MembersInjector typed on BaseResultsActivity serves both result-list keys. activity
    // accepts it through its ? super T parameter, and each run still builds its own
    // ResultsNavigator.
    MembersInjector<BaseResultsActivity> results = a -> {
      ResultsActivityInjector.injectViewModelFactory(a, factory.get());
      ResultsActivityInjector.injectResultsNavigator(a, new ResultsNavigator());
    };
    map.put(ResultsActivityMain.class, activity(dispatching, results));
    map.put(ResultsSelectionForCompareActivity.class, activity(dispatching, results));
    // This injector uses set-prefixed methods. It receives the factory and a new ResultsNavigator,
    // while the sharing screen below gets only the factory.
    map.put(ResultDetailsActivity.class, activity(dispatching, (ResultDetailsActivity a) -> {
      ResultDetailsActivityInjector.setViewModelFactory(a, factory.get());
      ResultDetailsActivityInjector.setCompareNavigator(a, new ResultsNavigator());
    }));
    map.put(ResultSharingActivity.class, activity(dispatching, (ResultSharingActivity a) ->
        ResultSharingActivityInjector.setViewModelFactory(a, factory.get())));
  }

  /**
   * Returns a factory provider whose injector sets the base class's AndroidInjector first, so that
   * member is in place before the screen's own members are set.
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
    // Adapts a MembersInjector to Dagger's Factory. create ignores its argument and returns
    // members::injectMembers as the AndroidInjector, so the same captured MembersInjector runs for
    // every activity injected through this entry.
    return () -> (AndroidInjector.Factory<T>) instance -> members::injectMembers;
  }
}
