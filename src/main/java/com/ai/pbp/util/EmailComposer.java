package com.ai.pbp.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intent that opens the user's mail app with a prepared message.
 */
public class EmailComposer {
  private final Context context;
  private String to;
  private String subject;
  private String body;

  private EmailComposer(Context context) {
    this.context = context;
  }

  public static EmailComposer create(Context context) {
    return new EmailComposer(context);
  }

  public void setTo(String to) {
    this.to = to;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public void setBody(String body) {
    this.body = body;
  }

  /**
   * A mailto: intent, so only mail apps offer to handle it.
   */
  public Intent build() {
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    if (to != null) {
      intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
    }
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    intent.putExtra(Intent.EXTRA_TEXT, body);
    return intent;
  }
}
