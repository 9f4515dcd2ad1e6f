/*
 * Stand-in for Icepick's Injector (frankiesardo:icepick 3.x, not served here): the base of the
 * generated Foo$$Icepick helpers and the Helper that reads and writes their keys in the Bundle.
 */
package icepick;

import android.os.Bundle;

import java.util.Map;

public class Injector {

    /** Base of a generated helper; it has no fields of its own to save. */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Puts each field under the helper's base key followed by the field name. */
    public static class Helper {
        private final String baseKey;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
        }

        public String getString(Bundle state, String key) {
            return state.getString(baseKey + key);
        }

        public void putString(Bundle state, String key, String x) {
            state.putString(baseKey + key, x);
        }
    }
}
