/*
 * Shows an information screen about requesting a changed or a new training schedule, with a button
 * that opens the request link in a web view. getStartIntent packs a flag and a URL into a
 * Parcelable extra, and onCreate reads it back to choose the title, button label and body text. In
 * the new-schedule case, the phrase "video workout" in the body becomes a link. Tapping it
 * replaces the whole task with a dashboard, training and workout-exercises back stack.
 */
package com.ai.pbp.feature.training.trainingschedules;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.ToolbarHelper;
import com.ai.pbp.activities.WebViewActivity;
import com.ai.pbp.activities.training.ExercisesActivity;
import com.ai.pbp.database.object.training.ContentType;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.feature.training.training.TrainingActivity;
import com.ai.pbp.logger.AppLogger;
import com.ai.pbp.view.link.LinkSpan;

/**
 * Shows information about requesting a new or changed training schedule.
 * The texts differ depending on whether a change or a new schedule is requested.
 */
public class ChangeTrainingScheduleInfoActivity extends AppCompatActivity {

    /**
     * Key for the ChangeScheduleExtra; getStartIntent writes it and onCreate reads it, so both
     * must use this same constant.
     */
    private static final String EXTRA = "ChangeTrainingScheduleInfoActivity.EXTRA";

    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.btn)
    Button btn;

    private ChangeScheduleExtra extra;

    /**
     * isChange selects the change texts (true) or the new-schedule texts (false); url is what the
     * button later opens.
     */
    public static Intent getStartIntent(Context context, boolean isChange,
            String url) {
        Intent intent = new Intent(context, ChangeTrainingScheduleInfoActivity.class);
        intent.putExtra(ChangeTrainingScheduleInfoActivity.EXTRA,
                new ChangeScheduleExtra(isChange, url));
        return intent;
    }

    /**
     * The change text is one resource. The new text is built as prefix + "video workout" + suffix
     * so that the exact phrase exists in the body for linkify to find. If the phrase in the format
     * and the one passed to linkify differ, no link is made.
     */
    private void showDescription(boolean isChange) {
        if (isChange) {
            body.setText(getText(R.string.schedule_changes_request_change_description));
        } else {
            body.setText(String.format("%svideo workout%s",
                    getString(R.string.schedule_changes_request_new_description_prefix),
                    getString(R.string.schedule_changes_request_new_description_suffix)));

            // finishAffinity closes this activity and those below it in the task. The three
            // intents then start as one stack, so Back from the exercises goes to training and
            // then to the dashboard.
            LinkSpan.linkify(body, "video workout", () -> {
                finishAffinity();
                startActivities(new Intent[]{
                        DashboardActivity.createIntent(this),
                        TrainingActivity.createIntent(this),
                        ExercisesActivity.createIntent(this, ContentType.WORKOUT)
                });
            });
            body.setLinkTextColor(getResources().getColor(R.color.colorPrimary));
        }

    }

    /**
     * Any result delivered here closes the screen, whatever the request or result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    /**
     * Opens extra.url with an empty title and back navigation enabled, then finishes, so leaving
     * the web view does not return to this screen.
     */
    @OnClick(R.id.btn)
    void onBtnClick() {
        WebViewActivity.IntentBuilder webviewBuilder =
                new WebViewActivity.IntentBuilder(this, extra.url);
        webviewBuilder.setTitle("");
        webviewBuilder.enableGoBack();
        startActivity(webviewBuilder.build());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_training_schedule_info);
        ButterKnife.bind(this);
        ToolbarHelper.forActivity(this);

        // Without the extra, the error is logged and the layout keeps its default texts, because
        // the title, button and body setup below are skipped.
        ChangeScheduleExtra extra =
                getIntent().getParcelableExtra(ChangeTrainingScheduleInfoActivity.EXTRA);
        this.extra = extra;
        if (extra == null) {
            AppLogger.error(new NullPointerException(
                    "No Extra provided for ChangeTrainingScheduleInfoActivity"));
            return;
        }

        setTitle(getString(getTitleRes(extra.isChange)));
        btn.setText(getString(getButtonTextRes(this.extra.isChange)));
        // A LinkMovementMethod is needed for taps on the clickable span in body to reach the
        // linkify callback.
        body.setMovementMethod(LinkMovementMethod.getInstance());
        showDescription(extra.isChange);
    }

    private int getButtonTextRes(boolean isChange) {
        return isChange ? R.string.schedule_changes_request_change_button :
                R.string.schedule_changes_request_new_button;
    }

    private int getTitleRes(boolean isChange) {
        return isChange ? R.string.schedule_changes_request_change_title :
                R.string.schedule_changes_request_new_title;
    }

    /**
     * Parcelable carrier for the flag and URL. The Parcel constructor must read the fields in the
     * same order that writeToParcel writes them: first the byte, then the string.
     */
    static class ChangeScheduleExtra implements Parcelable {
        public static final Creator<ChangeScheduleExtra> CREATOR =
                new Creator<ChangeScheduleExtra>() {
                    @Override
                    public ChangeScheduleExtra createFromParcel(Parcel in) {
                        return new ChangeScheduleExtra(in);
                    }

                    @Override
                    public ChangeScheduleExtra[] newArray(int size) {
                        return new ChangeScheduleExtra[size];
                    }
                };
        boolean isChange;
        String url;

        public ChangeScheduleExtra(Parcel in) {
            // The boolean travels as a byte: 1 reads back as true, and any other value reads as
            // false.
            isChange = in.readByte() == 1;
            url = in.readString();
        }

        public ChangeScheduleExtra(boolean isChange, String url) {
            this.isChange = isChange;
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (isChange ? 1 : 0));
            dest.writeString(url);
        }
    }

}
