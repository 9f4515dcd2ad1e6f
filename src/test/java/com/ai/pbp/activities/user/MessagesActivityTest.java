package com.ai.pbp.activities.user;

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
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ai.pbp.R;
import com.ai.pbp.activities.Member;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import stubs.server.BackendServer;
import stubs.server.Host;

/**
 * The chat with the coach as the member opens it after the login, against the backend
 * replacement: the history from the server shows, the coach's photo and its preview draw the
 * picture, and a sent text comes back in the list; a photo picked, cropped ("Klaar") and sent
 * with a caption shows in the list, is stored, and draws again when the chat is opened anew.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesActivityTest {

    private Context context;

    @Before
    public void context() {
        context = ApplicationProvider.getApplicationContext();
    }

    @Test
    public void memberReadsTheCoachAndSendsAText() throws Exception {
        Activity chat = Member.drawer(Member.login("member@example.com", "member-password"), R.id.nav_chat);
        Host.settle(3000);
        // scrolled up to the chat's start (position 0 is the newest message)
        RecyclerView list = chat.findViewById(R.id.chat_messages_recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.settle(1000);
        assertTrue(Host.screen(chat), Host.screen(chat).contains("Welcome, Anna! I am your coach."));
        // the coach's photo (a square picture), fetched with the member's token, and its preview
        ImageView photo = photo(chat, "This is how your plate should look.");
        assertDraws(photo, 1, 1);
        photo.performClick();
        assertDraws(Member.next(chat).findViewById(R.id.image_view), 1, 1);

        EditText composer = chat.findViewById(R.id.edit_text);
        composer.setText("Can I swap Tuesday and Wednesday?");
        chat.findViewById(R.id.send_button).performClick();
        Host.settle(3000);

        // sent: the composer is empty again, so the text on screen is the list's
        String screen = Host.screen(chat);
        assertEquals(screen, "", composer.getText().toString());
        assertTrue(screen, screen.contains("Can I swap Tuesday and Wednesday?"));
    }

    @Test
    public void memberSendsAPhotoWithACaption() throws Exception {
        Activity dashboard = Member.login("member@example.com", "member-password");
        Activity chat = Member.drawer(dashboard, R.id.nav_chat);
        Host.settle(3000);
        // the member allowed the camera and the storage once, when Android asked
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        // the gallery hands back a picture
        File picture = new File(context.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        chat.findViewById(R.id.attachmentBtn).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(chat).getNextStartedActivity();
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // the crop, then "Klaar"
        Activity crop = Member.next(chat);
        Host.settle(2000);
        assertTrue(shadowOf(crop).clickMenuItem(R.id.action_done));
        Host.idle();
        shadowOf(chat).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // the caption, then send
        Intent request = shadowOf(chat).getNextStartedActivity();
        Activity form = Host.start(request);
        ((EditText) form.findViewById(R.id.edit_text)).setText("My lunch today");
        form.findViewById(R.id.send_button).performClick();
        shadowOf(chat).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Host.settle(3000);

        String screen = Host.screen(chat);
        assertTrue(screen, screen.contains("My lunch today"));
        List<Object> messages = (List<Object>) BackendServer.shared().backend().member("member@example.com").get("messages");
        Map<String, Object> sent = (Map<String, Object>) messages.get(messages.size() - 1);
        assertEquals("My lunch today", sent.get("text"));
        assertNotNull(String.valueOf(sent), sent.get("mediaId"));
        // opened again, the chat shows them from the server
        Activity again = Member.drawer(dashboard, R.id.nav_chat);
        Host.settle(3000);
        screen = Host.screen(again);
        assertTrue(screen, screen.contains("MediaView #mediaView") && screen.contains("My lunch today"));
        assertDraws(photo(again, "My lunch today"), 400, 300);
    }

    /** The image view of the chat's photo with this caption. */
    private static ImageView photo(Activity chat, String caption) {
        View row = (View) Member.find(chat.getWindow().getDecorView(), caption).getParent();
        return row.findViewById(R.id.mediaView).findViewById(R.id.imageView);
    }

    /**
     * The view comes to draw the served picture: a decoded bitmap in its proportions, at the size
     * the screen fits it to (Robolectric decodes a picture's size, not its pixels).
     */
    private static void assertDraws(ImageView image, int width, int height) throws InterruptedException {
        Member.await(() -> image.getDrawable() instanceof BitmapDrawable);
        assertTrue(String.valueOf(image.getDrawable()), image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(bitmap.getWidth() + "x" + bitmap.getHeight(), width * bitmap.getHeight(), height * bitmap.getWidth());
    }
}
