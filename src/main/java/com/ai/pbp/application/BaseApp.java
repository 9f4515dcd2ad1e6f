/*
 * An abstract Dagger application base class that pins the whole process to the Europe/Amsterdam
 * time zone and a Dutch (Netherlands) locale, then runs a fixed startup sequence in the final
 * onCreate. That sequence first saves the device's own zone and locale in static fields and
 * installs crash reporting and an uncaught-exception hook before super.onCreate does the Dagger
 * injection. Subclasses take part only through initLogging, initExtras, initTracking and the
 * optional onPreCreate, each called at a fixed point in that order. It also publishes two launcher
 * shortcuts, whose nutrition entry depends on the stored nutrition method, and refreshes them on
 * demand through updateShortcuts.
 */
package com.ai.pbp.application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.ai.pbp.R;
import com.ai.pbp.activities.ErrorActivity;
import com.ai.pbp.activities.LogoutActivity;
import com.ai.pbp.activities.nutrition.NutritionActivityIntent;
import com.ai.pbp.activities.user.MessagesActivity;
import com.ai.pbp.database.model.MainDatabase;
import com.ai.pbp.database.model.nutrition.NutritionModel.NutritionMethod;
import com.ai.pbp.database.model.nutrition.NutritionRepositoryImpl;
import com.ai.pbp.database.model.user.UserModelImpl;
import com.ai.pbp.exception.UnexpectedApplicationFlow;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.util.AppInitializer;
import com.google.firebase.FirebaseApp;
import com.squareup.picasso.Picasso;

import app.analytics.ActivityNamesProvider;
import app.context.ApplicationContext;
import app.base.core.injection.DaggerAppComponent;
import app.network.HttpClientFactory;
import app.storage.InstallationPreferences;
import app.model2.UserProfile;
import app.core.common.analytics.AnalyticsTracker;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.sentry.android.core.SentryAndroid;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class BaseApp extends DaggerApplication {

    /**
     * The device's default zone and locale, captured at the start of onCreate before they are
     * overridden, so other code can still reach the real values.
     */
    public static TimeZone originalTimeZone;
    public static Locale originalLocale;

    /**
     * Falls back to CALTRACK when reading the stored method throws a NullPointerException. With
     * CALTRACK the nutrition shortcut gets the barcode label and icon. With any other method it
     * gets the hand-palm label and the system camera icon. In both cases the scan intent carries
     * the chosen method.
     */
    private static List<ShortcutInfo> buildShortcuts(Context context) {
        NutritionMethod nutritionMethod = NutritionMethod.CALTRACK;
        try {
            nutritionMethod = (new NutritionRepositoryImpl(context)).getNutritionMethod();
        }
        catch (NullPointerException ignored) { }

        // Shortcut ids must stay stable: updateShortcuts only changes published shortcuts whose
        // ids match.
        ShortcutInfo.Builder nutritionShortcutBuilder = new ShortcutInfo.Builder(context, "add_product_shortcut")
                .setIntent(new NutritionActivityIntent.Builder().scan(nutritionMethod).build(context).getIntent());

        if (nutritionMethod.equals(NutritionMethod.CALTRACK)) {
            nutritionShortcutBuilder
                    .setShortLabel(context.getString(R.string.shortcuts_button_barcode_title))
                    .setLongLabel(context.getString(R.string.shortcuts_button_barcode_title))
                    .setIcon(Icon.createWithResource(context, R.drawable.barcode50));
        } else {
            nutritionShortcutBuilder
                    .setShortLabel(context.getString(R.string.shortcuts_button_handpalm_title))
                    .setLongLabel(context.getString(R.string.shortcuts_button_handpalm_title))
                    .setIcon(Icon.createWithResource(context, android.R.drawable.ic_menu_camera));
        }

        ShortcutInfo chatShortcut = new ShortcutInfo.Builder(context, "chat_shortcut")
                .setIcon(Icon.createWithResource(context, R.drawable.ic_chat_bubble_outline_24dp))
                .setIntent(MessagesActivity.createChatIntent(context))
                .setShortLabel(context.getString(R.string.shortcuts_button_chat_title))
                .setLongLabel(context.getString(R.string.shortcuts_button_chat_title))
                .build();

        // The nutrition shortcut comes first and the chat shortcut second, in a
        // double-brace-initialised anonymous ArrayList.
        return new ArrayList<ShortcutInfo>() {{
            add(nutritionShortcutBuilder.build());
            add(chatShortcut);
        }};
    }

    /**
     * Replaces every dynamic shortcut at once. A false return, which is how the platform signals
     * rate limiting, is logged as an error and not thrown. onCreate wraps this call in a catch for
     * Throwable, so any failure here never stops startup.
     */
    public static void initShortcuts(Context context) {
        ShortcutManager shortcutMngr = context.getSystemService(ShortcutManager.class);

        if (!shortcutMngr.setDynamicShortcuts(buildShortcuts(context))) {
            AppLogger.error(new RuntimeException("Failed to create Shortcuts, limit exceeded"));
        } else {
            AppLogger.info("BaseApp", "Shortcuts init");
        }
    }

    protected abstract void initTracking();
    protected abstract void initLogging();
    protected abstract void initExtras();
    /**
     * An optional no-op hook that runs after AppInitializer and before initLogging.
     */
    protected void onPreCreate() {}

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }

    /**
     * Swaps the incoming configuration for a copy carrying defaultLocale() and pushes it into the
     * app resources before the superclass sees it. As a result, a change of system language does
     * not change the app's strings.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        config = withLocale(config, defaultLocale());
        this.createConfigurationContext(config);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        super.onConfigurationChanged(config);
    }

    /**
     * Besides returning a locale-bearing copy, this also sets the JVM default Locale as a side
     * effect, so date and number formatting follow the same locale. The caller's Configuration
     * object is left unmodified.
     */
    private Configuration withLocale(Configuration config, Locale locale) {

        Locale.setDefault(locale);

        Configuration configuration = new Configuration(config);

        configuration.setLocale(locale);
        return configuration;
    }

    /**
     * Overridable, so a subclass can change the forced locale for onConfigurationChanged and
     * updateResourcesLocale together.
     */
    protected Locale defaultLocale() {
        return new Locale("nl", "NL");
    }

    @SuppressWarnings("deprecation")
    protected void updateResourcesLocale() {
        getResources().updateConfiguration(withLocale(getResources().getConfiguration(), defaultLocale()), getResources().getDisplayMetrics());
    }

    /**
     * The Sentry beforeSend callback passes every event through unchanged. The crash-screen
     * library is set to restart into LogoutActivity, to show ErrorActivity, and to wait at least
     * 2000 ms between handled crashes.
     */
    protected void initCrashReporting() {
        SentryAndroid.init(this, options -> options.setBeforeSend((event, hint) -> event));
        CaocConfig.Builder config = CaocConfig.Builder.create();
        config.backgroundMode(0);
        config.trackActivities(true);
        config.minTimeBetweenCrashesMs(2000);
        config.errorDrawable(R.drawable.ic_icon_comparison);
        config.restartActivity(LogoutActivity.class);
        config.errorActivity(ErrorActivity.class);
        config.apply();
    }

    /**
     * Firebase must be initialised before reportUserStatus pushes user data. In onCreate this runs
     * before initTracking.
     */
    protected void initFirebase() {
        FirebaseApp.initializeApp(this);
        reportUserStatus();
    }

    /**
     * Installs the process-wide Picasso instance backed by the shared OkHttp client. Picasso
     * allows the singleton to be set only once, and onCreate calls this once.
     */
    protected void initPicasso() {
        Picasso.Builder builder = new Picasso.Builder(this);
        com.jakewharton.picasso.OkHttp3Downloader downloader = new com.jakewharton.picasso.OkHttp3Downloader(HttpClientFactory.getInstance().getClient());
        builder.downloader(downloader);
        Picasso.setSingletonInstance(builder.build());
    }

    /**
     * Creating a channel that already exists under the same id does not duplicate it, so running
     * this on every start is harmless.
     */
    protected void createNotificationChannels() {
        // Notification channels only exist on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                NotificationChannel coachingChannel =
                        new NotificationChannel(getString(R.string.channel_id_coaching),
                                                getString(R.string.channel_name_coaching),
                        NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(coachingChannel);

                NotificationChannel reminderChannel =
                        new NotificationChannel(getString(R.string.channel_id_reminders),
                                getString(R.string.channel_name_reminders),
                                NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(reminderChannel);
            }
        }
    }

    protected void initAnalyticsTracking() {
        ActivityNamesProvider.getInstance().load(this);
    }

    /**
     * Declared final so subclasses cannot reorder startup. The Dagger graph exists only after
     * super.onCreate, and the numbered init calls below depend on that order.
     */
    @Override
    public final void onCreate() {
        ApplicationContext.getInstance().setContext(this);

        originalTimeZone = TimeZone.getDefault();
        originalLocale = Locale.getDefault();

        // This overrides the device time zone for the whole process, so every later date
        // computation uses Amsterdam time.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"));

        updateResourcesLocale();

        initCrashReporting();

        // Report uncaught exceptions, then pass them on to the previous handler
        final Thread.UncaughtExceptionHandler defaultUEH = Thread.getDefaultUncaughtExceptionHandler();

        // This captures whichever handler was installed last, including any set by
        // initCrashReporting just above. Each exception is logged first and then forwarded, so
        // those reporters still see it and the process still dies normally.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            AppLogger.reportException(ex);

            if (defaultUEH != null) {
                defaultUEH.uncaughtException(thread, ex);
            }
        });

        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // This runs before AppInitializer and the init hooks, so the installation version is
        // recorded before anything else reads it.
        checkInstallState();

        AppInitializer.initialize(this);

        onPreCreate();

        initLogging();
        initFirebase();
        initExtras();
        initPicasso();
        initAnalyticsTracking();
        createNotificationChannels();

        androidx.emoji.text.EmojiCompat.init(new androidx.emoji.bundled.BundledEmojiCompatConfig(this));

        // A failure in tracking setup is logged and startup goes on, so the shortcuts are still
        // published.
        try
        {
            initTracking();
        } catch (Throwable t)
        {
            AppLogger.error(t);
        }

        try {
            initShortcuts(this);
        }
        catch (Throwable t) {
            AppLogger.error(t);
        }
    }

    /**
     * Reads the stored user from the Room database synchronously. If there is none, no user is
     * reported. The three arguments passed are the user id as a string, the phone and the address.
     */
    public final void reportUserStatus()
    {
        MainDatabase database = MainDatabase.getDatabase(this);
        UserModelImpl model = new UserModelImpl(database.userDao());
        UserProfile userProfile = model.getStatus();

        if(userProfile != null) {
            AnalyticsTracker.setUser(String.valueOf(userProfile.getUserId()), userProfile.getPhone(), userProfile.getAddress());
        }
    }

    /**
     * Unlike initShortcuts, this only changes shortcuts that are already published with matching
     * ids and adds none. Its result is not checked and nothing catches its failures.
     */
    public static void updateShortcuts(Context context) {
        ShortcutManager shortcutMngr = context.getSystemService(ShortcutManager.class);
        shortcutMngr.updateShortcuts(buildShortcuts(context));
    }

    /**
     * -1 means nothing has been recorded yet, so this writes a value at most once. A package whose
     * first-install and last-update times match gets 35000017, and one that has been updated gets
     * 0. If the package lookup fails, the value stays -1 and the check runs again on the next
     * start.
     */
    private void checkInstallState()
    {
        if(InstallationPreferences.getInstallationVersion() == -1)
        {
            try {
                PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);

                if(info == null)
                {
                    AppLogger.error(new UnexpectedApplicationFlow("PackageInfo was null"));
                }
                else if(info.firstInstallTime == info.lastUpdateTime)
                {
                    InstallationPreferences.setInstallationVersion(35000017);
                }
                else {
                    InstallationPreferences.setInstallationVersion(0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                AppLogger.error(e);
            }
        }
    }
}
