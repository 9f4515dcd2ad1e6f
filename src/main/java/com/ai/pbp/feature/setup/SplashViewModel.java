/*
 * Decides the splash screen's destination and publishes it through a LiveData. scheduleRedirection
 * checks connectivity, consults RedirectionResolver when online, and delays the result before
 * posting it. Any error that reaches the subscriber posts LOGIN instead.
 */
package com.ai.pbp.feature.setup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ai.pbp.feature.BaseViewModel;
import com.ai.pbp.feature.repository.ConnectivityChecker;
import com.ai.pbp.feature.repository.ProgressRepository2;
import com.ai.pbp.logger.AppLogger;

import app.rx.RxHelper;

import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel {

	private final ConnectivityChecker sessionRepository;
	private final ProgressRepository2 subscriptionRepository;

	/**
	 * Written only from the scheduleRedirection callbacks; observers see nothing until the delay
	 * elapses.
	 */
	private final MutableLiveData<Redirection> redirectionLiveData = new MutableLiveData<>();

	public SplashViewModel(ConnectivityChecker sessionRepository, ProgressRepository2 subscriptionRepository) {
		this.sessionRepository = sessionRepository;
		this.subscriptionRepository = subscriptionRepository;
	}

	public LiveData<Redirection> getRedirection() {
		return redirectionLiveData;
	}

	/**
	 * Offline goes straight to LOGIN without asking the subscription repository. Online defers to
	 * RedirectionResolver. timeMs goes to delay in milliseconds.
	 */
	public void scheduleRedirection(int timeMs) {
		// The subscription is registered through addDisposable on the base model.
		addDisposable(
			RxHelper.subscribeSingle(
				sessionRepository
					.isOnline()
					.flatMap(online -> {
                        if (!online) {
                            return io.reactivex.Single.just(Redirection.LOGIN);
                        }

                        return RedirectionResolver.resolveRedirection(subscriptionRepository);
                    })
					.delay(timeMs, TimeUnit.MILLISECONDS),
				redirection -> {
                    if (redirection != null) {
                        redirectionLiveData.setValue(redirection);
                    }
                },
				e -> {
                    // Only errors not already handled land here; the resolver turns its own errors
                    // into DASHBOARD through onErrorReturn.
                    redirectionLiveData.setValue(Redirection.LOGIN);
                    AppLogger.error(e);
                }
			)
		);
	}
}
