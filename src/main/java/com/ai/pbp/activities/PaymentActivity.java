/*
 * Payment screen that sends the user to the website at the configured base URL. The button opens
 * the site in a browser only when the network check passes. Back and the toolbar home item both
 * close the screen with a custom transition.
 */
package com.ai.pbp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import com.ai.pbp.R;
import com.ai.pbp.application.AppConfig;
import com.ai.pbp.retrofit.services.ApiClient;

public class PaymentActivity extends BaseActivityAppCompact {

    public static Intent createIntent(Context context) {
        return new Intent(context, PaymentActivity.class);
    }

    @Override
    public void onBackPressed() {
        finish();
        // The transition is overridden right after finish(), so closing uses the shallower
        // animation pair instead of the default one.
        overridePendingTransition(R.anim.anim_shallower_in,R.anim.anim_shallower_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);

        isAvailable();

        Button btnToWebsite = findViewById(R.id.to_website);

        btnToWebsite.setOnClickListener(v -> {
            if (ApiClient.checkNetworkOrNotify()) {
                // A trailing slash is appended to the configured base URL before it is opened.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s/", AppConfig.instance.getBaseUrl())));
                startActivity(browserIntent);
            }

        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
