/*
 * Holds one NutrientFactProgress per nutrient kind, built either from a NutritionFactsInfo or back
 * from a Parcel. getProgress returns the entry for a NutrientSet.NutrientType. The parcel writer
 * and the parcel constructor must keep the same field order: calories, carbs, fats, fibers,
 * proteins.
 */
package com.ai.pbp.database.`object`.nutrition

import android.os.Parcel
import android.os.Parcelable

import com.ai.pbp.api.dto.nutrition.NutritionFactsInfo

class NutritionProgress : Parcelable {

    private val calorieProgress: NutrientFactProgress
    private val carbProgress: NutrientFactProgress
    private val fatProgress: NutrientFactProgress
    private val fiberProgress: NutrientFactProgress
    private val proteinProgress: NutrientFactProgress

    constructor(apiData: NutritionFactsInfo) {
        calorieProgress = NutrientFactProgress(apiData.calories)
        carbProgress = NutrientFactProgress(apiData.carbohydrate)
        fatProgress = NutrientFactProgress(apiData.fats)
        fiberProgress = NutrientFactProgress(apiData.fiber)
        proteinProgress = NutrientFactProgress(apiData.protein)
    }

    /**
     * The when covers every NutrientType with no else branch, so adding an enum value means this
     * mapping must be updated before the code compiles.
     */
    fun getProgress(type: NutrientSet.NutrientType): NutrientFactProgress {
        return when (type) {
            NutrientSet.NutrientType.CALORIE -> calorieProgress
            NutrientSet.NutrientType.CARBS -> carbProgress
            NutrientSet.NutrientType.PROTEINS -> proteinProgress
            NutrientSet.NutrientType.FATS -> fatProgress
            NutrientSet.NutrientType.FIBERS -> fiberProgress
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(calorieProgress, flags)
        dest.writeParcelable(carbProgress, flags)
        dest.writeParcelable(fatProgress, flags)
        dest.writeParcelable(fiberProgress, flags)
        dest.writeParcelable(proteinProgress, flags)
    }

    /**
     * Reads in the order writeToParcel writes; each non-null assertion throws if the parcel holds
     * null in that slot.
     */
    constructor(inputParcel: Parcel) {
        calorieProgress = inputParcel.readParcelable(NutrientFactProgress::class.java.classLoader)!!
        carbProgress = inputParcel.readParcelable(NutrientFactProgress::class.java.classLoader)!!
        fatProgress = inputParcel.readParcelable(NutrientFactProgress::class.java.classLoader)!!
        fiberProgress = inputParcel.readParcelable(NutrientFactProgress::class.java.classLoader)!!
        proteinProgress = inputParcel.readParcelable(NutrientFactProgress::class.java.classLoader)!!
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it; newArray returns an array with
     * size null slots.
     */
    companion object CREATOR : Parcelable.Creator<NutritionProgress> {

        override fun createFromParcel(inputParcel: Parcel): NutritionProgress {
            return NutritionProgress(inputParcel)
        }

        override fun newArray(size: Int): Array<NutritionProgress?> {
            return arrayOfNulls(size)
        }
    }
}
