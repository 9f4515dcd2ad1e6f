/*
 * Drives the real screens from login through the lesson, the challenge editor, the image cropper
 * and the history. It fills the forms and forwards each screen's result by hand, then checks both
 * the screens and what the backend replacement stored for the member. The helpers share one flow:
 * todaysLesson opens the behaviour screen and its lesson and keeps the behaviour screen in a field
 * for the later drawer trip. pickPicture feeds the editor a generated image through the gallery
 * and crop steps, and save submits and hands the editor's result to the lesson.
 */
package com.ai.pbp.feature.behavior.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;
import com.ai.pbp.feature.behavior.lesson.LessonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * Today's lesson and its challenge after the login, against the backend replacement, the lesson
 * row coming through the app's own refresh: the lesson is finished by its challenge, whose text is
 * the day's when its screen opens again, and the challenge's picture is shown from the history's
 * lesson row at the size the screen asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTextAndPictureTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Set by todaysLesson. The history test opens the drawer from it, so todaysLesson must run
     * first.
     */
    private Activity behavior;

    @Test
    public void lessonIsFinishedByItsChallengeWhoseTextIsTheDays() throws Exception {
        Activity lesson = todaysLesson();

        Activity add = Member.tap(lesson, R.id.add_button);
        ((EditText) add.findViewById(R.id.edit_text)).setText("Two glasses before lunch");
        // The picture is picked before saving, so the first challenge goes out with a media id.
        pickPicture(add);
        save(lesson, add);
        // the lesson answers the saved challenge with its message
        assertTrue(Host.screen(lesson), Host.screen(lesson).contains(context.getString(R.string.common_save_success)));

        // Reopening the editor for the same day fills the stored text after the screen opens,
        // hence the wait for a non-empty field.
        Activity again = Member.tap(lesson, R.id.add_button);
        Member.await(() -> ((EditText) again.findViewById(R.id.edit_text)).length() > 0);
        assertEquals("Two glasses before lunch", ((EditText) again.findViewById(R.id.edit_text)).getText().toString());
        // saved again without a picture, the day's challenge is replaced, not added, and keeps its picture
        ((EditText) again.findViewById(R.id.edit_text)).setText("Three glasses before lunch");
        save(lesson, again);
        List<Object> challenges = (List<Object>) BackendServer.shared().backend().member("member@example.com").get("challenges");
        assertEquals(1, challenges.size());
        assertEquals("Three glasses before lunch", ((Map<String, Object>) challenges.get(0)).get("text"));
        assertNotNull(((Map<String, Object>) challenges.get(0)).get("mediaId"));
    }

    @Test
    public void challengePictureIsShownFromTheHistorysLessonRow() throws Exception {
        BackendServer server = BackendServer.shared();
        Activity lesson = todaysLesson();
        Activity add = Member.tap(lesson, R.id.add_button);
        ((EditText) add.findViewById(R.id.edit_text)).setText("A walk after dinner");
        pickPicture(add);
        save(lesson, add);
        List<Object> challenges = (List<Object>) server.backend().member("member@example.com").get("challenges");
        // The newest entry is the one just saved.
        assertNotNull(((Map<String, Object>) challenges.get(challenges.size() - 1)).get("mediaId"));

        Activity history = Member.drawer(behavior, R.id.nav_history);
        // The wait is for a clickable row carrying the title, not merely the title text, because
        // linkedRow returns null until some ancestor has a click listener.
        Member.await(() -> linkedRow(history.getWindow().getDecorView(), context.getString(R.string.progress_day_lesson_bar_title)) != null);
        View row = linkedRow(history.getWindow().getDecorView(), context.getString(R.string.progress_day_lesson_bar_title));
        assertNotNull(Host.screen(history), row);
        row.performClick();
        Activity challenge = Member.next(history);
        assertEquals(ChallengeHistoryActivity.class, challenge.getClass());
        // The picture arrives after the screen opens, so the test waits for a drawable before
        // measuring it.
        Member.await(() -> ((ImageView) challenge.findViewById(R.id.image)).getDrawable() != null);
        assertEquals("Drink water", ((TextView) challenge.findViewById(R.id.habit_title)).getText().toString());
        Bitmap shown = ((BitmapDrawable) ((ImageView) challenge.findViewById(R.id.image)).getDrawable()).getBitmap();
        // The 120 by 90 source comes back square at the display width in pixels. Both sides are
        // compared with widthPixels, so a stretched or unscaled picture fails.
        int size = context.getResources().getDisplayMetrics().widthPixels;
        assertEquals(size, shown.getWidth());
        assertEquals(size, shown.getHeight());
    }

    /** The drawer's Gedrag, then its lesson of today, which takes its challenge. */
    private Activity todaysLesson() throws Exception {
        behavior = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_behavior);
        Member.await(() -> ((TextView) behavior.findViewById(R.id.lesson_title)).length() > 0);
        Activity lesson = Member.tap(behavior, R.id.lesson_button);
        assertEquals(LessonActivity.class, lesson.getClass());
        Member.await(() -> lesson.findViewById(R.id.add_button).getVisibility() == View.VISIBLE);
        assertEquals(Host.screen(lesson), View.VISIBLE, lesson.findViewById(R.id.add_button).getVisibility());
        return lesson;
    }

    /** Saves the challenge and hands its result to the lesson, as the system does. */
    private static void save(Activity lesson, Activity add) throws Exception {
        // The editor finishing is the sign that the save has completed. The 20-second cap keeps a
        // stuck save from hanging, and the assert then reports the screen.
        add.findViewById(R.id.save_btn).performClick();
        long end = System.currentTimeMillis() + 20000;
        while (!add.isFinishing() && System.currentTimeMillis() < end) {
            Host.settle(50);
        }
        assertTrue(Host.screen(add), add.isFinishing());
        // The lesson only sees the result once it is handed over here. The 500 ms settle gives the
        // lesson time to process it.
        shadowOf(lesson).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Host.settle(500);
    }

    /** Taps the photo form, picks a picture from the gallery and crops it ("Klaar"). */
    private void pickPicture(Activity add) throws Exception {
        // A 120 by 90 green PNG is written to the cache directory and later returned as the
        // gallery's choice. Because it is not square, the history test can see it rescaled.
        File picture = new File(context.getCacheDir(), "challenge.png");
        Bitmap drawn = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        add.findViewById(R.id.click_area).performClick();
        // Item 1, the second entry of the source dialog, starts the gallery. The gallery intent is
        // answered with RESULT_OK and the file's Uri.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Activity crop = Member.next(add);
        long end = System.currentTimeMillis() + 10000;
        // The cropper's image appears only after the cropper opens. Done is pressed once its view
        // shows a drawable, or after 10 seconds.
        while (((ImageView) crop.findViewById(R.id.crop_image_view)).getDrawable() == null && System.currentTimeMillis() < end) {
            Host.settle(100);
        }
        shadowOf(crop).clickMenuItem(R.id.action_done);
        // The crop result goes back to the editor, which started the cropper, rather than to the
        // lesson.
        shadowOf(add).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Host.idle();
    }

    /** The history row titled so that links on (today's lesson row once it has a challenge). */
    private static View linkedRow(View view, String title) {
        // A match is a TextView whose whole text equals the title. From there the walk goes up to
        // the first ancestor, the TextView itself included, that has a click listener. The walk
        // stops below the root, whose parent is not a View.
        if (view instanceof TextView && title.equals(String.valueOf(((TextView) view).getText()))) {
            for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
                if (row.hasOnClickListeners()) {
                    return row;
                }
            }
        }
        // If a match has no clickable ancestor, the search continues through the remaining
        // children. Because the search is depth-first, the first matching row in layout order
        // wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = linkedRow(((ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
