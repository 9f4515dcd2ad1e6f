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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Seven strings go out as one array in this order; version is not written, so a reader
        // must match this order.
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

    override fun describeContents(): Int = 0
}
