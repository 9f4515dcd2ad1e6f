/*
 * Opens with a PhaseDTO passed as a parcelable extra, binds its two views with ButterKnife and
 * renders the phase's HTML behind a small style block for images.
 */
package com.ai.pbp.feature.training.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseActivityAppCompact;
import com.ai.pbp.dto.PhaseDTO;

import java.util.Objects;

/**
 * Shows the name of a phase and its HTML body in a WebView.
 */
public class CurrentPhaseActivity extends BaseActivityAppCompact {
    /**
     * Prefixed with the class name so the key cannot clash with other extras on the same intent.
     */
    private static final String EXTRA_PHASE = "CurrentPhaseActivity.EXTRA_PHASE";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;

    public static Intent createIntent(Context context, PhaseDTO phase) {
        Intent intent = new Intent(context, CurrentPhaseActivity.class);
        intent.putExtra(EXTRA_PHASE, phase);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_phase);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);

        // Throws NullPointerException when the activity was started without this extra, for
        // instance by an intent not built with createIntent.
        PhaseDTO extra = Objects.requireNonNull(getIntent().getParcelableExtra(EXTRA_PHASE));
        title.setText(extra.name);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // The style rule shrinks images to at most the view's width while keeping their aspect
        // ratio; with a null base URL, relative links in the HTML have nothing to resolve against.
        webView.loadDataWithBaseURL(null, "<style>img{display: inline; height: auto; max-width: 100%;}</style>" +
                extra.htmlBody, "text/html", "utf-8", null);
    }
}
