/*
 * Shows one day's lesson as HTML in a WebView. The day comes from the EXTRA_DATE string in the
 * start intent, and onCreate passes it to LessonViewModel.loadLesson. Each lesson the view model
 * posts is formatted into the lesson_html string resource and loaded into the WebView; the lesson
 * also decides whether the add button shows. The add button passes the lesson's day to
 * navigator.startChallengeAdd. A result with code 32423 and RESULT_OK shows a save-success
 * snackbar.
 */
package com.ai.pbp.feature.behavior.lesson;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.model.journal.HabitEntry;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseNavigationActivity;
import com.ai.pbp.feature.navigation.Navigator;
import com.ai.pbp.feature.snackbar.SnackbarMessage;
import com.ai.pbp.util.BooleanUtils;
import com.ai.pbp.util.Clock;
import com.ai.pbp.util.DateUtils2;
import com.ai.pbp.util.ObjectUtils;
import com.ai.pbp.util.ViewUtils;

import java.util.Date;

public class LessonActivity extends BaseNavigationActivity {

    ViewModelProvider.Factory viewModelFactory;

    Navigator navigator;

    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.add_button)
    View addButton;

    private LessonViewModel viewModel;

    /**
     * Starts on the day given by Clock.startOfToday.
     */
    public static Intent getStartIntent(Activity activity) {
        return getStartIntentForDate(activity, Clock.startOfToday());
    }

    public static Intent getStartIntentForDate(Activity activity, Date date) {
        Intent intent = new Intent(activity, LessonActivity.class);
        intent.putExtra("EXTRA_DATE", DateUtils2.toDayString(date));
        return intent;
    }

    /**
     * When EXTRA_DATE is missing, the current day from Clock.now() is formatted and parsed
     * instead.
     */
    private Date getDateFromIntent() {
        return DateUtils2.parseDay(
                ObjectUtils.firstNonNull(
                        getIntent().getStringExtra("EXTRA_DATE"),
                        DateUtils2.toDayString(Clock.now())));
    }

    /**
     * Installs LessonWebViewClient and sets UTF-8 as the default encoding, turns DOM storage on,
     * disables caching, and sets a fixed desktop browser user agent for pages this WebView loads.
     */
    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        webView.setWebViewClient(new LessonWebViewClient());

        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/55.0.2883.87 Safari/537.36");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code is handled here; all others go to the base activity.
        if (requestCode == 32423) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.showMessage(new SnackbarMessage(R.string.common_save_success, 0));
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.add_button)
    void onAddChallengeButtonClick() {
        // Before the first lesson is posted the value is null, and the click does nothing.
        HabitEntry habitEntry = viewModel.getLesson().getValue();
        if (habitEntry != null) {
            navigator.startChallengeAdd(this, DateUtils2.parseDay(habitEntry.getDate()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature_lesson);

        configureWebView();

        // viewModelFactory must already be injected; the provider returns the same LessonViewModel
        // for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LessonViewModel.class);
        observeViewModel(viewModel);

        viewModel.getLesson().observe(this, lesson -> {
            // The add button is visible only when the lesson's done flag counts as true; otherwise
            // it is gone.
            ViewUtils.setVisibleOrGone(addButton, BooleanUtils.isTrue(lesson.getDone()));
            String d = getString(
                    R.string.lesson_html,
                    lesson.getTitle(),
                    lesson.getDescription(),
                    getString(R.string.head));
            // The base and history URLs are null, so the HTML is loaded from a string with no page
            // address of its own.
            webView.loadDataWithBaseURL(
                    null,
                    d,
                    "text/html",
                    "utf-8",
                    null);

        });

        // Runs on every onCreate, so each recreation of the activity issues a new load even when
        // the view model already holds a lesson.
        viewModel.loadLesson(getDateFromIntent());
    }

    private class LessonWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        /**
         * Both error callbacks show a short toast with the error text and then leave the rest to
         * WebViewClient's default handling.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            Toast.makeText(LessonActivity.this, "Oh no! " + error.getDescription(), Toast.LENGTH_SHORT).show();
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            Toast.makeText(LessonActivity.this, "Oh no! " + error.toString(), Toast.LENGTH_SHORT).show();
            super.onReceivedSslError(view, handler, error);
        }
    }
}
