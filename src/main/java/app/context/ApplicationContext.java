/*
 * Keeps one process-wide Android Context in a lazily built singleton; setContext must be called
 * before getContext, which throws otherwise.
 */
package app.context;

import android.content.Context;

public final class ApplicationContext {

    private Context context;

    /**
     * Holder idiom: the instance is built on the first getInstance call and guarded by class
     * initialization.
     */
    private static class InstanceHolder {
        private static final ApplicationContext instance = new ApplicationContext();
    }

    public static ApplicationContext getInstance() {
        return InstanceHolder.instance;
    }

    public Context getContext() {
        if (this.context == null) {
            throw new RuntimeException(String.format(
                    "Make sure %s is initialized before requesting context instance!",
                    ApplicationContext.class.getSimpleName()
            ));
        }
        return this.context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private ApplicationContext() {
    }
}
