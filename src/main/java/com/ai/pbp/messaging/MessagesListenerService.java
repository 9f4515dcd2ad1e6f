/*
 * Receives push messages and, while the API session is valid, turns them into stored coach
 * messages or intake reminders plus their notifications. onMessageReceived logs each message and
 * hands it to dispatchMessage, which picks a handler from the "type" field and parses the "data"
 * field as JSON. It then broadcasts a local intent that screens can subscribe to through
 * getMessageReceivedIntentFilter. Coach messages are saved to the user database before the
 * notification is built, because the notification reads them back from there.
 */
package com.ai.pbp.messaging;

import android.content.Intent;
import android.content.IntentFilter;

import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.dto.gcm.CoachMessageDTO;
import com.ai.pbp.dto.gcm.IntakeReminderDTO;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.retrofit.services.ApiClient;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.model2.Status;
import app.model2.TrackedItem;

import java.util.Map;

public class MessagesListenerService extends FirebaseMessagingService {
	private void dispatchMessage(String from, RemoteMessage gcm_message) {
		Map<String, String> data = gcm_message.getData();

		// A missing or unmatched "type" maps to UNKNOWN; for example, a null value matches no key.
		NotificationType type = NotificationType.getTypeByKey(data.get("type"));
		String type_data = data.get("data");

		Gson gson = new Gson();

		switch( type ) {
			// The default label shares the UNKNOWN branch, so any constant without its own case is
			// treated as unknown.
			default:
			case UNKNOWN:
				handleUnknownMessage(type_data);
				break;

			case COACH_MESSAGE:
				// Malformed JSON is logged and that message is dropped, but the broadcast in
				// onMessageReceived still follows.
				try {
					handleCoachMessage(gson.fromJson(type_data, CoachMessageDTO.class));
				} catch( JsonSyntaxException event ) {
					AppLogger.error(event);
				}
				break;
			case INTAKE_REMINDER:
				try {
					handleIntakeReminder(gson.fromJson(type_data,
							IntakeReminderDTO.class));
				} catch( JsonSyntaxException event ) {
					AppLogger.error(event);
				}
				break;
		}
	}

	private void handleUnknownMessage(String data) {
	}

	private void logReceivedMessage(String from, Map<String, String> data) {
		AppLogger.info("GCM"
				, String.format("Message from: %s. data: %s"
						, from
						, formatData(data)));
	}

	/**
	 * Appends the message, then, when a status is stored, sets its completed count to the total
	 * stored, e.g. 3 stored messages give 3.
	 */
	private void saveCoachMessage(CoachMessageDTO dto) {
		MainDatabase database = MainDatabase.getDatabase(this);
		UserDataSource userDataSource = new UserModelImpl(database.userDao());
		TrackedItem trackedItem
				= new TrackedItem(dto.getMessage(), dto.getFrom());

		userDataSource.addMessage(trackedItem);

		Status status = userDataSource.getNotifications();
		if (status != null) {
			status.setCompleted(userDataSource.getMessages().size());

			userDataSource.setNotifications(status);
		}
	}

	private void broadcastMessageReceived() {
		// The action string must match getMessageReceivedIntentFilter, or receivers registered
		// with that filter get nothing.
		Intent broadcastIntent = new Intent("MessagesListenerService.MESSAGE_RECEIVED_INTENT_ACTION");
		androidx
				.localbroadcastmanager
				.content
				.LocalBroadcastManager
				.getInstance(this)
				.sendBroadcast(broadcastIntent);
	}

	/**
	 * Joins each pair as "key: value" with nothing between pairs, in key-set order; for example,
	 * {a=1, b=2} gives "a: 1b: 2".
	 */
	private String formatData(Map<String, String> data) {
		StringBuilder result = new StringBuilder();

		for( String key : data.keySet() ) {
			result.append(key).append(": ").append(data.get(key));
		}

		return result.toString();
	}

	private void handleCoachMessage(CoachMessageDTO dto) {
		saveCoachMessage(dto);
		MessageNotifier.showCoachMessageNotification(this);
	}

	private void handleIntakeReminder(IntakeReminderDTO dto) {
		MessageNotifier.showIntakeReminderNotification(this, dto);
	}

	@Override
	public void onMessageReceived(final RemoteMessage gcm_message) {
		try {
			logReceivedMessage((gcm_message.getFrom() == null) ? "from-no-one" : gcm_message
					.getFrom(), gcm_message.getData());
			// Messages that arrive without a valid session are logged but are not stored, shown or
			// broadcast.
			if( ApiClient.isSessionValid() ) {
				dispatchMessage(gcm_message.getFrom(), gcm_message);
				broadcastMessageReceived();
			}
		} catch( Exception event ) {
			AppLogger.error(event);
		}
	}

	public static IntentFilter getMessageReceivedIntentFilter() {
		return new IntentFilter("MessagesListenerService.MESSAGE_RECEIVED_INTENT_ACTION");
	}

	@Override
	public void onNewToken(String s) {
		super.onNewToken(s);
	}
}
