/*
 * Export file formats that can be put into a Parcel by their constant name.
 */
package com.obsarix.exportstatements.file

import android.os.Parcel
import android.os.Parcelable

enum class DownloadFileType(
    val fileTypeName: String
) : Parcelable {

    PDF("PDF"),
    EXCEL("XLSX");

    override fun describeContents(): Int = 0

    /**
     * Writes the constant name (EXCEL, not XLSX) because createFromParcel rebuilds the value with
     * valueOf, which throws for any string that is not a constant name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<DownloadFileType> {
        override fun createFromParcel(parcel: Parcel): DownloadFileType = DownloadFileType.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<DownloadFileType?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadFileType> = Creator()
    }
}
