package com.ai.pbp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubs.server.Host;

/** A seeded member's way through the app, as the member takes it: the login form, drawer items and taps. */
public final class Member {

    private Member() {
    }

    /** Logs in through the login form and gives the screen the app opens after it. */
    public static Activity login(String user, String password) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Host.pointAppAtBackend();
        return login(Host.start(new Intent().setClassName(context, "com.ai.pbp.feature.setup.LoginActivity")), user, password);
    }

    /** Fills the login screen's form, presses its button, and gives the screen the app opens after it. */
    public static Activity login(Activity login, String user, String password) throws Exception {
        ((EditText) login.findViewById(R.id.loginEditText)).setText(user);
        ((EditText) login.findViewById(R.id.passwordEditText)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        Activity next = Host.awaitNext(login, 15000);
        assertNotNull("no screen after the login", next);
        return next;
    }

    /** Picks the drawer item and gives the screen it opens. */
    public static Activity drawer(Activity screen, int item) throws Exception {
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        drawer.closeDrawer(GravityCompat.START, false);
        return next(screen);
    }

    /** What the pull-down gesture ends in: the layout's refresh listener. */
    public static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Taps the view and gives the screen it opens. */
    public static Activity tap(Activity screen, int view) throws Exception {
        screen.findViewById(view).performClick();
        return next(screen);
    }

    public static Activity next(Activity screen) throws Exception {
        Activity next = Host.awaitNext(screen, 10000);
        assertNotNull(screen.getClass().getSimpleName() + " opened nothing:\n" + Host.screen(screen), next);
        return next;
    }

    /** The first view under the root that shows the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main thread until the app has done what is awaited (at most 20 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Host.settle(100);
        }
    }

    /**
     * Taps the photo's slot, picks the gallery, answers with a picture of the width and crops it
     * as the crop screen's "Klaar" does (the host's graphics keep a bitmap's size, not its pixels).
     */
    public static void takePhotoFromGallery(Activity form, int slot, int width) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File picture = new File(context.getCacheDir(), "picked-" + width + ".png");
        Bitmap drawn = Bitmap.createBitmap(width, 40, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        form.findViewById(slot).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(picker).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        Activity crop = next(form);
        await(() -> ((ImageView) crop.findViewById(R.id.crop_image_view)).getDrawable() != null);
        shadowOf(crop).clickMenuItem(R.id.action_done);
        assertTrue(crop.isFinishing());
        shadowOf(form).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Host.idle();
    }
}
