/*
 * Shows why the user was logged out, based on the ProgramStatus passed in the launching intent
 * under EXTRA_REASON. onCreate logs the status as a LogoutException, invalidates the session, then
 * inflates the layout, binds the views and fills in the text. The injected navigator handles the
 * two buttons.
 */
package com.ai.pbp.feature.setup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.exception.LogoutException;
import com.ai.pbp.feature.model.ProgramStatus;
import com.ai.pbp.logger.AppLogger;

import app.network.auth.UserSession;

public class ProgramActivity extends BaseDaggerActivity {

    @BindView(android.R.id.text1)
    TextView textView;
    @BindView(android.R.id.button2)
    Button btn;

    public Navigator navigator;

    private ProgramStatus getProgramStatus() {
        // Read fresh from the intent on every call; the result is null if the extra is absent.
        return (ProgramStatus) getIntent().getSerializableExtra("EXTRA_REASON");
    }

    private String getStatusMessage() {
        ProgramStatus status = getProgramStatus();
        // Switching on a null status throws NullPointerException. Every status other than
        // NO_LIFESTYLE_ID yields an empty message.
        switch (status) {
            case NO_LIFESTYLE_ID:
                return this.getString(R.string.error_subscription_prolong_needed_description);
            default:
                return "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logging and session invalidation run on every creation, including recreation after a
        // configuration change.
        AppLogger.error(new LogoutException(getProgramStatus().name()));
        UserSession.getInstance().invalidate();

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(R.layout.activity_feature_program);
        ButterKnife.bind(this);
        textView.setText(getStatusMessage());
        // The login button is made visible for every status except NO_LIFESTYLE_ID; in that case
        // it keeps its layout visibility.
        if (getProgramStatus() != ProgramStatus.NO_LIFESTYLE_ID) {
            btn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(android.R.id.button2)
    public void onLoginClick() {
        navigator.startLogin(this);
    }

    @OnClick(android.R.id.button1)
    public void onVisitWebPageClick() {
        navigator.openMainWebPage(this);
    }
}
