/*
 * Models the states of a money request as a sealed hierarchy that converts to and from fixed
 * status strings and can be parceled. Five states are singleton objects, and Pending is a data
 * class that carries validDays. toText and from map between states and strings. Each state's
 * CREATOR reads back the single int that writeToParcel wrote.
 */
package com.obsarix.model.requestmoney

import android.os.Parcel
import android.os.Parcelable

sealed class RequestMoneyStatus : Parcelable {

    /**
     * The when is exhaustive over the sealed subclasses, so adding a subclass needs a new branch
     * here. Pending maps to its text without validDays.
     */
    fun toText(): String = when (this) {
        is Expired -> EXPIRED
        is MarkedAsPaid -> MARKED_AS_PAID
        is Paid -> PAID
        is Pending -> PENDING
        is Rejected -> REJECTED
        is Canceled -> CANCELED
    }

    companion object {
        /**
         * Inverse of toText for the six strings, and any other text, including other casing,
         * yields null. validDays is used only for PENDING: from("PENDING", 3) gives Pending(3),
         * while from("PENDING") gives Pending(-1).
         */
        fun from(text: String, validDays: Int = -1) = when (text) {
            EXPIRED -> Expired
            MARKED_AS_PAID -> MarkedAsPaid
            PAID -> Paid
            PENDING -> Pending(validDays)
            REJECTED -> Rejected
            CANCELED -> Canceled
            else -> null
        }

        /**
         * Public, unlike the other status strings, so code outside the companion can compare
         * against it.
         */
        const val PENDING = "PENDING"
        private const val REJECTED = "REJECTED"
        private const val CANCELED = "CANCELED"
        private const val PAID = "PAID"
        private const val EXPIRED = "EXPIRED"
        private const val MARKED_AS_PAID = "MARKED_AS_PAID"
    }

    override fun describeContents(): Int = 0

    // Singleton states only write a marker value; Pending writes its own data.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    object Expired : RequestMoneyStatus(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Expired> = object : Parcelable.Creator<Expired> {
            override fun newArray(size: Int): Array<Expired?> = arrayOfNulls(size)

            // Reads and discards the marker int so the parcel position moves past what
            // writeToParcel wrote, then returns the singleton instance.
            override fun createFromParcel(parcel: Parcel) = Expired.let { parcel.readInt(); Expired }
        }
    }

    object MarkedAsPaid : RequestMoneyStatus(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<MarkedAsPaid> = object : Parcelable.Creator<MarkedAsPaid> {
            override fun newArray(size: Int): Array<MarkedAsPaid?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = MarkedAsPaid.let { parcel.readInt(); MarkedAsPaid }
        }
    }

    object Paid : RequestMoneyStatus(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Paid> = object : Parcelable.Creator<Paid> {
            override fun newArray(size: Int): Array<Paid?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = Paid.let { parcel.readInt(); Paid }
        }
    }

    data class Pending(val validDays: Int) : RequestMoneyStatus(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Replaces the marker so validDays survives the round trip. For example, Pending(7)
            // writes 7 and createFromParcel rebuilds Pending(7).
            parcel.writeInt(validDays)
        }

        companion object CREATOR : Parcelable.Creator<Pending> {
            override fun createFromParcel(parcel: Parcel): Pending = Pending(parcel.readInt())

            override fun newArray(size: Int): Array<Pending?> = arrayOfNulls(size)
        }
    }

    object Rejected : RequestMoneyStatus(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Rejected> = object : Parcelable.Creator<Rejected> {
            override fun newArray(size: Int): Array<Rejected?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = Rejected.let { parcel.readInt(); Rejected }
        }
    }

    object Canceled : RequestMoneyStatus(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Canceled> = object : Parcelable.Creator<Canceled> {
            override fun newArray(size: Int): Array<Canceled?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel) = Canceled.let { parcel.readInt(); Canceled }
        }
    }
}
