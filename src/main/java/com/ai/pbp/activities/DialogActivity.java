/*
 * Shows a dismissible alert dialog inside its own activity, built from intent extras. Builder
 * packs the title, body, button label and an optional URL into the launch intent. When the button
 * is pressed, a present URL is opened with an ACTION_VIEW intent, then the dialog is dismissed and
 * the activity finishes. createIntent is a shortcut for a dialog with a title and body, no URL and
 * the default button label.
 */
package com.ai.pbp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.pbp.R;

import app.dialog.dismissable.DismissibleAlertDialog;

public class DialogActivity extends AppCompatActivity {
    /**
     * These keys are shared by Builder.build, which writes the extras, and onCreate, which reads
     * them.
     */
    private static final String EXTRA_TITLE = "DialogActivity.EXTRA_TITLE";
    private static final String EXTRA_BODY = "DialogActivity.EXTRA_BODY";
    private static final String EXTRA_BTN_NAME = "DialogActivity.EXTRA_BTN_NAME";
    private static final String EXTRA_BTN_URL = "DialogActivity.EXTRA_BTN_URL";

    public static Intent createIntent(Context context, String title, String body) {
        Builder builder = new Builder(context);
        builder.setTitle(title);
        builder.setBody(body);
        return builder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dialog);
        // Cleared so no activity title appears behind the dialog.
        setTitle("");
        DismissibleAlertDialog dialog = new DismissibleAlertDialog(this, alertDialog -> {
            // Read when the button is pressed. Without a URL the button only closes the dialog.
            String url = getIntent().getStringExtra(EXTRA_BTN_URL);
            if (url != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }

            alertDialog.dismiss();
            // Finishing removes the host activity so nothing stays on screen after the dialog
            // closes.
            finish();
        }, getIntent().getStringExtra(EXTRA_TITLE), getIntent().getStringExtra(EXTRA_BODY), getIntent().getStringExtra(EXTRA_BTN_NAME));
        dialog.show();
    }

    public static final class Builder {
        private final Context context;
        private String body;
        private String title;
        private String buttonName;
        private String buttonUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Intent build() {
            Intent intent = new Intent(context, DialogActivity.class);

            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_BODY, body);
            // A null label becomes the dialog_dismiss_default string. Title, body and URL are
            // stored as given, including null.
            intent.putExtra(EXTRA_BTN_NAME, buttonName == null ? context.getString(R.string.dialog_dismiss_default) : buttonName);
            intent.putExtra(EXTRA_BTN_URL, buttonUrl);
            return intent;
        }

        /**
         * Label and URL are always set together; a null url yields a button that only closes the
         * dialog.
         */
        public Builder setButtonRes(int buttonNameRes, String url) {
            this.buttonName = context.getString(buttonNameRes);
            this.buttonUrl = url;
            return this;
        }

        public Builder setButton(String buttonName, String url) {
            this.buttonName = buttonName;
            this.buttonUrl = url;
            return this;
        }

        public Builder setBodyRes(int bodyRes) {
            this.body = context.getString(bodyRes);
            return this;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setTitleRes(int titleRes) {
            this.title = context.getString(titleRes);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
