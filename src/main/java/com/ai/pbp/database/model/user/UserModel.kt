/*
 * Maps stored gender codes to the Gender enum and logs unknown codes as UnexpectedData.
 */
package com.ai.pbp.database.model.user

import com.ai.pbp.exception.UnexpectedData
import com.ai.pbp.logger.AppLogger

/** Holds the user's Gender, which callers name UserModel.Gender. */
class UserModel {
enum class Gender private constructor(val value: String) {
    M("M"), V("V");

    /**
     * True only for V, the same constant FEMALE refers to.
     */
    val isWoman: Boolean
        get() = value == V.value

    companion object {
        /** UserApiClient stores a female gender as V. */
        @JvmField
        val FEMALE = V

        /**
         * Linear search by code: M returns M, while an unknown code such as F is logged and yields
         * null, so callers must handle null.
         */
        @JvmStatic
        fun getGenderByValue(value: String): Gender? {
            for (gender in Gender.values()) {
                if (gender.value == value) {
                    return gender
                }
            }
            val message = String.format("There is no gender defined for provided value=%s", value)
            AppLogger.error(UnexpectedData(message))
            return null
        }
    }
}
}
