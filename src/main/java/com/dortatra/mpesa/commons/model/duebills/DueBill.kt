/*
 * Carries one due bill, mapped by Gson through the serialized names and passed between Android
 * components as a Parcelable. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so both must change together.
 */
package com.dortatra.mpesa.commons.model.duebills

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class DueBill(
    @SerializedName("invoiceId")
    val invoiceId: String,
    @SerializedName("organizationName")
    val organizationName: String,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("accountName")
    val accountName: String,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("image")
    val image: String,
    @SerializedName("dueDate")
    val dueDate: Date?,
    @SerializedName("dueAmount")
    val dueAmount: BigDecimal,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("reminder")
    val reminder: Boolean = false
) : Parcelable {
    /**
     * Null strings come back empty, so a null accountNumber returns as ""; dueDate stays null
     * through the safe cast, while dueAmount must be present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readSerializable() as? Date,
        parcel.readSerializable() as BigDecimal,
        parcel.readString().orEmpty(),
        parcel.readInt() == 1
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(invoiceId)
        parcel.writeString(organizationName)
        parcel.writeString(shortCode)
        parcel.writeString(accountName)
        parcel.writeString(accountNumber)
        parcel.writeString(image)
        // Date and BigDecimal go through Java serialization; a null dueDate is written as null and
        // read back as null.
        parcel.writeSerializable(dueDate as Serializable?)
        parcel.writeSerializable(dueAmount as Serializable)
        parcel.writeString(currency)
        // Boolean stored as an int: true is 1, and any other value reads as false.
        parcel.writeInt(if (reminder) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DueBill> {
        override fun createFromParcel(parcel: Parcel): DueBill {
            return DueBill(parcel)
        }

        override fun newArray(size: Int): Array<DueBill?> {
            return arrayOfNulls(size)
        }
    }
}
