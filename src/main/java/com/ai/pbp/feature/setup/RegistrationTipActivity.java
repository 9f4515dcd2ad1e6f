/*
 * Full-screen informational page about registering, whose only action is a back button that closes
 * it.
 */
package com.ai.pbp.feature.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;

public class RegistrationTipActivity extends BaseDaggerActivity {

    public static Intent createIntent(Context context) {
        // An explicit intent with no extras; the screen needs no input.
        return new Intent(context, RegistrationTipActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout draw behind the system bars, matching the other setup screens.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_registration_tip);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.backButton)
    public void onLoginButtonClick() {
        finish();
    }
}
