/*
 * Shows a recipe in a list row with its name, nutrient summary, time text and a thumbnail, and
 * routes taps to a listener with two actions. The caller supplies the layout id, so the name,
 * summary and time views may be absent and are checked before use, while the image view and play
 * marker are required bindings. setItem fills in the text first, and then loadThumbnail loads
 * either a YouTube still or the recipe image through Glide. The thumbnail tap handler repeats the
 * same video test, so a tap plays the video exactly when the play marker is visible.
 */
package com.ai.pbp.holders.nutrition;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.RecipeDTO;
import com.ai.pbp.util.ImageUrlHelper;
import com.ai.pbp.view.nutrition.NutrientsReceiver;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import app.context.ItemViewHolder;
import app.format.FormatUtils;

public class RecipeRecyclerViewHolder extends ItemViewHolder<RecipeDTO> {
    @BindView(R.id.item_nutrition_recipe_nutrients_image_view)
    ImageView imageView;
    @BindView(R.id.item_nutrition_recipe_name_text_view)
    TextView nameTextView;
    @BindView(R.id.item_nutrition_recipe_nutrients_summary_view)
    NutrientsReceiver nutrientsSummaryView;
    @BindView(R.id.item_nutrition_recipe_time_text_view)
    TextView timeTextView;
    @BindView(R.id.play_circle)
    View playCircle;

    private RecipeClickListener clickListener;

    public RecipeRecyclerViewHolder(Context context, int layoutId, ViewGroup parent) {
        super(context, layoutId, LayoutInflater.from(context), parent);
    }

    private void loadThumbnail(RecipeDTO item) {
        // After unbind the image view is null, and returning here also leaves playCircle
        // untouched.
        if (imageView == null) return;

        // A non-empty video id takes priority over the recipe image, even when an image is also
        // set.
        if (!TextUtils.isEmpty(item.getYoutubeVideo())) {
            // Requests the URL built with true as the main load and the URL built with false as
            // Glide's thumbnail request, which is shown while the main load is still in progress.
            Glide.with(getContext())
                    .load(FormatUtils.getYoutubeThumbnailUrl(item.getYoutubeVideo(), true))
                    .thumbnail(Glide.with(getContext()).load(FormatUtils.getYoutubeThumbnailUrl(item.getYoutubeVideo(), false)))
                    .into(new DrawableImageViewTarget(imageView));

            // The play marker is set to visible or gone on every bind, so a reused row does not
            // keep the state of its previous recipe.
            playCircle.setVisibility(View.VISIBLE);
        } else {
            playCircle.setVisibility(View.GONE);

            // The image reference is resolved through ImageUrlHelper. An empty result starts no
            // load and clears any earlier image or pending load.
            String resolvedUrl = ImageUrlHelper.resolveUrl(item.getImage(), getContext());
            if (!TextUtils.isEmpty(resolvedUrl)) {
                Glide.with(getContext())
                        .load(resolvedUrl)
                        .into(imageView);
            } else {
                Glide.with(getContext()).clear(imageView);
                imageView.setImageDrawable(null);
            }
        }
    }

    @Override
    public void setItem(RecipeDTO item) {
        super.setItem(item);

        if (nameTextView != null) {
            nameTextView.setText(item.getName());
        }

        if (nutrientsSummaryView != null) {
            nutrientsSummaryView.setNutrients(item.getNutrients());
        }

        if (timeTextView != null) {
            timeTextView.setText(item.getTime());
        }

        // Runs last and does not depend on the optional text views, so the thumbnail loads even
        // when all of them are absent.
        loadThumbnail(item);
    }

    public interface RecipeClickListener {
        void onOpenRecipe(RecipeDTO item);

        void onPlayVideo(RecipeDTO item);
    }

    public void setClickListener(RecipeClickListener listener) {
        this.clickListener = listener;
    }

    @OnClick(R.id.item_nutrition_recipe_click)
    void onClick() {
        if (clickListener != null) {
            clickListener.onOpenRecipe(getItem());
        }
    }

    /**
     * The image view itself is the tap target here, separate from the row click target that is
     * bound to onClick.
     */
    @OnClick(R.id.item_nutrition_recipe_nutrients_image_view)
    void onClickThumbnail() {
        if (clickListener != null) {
            RecipeDTO item = getItem();
            // Uses the same emptiness test as loadThumbnail. A recipe with a video id plays the
            // video, while a recipe with only an image opens the recipe just like a row tap.
            if (!TextUtils.isEmpty(item.getYoutubeVideo())) {
                clickListener.onPlayVideo(item);
            } else {
                clickListener.onOpenRecipe(item);
            }
        }
    }
}
