/*
 * Makes the first occurrence of a given substring in a TextView's text clickable, calling a
 * listener when it is tapped. linkify finds the substring, attaches a LinkSpan over it and makes
 * sure the view routes touches to spans.
 */
package com.ai.pbp.view.link;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class LinkSpan extends ClickableSpan {

	private final OnLinkClickListener listener;

	public LinkSpan(OnLinkClickListener listener) {
		this.listener = listener;
	}

	public static void linkify(TextView textView, String link, OnLinkClickListener listener) {

		CharSequence text = textView.getText();

		String str = text.toString();

		LinkSpan span = new LinkSpan(listener);

		// Only the first match is linked. If the link is absent, indexOf gives -1 and the method
		// returns before touching the view.
		int start = str.indexOf(link);
		int end = start + link.length();

		if (start == -1) {
			return;
		}

		// Text that is already Spannable gets the span in place. Otherwise a SpannableString copy
		// is built and set back on the view.
		if (text instanceof Spannable) {
			((Spannable) text).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		} else {
			SpannableString s = SpannableString.valueOf(text);
			s.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			textView.setText(s);
		}

		// ClickableSpan only receives taps when the TextView uses LinkMovementMethod, so it is
		// installed unless one is already set.
		MovementMethod m = textView.getMovementMethod();
		if (!(m instanceof LinkMovementMethod)) {
			textView.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	@Override
	public void onClick(View widget) {
		// A null listener is allowed: the span still renders as a link but clicks do nothing.
		if (listener != null) {
			listener.onLinkClick();
		}
	}

	public interface OnLinkClickListener {
		void onLinkClick();
	}

}
