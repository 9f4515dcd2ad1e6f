/*
 * A dialog title bar inflated from the dialog_header layout. It has a dismiss button, a back
 * button and two title views, one centered and one start-aligned, that are given the same text.
 * The constructor inflates before reading attributes because applyAttributes works through the
 * binding. The title comes from an attribute or, when that is absent, from the hosting Activity;
 * showCloseOnly and showButtons then switch which buttons and which title view are shown.
 */
package com.ai.pbp.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ai.pbp.R;
import com.ai.pbp.util.ObjectUtils;
import com.ai.pbp.util.ViewUtils;

import app.binding.TitleBarBinding;

/**
 * A header for a standard dialog, includes a dismiss button and title. <br>
 *     <p/>
 *     <strong>XML attributes</strong> <br/>
 *     See {@link StyleableAttrs#DialogHeader DialogHeader Attributes}
 */
public class DialogHeader extends RelativeLayout {

  private TitleBarBinding binding;

  public DialogHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
    applyAttributes(attrs);
  }

  private void applyAttributes(AttributeSet attrs) {
    TypedArray a =
        getContext().obtainStyledAttributes(attrs, R.styleable.DialogHeader);
    String title = a.getString(0);
    if (null == title) {
      // Used only when the title attribute is missing; if no Activity is found the title stays
      // null.
      Activity innerAct = getActivity();
      if (null != innerAct) {
        title = ObjectUtils.firstNonNull(innerAct.getTitle(), "")
                                                                    .toString();
      }
    }
    boolean showDismiss = a.getBoolean(2, true);
    if (!showDismiss) {
      binding.dismiss.setVisibility(GONE);
    }
    boolean showCloseArrow =
        a.getBoolean(1, false);
    binding.titleCenter.setVisibility(VISIBLE);
    if (showDismiss) {
      binding.dismiss.setVisibility(VISIBLE);
    }

    // Applied after the dismiss visibility, so a close arrow hides dismiss even when showDismiss
    // is true and switches to the start-aligned title.
    if (showCloseArrow) {
      showCloseOnly();
    }
    binding.titleCenter.setText(title);
    binding.titleStart.setText(title);
    a.recycle();
  }

  private Activity getActivity() {
    Context cont = getContext();
    // The chain of base contexts is unwrapped until an Activity appears, so a wrapper around the
    // Activity still resolves to it; reaching a context that is not a wrapper ends the search with
    // null.
    while (cont instanceof ContextWrapper) {
      if (cont instanceof Activity) {
        return (Activity) cont;
      }
      cont = ((ContextWrapper) cont).getBaseContext();
    }
    return null;
  }

  public void hideButtons() {
    ViewUtils.setVisibleOrGone(binding.dismiss, false);
    ViewUtils.setVisibleOrGone(binding.back, false);
  }

  public void inflateLayout() {
    inflate(getContext(), R.layout.dialog_header, this);
    binding = TitleBarBinding.bind(this);
  }

  public void setListener(rx.functions.Action0 onClick) {
    // One action serves both buttons; showButtons instead wires them to separate actions.
    ViewUtils.setDebouncedClick(binding.dismiss, onClick);
    ViewUtils.setDebouncedClick(binding.back, onClick);
  }

  public void showCloseOnly() {
    binding.dismiss.setVisibility(GONE);
    binding.back.setVisibility(VISIBLE);
    binding.titleCenter.setVisibility(GONE);
    binding.titleStart.setVisibility(VISIBLE);
  }

  public void showButtons(rx.functions.Action0 back, rx.functions.Action0 dismiss) {
    binding.dismiss.setVisibility(VISIBLE);
    binding.back.setVisibility(VISIBLE);
    binding.titleCenter.setVisibility(VISIBLE);
    binding.titleStart.setVisibility(GONE);
    ViewUtils.setDebouncedClick(binding.dismiss, dismiss);
    ViewUtils.setDebouncedClick(binding.back, back);
  }
}
