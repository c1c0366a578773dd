package com.dortatra.mpesa.commons

import android.os.Parcel
import android.os.Parcelable

/**
 * Helpers for dealing with Parcelables
 */
object ParcelableHelper {
    /**
     * Serializes the parcelable into a byte array suitable for persistence
     *
     * @param parcelable the parcelable object which should be persisted
     * @return the byte array containing the parcelable
     */
    fun marshall(parcelable: Parcelable): ByteArray {
        // A pooled Parcel; it must be recycled after use.
        val parcel = Parcel.obtain()
        parcelable.writeToParcel(parcel, 0)
        // The bytes are copied out of the parcel, so they stay valid after recycle.
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes
    }

    /**
     * Recreates a parcelable from the previously stored byte array.
     *
     * @param bytes   the raw parcel which was persisted previously
     * @param creator the parcel creator used to recreate the object
     * @param T       the type of the object which should be recreated
     * @return a new instance of the object, which was persisted in the byte array.
     */
    fun <T> unmarshal(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        parcel.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the position at the end; without rewinding, createFromParcel would
        // read nothing valid.
        parcel.setDataPosition(0)
        val something = creator.createFromParcel(parcel)
        // Safe to return to the pool once the object has been built from it.
        parcel.recycle()
        return something
    }
}
