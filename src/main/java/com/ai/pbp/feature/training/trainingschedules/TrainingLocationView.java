/*
 * Compound row for one training location. It inflates its own layout, binds the child views, and
 * takes an optional location text from XML attributes. The hosting activity then fills the row
 * through its setters: name, comment, icons, and click listeners for the change-schedule and
 * request-change areas. A null text or drawable hides the matching child, so a caller can reset
 * the row by passing null.
 */
package com.ai.pbp.feature.training.trainingschedules;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.ai.pbp.util.StringUtils;
import com.ai.pbp.util.ViewUtils;


public class TrainingLocationView extends LinearLayout {

    @BindView(R.id.locationName)
    TextView locationName;

    @BindView(R.id.locationComment)
    TextView locationComment;

    @BindView(R.id.locationCommentImage)
    ImageView locationCommentImage;

    @BindView(R.id.locationNameImage)
    ImageView locationNameImage;

    @BindView(R.id.changeSchedule)
    View changeSchedule;

    @BindView(R.id.changeScheduleTextView)
    TextView changeScheduleText;

    @BindView(R.id.requestChangeView)
    View requestChangeView;

    @BindView(R.id.requestChange)
    TextView requestChangeTextView;

    @BindView(R.id.guideline)
    View guideline;

    /**
     * Constructor for XML inflation. The layout is inflated into this view before
     * ButterKnife.bind, so the bound ids exist.
     */
    public TrainingLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.training_location, this);
        ButterKnife.bind(this);

        TypedArray a =
                getContext().obtainStyledAttributes(attrs, R.styleable.TrainingLocationView);
        // Index 0 is the first attribute in the TrainingLocationView styleable. When it is not set
        // in XML the result is null, and both texts keep their layout values.
        String locationText = a.getString(0);

        if (locationText != null) {
            locationName.setText(StringUtils.capitalize(locationText));
            changeScheduleText.setText(context.getString(R.string.schedule_change_to_location,
                    locationText));
        }

        // The TypedArray must be recycled after reading and must not be used afterwards.
        a.recycle();
    }

    /**
     * Only makes the change-schedule row and guideline visible; nothing in this class hides them
     * again.
     */
    public void showChangeSchedule() {
        guideline.setVisibility(VISIBLE);
        changeSchedule.setVisibility(VISIBLE);
    }

    /**
     * The shown name is capitalized, while the "change to" text uses the name as given. For
     * example, "gym" shows as "Gym" in the name but stays "gym" inside the sentence.
     */
    public void setDisplayName(String name) {
        locationName.setText(StringUtils.capitalize(name));
        changeScheduleText.setText(getContext().getString(R.string.schedule_change_to_location,
                name));
    }

    /**
     * This resource overload always shows the comment. The String overload below hides the comment
     * when given null.
     */
    public void setLocationComment(int res) {
        locationComment.setText(res);
        locationComment.setVisibility(VISIBLE);
    }

    public void setLocationCommentImage(Drawable drawable) {
        locationCommentImage.setImageDrawable(drawable);
        // A null drawable sets the image to gone, so bindLocation can clear a stale icon by
        // passing null.
        ViewUtils.setVisibleOrGone(locationCommentImage, drawable != null);
    }

    public void setLocationNameImage(Drawable drawable) {
        locationNameImage.setImageDrawable(drawable);
        ViewUtils.setVisibleOrGone(locationNameImage, drawable != null);
    }

    public void setOnChangeScheduleListener(OnClickListener listener) {
        changeSchedule.setOnClickListener(listener);
    }

    public void setOnRequestChangeListener(OnClickListener listener) {
        requestChangeView.setOnClickListener(listener);
    }

    public void setRequestChangeText(int resId) {
        requestChangeTextView.setText(resId);
    }

    public void setLocationComment(String s) {
        locationComment.setText(s);
        ViewUtils.setVisibleOrGone(locationComment, s != null);
    }

}
