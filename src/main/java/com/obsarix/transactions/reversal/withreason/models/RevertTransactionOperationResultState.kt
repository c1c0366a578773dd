/*
 * Represents the outcome of reverting a transaction as one of three Parcelable states: Error and
 * Success each carry a TextResource message, while Loading carries none. Each state writes its
 * fields to a Parcel and reads them back through its nested Creator, which is exposed as a static
 * CREATOR field. Each read must match its write in order and type.
 */
package com.obsarix.transactions.reversal.withreason.models

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource

sealed class RevertTransactionOperationResultState : Parcelable {

    data class Error(val errorMessage: TextResource) : RevertTransactionOperationResultState(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(errorMessage, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Error> {

            override fun createFromParcel(parcel: Parcel): Error {
                // The !! makes a parcel holding a null message fail with NullPointerException
                // instead of producing an Error without a message.
                return RevertTransactionOperationResultState.Error(
                    parcel.readParcelable(RevertTransactionOperationResultState.Error::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = Creator()
        }
    }

    object Loading : RevertTransactionOperationResultState(), Parcelable {

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = Creator()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Loading has no data, so this marker int is written only to give createFromParcel a
            // matching value to consume.
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Loading> {

            override fun createFromParcel(parcel: Parcel): Loading {
                parcel.readInt()
                // Returning the singleton keeps identity checks against Loading valid after
                // unparceling.
                return Loading
            }

            override fun newArray(size: Int): Array<Loading?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Success(val successMessage: TextResource) : RevertTransactionOperationResultState(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(successMessage, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Success> {

            override fun createFromParcel(parcel: Parcel): Success {
                // Mirrors writeToParcel, and like Error it requires the parceled message to be
                // non-null.
                return Success(parcel.readParcelable(Success::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = Creator()
        }
    }
}
