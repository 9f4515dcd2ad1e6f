/*
 * Lists the gym, home and park schedules and lets the user switch locations or ask for a new or
 * changed schedule. Each onStart requests the locations from the view model and observes both the
 * loading flag and the result. Every delivered TrainingLocations rebinds all three rows, marks the
 * current location, and shows or hides the not-up-to-date notice. Switching goes through
 * viewModel.changeSchedule. On success a dialog offers the week plan; on failure the row is
 * re-enabled and a toast is shown.
 */
package com.ai.pbp.feature.training.trainingschedules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.feature.snackbar.SnackbarMessage;
import com.ai.pbp.feature.training.weekplan.TrainingWeekPlanActivity;
import com.ai.pbp.util.MapUtils;
import com.ai.pbp.util.TextViewUtils;

import app.dialog.confirm.TwoButtonDialog;
import app.dialog.sync.SyncProgressDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class TrainingSchedulesActivity extends BaseDaggerActivity {

	/**
	 * When this extra is absent, onCreate treats the screen as modal.
	 */
	private static final String EXTRA_MODAL_MODE = "TrainingSchedulesActivity.EXTRA_MODAL_MODE";

	@BindView(R.id.gymLocation)
	TrainingLocationView gymLocation;

	@BindView(R.id.homeLocation)
	TrainingLocationView homeLocation;

	@BindView(R.id.parkLocation)
	TrainingLocationView parkLocation;

	@BindView(R.id.notUpToDateScheduleInfo)
	TextView notUpToDateScheduleInfo;

	@BindView(R.id.scrollView)
	View view;

	@BindView(R.id.network_error)
	View networkErrorView;

	TrainingSchedulesViewModel viewModel;

	public static Intent getStartIntent(Context context, boolean modalMode) {
		Intent intent = new Intent(context, TrainingSchedulesActivity.class);
		intent.putExtra(EXTRA_MODAL_MODE, modalMode);
		return intent;
	}

	/**
	 * The view model reports a failed load with setStateRange(..., 309). A message with duration
	 * 309 is handled here: the spinner is hidden and the network error view is shown. Every other
	 * message goes to the parent observer.
	 */
	@Override
	protected Observer<? super SnackbarMessage> createStateObserver() {
		final Observer<? super SnackbarMessage> parent = super.createStateObserver();
		return o -> {
			if (o.duration == 309) {
				if (loadingView != null) {
					loadingView.setVisibility(View.GONE);
				}
				networkErrorView.setVisibility(View.VISIBLE);
			} else {
				parent.onChanged(o);
			}
		};
	}

	/**
	 * The HashMap gives no fixed iteration order. Each view is bound on its own, so the order in
	 * which the rows are bound does not matter.
	 */
	private Map<TrainingLocationView, TrainingLocations.LocationSchedule> createLocationMap(TrainingLocations trainingLocations) {
		final Map<TrainingLocationView, TrainingLocations.LocationSchedule> ret =
				new HashMap<>();
		ret.put(gymLocation, trainingLocations.gym);
		ret.put(homeLocation, trainingLocations.home);
		ret.put(parkLocation, trainingLocations.park);
		return ret;
	}

	private void showNotUpToDate() {
		this.notUpToDateScheduleInfo.setVisibility(View.VISIBLE);
		this.notUpToDateScheduleInfo.setText(TextViewUtils.spanWithDrawable(
				getString(R.string.training_schedule_not_up_to_date), "span",
				Objects.requireNonNull(getDrawable(R.drawable.exclamation_circle))));
	}

	/**
	 * This runs after bindLocation has cleared every comment, so the "current schedule" text and
	 * check icon replace any "not available" comment on the current row.
	 */
	private void showCurrentLocation(TrainingLocations trainingLocations) {
		TrainingLocationView selectedLocationView = null;

		switch (trainingLocations.location) {
			case GYM:
				selectedLocationView = gymLocation;
				break;
			case HOME:
				selectedLocationView = homeLocation;
				break;
			case PARK:
				selectedLocationView = parkLocation;
				break;
		}

		selectedLocationView.setLocationComment(R.string.current_schedule);
		selectedLocationView.setLocationCommentImage(getDrawable(R.drawable.check));
	}

	/**
	 * The same row views are rebound on every emission, so the icon and comment are reset first
	 * and then set only when they apply.
	 */
	private void bindLocation(final TrainingLocationView view,
			final TrainingLocations.LocationSchedule locationSchedule) {
		view.setDisplayName(locationSchedule.name);
		view.setLocationNameImage(null);
		if (!locationSchedule.available) {
			view.setLocationNameImage(getDrawable(R.drawable.exclamation_circle));
		}
		view.setLocationComment(null);
		view.setLocationCommentImage(null);

		if (locationSchedule.newText != null) {
			view.setLocationComment(R.string.schedule_not_available);
		}

		// If a change link exists, the row offers a change and passes that link. Otherwise it
		// offers a new schedule and passes newText, which can be null.
		boolean isChange = locationSchedule.changeText != null;

		view.setRequestChangeText(isChange ? R.string.schedule_changes_request_change_button :
				R.string.schedule_changes_request_new_button);

		view.setOnRequestChangeListener(v -> startActivity(
				ChangeTrainingScheduleInfoActivity.getStartIntent(this, isChange,
						isChange ? locationSchedule.changeText : locationSchedule.newText)
		));

		// A disabled location returns before the change-schedule row is shown, so it offers only
		// the request link.
		view.setEnabled(locationSchedule.enabled);
		if (!locationSchedule.enabled) {
			return;
		}

		view.showChangeSchedule();
		view.setOnChangeScheduleListener(v -> {
			// The flag is cleared for as long as the change request runs. The error callback sets
			// it back to true; on success the reloaded data brings new schedule objects.
			locationSchedule.enabled = false;
			// The view model calls the success callback only after the locations have been
			// reloaded and the training sync has finished.
			viewModel.changeSchedule(locationSchedule.location,
					() ->
							new TwoButtonDialog(this,
									getString(R.string.schedule_changes_change_success_title),
									getString(R.string.schedule_changes_change_success_description,
											locationSchedule.name),
									getString(R.string.schedule_changes_change_success_weekplan),
									getString(R.string.schedule_changes_change_success_cancel),
									() -> startActivity(TrainingWeekPlanActivity.createIntent(this)),
									() -> {
									}).show(),
					() -> {
						locationSchedule.enabled = true;
						Toast.makeText(this,
								R.string.schedule_changes_location_change_failed,
								Toast.LENGTH_SHORT).show();
					}

			);
		});
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_training_schedule);

		// viewModel must already be assigned, for example through
		// TrainingSchedulesActivityInjector, before this call.
		observeViewModel(viewModel);

		// Modal mode uses a close icon whose action finishes the activity; otherwise the default
		// toolbar is used.
		boolean isModal = getIntent().getBooleanExtra(EXTRA_MODAL_MODE, true);

		if (isModal) {
			new ToolbarHelper(ToolbarHelper.NavigationType.CANCEL, R.drawable.close,
					this::finish).refresh(this);
		} else {
			ToolbarHelper.forActivity(this);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart can run many times. Removing the earlier observers first keeps each restart from
		// adding another copy of both callbacks.
		viewModel.getLoading2().removeObservers(this);
		viewModel.locations.removeObservers(this);
		networkErrorView.setVisibility(View.GONE);
		if (loadingView != null) {
			loadingView.setVisibility(View.VISIBLE);
		}

		// A new progress dialog is created on each start. It is shown while loading is true and
		// dismissed when loading turns false.
		SyncProgressDialog dialog = new SyncProgressDialog(this);
		viewModel.getLoading2().observe(this, loading -> {
			if (loading) {
				networkErrorView.setVisibility(View.GONE);
				dialog.show();
			} else {
				dialog.dismiss();
			}
		});

		// Each start sends a new request. The returned LiveData is always the same, and it may
		// redeliver its last value right away before fresh data arrives.
		viewModel.loadLocations(() -> {
		}).observe(this, trainingLocations -> {
			networkErrorView.setVisibility(View.GONE);
			MapUtils.forEach(
					createLocationMap(trainingLocations),
					(view, locationSchedule) -> bindLocation(view, locationSchedule));

			showCurrentLocation(trainingLocations);
			// The notice is hidden first and shown again only when a location is unavailable, so a
			// stale notice does not survive a rebind.
			notUpToDateScheduleInfo.setVisibility(View.GONE);
			if (trainingLocations.hasUnavailableLocation()) {
				showNotUpToDate();
			}
			if (loadingView != null) {
				loadingView.setVisibility(View.GONE);
			}
			// The scroll content becomes visible only once locations have been delivered.
			view.setVisibility(View.VISIBLE);
		});
	}
}
