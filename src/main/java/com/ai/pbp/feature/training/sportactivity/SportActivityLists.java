/*
 * Holds the two lists of sport activity types read through getMostUsed and getAll.
 */
package com.ai.pbp.feature.training.sportactivity;

import com.ai.pbp.dto.training.SportActivityType;

import java.util.ArrayList;
import java.util.List;

public class SportActivityLists {
    public final List<SportActivityType> types;

    public final List<SportActivityType> recentTypes;

    public SportActivityLists(List<SportActivityType> types, List<SportActivityType> recentTypes) {
        this.types = types;
        this.recentTypes = recentTypes;
    }

    /**
     * Empty result: both fields point at one shared list, so adding through either field shows up
     * in both.
     */
    public SportActivityLists() {
        this.types= new ArrayList<>();
        this.recentTypes = this.types;
    }

    /** The user's most used types, the first list. */
    public List<SportActivityType> getMostUsed() {
        // Returns the first constructor argument unchanged.
        return types;
    }

    /** Every type, the second list. */
    public List<SportActivityType> getAll() {
        return recentTypes;
    }
}
