/*
 * Stores a MealDTO in an Android Bundle under the given key by wrapping it with Parceler, and
 * unwraps it again when it is read back.
 */
package app.bundler;

import android.os.Bundle;

import com.ai.pbp.api.dto.nutrition.MealDTO;

import icepick.Bundler;

import org.parceler.Parcels;

public class MealBundler implements Bundler<MealDTO> {
    @Override
    public void put(String s, MealDTO mealDTO, Bundle bundle) {
        bundle.putParcelable(s, Parcels.wrap(mealDTO));
    }

    @Override
    public MealDTO get(String s, Bundle bundle) {
        return Parcels.unwrap(bundle.getParcelable(s));
    }
}
