package stubs.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.content.Context;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Permission;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import androidx.test.core.app.ApplicationProvider;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.graphql.GraphQlClient;
import app.network.HttpClientFactory;
import app.network.ServiceLocator;
import app.network.auth.UserSession;
import app.storage.HostPreferences;

import com.ai.pbp.application.AppConfig;
import com.ai.pbp.retrofit.services.ApiServiceManager;
import com.bumptech.glide.Glide;

/**
 * The host's part of a run under Robolectric, as a device would do it: the backend replacement's
 * address in the app's host setting, the manifest's launcher activity, the activity each screen
 * starts, the main thread's queue while the app works, and what the screen shows.
 */
public final class Host {

    private Host() {
    }

    /** Starts (once) the backend replacement and stores its address in the app's host setting. */
    public static BackendServer pointAppAtBackend() throws Exception {
        BackendServer server = BackendServer.shared();
        HostPreferences.setHost(server.url());
        // The app applied the stored host when it started, before it was stored here.
        AppConfig.instance.setBaseUrl(AppConfig.hostOr(server.url()));
        endPreviousProcess();
        newProcessSession();
        trust(server.certificate());
        // a device has an ANDROID_ID; Robolectric's has none
        Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        keepOnThisMachine(URI.create(server.url()));
        // a device's public directories (Pictures, ...) stand in its external storage; Robolectric's apart
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        return server;
    }

    /**
     * This machine has no network: a connection the app opens to another host (such as the video
     * thumbnails' server that its code names) goes to the replacement as its proxy, which answers
     * no such host, so nothing leaves the machine. The loopback is reached directly.
     */
    private static void keepOnThisMachine(URI replacement) {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(replacement.getHost(), replacement.getPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = String.valueOf(uri.getHost());
                boolean local = host.equals("localhost") || host.startsWith("127.") || host.equals("[::1]");
                return Collections.singletonList(local ? Proxy.NO_PROXY : proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /**
     * The previous start's process ends before this start, as a killed process would: its threads'
     * pending work (timers, debounced input) and the calls it still had in flight or queued die
     * with it instead of reaching this start's session.
     */
    private static void endPreviousProcess() throws ReflectiveOperationException {
        rx.schedulers.Schedulers.shutdown();
        rx.schedulers.Schedulers.start();
        io.reactivex.schedulers.Schedulers.shutdown();
        io.reactivex.schedulers.Schedulers.start();
        Field client = HttpClientFactory.class.getDeclaredField("client");
        client.setAccessible(true);
        OkHttpClient previous = (OkHttpClient) client.get(HttpClientFactory.getInstance());
        if (previous != null) {
            previous.dispatcher().cancelAll();
            previous.dispatcher().executorService().shutdownNow();
        }
        newProcess();
    }

    /**
     * Robolectric runs every start in one process, where Android gives each a new one: the
     * process-wide UserSession stays bound to the preferences of the first start, so it is bound
     * to this start's preferences, as a new process's would be.
     */
    private static void newProcessSession() throws ReflectiveOperationException {
        Constructor<UserSession> create = UserSession.class.getDeclaredConstructor();
        create.setAccessible(true);
        UserSession fresh = create.newInstance();
        for (Field field : UserSession.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(UserSession.getInstance(), field.get(fresh));
            }
        }
    }

    /**
     * A further start in the same JVM, as in a new process: the app's clients, built for the host
     * of the start before (GraphQL, the REST services, the account service, the HTTP client with
     * the trust it read, Glide with the client it was handed), are made anew.
     */
    public static void newProcess() throws ReflectiveOperationException {
        Field apollo = GraphQlClient.class.getDeclaredField("apolloClient");
        apollo.setAccessible(true);
        apollo.set(null, null);
        renew(ServiceLocator.class, ServiceLocator.getInstance());
        renew(ApiServiceManager.class, ApiServiceManager.getInstance());
        renew(HttpClientFactory.class, HttpClientFactory.getInstance());
        Glide.tearDown();
    }

    /** Gives the process-wide instance the fields of a newly made one. */
    private static <T> void renew(Class<T> type, Object instance) throws ReflectiveOperationException {
        Constructor<T> create = type.getDeclaredConstructor();
        create.setAccessible(true);
        T fresh = create.newInstance();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(instance, field.get(fresh));
            }
        }
    }

    /**
     * A device trusts the server it uses: the replacement's certificate is what this JVM trusts
     * (its trust store, set once, before the app's first TLS connection).
     */
    private static void trust(X509Certificate certificate) throws Exception {
        if (System.getProperty("javax.net.ssl.trustStore") != null) {
            return;
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("backend-replacement", certificate);
        Path file = Files.createTempFile("trusted", ".p12");
        try (OutputStream out = Files.newOutputStream(file)) {
            store.store(out, "trusted".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "trusted");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /**
     * Launches the activity that the manifest declares MAIN/LAUNCHER, after creating the
     * manifest's content providers, as the system does when the process starts.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        keepHostOnExit();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /**
     * Runs what is queued on the main thread, and moves its clock on by a frame's time. A crash
     * there goes to the process's uncaught-exception handler, as on Android, once the launch has
     * created the providers that install one.
     */
    public static void idle() {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } catch (RuntimeException crash) {
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            if (handler == null || !handler.getClass().getName().startsWith("cat.ereza")) {
                throw crash;
            }
            System.out.println("(the app crashed on the main thread: " + crash + ")");
            crash.printStackTrace(System.out);
            try {
                handler.uncaughtException(Thread.currentThread(), crash);
            } catch (SecurityException processEnded) {
                // the handler ended the app's process: here that ends only its call
            }
        }
        runStartedServices();
    }

    /** Runs the (intent) services that the app started, as the system would. */
    @SuppressWarnings("unchecked")
    private static void runStartedServices() {
        Intent service;
        while ((service = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedService()) != null) {
            try {
                Class<? extends IntentService> type =
                        (Class<? extends IntentService>) Class.forName(service.getComponent().getClassName());
                Robolectric.buildIntentService(type, service).create().handleIntent().destroy();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Android ends the app's process when the app asks (the crash handler does, before the error
     * screen and after its restart); here the JVM is the host and stays: an exit called from the
     * crash handler's code throws instead.
     */
    @SuppressWarnings("removal")
    private static void keepHostOnExit() {
        if (System.getSecurityManager() != null) {
            return;
        }
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                if (StackWalker.getInstance().walk(frames -> frames.anyMatch(f -> f.getClassName().startsWith("cat.ereza.")))) {
                    throw new SecurityException("the app ended its process");
                }
            }
        });
    }

    /**
     * Runs the main thread while the app works on its own threads, until the activity starts
     * another one (which is then started and returned) or the time is up (null).
     */
    public static Activity awaitNext(Activity activity, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() == null) {
                    System.out.println("(the app opens " + next.getAction() + " " + next.getData() + ")");
                    continue;
                }
                Activity started = start(next);
                PARENTS.put(started, activity);
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The activity that started each one that awaitNext started. */
    private static final java.util.Map<Activity, Activity> PARENTS = new java.util.WeakHashMap<>();
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new java.util.WeakHashMap<>();

    /**
     * Runs the main thread until the activity (started through awaitNext) has finished, then ends it
     * and hands its result to the activity that started it for one, as the system does, and gives
     * that one.
     */
    public static Activity back(Activity activity, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        if (!activity.isFinishing()) {
            return null;
        }
        Activity parent = PARENTS.remove(activity);
        // the starter was behind it (paused); the finished screen goes away (pause, stop, destroy),
        // and its starter gets the result and comes back to the front
        CONTROLLERS.get(parent).pause();
        CONTROLLERS.remove(activity).pause().stop().destroy();
        shadowOf(parent).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        CONTROLLERS.get(parent).resume();
        idle();
        return parent;
    }

    /** Runs the main thread for the given time, so answers from the app's own threads arrive. */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        idle();
    }

    /**
     * The visible views of the activity, and of the dialog it shows, one a line, indented by
     * depth, with their texts.
     */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("[" + activity.getClass().getSimpleName() + "]\n");
        describe(activity.getWindow().getDecorView(), 0, out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("[dialog]\n");
            describe(dialog.getWindow().getDecorView(), 0, out);
        }
        return out.toString();
    }

    private static void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(view);
        String text = null;
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            text = edit.getText().length() > 0 ? String.valueOf(edit.getText()) : "hint: " + edit.getHint();
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text = String.valueOf(((TextView) view).getText());
        }
        boolean container = view instanceof ViewGroup;
        if (text != null || id != null || !container) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" #").append(id);
            }
            if (text != null) {
                out.append(" \"").append(text.replace("\n", " ")).append('"');
            }
            out.append('\n');
        }
        if (container) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
