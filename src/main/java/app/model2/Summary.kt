/*
 * Parcelable holder of seven nullable strings plus a version number. writeToParcel packs the
 * strings into one string array in a fixed order, and CREATOR reads them back by index, so both
 * orders must change together. version is not written, so a copy read from a parcel has the
 * default 1.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

class Summary : Parcelable {
    var version: Int = 1
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var label: String? = null
    var imageUrl: String? = null
    var subtitle: String? = null
    var extra: String? = null

    /** The Weekplan table's day columns: TrainingRepository fills id..extra with Monday..Sunday. */
    var mon: String? get() = id; set(v) { id = v }
    var tue: String? get() = name; set(v) { name = v }
    var wed: String? get() = type; set(v) { type = v }
    var thu: String? get() = label; set(v) { label = v }
    var fri: String? get() = imageUrl; set(v) { imageUrl = v }
    var sat: String? get() = subtitle; set(v) { subtitle = v }
    var sun: String? get() = extra; set(v) { extra = v }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringArray(
            arrayOf(
                id,
                name,
                type,
                label,
                imageUrl,
                subtitle,
                extra,
            )
        )
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** Reads the seven strings back in the order writeToParcel writes them. */
    companion object CREATOR : Parcelable.Creator<Summary> {
        override fun createFromParcel(parcel: Parcel): Summary = Summary().apply {
            // The array must be non-null and hold at least seven entries; otherwise this throws.
            // Null entries written by writeToParcel come back as nulls.
            val days = parcel.createStringArray()!!
            id = days[0]
            name = days[1]
            type = days[2]
            label = days[3]
            imageUrl = days[4]
            subtitle = days[5]
            extra = days[6]
        }

        /**
         * Gives Android an array of size nulls to fill.
         */
        override fun newArray(size: Int): Array<Summary?> {
            return arrayOfNulls(size)
        }
    }
}
