/*
 * Shows the result of a successful coach change and offers the next step. The coach name arrives
 * in the intent extra set by createIntent and fills the description. The title comes from user
 * settings loaded through coachSource, and the avatar comes from coachViewModel. Closing or
 * pressing back opens DashboardActivity, and the go button opens MessagesActivity.
 */
package com.ai.pbp.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity;
import com.ai.pbp.activities.user.MessagesActivity;
import com.ai.pbp.api.dto.nutrition.CoachDTO;
import com.ai.pbp.feature.chat.CoachViewModel;
import com.ai.pbp.feature.dashboard.DashboardActivity;
import com.ai.pbp.feature.repository.UserRepository;

import app.rx.RxHelper;

import javax.inject.Inject;

public class PreferencesChangeCoachConfirmedActivity extends BaseDaggerActivity {

    @Inject
    UserRepository coachSource;
    @Inject
    CoachViewModel coachViewModel;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.coach_changed_description)
    TextView description;
    @BindView(R.id.goBtn)
    Button goBtn;
    @BindView(R.id.coach_avatar)
    ImageView avatar;

    CoachDTO coach;
    MutableLiveData<String> coachNameData = new MutableLiveData<>();

    /**
     * Only the coach name travels in the intent, under the key that onCreate reads back.
     */
    public static Intent createIntent(Context context, CoachDTO coachDTO) {
        Intent intent = new Intent(context, PreferencesChangeCoachConfirmedActivity.class);
        intent.putExtra("coachName", coachDTO.getName());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferences_change_coach_confirmed);
        // Drops the button's text transformation so the label set below shows as written.
        goBtn.setTransformationMethod(null);

        // A fresh CoachDTO is filled from the intent extras; a missing extra leaves that property
        // null.
        this.coach = new CoachDTO();
        this.coach.setName(getIntent().getStringExtra("coachName"));
        this.coach.setPhoto(getIntent().getStringExtra("coachAvatar"));

        this.description.setText(String.format(getString(R.string.change_coach_new_coach_description), this.coach.getName()));

        // The title is set only when coachNameData receives a value.
        this.coachNameData.observe(this, value -> {
            this.title.setText(String.format(getString(R.string.change_coach_new_coach_title), value));
        });

        // The title text is the getAddress() value of the loaded user settings. A failed load is
        // swallowed and leaves the title as laid out.
        RxHelper.subscribeSingle(this.coachSource.getUserSettings(), userProfile -> {
            coachNameData.setValue(userProfile.getAddress());
        }, throwable -> {

        });

        // Glide loads the image URL into the avatar; a null coach leaves the avatar unchanged.
        this.coachViewModel.getCoach().observe(this, coachViewDataDTO -> {
            if (coachViewDataDTO != null) {
                com.bumptech.glide.Glide.with(this)
                        .load(coachViewDataDTO.imageUrl)
                        .into(avatar);
            }
        });

        goBtn.setText(getString(R.string.change_coach_new_coach_chat_button));
    }

    @OnClick(R.id.closeBtn)
    public void onClose() {
        startActivity(DashboardActivity.createIntent(this));
    }

    @OnClick(R.id.goBtn)
    public void onClick() {
        Intent chatActivityIntent = new Intent(this, MessagesActivity.class);
        // If MessagesActivity is already in the task, the activities above it are cleared and it
        // comes to the front.
        chatActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(chatActivityIntent);
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen through the default back handling, then opens the dashboard.
        super.onBackPressed();
        startActivity(DashboardActivity.createIntent(this));
    }
}
