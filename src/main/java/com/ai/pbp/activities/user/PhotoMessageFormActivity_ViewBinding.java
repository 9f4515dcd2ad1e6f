/*
 * Binds PhotoMessageFormActivity's layout: two views go into its fields, and four buttons are
 * wired to its retake, recrop, send and cancel methods. Each button view is kept in a private
 * field so unbind can remove its listener. The activity reference is kept so unbind can null the
 * fields it filled. Calling unbind a second time throws, because the first call sets the target to
 * null.
 */
package com.ai.pbp.activities.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.view.SendMessageLayout;

public class PhotoMessageFormActivity_ViewBinding implements Unbinder {
   private PhotoMessageFormActivity target;
   private View cancelView;
   private View sendView;
   private View retakeView;
   private View recropView;

   public PhotoMessageFormActivity_ViewBinding(final PhotoMessageFormActivity photoMessageFormActivity, View view) {
      this.target = photoMessageFormActivity;
      photoMessageFormActivity.editTextContainer = Utils.findRequiredViewAsType(view, R.id.chat_message_edit_text_container, "field 'editTextContainer'", SendMessageLayout.class);
      photoMessageFormActivity.imagePreview = Utils.findRequiredViewAsType(view, R.id.image_preview, "field 'imagePreview'", ImageView.class);
      // findRequiredView fails with the quoted description when the layout lacks the id, so all
      // six ids looked up here must exist in the activity's layout.
      View findRequiredView = Utils.findRequiredView(view, R.id.retake, "method 'retakePhoto'");
      this.retakeView = findRequiredView;
      // The debouncing listener helps keep a quick double tap from calling an activity method
      // twice.
      findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View view) {
            photoMessageFormActivity.retakePhoto();
         }
      });
      View findRequiredView2 = Utils.findRequiredView(view, R.id.recrop, "method 'reCropPhoto'");
      this.recropView = findRequiredView2;
      findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View view) {
            photoMessageFormActivity.reCropPhoto();
         }
      });
      View findRequiredView3 = Utils.findRequiredView(view, R.id.send_button, "method 'onSend'");
      this.sendView = findRequiredView3;
      findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View view) {
            photoMessageFormActivity.onSend();
         }
      });
      View findRequiredView4 = Utils.findRequiredView(view, R.id.cancel, "method 'onCancel'");
      this.cancelView = findRequiredView4;
      findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View view) {
            photoMessageFormActivity.onCancel();
         }
      });
   }

   public void unbind() {
      PhotoMessageFormActivity photoMessageFormActivity = this.target;
      // Listeners are detached and the stored views dropped, so the binding holds no views after
      // unbinding.
      if (photoMessageFormActivity != null) {
         this.target = null;
         photoMessageFormActivity.editTextContainer = null;
         photoMessageFormActivity.imagePreview = null;
         this.retakeView.setOnClickListener(null);
         this.retakeView = null;
         this.recropView.setOnClickListener(null);
         this.recropView = null;
         this.sendView.setOnClickListener(null);
         this.sendView = null;
         this.cancelView.setOnClickListener(null);
         this.cancelView = null;
         return;
      }
      throw new IllegalStateException("Bindings already cleared.");
   }
}
