/*
 * Carries calories and a goal text, plus the id and name table columns; writeToParcel writes only
 * calories and goal.
 */
package com.ai.pbp.database.`object`.nutrition

import android.os.Parcel
import android.os.Parcelable

class NutritionStatus : Parcelable {

    var calories: Int = 0

    var goal: String? = null

    /** The NutritionAllergy table's columns. */
    var id: Int = 0
    var name: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(calories)
        dest.writeString(goal)
    }
}
