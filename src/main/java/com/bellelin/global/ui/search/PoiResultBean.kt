/*
 * Holds one place search result: name, address, map coordinate and distance text, all nullable. It
 * is Parcelable, so it can be put in an Intent or Bundle.
 */
package com.bellelin.global.ui.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.baidu.mapapi.model.LatLng

@Keep
data class PoiResultBean(
    val name: String?,
    val address: String?,
    val lat: LatLng?,
    val distance: String?
):Parcelable{
    /**
     * Reads the fields in the same order that writeToParcel writes them; changing one side without
     * the other corrupts the values that are read back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(LatLng::class.java.classLoader),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeParcelable(lat, flags)
        parcel.writeString(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoiResultBean> {
        override fun createFromParcel(parcel: Parcel): PoiResultBean {
            return PoiResultBean(parcel)
        }

        override fun newArray(size: Int): Array<PoiResultBean?> {
            return arrayOfNulls(size)
        }
    }

}
