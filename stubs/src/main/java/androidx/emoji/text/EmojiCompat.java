/*
 * Stand-in for androidx.emoji's EmojiCompat (androidx.emoji:emoji, not served here). Plain: init
 * returns the single instance and loads no emoji font, so text keeps the system's emoji.
 */
package androidx.emoji.text;

public class EmojiCompat {

    private static final EmojiCompat INSTANCE = new EmojiCompat();

    private EmojiCompat() {
    }

    public static EmojiCompat init(Config config) {
        return INSTANCE;
    }

    /** Settings handed to init. */
    public abstract static class Config {
        protected Config() {
        }
    }
}
