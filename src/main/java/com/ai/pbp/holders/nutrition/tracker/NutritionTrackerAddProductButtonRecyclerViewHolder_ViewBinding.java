/*
 * Wires the add-product holder to its inflated layout. It looks up each required view by id,
 * stores the typed ones in the holder's fields, and attaches click listeners that call the
 * holder's handlers. Each clickable view is also kept in its own field so that unbind can detach
 * its listener. unbind clears the holder's fields and may be called only once.
 */
package com.ai.pbp.holders.nutrition.tracker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;

public class NutritionTrackerAddProductButtonRecyclerViewHolder_ViewBinding implements Unbinder {
  private NutritionTrackerAddProductButtonRecyclerViewHolder target;

  private View viewAddPhotoButton;

  private View viewImage;

  private View viewAddProductButton;

  private View viewScanProduct;

  public NutritionTrackerAddProductButtonRecyclerViewHolder_ViewBinding(
      final NutritionTrackerAddProductButtonRecyclerViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.nutrition_meal_add_photo_button, "field 'addPhotoButtonImageView' and method 'onPhotoButtonClick'");
    // castView checks that the found view really is an ImageView before it is assigned.
    target.addPhotoButtonImageView = Utils.castView(view, R.id.nutrition_meal_add_photo_button, "field 'addPhotoButtonImageView'", ImageView.class);
    viewAddPhotoButton = view;
    // The debouncing listener collapses rapid repeated taps into a single call to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhotoButtonClick();
      }
    });
    // A second view is wired to the same onPhotoButtonClick handler.
    view = Utils.findRequiredView(source, R.id.nutrition_meal_image_view, "field 'imageView' and method 'onPhotoButtonClick'");
    target.imageView = Utils.castView(view, R.id.nutrition_meal_image_view, "field 'imageView'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhotoButtonClick();
      }
    });
    // Bound only as a field; it gets no click listener.
    target.loadingView = Utils.findRequiredView(source, R.id.nutrition_meal_add_photo_loading, "field 'loadingView'");
    // Bound only for its click; no holder field refers to it.
    view = Utils.findRequiredView(source, R.id.nutrition_meal_add_product_button, "method 'onClick'");
    viewAddProductButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nutrition_meal_scan_product_image_view, "method 'onProductScanClick'");
    viewScanProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProductScanClick();
      }
    });
  }

  @Override
  public void unbind() {
    NutritionTrackerAddProductButtonRecyclerViewHolder target = this.target;
    // The first call nulls target, so a second call throws. The local copy is still used to clear
    // the holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPhotoButtonImageView = null;
    target.imageView = null;
    target.loadingView = null;

    // Removing each listener drops the anonymous class that holds a reference to the holder.
    viewAddPhotoButton.setOnClickListener(null);
    viewAddPhotoButton = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewAddProductButton.setOnClickListener(null);
    viewAddProductButton = null;
    viewScanProduct.setOnClickListener(null);
    viewScanProduct = null;
  }
}
