/*
 * A parcelable sport activity type with id, icon URL, display name and a custom flag. Equality and
 * hashing cover id, iconUrl and name but not isCustom, so a custom and a built-in type with the
 * same three fields compare equal. The Parcel constructor must read fields in the order
 * writeToParcel writes them.
 */
package com.ai.pbp.dto.training

import android.os.Parcel
import android.os.Parcelable

class SportActivityType : Parcelable {
    var id: String?
    val iconUrl: String?
    var name: String
    val isCustom: Boolean

    constructor(id: String?, iconUrl: String?, name: String, isCustom: Boolean) {
        this.id = id
        this.iconUrl = iconUrl
        this.name = name
        this.isCustom = isCustom
    }

    constructor(parcel: Parcel) {
        id = parcel.readString()
        iconUrl = parcel.readString()
        // Throws if the parcel held a null name, which writeToParcel never produces because name
        // is non-null.
        name = parcel.readString()!!
        isCustom = parcel.readByte() == 1.toByte()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass never equals this type.
        if (other == null || other::class.java != SportActivityType::class.java) return false
        val that = other as SportActivityType
        if (if (id != null) id != that.id else that.id != null) return false
        if (if (iconUrl != null) iconUrl != that.iconUrl else that.iconUrl != null) return false
        if (name != that.name) return false
        return true
    }

    /**
     * Uses the same three fields as equals, keeping equal objects on equal hashes.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(iconUrl)
        parcel.writeString(name)
        // The flag travels as one byte, 1 for true and 0 for false, matching the == 1 check when
        // reading.
        parcel.writeByte(if (isCustom) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SportActivityType> {
        override fun createFromParcel(parcel: Parcel): SportActivityType {
            return SportActivityType(parcel)
        }

        override fun newArray(size: Int): Array<SportActivityType?> {
            return arrayOfNulls(size)
        }
    }
}
