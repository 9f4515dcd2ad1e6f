/*
 * Builds and clears the app's status-bar notifications and keeps the launcher badge in line with
 * stored data. Coach messages are read back from the user database and shown as one inbox-style
 * notification under id 1000. Intake reminders come straight from a push payload and post under id
 * 1001, opening a web view. Every path that shows or clears the coach notification ends in
 * updateBadgeCount, which reads the stored status again.
 */
package com.ai.pbp.messaging;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.ai.pbp.R;
import com.ai.pbp.activities.WebViewActivity;
import com.ai.pbp.activities.user.MessagesActivity;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.user.UserDataSource;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.dto.gcm.IntakeReminderDTO;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.BooleanUtils;

import app.model2.Status;
import app.model2.TrackedItem;

import java.util.List;

public class MessageNotifier {
	/**
	 * Cancels only the coach notification, id 1000; an intake reminder under 1001 stays shown.
	 */
	public static void cancelNotification(Context context) {
		cancelNotificationById(
				context
				, 1000);
	}

	private static void cancelNotificationById(Context context, int id) {
		NotificationManager manager = ( NotificationManager ) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		manager.cancel(id);
		updateBadgeCount(context);
	}

	/**
	 * Expects at least one stored message, because the last list entry is taken as the newest and
	 * supplies title and ticker; the listener service saves the incoming message before calling
	 * this.
	 */
	static void showCoachMessageNotification(Context context) {
		MainDatabase database = MainDatabase.getDatabase(context);

		UserDataSource userDataSource = new UserModelImpl(database.userDao());
		final List<TrackedItem> messages = userDataSource.getMessages();
		TrackedItem actualMessage = messages.get(messages.size() - 1);
		Status status = userDataSource.getNotifications();

		final Intent intent = new Intent(context.getApplicationContext()
				, MessagesActivity.class);

		// The parent stack declared for MessagesActivity is placed beneath it, so Back from the
		// opened screen leads to that parent instead of leaving the app.
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context.getApplicationContext());
		stackBuilder.addParentStack(MessagesActivity.class);
		stackBuilder.addNextIntent(intent);

		PendingIntent pIntent = stackBuilder.getPendingIntent(
				0
				, PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
		style.setBigContentTitle(actualMessage.getTitle());

		// Adds one expanded line per stored message, in list order.
		for( TrackedItem message : messages ) {
			style.addLine(message.getText());
		}

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context
				, context.getString(R.string.channel_id_coaching));

		builder.setContentTitle(actualMessage.getTitle());
		// A single message shows its own text; otherwise the count and a resource word are shown,
		// e.g. 3 messages give "3 " followed by that word.
		builder.setContentText(messages.size() == 1
				? actualMessage.getText()
				: messages.size() + " " + context.getString(R.string.gcm_broadcast_receiver_berichten));
		builder.setTicker(actualMessage.getText());
		builder.setAutoCancel(true);
		builder.setContentIntent(pIntent);
		// Without a stored status the notification carries no number.
		if( status != null ) {
			builder.setNumber(status.getMessageCount());
		}
		builder.setStyle(style);
		builder.setSmallIcon(R.drawable.ic_icon_notification);

		builder.setColor(ContextCompat.getColor(context, R.color.notificationColor));

		NotificationManager mNotificationManager = ( NotificationManager ) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		if( mNotificationManager != null ) {
			// Reusing id 1000 replaces any coach notification already shown rather than adding a
			// second one.
			mNotificationManager.notify(1000, builder.build());
		}

		updateBadgeCount(context);
	}

	public static void showIntakeReminderNotification(Context context, IntakeReminderDTO intakeReminder) {
		NotificationManager mNotificationManager = ( NotificationManager ) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// Without a notification service, nothing is built or shown.
		if( mNotificationManager == null ) {
			return;
		}

		WebViewActivity.IntentBuilder intentBuilder
				= new WebViewActivity.IntentBuilder(context.getApplicationContext(), intakeReminder.getUrl());
		intentBuilder.setAuthorize(BooleanUtils.isTrue(intakeReminder.getAuthRequired()));
		intentBuilder.setTitle("Intake");
		Intent browser = intentBuilder.build();

		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context.getApplicationContext());
		// The dashboard is placed beneath the web view, so Back from the reminder page lands
		// there.
		stackBuilder.addParentStack(DashboardActivity.class);
		stackBuilder.addNextIntent(browser);

		PendingIntent pIntent = stackBuilder.getPendingIntent(
				0
				, PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context
				, context.getString(R.string.channel_id_coaching));

		builder.setContentIntent(pIntent);

		builder.setContentTitle(intakeReminder.getTitle());
		builder.setContentText(intakeReminder.getBody());
		builder.setAutoCancel(true);
		NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
		style.bigText(intakeReminder.getBody());
		builder.setStyle(style);
		builder.setSmallIcon(R.drawable.ic_icon_notification);
		builder.setColor(ContextCompat.getColor(context, R.color.notificationColor));

		mNotificationManager.notify(1001, builder.build());
	}

	/**
	 * Removes the coach notification once the stored unread count is below 1, e.g. 0; without a
	 * stored status it stays, but the badge is refreshed either way.
	 */
	public static void clearNotificationIfRead(Context context) {
		MainDatabase database = MainDatabase.getDatabase(context);

		UserDataSource userDataSource = new UserModelImpl(database.userDao());
		final Status status = userDataSource.getNotifications();

		if( status != null && status.getUnreadCount() < 1 ) {
			cancelNotification(context);
		}
		updateBadgeCount(context);
	}

	/**
	 * Shows the stored message count on the launcher icon, or removes the badge when the count is
	 * 0 or less; a missing status or any badge failure ends in the catch and is only logged.
	 */
	private static void updateBadgeCount(Context context) {
		try {
			MainDatabase database = MainDatabase.getDatabase(context);

			UserDataSource userDataSource = new UserModelImpl(database.userDao());
			Status status = userDataSource.getNotifications();
			int count = status.getMessageCount();

			if( count > 0 ){
				me.leolin.shortcutbadger.ShortcutBadger.applyCount(context, count);
			} else {
				me.leolin.shortcutbadger.ShortcutBadger.removeCount(context);
			}

		} catch( Exception event ) {
			AppLogger.error(event);
		}
	}


}
