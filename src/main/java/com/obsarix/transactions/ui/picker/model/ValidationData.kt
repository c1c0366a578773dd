/*
 * Holds a transaction id, an optional category, an optional error state, a status and a reversed
 * flag, and writes them to and reads them from a Parcel by hand. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: id, category flag plus name,
 * error, status name, then reversed.
 */
package com.obsarix.transactions.ui.picker.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.shared.errorhandler.ErrorState
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.model.statements.Category

data class ValidationData(
    val transactionId: String? = null,
    val category: Category? = null,
    val errorDetails: ErrorState? = null,
    val status: Status,
    var reversed: Boolean = false
) : Parcelable {

    class Creator : Parcelable.Creator<ValidationData> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, so any reordering on one
         * side breaks the other.
         */
        override fun createFromParcel(p: Parcel): ValidationData {
            var category: Category? = null
            val transactionId = p.readString()
            // A leading flag tells whether a category was written
            if (p.readInt() != 0) {
                category = Category.valueOf(p.readString()!!)
            }
            val errorState = p.readParcelable<ErrorState>(ValidationData::class.java.classLoader)
            // Status is always written by name, so the non-null assertion holds for parcels
            // produced by writeToParcel.
            val status = Status.valueOf(p.readString()!!)
            val reversed = p.readInt() != 0
            return ValidationData(transactionId, category, errorState, status, reversed)
        }

        override fun newArray(size: Int): Array<ValidationData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationData> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        // Writes 0 for a null category and writes no name, so the reader reads a name only after a
        // 1.
        if (category == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(category!!.name)
        }
        dest.writeParcelable(errorDetails, flags)
        dest.writeString(status.name)
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (reversed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
