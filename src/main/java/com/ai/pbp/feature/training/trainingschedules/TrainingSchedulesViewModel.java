/*
 * Loads the training locations through TrainingRepository, turns them into a TrainingLocations
 * value, and posts it to the locations LiveData. changeSchedule sets the loading flag and calls
 * the change-location endpoint. If the call succeeds, it reloads the locations and then runs a
 * training sync through SyncRepository before calling the success callback. Errors are reported
 * through the base state methods and the error callback.
 */
package com.ai.pbp.feature.training.trainingschedules;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.SyncRepository;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.TrainingRepository;
import com.ai.pbp.util.BooleanUtils;
import com.ai.pbp.util.ListUtils;

import app.graphql.operations.TrainingLocationsQuery;
import app.rx.RxHelper;

import rx.functions.Action0;
import rx.functions.Func1;

public class TrainingSchedulesViewModel extends BaseViewModel {

	private final SyncRepository repository;
	/**
	 * Every loadLocations call returns this same instance. It is package-visible so the activity
	 * can remove its observers on each start.
	 */
	MutableLiveData<TrainingLocations> locations = new MutableLiveData<>();
	private final MutableLiveData<Boolean> loading2 = new MutableLiveData<>();

	public TrainingSchedulesViewModel(final SyncRepository repository) {
		this.repository = repository;
	}

	public LiveData<Boolean> getLoading2() {
		return this.loading2;
	}

	public LiveData<TrainingLocations> loadLocations(final Action0 runOnceOnSuccess) {

		addDisposable(RxHelper.subscribeSingle(
				TrainingRepository.getTrainingLocations(),
				(data) -> {
					// Maps one query item to a LocationSchedule: hasFullyPersonalSchedule becomes
					// available, and isAvailableToSwitch becomes enabled.
					Func1<TrainingLocationsQuery.TrainingLocation, TrainingLocations.LocationSchedule> lsFactory = c -> new TrainingLocations.LocationSchedule(
							TrainingLocations.parseLocation(c.getId()),
							c.getMobileName(),
							c.getEditScheduleLink(),
							c.getNewScheduleLink(),
							c.getHasFullyPersonalSchedule(),
							c.getIsAvailableToSwitch());
					// The current location is the first item whose isCurrent flag is true.
					TrainingLocationsQuery.TrainingLocation current = ListUtils.find(data,
							(TrainingLocationsQuery.TrainingLocation item) -> BooleanUtils.isTrue(item.getIsCurrent()));

					// Each location's entry is found by matching its id to "gym", "home" or
					// "park", ignoring case.
					TrainingLocations l = new TrainingLocations(
							TrainingLocations.parseLocation(current.getId()),
							lsFactory.call(ListUtils.find(data,
									(TrainingLocationsQuery.TrainingLocation item) -> item.getId().equalsIgnoreCase("gym"))),
							lsFactory.call(ListUtils.find(data,
									(TrainingLocationsQuery.TrainingLocation item) -> item.getId().equalsIgnoreCase("home"))),
							lsFactory.call(ListUtils.find(data,
									(TrainingLocationsQuery.TrainingLocation item) -> item.getId().equalsIgnoreCase("park"))));

					locations.postValue(l);
					// The callback runs after the new value is posted; changeSchedule uses it to
					// chain the training sync.
					runOnceOnSuccess.call();
				},
				e -> {
					// Duration 309 marks this as a load failure for the activity's state observer,
					// and loading is turned off so the progress dialog closes.
					setStateRange(R.string.common_no_internet_connection, 309);
					loading2.postValue(false);
				}));
		return locations;
	}

	public void changeSchedule(TrainingLocations.Location to, Action0 runOnceOnSuccess,
			Action0 runOnceOnError) {
		// Setting loading to true makes the activity show its progress dialog.
		loading2.postValue(true);

		addDisposable(RxHelper.subscribeSingle(TrainingRepository.changeLocation(to.getName()),
				(r) -> {
					// A null or unsuccessful response only turns loading off and calls the error
					// callback; unlike the failure branch, it sets no state message.
					if (r != null && BooleanUtils.isTrue(r.getSuccess())) {

						// If the reload fails, the load failure path runs instead, and neither
						// runOnceOnSuccess nor runOnceOnError is called.
						loadLocations(() -> addDisposable(RxHelper.subscribeSingle(repository.syncTraining(),
								(v) -> {
									runOnceOnSuccess.call();
									loading2.postValue(false);
								},
								(e_1) -> {
									setStateCode(R.string.common_error_label);
									loading2.postValue(false);
								})));
					} else {
						loading2.postValue(false);
						runOnceOnError.call();
					}
				},
				(e) -> {
					loading2.postValue(false);
					AppLogger.error(e);
					setStateCode(R.string.common_error_label);
					runOnceOnError.call();
				}));
	}

}
