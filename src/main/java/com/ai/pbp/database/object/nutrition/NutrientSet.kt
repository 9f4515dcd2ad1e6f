/*
 * Holds calories as an Int and four nutrient amounts as Floats, settable one by one or copied from
 * a NutrientsDTO, and writes them to a Parcel; NutrientType names the five kinds.
 */
package com.ai.pbp.database.`object`.nutrition

import android.os.Parcel
import android.os.Parcelable

import com.ai.pbp.api.dto.nutrition.NutrientsDTO

class NutrientSet() : Parcelable, Cloneable {

    private var calories: Int = 0
    private var carbs: Float = 0f
    private var fats: Float = 0f
    private var fibers: Float = 0f
    private var proteins: Float = 0f

    fun setCalories(calories: Int) {
        this.calories = calories
    }

    fun setCarbs(carbs: Float) {
        this.carbs = carbs
    }

    fun setFats(fats: Float) {
        this.fats = fats
    }

    /**
     * Object.clone copies the five primitive fields, so the copy and the original change
     * independently.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    fun setFibers(fibers: Float) {
        this.fibers = fibers
    }

    fun setProteins(proteins: Float) {
        this.proteins = proteins
    }

    enum class NutrientType {
        CALORIE,
        CARBS,
        PROTEINS,
        FATS,
        FIBERS
    }

    override fun toString(): String {
        return "$calories, $carbs, $fats, $proteins, $fibers"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here is calories, carbs, fats, proteins, fibers; any code reading this
        // parcel must read in exactly this order.
        dest.writeInt(calories)
        dest.writeFloat(carbs)
        dest.writeFloat(fats)
        dest.writeFloat(proteins)
        dest.writeFloat(fibers)
    }

    constructor(apiDTO: NutrientsDTO) : this() {
        calories = apiDTO.calories
        carbs = apiDTO.carbs
        fats = apiDTO.fats
        fibers = apiDTO.fibers
        proteins = apiDTO.proteins
    }
}
