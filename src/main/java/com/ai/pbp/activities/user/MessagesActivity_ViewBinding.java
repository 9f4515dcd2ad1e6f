/*
 * Connects MessagesActivity's layout to its fields and click handlers after the base binding has
 * run, and undoes that in unbind. The constructor looks up each required view in the source view
 * and stores it on the activity. For the two clickable views it also keeps a private reference, so
 * unbind can detach their listeners later. Unbind may run once per binding: it clears the
 * activity's fields, removes both listeners and then lets the base binding clear its own part.
 */
package com.ai.pbp.activities.user;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ai.pbp.R;
import com.ai.pbp.activities.BaseDaggerActivity_ViewBinding;
import com.ai.pbp.view.SendMessageLayout;

public final class MessagesActivity_ViewBinding extends BaseDaggerActivity_ViewBinding {
  private MessagesActivity target25;

  private View ratingNotificationTarget;

  private View attachmentTarget;

  public MessagesActivity_ViewBinding(final MessagesActivity target, View source) {
    super(target, source);

    // Kept so unbind knows which activity to clear; null marks a binding that has already been
    // released.
    this.target25 = target;

    View view;
    view = Utils.findRequiredView(source, R.id.messages_rating_notification, "field 'ratingNotificationView' and method 'onRatingNotificationClick'");
    target.ratingNotificationView = view;
    ratingNotificationTarget = view;
    // Routes taps to the activity through ButterKnife's debouncing listener, which helps keep a
    // quick double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRatingNotificationClick();
      }
    });
    target.editTextContainer = Utils.findRequiredViewAsType(source, R.id.chat_message_edit_text_container, "field 'editTextContainer'", SendMessageLayout.class);
    target.noCoachMessageView = Utils.findRequiredView(source, R.id.chat_messages_no_coach_message, "field 'noCoachMessageView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_messages_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The same view serves as both the ImageView field and the click source, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.attachmentBtn, "field 'attachmentBtn' and method 'attachment'");
    target.attachmentBtn = Utils.castView(view, R.id.attachmentBtn, "field 'attachmentBtn'", ImageView.class);
    attachmentTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.attachment();
      }
    });
  }

  @Override
  public void unbind() {
    MessagesActivity target = this.target25;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target25 = null;

    target.ratingNotificationView = null;
    target.editTextContainer = null;
    target.noCoachMessageView = null;
    target.recyclerView = null;
    target.attachmentBtn = null;

    ratingNotificationTarget.setOnClickListener(null);
    ratingNotificationTarget = null;
    attachmentTarget.setOnClickListener(null);
    attachmentTarget = null;

    super.unbind();
  }
}
