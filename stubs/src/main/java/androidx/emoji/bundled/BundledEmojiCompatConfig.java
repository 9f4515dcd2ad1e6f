/*
 * Stand-in for BundledEmojiCompatConfig (androidx.emoji:emoji-bundled, not served here). Plain:
 * the bundled emoji font is not shipped.
 */
package androidx.emoji.bundled;

import android.content.Context;

import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(Context context) {
    }
}
