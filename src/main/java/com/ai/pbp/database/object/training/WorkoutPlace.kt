/*
 * Three serializable workout places, each carrying a string value equal to its constant name.
 */
package com.ai.pbp.database.`object`.training

import java.io.Serializable

enum class WorkoutPlace(val value: String) : Serializable {
    GYM("GYM"),
    HOME("HOME"),
    PARK("PARK")
}
