/*
 * A parcelable record of one sport activity: its type, duration in minutes, an optional exertion
 * level and a note. Exertion is kept as a raw nullable Int and only mapped to Exertion when read.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together.
 */
package com.ai.pbp.dto.training

import android.os.Parcel
import android.os.Parcelable
import app.core.shared.model.Exertion

class SportActivity : Parcelable {
    var id: String?
    val type: SportActivityType
    val minutes: Int
    /**
     * The exertion property maps this raw value on every read, so an unknown or null value yields
     * a null exertion.
     */
    private val exertionValue: Int?
    val exertion: Exertion?
        get() = Exertion.fromValueOrNull(exertionValue)
    
    val note: String?

    constructor(id: String?, type: SportActivityType, minutes: Int, exertion: Int?, note: String?) {
        this.id = id
        this.type = type
        this.minutes = minutes
        this.exertionValue = exertion
        this.note = note
    }

    /**
     * Never returns null: a missing exertion falls back to whatever Exertion.fromValue(0) yields.
     */
    fun requireExertion(): Exertion {
        return exertion ?: Exertion.fromValue(0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(type, flags)
        parcel.writeInt(minutes)
        // writeValue records the boxed Int together with its type, so a null exertion survives the
        // round trip; the reader's as? Int turns it back into null.
        parcel.writeValue(exertionValue)
        parcel.writeString(note)
    }

    override fun describeContents() = 0

    constructor(parcel: Parcel) {
        id = parcel.readString()
        type = parcel.readParcelable(SportActivityType::class.java.classLoader)!!
        minutes = parcel.readInt()
        exertionValue = parcel.readValue(Int::class.java.classLoader) as? Int
        note = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<SportActivity> {
        override fun createFromParcel(parcel: Parcel): SportActivity {
            return SportActivity(parcel)
        }

        override fun newArray(size: Int): Array<SportActivity?> {
            return arrayOfNulls(size)
        }
    }
}
