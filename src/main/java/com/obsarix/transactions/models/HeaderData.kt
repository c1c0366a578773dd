/*
 * Models what a header bar shows (its state, icons, pictures, titles, status and error text) and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel and the
 * Parcel constructor form a pair that must visit the fields in the same order. Nullable int and
 * nested-object fields are written as a 0/1 presence flag, followed by the value only when the
 * flag is 1.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

/**
 * Defaults give a ready header with an empty, non-null title list and every other field null.
 */
data class HeaderData(var headerState : HeaderState = HeaderState.STATE_READY,
                      var leftIcon : Int? = null,
                      val loadingMessage: TextResource? = null,
                      var resourcePicture : Int? = null,
                      var pictureLocation : String? = null,
                      val failToLoadResource : Int? = null,
                      var placeholder : PlaceHolderInfo? = null,
                      var titlesList: List<HeaderBarTitle>? = ArrayList(),
                      var statusChange : StatusInfo? = null,
                      var secondaryPicture: Picture? = null,
                      var errorMessage: Int? = null) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. For example, a leftIcon of 5 is
     * stored as 1 then 5 and read back as 5, while a null leftIcon is stored as a single 0.
     * Reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            HeaderState.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readParcelable(HeaderData::class.java.classLoader),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else PlaceHolderInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else arrayListOf<HeaderBarTitle?>().apply {
                // The element count comes first because the writer emits the size before the
                // titles.
                val size = parcel.readInt()
                // Each title is read as a parcelable with this class's loader, matching
                // writeParcelable on the write side.
                for (i in 0 until size) add(parcel.readParcelable(HeaderData::class.java.classLoader))
            } as List<HeaderBarTitle>,
            if (parcel.readInt() == 0) null else StatusInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Picture.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Header state is written first and without a flag, so the reader decodes it directly.
        headerState.writeToParcel(parcel, flags)
        parcel.apply {
            if (leftIcon == null) writeInt(0) else {
                writeInt(1)
                writeInt(leftIcon!!)
            }
        }
        // Loading message and picture location skip the presence flag and rely on writeParcelable
        // and writeString to carry null themselves.
        parcel.writeParcelable(loadingMessage, flags)
        parcel.apply {
            if (resourcePicture == null) writeInt(0) else {
                writeInt(1)
                writeInt(resourcePicture!!)
            }
        }
        parcel.writeString(pictureLocation)
        parcel.apply {
            if (failToLoadResource == null) writeInt(0) else {
                writeInt(1)
                writeInt(failToLoadResource)
            }
        }
        parcel.apply {
            if (placeholder == null) writeInt(0) else {
                writeInt(1)
                placeholder!!.writeToParcel(this, flags)
            }
        }
        parcel.apply {
            // A null list writes only 0, while an empty list writes 1 then a size of 0, so the two
            // stay distinct after a round trip.
            if (titlesList == null) writeInt(0) else {
                writeInt(1)
                writeInt(titlesList!!.size)
                for (title in titlesList!!) writeParcelable(title, flags)
            }
        }
        parcel.apply {
            if (statusChange == null) writeInt(0) else {
                writeInt(1)
                statusChange!!.writeToParcel(this, flags)
            }
        }
        parcel.apply {
            if (secondaryPicture == null) writeInt(0) else {
                writeInt(1)
                secondaryPicture!!.writeToParcel(this, flags)
            }
        }
        parcel.apply {
            if (errorMessage == null) writeInt(0) else {
                writeInt(1)
                writeInt(errorMessage!!)
            }
        }
    }

    /**
     * No file descriptors are included in the flattened content.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<HeaderData> {
        override fun createFromParcel(parcel: Parcel): HeaderData {
            return HeaderData(parcel)
        }

        override fun newArray(size: Int): Array<HeaderData?> {
            return arrayOfNulls(size)
        }
    }
}
