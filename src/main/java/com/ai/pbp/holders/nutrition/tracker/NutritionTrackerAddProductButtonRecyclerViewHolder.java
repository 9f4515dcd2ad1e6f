/*
 * Binds a meal's add-product row. The row shows either the meal's photo, an add-photo button or a
 * loading indicator, and it passes taps on its add, photo and scan views to a listener. bind loads
 * the image through Glide when one exists, then picks which of the three views is visible. The
 * click handlers read the bound item and pass it on only after setListener has supplied a
 * listener.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ai.pbp.R;
import com.ai.pbp.api.dto.nutrition.ImageDTO;
import com.ai.pbp.util.ImageUrlHelper;
import com.ai.pbp.viewmodel.item.meal.MealKeyItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.context.ItemViewHolder;

public class NutritionTrackerAddProductButtonRecyclerViewHolder extends ItemViewHolder<MealKeyItem> {
    @BindView(R.id.nutrition_meal_add_photo_button)
    ImageView addPhotoButtonImageView;
    @BindView(R.id.nutrition_meal_image_view)
    ImageView imageView;
    @BindView(R.id.nutrition_meal_add_photo_loading)
    View loadingView;
    /**
     * Stays null until setListener is called; every click handler checks it first.
     */
    private AddProductListener listener;

    public NutritionTrackerAddProductButtonRecyclerViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_nutrition_tracker_add_button, LayoutInflater.from(context), parent);
    }

    /**
     * Exactly one of the three views is visible. Loading shows only the indicator; otherwise
     * hasPhoto picks the photo (true) or the add-photo button (false). For example,
     * isLoading=false and hasPhoto=true gives image VISIBLE, button GONE and indicator GONE.
     */
    private void updateVisibility(boolean isLoading, boolean hasPhoto) {
        imageView.setVisibility(!isLoading && hasPhoto ? View.VISIBLE : View.GONE);
        addPhotoButtonImageView.setVisibility(!isLoading && !hasPhoto ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(!isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bind(MealKeyItem item) {
        super.bind(item);
        ImageDTO imageDTO = item.getItem().getImage();
        // With no image, no load starts; updateVisibility then hides the image view, so whatever
        // it showed before stays out of sight.
        if (imageDTO != null) {
            // Caches on disk but skips the memory cache. If the load fails, the camera drawable is
            // shown instead.
            Glide.with(getContext())
                    .load(ImageUrlHelper.buildImageUrl(imageDTO, getContext()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .error(R.drawable.ic_photo_camera_cloudy_blue_24dp)
                    .into(imageView);
        }
        // The item's pinned flag serves as the loading state, and it takes priority over the photo
        // check.
        updateVisibility(item.isPinned(), imageDTO != null);
    }

    public void setListener(AddProductListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.nutrition_meal_add_product_button)
    public void onClick() {
        // Taps that arrive before setListener are dropped.
        if (listener != null) {
            listener.onAddProductClicked(getItem());
        }
    }

    /**
     * Taps on the add-photo button and on the photo itself reach the same callback.
     */
    @OnClick({R.id.nutrition_meal_add_photo_button, R.id.nutrition_meal_image_view})
    public void onPhotoButtonClick() {
        if (listener != null) {
            listener.onPhotoClicked(getItem());
        }
    }

    @OnClick(R.id.nutrition_meal_scan_product_image_view)
    public void onProductScanClick() {
        if (listener != null) {
            listener.onProductScanClicked(getItem());
        }
    }

    /**
     * The three callbacks match the three tappable areas; each receives the currently bound item.
     */
    public interface AddProductListener {
        void onAddProductClicked(MealKeyItem item);
        void onPhotoClicked(MealKeyItem item);
        void onProductScanClicked(MealKeyItem item);
    }
}
