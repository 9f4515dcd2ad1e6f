/*
 * Stand-in for Icepick's Bundler (frankiesardo:icepick 3.x, not served here): writes and reads
 * one value of a type the Bundle does not know.
 */
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
