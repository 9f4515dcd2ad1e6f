/*
 * Shows one exercise row with the trimmed title and an image whose URL is built from the item's id
 * and the user's gender, loaded by Glide with a TrimTransformation. The gender comes from a
 * LiveData passed to the constructor. If it holds no value at bind time, the holder observes it
 * and loads the image once a gender arrives; otherwise it loads at once. Two clickable views
 * forward the bound item to an optional listener set through setListener, and without a listener
 * clicks do nothing.
 */
package com.ai.pbp.holders.training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.database.model.user.UserModel;
import com.ai.pbp.database.object.training.TrainingDraft;
import com.ai.pbp.util.transform.TrimTransformation;
import com.bumptech.glide.Glide;

import app.context.ItemViewHolder;

public class ExerciseRecyclerViewHolder extends ItemViewHolder<TrainingDraft> {

    @BindView(R.id.item_training_exercise_name_text_view)
    TextView nameTextView;

    @BindView(R.id.exercise_image_view)
    ImageView exerciseImageView;

    private final LiveData<UserModel.Gender> genderLiveData;

    /**
     * Optional and possibly null, since it is set only through setListener after construction;
     * both click handlers check it.
     */
    private ExerciseClickListener listener;

    public ExerciseRecyclerViewHolder(Context context, ViewGroup container, LiveData<UserModel.Gender> genderLiveData) {
        super(context, R.layout.item_training_exercise, LayoutInflater.from(context), container);
        this.genderLiveData = genderLiveData;
    }

    private void loadExerciseImage(TrainingDraft item, UserModel.Gender gender) {
        // The URL resource takes the item's id and the lowercased gender name, in that
        // order.
        var uri = getContext().getString(R.string.exercise_image_url, item.getId(), gender.toString().toLowerCase());
        Glide.with(getContext())
                .load(uri)
                .transform(new TrimTransformation()).into(exerciseImageView);
    }

    @Override
    public void setItem(TrainingDraft item) {
        super.setItem(item);
        // Surrounding whitespace in the title is dropped before display.
        nameTextView.setText(item.getTitle().trim());
        if (genderLiveData.getValue() == null) {
            // The cast requires the holder to be a LifecycleOwner; the observer lambda captures
            // the item passed to this bind.
            genderLiveData.observe((LifecycleOwner) this, gender -> loadExerciseImage(item, gender));
        } else {
            loadExerciseImage(item, genderLiveData.getValue());
        }
    }

    public void setListener(ExerciseClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.item_exercise_click)
    public void onClick() {
        if (listener != null) {
            // getItem returns the item from the latest setItem call.
            listener.onExerciseClick(getItem());
        }
    }

    @OnClick(R.id.item_exercise_go_to)
    public void onClickBtn() {
        if (listener != null) {
            listener.onExerciseClick(getItem());
        }
    }

    public interface ExerciseClickListener {

        void onExerciseClick(TrainingDraft entry);
    }
}
