/*
 * Three status levels, each carrying its own name as the string in status.
 */
package com.ai.pbp.api.dto.nutrition;

public enum NutritionFactStatus {
    OK("OK"),
    WARN("WARN"),
    ALERT("ALERT");

    public final String status;

    NutritionFactStatus(String status) {
        this.status = status;
    }
}
