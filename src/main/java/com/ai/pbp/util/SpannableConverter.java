/*
 * Turns a list of chat message parts into one styled SpannableString. convert appends the parts in
 * order, and buildPart picks a builder based on which fragment of the part is set. The builders
 * add bold, warning color or clickable link spans over the whole text of a part. Links that need
 * authorization first fetch a URL through ServiceLocator.fetchWithToken, then open it in a browser
 * or in WebViewActivity, as set by the LinkBehaviour given to the constructor.
 */
package com.ai.pbp.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.ai.pbp.activities.WebViewActivity;
import com.ai.pbp.api.graphql.type.ForegroundColor;
import com.ai.pbp.api.graphql.type.TypographicalEmphasis;
import com.ai.pbp.view.link.LinkSpan;

import app.chat.data.DatePart;
import app.chat.data.ForegroundColorModel;
import app.chat.data.Link;
import app.chat.data.Message;
import app.chat.data.TypographicalEmphasis2;
import app.chat.data.PlainPart;
import app.chat.data.PlainText;
import app.chat.data.RichText;
import app.network.ServiceLocator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SpannableConverter {
  /**
   * Decides where an authorized link opens. BROWSER sends an ACTION_VIEW intent and WEB_VIEW
   * starts WebViewActivity. Links that need no authorization always use ACTION_VIEW.
   */
  public enum LinkBehaviour {
    WEB_VIEW, BROWSER
  }

  private final Context context;
  private final LinkBehaviour linkBehaviour;

  public SpannableConverter(Context context, LinkBehaviour linkBehaviour) {
    this.context = context;
    this.linkBehaviour = linkBehaviour;
  }

  private SpannableString buildDate(DatePart datePart) {
    // Uses the pattern of the device's short date format, so the label follows the user's date
    // setting. parseIso accepts the ISO text with or without a colon in its offset.
    SimpleDateFormat fmt = (SimpleDateFormat) DateFormat.getDateFormat(context);
    String pattern = fmt.toLocalizedPattern();

    SimpleDateFormat iso = new SimpleDateFormat(pattern);
    Date date = DateUtils2.parseIso(datePart.getDate().getIso8601());
    String label = iso.format(date);

    // The initializer of this anonymous subclass runs during construction, so the bold span is
    // already set when the string is returned. Several bold methods only stack more spans over the
    // same range.
    SpannableString labelSpannable = new SpannableString(label) {{
      List<DatePart.Method> methods = ObjectUtils.firstNonNull(datePart.getMethods(), new ArrayList<>());
      for (DatePart.Method method: methods) {
        TypographicalEmphasis2 messagePartMethod = method.getFragments().getTypographicalEmphasis();
        if (messagePartMethod != null && messagePartMethod.getMethod().equals(TypographicalEmphasis.BOLD)) {
          setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
      }
    }};
    return labelSpannable;
  }

  private SpannableString buildLink(Link link) {
    return new SpannableString(link.getLabel()) {{
      List<Link.Method> methods = ObjectUtils.firstNonNull(link.getMethods(), new ArrayList<>());
      for (Link.Method method: methods) {
        TypographicalEmphasis2 messagePartMethod = method.getFragments().getTypographicalEmphasis();
        if (messagePartMethod != null && messagePartMethod.getMethod().equals(TypographicalEmphasis.BOLD)) {
          setSpan(new StyleSpan(Typeface.BOLD), 0, link.getLabel().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
      // Each link span gets its own listener, so inProgress guards only this link. While an
      // authorized fetch is pending, further taps are ignored until the success or error callback
      // clears the flag.
      LinkSpan spanForEvent = new LinkSpan(new LinkSpan.OnLinkClickListener() {
        boolean inProgress = false;
        @Override
        public void onLinkClick() {
          if (!link.isAuthRequired()) {
            Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl()));
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            openLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(openLink);
            return;
          }
          if (inProgress) {
            return;
          }
          inProgress = true;
          // The success callback receives the URL from fetchWithToken, and linkBehaviour decides
          // how that URL is opened.
          ServiceLocator.fetchWithToken(link.getUrl(), url -> {
            Intent openLink = null;
            switch (linkBehaviour) {
              case BROWSER:
                openLink = new Intent(Intent.ACTION_VIEW, url);
                openLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
              case WEB_VIEW:
                WebViewActivity.IntentBuilder intentBuilder = new WebViewActivity.IntentBuilder(context, url.toString());
                intentBuilder.setTitle("Intake");
                intentBuilder.setAuthorize(false);
                openLink = intentBuilder.build();
            }
            context.startActivity(openLink);
            inProgress = false;
          }, error -> {
            inProgress = false;
          });
        }
      });
      setSpan(spanForEvent, 0, link.getLabel().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }};
  }

  /**
   * Checks the fragments in a fixed order (date, plain part, plain text, rich text, link) and
   * builds only the first one present. A message with none of them adds nothing.
   */
  private SpannableString buildPart(Message message) {
    if (message.fragments().datePart() != null) {
      return buildDate(message.fragments().datePart());
    }
    if (message.fragments().plainPart() != null) {
      return buildSimple(message.fragments().plainPart());
    }
    if (message.fragments().plainText() != null) {
      return buildTextOnly(message.fragments().plainText());
    }
    if (message.fragments().richText() != null) {
      return buildFormatted(message.fragments().richText());
    }
    if (message.fragments().link() != null) {
      return buildLink(message.fragments().link());
    }
    return new SpannableString("");
  }

  private SpannableString buildSimple(PlainPart plainPart) {
    return new SpannableString(plainPart.plain());
  }

  private SpannableString buildTextOnly(PlainText plainText) {
    return new SpannableString(plainText.text());
  }

  private SpannableString buildFormatted(RichText richText) {
    return new SpannableString(richText.getText()) {{
      // A null method list means plain text. Each method can add bold and, for WARN, a fixed
      // warning color, both covering the full text.
      for (RichText.Method method: ObjectUtils.firstNonNull(richText.getMethods(), new ArrayList<RichText.Method>())) {
        TypographicalEmphasis2 messagePartMethod = method.getFragments().getTypographicalEmphasis();
        if (
            messagePartMethod != null &&
            messagePartMethod.getMethod().equals(TypographicalEmphasis.BOLD)
        ) {
          // INCLUSIVE_EXCLUSIVE lets text inserted at the start take the span too, unlike the
          // EXCLUSIVE_EXCLUSIVE link spans.
          setSpan(new StyleSpan(Typeface.BOLD), 0, richText.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ForegroundColorModel colorModel = method.getFragments().getForegroundColor();
        if (colorModel != null && colorModel.getColorType().equals(ForegroundColor.WARN)) {
          setSpan(
              new ForegroundColorSpan(Color.parseColor("#fe930a")),
              0,
              richText.getText().length(),
              Spanned.SPAN_INCLUSIVE_EXCLUSIVE
          );
        }
      }
    }};
  }

  /**
   * Appends the parts in list order, and the builder keeps each part's spans at their shifted
   * offsets. An empty list gives an empty string.
   */
  public SpannableString convert(List<Message> messages) {
    SpannableStringBuilder builder = new SpannableStringBuilder();
    for (Message message: messages) {
      builder.append(buildPart(message));
    }
    return SpannableString.valueOf(builder);
  }
}
