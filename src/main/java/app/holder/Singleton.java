package app.holder;

/**
 * INSTANCE is the only instance, since the constructor is private.
 */
public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
