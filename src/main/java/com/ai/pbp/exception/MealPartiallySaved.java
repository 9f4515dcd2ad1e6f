/*
 * Unchecked exception that, besides a message and cause, holds the MealDTO it refers to, returned
 * unchanged by getMeal.
 */
package com.ai.pbp.exception;

import com.ai.pbp.api.dto.nutrition.MealDTO;

public class MealPartiallySaved extends RuntimeException {

    private final MealDTO meal;

    public MealPartiallySaved(final String message, final Throwable cause, final MealDTO meal) {
        super(message, cause);
        this.meal = meal;
    }

    public MealDTO getMeal() {
        return meal;
    }
}
