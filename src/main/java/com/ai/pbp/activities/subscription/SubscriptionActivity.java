/*
 * Shows the active subscription: coach name and avatar, plan, period, status and optional plan
 * name, with links to buy, prolong and change coach. onCreate binds the layout and calls
 * observeViewModel, which hides the content, wires click listeners and observes the view model's
 * active-subscription state. Each emission stores the subscription, switches between the network
 * error view and the content, and, when a subscription is present, rebinds every row through
 * bindContent. The bind methods read the subscription field, which stays null until the first
 * emission. The viewModel field is assigned from outside through SubscriptionActivityInjector.
 */
package com.ai.pbp.activities.subscription;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import app.binding.SubscriptionBinding;
import app.format.FormatUtils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.activities.settings.PreferencesChangeCoachConfirmationActivity;
import com.ai.pbp.database.model.subscription.Subscription;
import com.ai.pbp.util.CalendarUtils;
import com.ai.pbp.util.TextViewUtils;
import com.ai.pbp.util.ViewUtils;
import com.ai.pbp.viewmodel.subscription.SubscriptionExpirationViewModel;
import com.bumptech.glide.request.transition.Transition;

public class SubscriptionActivity extends BaseNavigationActivity {

	/**
	 * Assigned by SubscriptionActivityInjector. It must be set before observeViewModel runs,
	 * because that method uses it straight away.
	 */
	SubscriptionExpirationViewModel viewModel;

	private SubscriptionBinding binding;
	private Subscription subscription;

	public static Intent createIntent(Context context) {
		return new Intent(context, SubscriptionActivity.class);
	}

	/**
	 * The buy button shows only while the subscription is not premium.
	 */
	private void bindPurchaseButton() {
		ViewUtils.setVisibilityFrom(binding.allSubscriptionTypes, () -> viewModel.isNotPremium(subscription));
	}

	private void bindTitleView() {
		var titleView = binding.myCoach.getTextView2();
		titleView.setText(subscription.coachName);
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		bindTitleLogo(titleView);
	}

	/**
	 * Starts with the bundled logo and 10dp padding, converted to pixels. When an avatar URL
	 * exists, Glide loads it as a circle-cropped bitmap and puts it in the start slot.
	 */
	private void bindTitleLogo(TextView textView) {
		textView.setCompoundDrawablePadding(TextViewUtils.dpToPx(10, this));
		textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
			getDrawable(R.drawable.ic_logo_pbp_cl_22dp),
			null,
			null,
			null);

		// The default logo stays in place until the avatar has been loaded
		if (subscription.getAvatarUrl() != null) {
			var target = new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
				@Override
				public void onLoadFailed(Drawable placeholder) {
					super.onLoadFailed(placeholder);
				}

				@Override
				public void onLoadCleared(Drawable errorDrawable) {
					// When Glide clears the request, the start slot gets the drawable Glide passes
					// in, which may be null.
					textView.setCompoundDrawablesRelativeWithIntrinsicBounds(errorDrawable, null, null, null);
				}

				@Override
				public void onResourceReady(
					Bitmap resource,
					Transition<? super Bitmap> transition) {
					// Wrapping the bitmap with the activity's resources gives the drawable the
					// screen density for scaling.
					var drawable = new BitmapDrawable(getResources(), resource);
					textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
				}
			};

			// Glide.with(this) ties the request to this activity's lifecycle, so the load is
			// cleared when the activity is destroyed.
			com.bumptech.glide.Glide.with(this)
				.asBitmap().load(subscription.getAvatarUrl())
				.transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
				.into(target);
		}
	}

	private void bindPlanName() {
		binding.subscriptionType.getTextView2()
			.setText(subscription.getProductId());
	}

	/**
	 * The row looks tappable, with a ripple and a chevron, only when the subscription is
	 * non-premium and expiring soon. That is the same condition openSubscriptionTypesIfAllowed
	 * checks on tap. Otherwise both are removed, so a later emission that no longer meets the
	 * condition resets the row.
	 */
	private void bindPeriodRow() {
		if (viewModel.isNotPremium(subscription) && viewModel.isExpiringSoon(subscription)) {
			ViewUtils.setRippleForeground(binding.subscriptionDuration, this);

			binding.subscriptionDuration.getTextView1()
				.setCompoundDrawablesRelativeWithIntrinsicBounds(
					null, null, getDrawable(R.drawable.ic_chevron_right_grayish_24dp), null);
		} else {
			// View.setForeground exists only from API 23 (M), so on older devices the foreground
			// is left as it is.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				binding.subscriptionDuration.setForeground(null);
			}

			binding.subscriptionDuration.getTextView1()
				.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
		}

		// The month count comes from CalendarUtils.monthsBetween on the start and end dates and is
		// formatted into the months string.
		binding.subscriptionDuration.getTextView2()
			.setText(getString(R.string.subscription_overview_subscription_period_details_months,
				CalendarUtils.monthsBetween(
					subscription.getStartDate(),
					subscription.getEndDate())));

		binding.subscriptionDuration.getTextView3()
			.setText(FormatUtils.formatDateRangeWithYear(
				subscription.getStartDate(),
				subscription.getEndDate()));

		// The days line shows only when the subscription is expiring soon. Its text, built from
		// getPeriod(), is set whether it is visible or not.
		var daysUntilExpirationView = binding.subscriptionDuration.getTextView4();
		ViewUtils.setVisibilityFrom(daysUntilExpirationView, () ->
			viewModel.isExpiringSoon(subscription));
		daysUntilExpirationView.setText(
			getString(R.string.subscription_overview_subscription_period_details_days,
				subscription.getPeriod()));
	}

	private void bindDescriptionRow() {
		binding.trainingLocation.getTextView2()
			.setText(subscription.getStatus());

		var planNameView = binding.trainingLocation.getTextView3();
		// The plan name shows only when it is non-null and not empty.
		ViewUtils.setVisibilityFrom(planNameView, () ->
			subscription.getPlanName() != null && !subscription.getPlanName().equals(""));
		planNameView.setText(subscription.getPlanName());
	}

	/**
	 * Runs on every non-null emission, so each row reflects the latest subscription.
	 */
	private void bindContent() {
		bindPlanName();
		bindPurchaseButton();
		bindTitleView();
		bindDescriptionRow();
		bindPeriodRow();
	}

	/**
	 * Set once, before observing. The handlers read the subscription field when tapped, not when
	 * they are created.
	 */
	private void bindClickListeners() {
		binding.allSubscriptionTypes.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				openSubscriptionTypes();
			}
		});

		binding.subscriptionDuration.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				openSubscriptionTypesIfAllowed();
			}
		});

		binding.changeCoach.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				openCoachSettings();
			}
		});
	}

	private void observeViewModel() {
		// The content stays hidden until the first state arrives.
		binding.subscriptionView.setVisibility(View.GONE);

		bindClickListeners();
		viewModel.loadActiveSubscription().observe(this, state -> {
			subscription = state.subscription;

			// A null subscription counts as a failed load: the error view shows and the content
			// hides, and the reverse when a subscription is present.
			ViewUtils.setVisibilityFrom(binding.networkError, () -> subscription == null);
			ViewUtils.setVisibilityFrom(binding.subscriptionView, () -> subscription != null);

			if (subscription == null) {
				return;
			}

			// The prolong button shows only when the state carries an address. Its listener is
			// replaced on each emission, so it uses the latest state.
			ViewUtils.setVisibleOrGone(binding.prolongation, state.address != null);
			binding.prolongation.setOnClickListener(new ManageSubscriptionClickListener(this, state));

			bindContent();
		});
	}

	/**
	 * Ignores taps unless the period row is drawn as tappable in bindPeriodRow.
	 */
	void openSubscriptionTypesIfAllowed() {
		if (viewModel.isNotPremium(subscription) && viewModel.isExpiringSoon(subscription)) {
			openSubscriptionTypes();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subscription);

		// Must follow setContentView, because the binding is built from the root_container view
		// that the layout inflates.
		binding = SubscriptionBinding.bind(findViewById(R.id.root_container));

		observeViewModel();
	}

	@Override
	protected int getNavigationItemId() {
		// Tells the navigation base class which menu entry stands for this screen.
		return R.id.nav_subscriptions;
	}

	void openCoachSettings() {
		startActivity(PreferencesChangeCoachConfirmationActivity.createIntent(this));
	}

	void openSubscriptionTypes() {
		startActivity(SubscriptionTypesActivity.createIntent(this));
	}
}
