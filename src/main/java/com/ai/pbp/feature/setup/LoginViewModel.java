/*
 * Runs a login attempt as an Rx chain of checks and publishes where the screen should go next.
 * login sets the shared loading flag and builds a fresh chain for the given credentials. On
 * success it clears loading and posts the Redirection to the LiveData from getRedirection. On
 * failure it invalidates the user session and shows a message whose label the chain left in a
 * static field. Constructing the model also recreates the database helper, closes both databases
 * and clears read notifications.
 */
package com.ai.pbp.feature.setup;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.R;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.SubscriptionDatabase;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.ProgressRepository2;
import com.ai.pbp.feature.repository.SyncRepository;
import com.ai.pbp.feature.setup.redirect.AccessiblePillarsCheck;
import com.ai.pbp.feature.setup.redirect.LifestyleAccessCheck;
import com.ai.pbp.feature.setup.redirect.LoginCheck;
import com.ai.pbp.feature.setup.redirect.OnboardingCheck;
import com.ai.pbp.feature.setup.redirect.ProfileRedirectionCheck;
import com.ai.pbp.feature.setup.redirect.RedirectionChain;
import com.ai.pbp.feature.setup.redirect.RedirectionCheck;
import com.ai.pbp.feature.setup.redirect.SubscriptionFetchCheck;
import com.ai.pbp.feature.setup.redirect.SubscriptionInfoCheck;
import com.ai.pbp.feature.setup.redirect.UserStatusCheck;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.messaging.MessageNotifier;

import app.database.AppDatabaseHelper;
import app.network.auth.UserSession;
import app.rx.RxHelper;

import java.util.ArrayList;

public class LoginViewModel extends BaseViewModel {

	private final SyncRepository loginRepository;
	private final UserModelImpl userRepository;

	/**
	 * Set only from the login success callback; observers see a value only after a completed
	 * chain.
	 */
	private final MutableLiveData<Redirection> redirectionLiveData = new MutableLiveData<>();

	private final Context appContext;

	LoginViewModel(
		Context context,
		SyncRepository loginRepository,
		ProgressRepository2 subscriptionRepository
	) {
		this.appContext = context;
		this.loginRepository = loginRepository;
		userRepository = new UserModelImpl(MainDatabase.getDatabase(context).userDao());

		// These construction steps run for every new instance, so each new LoginViewModel repeats
		// this database work.
		AppDatabaseHelper.getInstance(context).recreate(context);

		MainDatabase.getDatabase(context).close2();
		// The subscription database is closed through RxHelper with errors logged, while the main
		// one is closed inline.
		RxHelper.subscribeAction(() -> SubscriptionDatabase.getDatabase(context).close2(), AppLogger::error);

		// A failure while clearing notifications is logged and swallowed so construction still
		// completes.
		try {
			MessageNotifier.clearNotificationIfRead(context);
		} catch (Throwable throwable) {
			AppLogger.error(throwable);
		}
	}

	private io.reactivex.Single<Redirection> buildLoginFlow(String login, String password) {
		// The checks are listed in a fixed order, with the credentials going only to LoginCheck.
		// The list and DASHBOARD are handed to RedirectionChain.chain, which decides how they
		// combine.
		return RedirectionChain.chain(new ArrayList<RedirectionCheck>() {{
			add(new LoginCheck(login, password));
            add(new SubscriptionFetchCheck());
            add(new SubscriptionInfoCheck());
            add(new LifestyleAccessCheck());
			add(new OnboardingCheck());
			add(new AccessiblePillarsCheck(appContext));
			add(new ProfileRedirectionCheck(loginRepository));
			add(new UserStatusCheck(userRepository));
		}}, Redirection.DASHBOARD);
	}

	public LiveData<Redirection> getRedirection() {
		return redirectionLiveData;
	}

	/**
	 * Each call builds and subscribes a new chain, registering the subscription through
	 * addDisposable.
	 */
	void login(String login, String password) {
		loading.setValue(true);

		addDisposable(
			RxHelper.subscribeSingle(
				buildLoginFlow(login, password),
				(Redirection redirection) -> {
					// Loading is cleared before the redirection is posted, on both the success and
					// the error path.
					loading.setValue(false);
					redirectionLiveData.setValue(redirection);
				},
				e -> {
					AppLogger.error(e);
					// Any failure drops the user session, including one raised by a check after
					// LoginCheck.
					UserSession.getInstance().invalidate();

					// The label is read from a static field on RedirectionChain; when it is null
					// the generic error label is shown.
					Integer labelId = RedirectionChain.lastErrorLabel;
					showMessage(labelId == null ? R.string.common_error_label : labelId);
					loading.setValue(false);
				}
			)
		);
	}
}
