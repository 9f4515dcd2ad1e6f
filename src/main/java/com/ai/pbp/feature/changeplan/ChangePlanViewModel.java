/*
 * Loads plan-change data over GraphQL and turns the responses into ChangePlan, ChangePlanList and
 * ChangePlanStatus values for the change-plan screens. Status responses from loadOverview and
 * refreshPlan both pass through toOverview, which picks the current phase and parses its ISO-8601
 * dates. loadPlanList marks each available plan as current or offered by comparing ids. Results
 * reach callers in two ways: the planList and overview LiveData fields, set with postValue, or
 * callbacks handed in by the caller. Failures are reported through showMessage and showError.
 */
package com.ai.pbp.feature.changeplan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.database.model.Address;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.DateUtils2;

import app.graphql.operations.AbortPlanChangeMutation;
import app.graphql.operations.ChangePlanStatusQuery;
import app.graphql.operations.PlanListQuery;
import app.graphql.operations.RequestPlanChangeMutation;
import app.chat.data.DateTime;
import app.chat.data.PlanChangePhaseAcceptance;
import app.chat.data.PlanChangePhaseSurvey;
import app.chat.data.PlanChangeStatus;
import app.chat.data.PlanFragment;
import app.graphql.GraphQlClient;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import rx.functions.Action0;
import rx.functions.Action1;

public class ChangePlanViewModel extends BaseViewModel {

  /**
   * Filled only by loadPlanList and read through getPlanList.
   */
  private final MutableLiveData<ChangePlanList> planList = new MutableLiveData<>();
  /**
   * Filled only by refresh, which posts null when no plan change exists.
   */
  private final MutableLiveData<ChangePlanStatus> overview = new MutableLiveData<>();

  ChangePlanViewModel() {
    // result is not kept
    new MutableLiveData<>();
  }

 private PlanFragment extractPlanItem(PlanListQuery.AvailablePlan availablePlan) {
    return availablePlan.fragments().planFragment();}

 private PlanFragment extractChangeItem(PlanListQuery.CoachPlan coachPlan) {
    return coachPlan.fragments().planFragment();
  }

  /**
   * When plan is null, as it is from loadOverview, the plan is rebuilt from the status and flagged
   * as not current but offered. The phase checks run in the order acceptance, survey, accepted, so
   * if more than one fragment were set the last match would win; if none is set the phase stays
   * null.
   */
  private ChangePlanStatus toOverview(PlanChangeStatus status, ChangePlan plan) {
    if (plan == null) {
      PlanFragment p = status.plan().fragments().planFragment();
      plan = new ChangePlan(p.id(), p.name(), p.description(), false, true, p.isSurveyRequiredToChangePlan());
    }
    ChangePlanStatus.Phase phase = null;
    PlanChangeStatus.Phase.PhaseFragments phaseFragments = status.phase().fragments();
    if (phaseFragments.planChangePhaseAcceptance() != null) {
      PlanChangePhaseAcceptance changeRequestPhase = Objects.requireNonNull(phaseFragments.planChangePhaseAcceptance());
      phase = new ChangePlanStatus.ChangeRequestPhase(parseDate(changeRequestPhase.startedAt().fragments().dateTime()),
          changeRequestPhase.isNutritionalAdviseFromCoachNeeded());
    }
    if (phaseFragments.planChangePhaseSurvey() != null) {
      PlanChangePhaseSurvey surveyPhase = Objects.requireNonNull(phaseFragments.planChangePhaseSurvey());
      phase = new ChangePlanStatus.SurveyPhase(parseDate(surveyPhase.startedAt().fragments().dateTime()),
          new Address(surveyPhase.link().fragments().surveyLink().url(),
              surveyPhase.link().fragments().surveyLink().authRequired()));
    }
    if (phaseFragments.planChangePhaseAccepted() != null) {
      phase =
          new ChangePlanStatus.ChangeCompletePhase(parseDate(
              Objects.requireNonNull(phaseFragments.planChangePhaseAccepted()).startedAt().fragments().dateTime()));
    }

    // The overall start date comes from currentChangeStartedAt, separate from the phase's own
    // startedAt.
    return new ChangePlanStatus(parseDate(status.currentChangeStartedAt().fragments().dateTime()), phase, plan);
  }


  /**
   * Objects.equals tolerates a null currentPlan. Example: with currentPlan 3 and offeredPlans [3,
   * 5], plan id 5 gives current false and offered true, while id 3 gives both true.
   */
  private ChangePlan toPlanChange(PlanFragment p, Integer currentPlan, List<Integer> offeredPlans) {
    return new ChangePlan(p.id(), p.name(), p.description(), Objects.equals(currentPlan, p.id()), offeredPlans.contains(p.id()), p.isSurveyRequiredToChangePlan());
  }

  /**
   * Expects the DateTime to carry an ISO-8601 string; the parsing itself is left to
   * DateUtils2.parseIso.
   */
  private Date parseDate(DateTime dateTime) {
    return DateUtils2.parseIso(dateTime.getIso8601());
  }

  /**
   * The callback gets null when there is no plan change. When hasErrors() is true it is not called at all
   * and only the error label is shown.
   */
  void loadOverview(Action1<ChangePlanStatus> callback) {
    // Uses subscribeSafely with no separate error handler, unlike the other requests here.
    // toOverview gets a null plan, so the plan is taken from the status itself.
    subscribeSafely( GraphQlClient.query(new ChangePlanStatusQuery()), (response) -> {

      if (response.hasErrors()) {
        showMessage(R.string.common_error_label);
        return;
      }

      if (response.data().getPlanChangeStatus() == null) {
        callback.call(null);
        return;
      }

      callback.call(toOverview(response.data().getPlanChangeStatus().getFragments().getPlanChangeStatus(), null));

    });
  }

  void loadPlanList() {
    subscribeWithHandler(GraphQlClient.query(new PlanListQuery()), (response) -> {

      if (response.hasErrors()) {
        showMessage(R.string.common_error_label);
        return;
      }

      // The offered list holds the ids of the coach's plans; each available plan is then matched
      // against it and against the current plan id.
      Integer currentPlan = response.data().user().period().plan().id();
      List<Integer> offeredPlans = response.data().user().period().coach().plans().stream().map(this :: extractChangeItem).map(PlanFragment::id)
          .collect(Collectors.toList());
      // postValue can be called off the main thread; observers of getPlanList then receive the new
      // list.
      planList.postValue(new ChangePlanList(response.data().availablePlans().stream().map(this::extractPlanItem)
          .map(p -> toPlanChange(p, currentPlan, offeredPlans)).collect(Collectors.toList())));
    }, throwable -> {
      // Thrown failures show the generic label and are also logged, while GraphQL errors above
      // only show the label.
      showMessage(R.string.common_error_label);
      AppLogger.error(throwable);
    });
  }

  LiveData<ChangePlanStatus> getOverview() {
    return overview;
  }

  LiveData<ChangePlanList> getPlanList() {
    return planList;
  }

  /**
   * Exactly one of callback or complete runs. complete runs when hasErrors() is true or an error is
   * thrown, and callback runs otherwise. The passed plan is reused so the overview shows the
   * selected plan.
   */
  void refreshPlan(ChangePlan planChange, Action1<ChangePlanStatus> callback, Action0 complete) {

    subscribeWithHandler(GraphQlClient.mutate(new RequestPlanChangeMutation(planChange.id)), (response) -> {
      if (response.hasErrors()) {
        complete.call();
        return;
      }
      if (response.data().getRequestPlanChange() == null) {
        callback.call(null);
        return;
      }
      callback.call(toOverview(Objects.requireNonNull(response.data().getRequestPlanChange()).getStatus().getFragments().getPlanChangeStatus(), planChange));
    }, (throwable) -> {
      // complete runs before showError, so the caller's cleanup happens even on this path.
      complete.call();
      showError(throwable);
    });
  }

  /**
   * complete runs for every response before hasErrors() is checked, but not on the error path, which goes
   * only to handleError.
   */
  public void discardChanges(Action0 complete) {
    // A thrown error goes to showError through the method reference; a GraphQL error in the
    // response shows the generic label after complete has already run.
    subscribeWithHandler(GraphQlClient.mutate(new AbortPlanChangeMutation()), response -> {
      complete.call();

      if (response.hasErrors()) {
        showMessage(R.string.common_error_label);
      }
    }, this :: showError);
  }

  void refresh() {
    // Posts the loaded status into overview, or null when there is no change. On a GraphQL error
    // loadOverview skips the callback, so overview keeps its previous value.
    loadOverview(overview::postValue);
  }
}
