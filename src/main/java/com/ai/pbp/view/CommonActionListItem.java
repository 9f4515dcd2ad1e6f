package com.ai.pbp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;

import com.ai.pbp.R;
import com.ai.pbp.util.ViewUtils;

import app.binding.AlertBinding;

/**
 * A card showing a title, a message or both, with an optional action indicator.
 */
public class CommonActionListItem extends CardView {

  private AlertBinding binding;

  public CommonActionListItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs);
  }

  private void inflateLayout() {
    inflate(getContext(), R.layout.common_list_item, this);
    binding = AlertBinding.bind(this);
  }

  private void applyAttributes(AttributeSet attrs) {
    // The layout must be inflated first, because binding is used by every step below.
    inflateLayout();
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CommonActionListItem);
    String title = a.getString(1);
    String message = a.getString(0);
    boolean showActionIndicator = a.getBoolean(3, false);

    float pagePadding = getContext().getResources().getDimension(R.dimen.page_padding);
    // Horizontal padding comes from the attribute and defaults to the page padding. Vertical
    // padding is always the page padding.
    float padding = a.getDimension(2, pagePadding);
    binding.alert.setPadding((int)padding, (int) pagePadding, (int)padding, (int) pagePadding);
    // Which text views are shown depends on which attributes are set. When neither is set, the
    // layout's own visibility is left as is.
    if (null != title && null != message) {
      setTitleAndMessage(title, message);
    } else if (null != title) {
      setTitle(title);
    } else if (null != message) {
      setMessage(message);
    }
    // When the attribute is absent the indicator is gone.
    ViewUtils.setVisibleOrGone(binding.action, showActionIndicator);
    a.recycle();
  }

  /**
   * Sets title and message to the text view and sets visible title and message
   *
   * @param title title of the item
   * @param message message of the item
   */
  public void setTitleAndMessage(String title, String message) {
    binding.title.setText(title);
    binding.message.setText(message);
    binding.title.setVisibility(VISIBLE);
    binding.message.setVisibility(VISIBLE);
  }

  /**
   * Set listener to be notified when the action needs to be performed
   * @param handler handler notified on a debounced click
   */
  public void setInteractionHandler(InteractionHandler handler) {
    // Replaces any earlier click listener on the whole card.
    this.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        handler.onAction();
      }
    });
  }

  @FunctionalInterface
  public interface InteractionHandler {
    void onAction();
  }

  /**
   * Sets and shows the message
   *
   * @param message message of the item
   */
  public void setMessage(String message) {
    // Hides the title, so calling setTitle and then setMessage leaves only the message visible.
    binding.message.setText(message);
    binding.message.setVisibility(VISIBLE);
    binding.title.setVisibility(GONE);
  }

  /**
   * Sets and shows the title
   *
   * @param title title of the item
   */
  public void setTitle(String title) {
    // Hides the message; use setTitleAndMessage to show both.
    binding.title.setText(title);
    binding.title.setVisibility(VISIBLE);
    binding.message.setVisibility(GONE);
  }

}
