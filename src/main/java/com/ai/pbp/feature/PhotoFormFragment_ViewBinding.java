/*
 * Fills the photo form's image, text and click-area fields from the source view by id, and routes
 * clicks on the click area to showPhotoDialog. unbind clears the fields and detaches that click
 * listener.
 */
package com.ai.pbp.feature;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.ImageViewCancelable;

public class PhotoFormFragment_ViewBinding implements Unbinder {
  private PhotoFormFragment target;

  private View photoButtonView;

  public PhotoFormFragment_ViewBinding(PhotoFormFragment target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageViewCancelable.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.click_area, "field 'photoButton' and method 'showPhotoDialog'");
    target.photoButton = view;
    photoButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap opens the picker
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPhotoDialog();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.editText = null;
    target.photoButton = null;

    // Removing the listener ends the click area's hold on the fragment.
    photoButtonView.setOnClickListener(null);
    photoButtonView = null;
  }
}
