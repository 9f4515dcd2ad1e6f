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
import android.net.Uri;
import android.widget.EditText;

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
 * replacement: the history from the server shows, and a sent text comes back in the list; a
 * photo picked, cropped ("Klaar") and sent with a caption shows in the list and is stored.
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
        assertTrue(Host.screen(chat), Host.screen(chat).contains("Welcome, Anna! I am your coach."));

        EditText composer = chat.findViewById(R.id.edit_text);
        composer.setText("Can I swap Tuesday and Wednesday?");
        chat.findViewById(R.id.send_button).performClick();
        Host.settle(3000);

        // sent: the composer is empty again, so the text on screen is the list's
        String screen = Host.screen(chat);
        assertEquals(screen, "", composer.getText().toString());
        assertTrue(screen, screen.contains("Can I swap Tuesday and Wednesday?"));
        assertTrue(screen, screen.contains("Welcome, Anna! I am your coach."));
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
    }
}
