/*
 * Models a transaction outcome as either Successful with an optional id or Failed with an optional
 * reason. Each subtype is parcelled by its own Creator, which writes and reads exactly one string.
 * getSuccessfulTransactionId lets callers read the id without casting.
 */
package com.pelravik.mpesa.bireporting

import android.os.Parcel
import android.os.Parcelable

sealed class TransactionStatusType : Parcelable {

    data class Successful(
        val transactionId: String? = null
    ) : TransactionStatusType() {

        companion object {
            /**
             * Android looks up CREATOR by name on each concrete subtype, so each subtype needs its
             * own JvmField.
             */
            @JvmField val CREATOR: Parcelable.Creator<Successful> = Creator()
        }

        class Creator : Parcelable.Creator<Successful> {
            override fun newArray(size: Int): Array<Successful?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Successful {
                return Successful(
                    parcel.readString()
                )
            }

        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(transactionId)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * The reason defaults to NOT_AVAILABLE only when the argument is omitted. An explicit null,
     * including one read back from a parcel, stays null.
     */
    data class Failed(
        val errorReason: String? = NOT_AVAILABLE
    ) : TransactionStatusType() {

        /**
         * Substitutes NOT_AVAILABLE for a null reason, so the description is never null.
         */
        fun toDescription(): String {
            return errorReason ?: NOT_AVAILABLE
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Failed> = Creator()

            const val VICINITY_CHECK_FAILED = "viciniy_check_failed"
            const val NOT_AVAILABLE = "not_available"
        }

        class Creator : Parcelable.Creator<Failed> {
            override fun newArray(size: Int): Array<Failed?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): Failed {
                return Failed(
                    parcel.readString()
                )
            }

        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(errorReason)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    fun getSuccessfulTransactionId(): String? {
        // Returns null for Failed, and also for a Successful created without an id.
        return if (this is Successful) transactionId else null
    }
}
