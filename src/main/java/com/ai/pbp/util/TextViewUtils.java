/*
 * Reads numbers from TextViews and shapes their text, padding and input. A static block reads the
 * system locale's decimal separator once. decimalWatcher and decimalFilter both use that separator
 * and the two-fraction-digit limit set there, so input typed with either separator becomes the
 * locale's separator and is cut to two decimals.
 */
package com.ai.pbp.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Range;
import android.widget.TextView;

import com.ai.pbp.view.WeakDrawableSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import rx.functions.Action1;

public class TextViewUtils {
  /**
   * Built from the system configuration locale, not an Activity's, when the class loads.
   */
  public static final DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(Resources.getSystem().getConfiguration().locale);
  public static final String otherSeparator;
  public static final String decimalSeparatorString;

  static {
    decimalFormat.setMaximumFractionDigits(2);
    DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
    char sep = symbols.getDecimalSeparator();
    // Holds the separator the locale does not use, which decimalFilter rewrites. With ',' as the
    // decimal separator this is ".", otherwise it is ",".
    otherSeparator = sep == ',' ? "." : ",";
    decimalSeparatorString = String.valueOf(sep);
  }

  public static int dpToPx(int dp, Context context) {
    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
    // Integer math truncates, e.g. 80 dp at 420 dpi gives 80 * 420 / 160 = 210 px.
    return dp * displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
  }

  /**
   * Empty text gives defaultValue. The chain uses 'c' as a marker for the first separator:
   * "1.234,5" becomes "1.234.5", then "1c234.5", then "1c2345", then "1.2345".
   */
  public static float readFloat(TextView view, float defaultValue) {
    if (TextUtils.isEmpty(view.getText())) {
      return defaultValue;
    }
    // Keep only the first separator (comma or dot) as the decimal point
    return ParseUtils.parseFloatOr(
        view.getText().toString()
            .replaceFirst(",", ".")
            .replace(",", "")
            .replaceFirst("\\.", "c")
            .replace(".", "")
            .replace("c", "."),
        defaultValue
    );
  }

  public static int readInt(TextView view, int defaultValue) {
    CharSequence value = view.getText();
    if (TextUtils.isEmpty(value)) {
      return defaultValue;
    }
    String stringVal = value.toString();
    // Only a dot marks a fraction. "12.7" gives 12, while "12,7" fails to parse and gives
    // defaultValue.
    if (stringVal.contains(".")) {
      String[] floatNotInt = stringVal.split("\\.");
      // "." alone splits into no parts and falls through to the parse below, which gives
      // defaultValue. ".5" splits into an empty first part, which gives 0, not defaultValue.
      if (floatNotInt.length != 0) {
        stringVal = floatNotInt[0];
        return ParseUtils.parseIntOr(stringVal, 0);
      }
    }
    return ParseUtils.parseIntOr(stringVal, defaultValue);
  }

  public static void padBelowText(TextView view, int minHeight) {
    // Bottom padding grows by minHeight minus the text size in px, never by less than 0. It is
    // added to the padding already set, so each call adds again.
    int yPadding = Math.max(0, minHeight - (int)view.getTextSize());
    view.setPadding(
        view.getPaddingLeft(),
        view.getPaddingTop(),
        view.getPaddingRight(),
        view.getPaddingBottom() + yPadding
    );
  }

  public static SpannableString spanWithDrawable(String text, String substring, Drawable drawable) {
    SpannableString spannableString = new SpannableString(text);
    // Sizes the drawable to its intrinsic bounds before wrapping it, and spans the first
    // occurrence of substring. rangeOf throws if substring is missing.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    WeakDrawableSpan span = new WeakDrawableSpan(drawable);
    Range<Integer> range = StringUtils.rangeOf(text, substring);
    spannableString.setSpan(span, range.getLower(), range.getUpper(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * When the text is empty, shows reason as the view's error and returns false. Otherwise clears
   * any earlier error and returns true.
   */
  public static boolean requireText(TextView textView, String reason) {
    if (TextUtils.isEmpty(textView.getText())) {
      textView.setError(reason);
      return false;
    }
    textView.setError(null);
    return true;
  }

  /**
   * Cuts the digits after the first decimal separator down to two. For example, with '.' the text
   * "3.14159" has dotIndex 1 and 5 digits after it, so characters from index 4 on are deleted,
   * leaving "3.14".
   */
  public static final TextWatcher decimalWatcher = new SimpleTextWatcher() {
    @Override
    public void afterTextChanged(Editable editable) {
      String text = editable.toString();
      int dotIndex = text.indexOf(decimalSeparatorString);
      if (dotIndex != -1) {
        if ((text.length() - dotIndex - 1) > decimalFormat.getMaximumFractionDigits()) {
          editable.delete(dotIndex + decimalFormat.getMaximumFractionDigits() + 1, text.length());
        }
      }
    }
  };

  /**
   * Rewrites the other separator in the inserted text to the locale's separator. If the inserted
   * text has a separator and the field already holds one, the whole insertion is rejected with "".
   * Otherwise the rewritten text replaces the insertion.
   */
  public static final InputFilter decimalFilter = (source, start, end, dest, dstart, dend) -> {
    String text = source.toString();
    if (text.contains(otherSeparator)) {
      text = text.replace(otherSeparator, decimalSeparatorString);
    }

    if (dest.toString().contains(decimalSeparatorString) && text.contains(decimalSeparatorString)) {
      return "";
    }

    return text;
  };


  @Deprecated
  public static class TextChangeWatcher implements TextWatcher {
    private final Action1<String> callback;

    public TextChangeWatcher(Action1<String> callback) {
      this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      callback.call(charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {}
  }
}
