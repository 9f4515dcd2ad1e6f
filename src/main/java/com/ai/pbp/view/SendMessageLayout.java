/*
 * Combines a message edit text, a loading view and a send button, which ButterKnife binds once
 * inflation finishes outside edit mode. While the layout is attached and allowEmpty is true, a
 * text-change subscription enables the send button only when the trimmed text is non-empty;
 * detaching cancels it. setLoading swaps the button for the loading view and recomputes the
 * button's enabled state from a similar rule.
 */
package com.ai.pbp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ai.pbp.R;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SendMessageLayout extends RelativeLayout {

  private boolean allowEmpty = true;

  @BindView(R.id.edit_text)
  protected EditText editText;

  @BindView(R.id.loading_view)
  protected View loadingView;

  @BindView(R.id.send_button)
  protected View sendButton;

  private Subscription subscription;

  public SendMessageLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);

    //allows disabling the send button when the message is empty
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SendMessageLayout);
    // Reads the first attribute of the styleable, defaulting to true; the three-argument
    // constructor skips this step and leaves allowEmpty true.
    allowEmpty = a.getBoolean(0, true);
    a.recycle();
  }

  public SendMessageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public EditText getEditText() {
    return editText;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (!isInEditMode() && allowEmpty) {
      // Drops any earlier subscription so a repeated attach never leaves two observers.
      unsubscribeText();

      subscription = RxTextView.textChanges(editText)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(AndroidSchedulers.mainThread())
          .subscribe(sequence -> sendButton.setEnabled(!sequence.toString().trim().isEmpty()));
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (!isInEditMode()) {
      unsubscribeText();
    }
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    if (!isInEditMode()) {
      ButterKnife.bind(this);
    }
  }

  public void setLoading(boolean isLoading) {
    loadingView.setVisibility(isLoading ? VISIBLE : GONE);
    sendButton.setVisibility(isLoading ? INVISIBLE : VISIBLE);
    // Example: when not loading and the text is only spaces, this gives false with allowEmpty true
    // and true with allowEmpty false.
    sendButton.setEnabled(!isLoading && (!getEditText().getText().toString().trim().isEmpty() || !allowEmpty));
    editText.setEnabled(!isLoading);
  }

  /**
   * Requires the views to be bound, as sendButton stays null until onFinishInflate runs outside
   * edit mode.
   */
  public void setOnSendListener(OnClickListener onSendListener) {
    sendButton.setOnClickListener(onSendListener);
  }

  private void unsubscribeText() {
    if (!isInEditMode()) {
      if (subscription != null) {
        subscription.unsubscribe();
        subscription = null;
      }
    }
  }
}
