/*
 * Registers the device's push token with the backend. start launches the service through the
 * application context singleton, and onHandleIntent logs whether a token exists before calling
 * registerToken. registerToken asks Firebase for the instance id asynchronously and, on success,
 * sends the token and the Android ID to UserApiClient.registerDevice. The response goes through
 * RegistrationResponseConverter back into handleResponse.
 */
package com.ai.pbp.messaging;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.UserApiClient;
import com.google.firebase.iid.FirebaseInstanceId;

import app.context.ApplicationContext;

import okhttp3.ResponseBody;

public class RegistrationIntentService extends IntentService {

	private static final String TAG = "RegistrationIntentService";


	public RegistrationIntentService() {
		super(TAG);
	}


	private String getAndroidId() {
		return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
	}


	public static Intent createIntent(Context context) {
		return new Intent(context, RegistrationIntentService.class);
	}


	public static void start() {
		ApplicationContext.getInstance().getContext().startService(
				createIntent(ApplicationContext.getInstance().getContext())
		);
	}

	public void registerToken() {
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
			// A failed lookup is logged as a warning and nothing is sent to the backend.
			if( !task.isSuccessful()) {
				AppLogger
						.warnWithThrowable(
								TAG
								, "getInstanceId failed"
								, task.getException());
				return;
			}
			String token = task.getResult().getToken();
			AppLogger.info(TAG, "new token received");
			UserApiClient.registerDevice(
					token
					, getAndroidId()
					, new RegistrationResponseConverter(this)

					, response -> AppLogger.info(TAG, "success")
					,  AppLogger::error);
		});

	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			// The token read here only feeds the log line; registration uses the one obtained in
			// registerToken.
			String currentToken = FirebaseInstanceId.getInstance().getToken();
			AppLogger.info(TAG, "FCM Registration Token: "
					+ (currentToken != null ? "available" : "none"));

			registerToken();

		} catch( Exception event ) {
			AppLogger.error(event);
		}
	}

	/**
	 * Accepts every response body, so the converter always yields true.
	 */
	boolean handleResponse(ResponseBody response) {
		return true;
	}
}
