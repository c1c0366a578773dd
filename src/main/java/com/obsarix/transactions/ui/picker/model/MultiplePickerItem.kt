/*
 * Holds one contact's picker entry, with optional account, amount, pre-validation, validation and
 * picture data, and copies it through an Android Parcel by hand. writeToParcel writes the fields
 * in a fixed order and puts an int flag before each nullable object. Creator.createFromParcel
 * reads them back in exactly that order, so any change to one side must be mirrored in the other.
 * The CREATOR companion field exposes that Creator to the framework.
 */
package com.obsarix.transactions.ui.picker.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.account.AccountInfo
import com.obsarix.contacts.Contact
import com.obsarix.transactions.models.Picture

data class MultiplePickerItem(
    val contact: Contact,
    val accountInfoData: AccountInfoData? = null,
    val amountData: AmountData? = null,
    val preValidationData: PreValidationData? = null,
    val validationData: ValidationData? = null,
    val currency: String,
    val shouldObfuscateMsisdn: Boolean = false,
    val secondaryPicture: Picture? = null
) : MultipleTransactionItem() {

    /**
     * Prefers the account info from pre-validation data and falls back to accountInfoData's. If
     * preValidationData exists but its accountInfo is null, the fallback still applies, and the
     * result is null only when neither source has one.
     */
    fun getBestAccountInfo(): AccountInfo? {
        return preValidationData?.accountInfo ?: accountInfoData?.accountInfo
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        contact.writeToParcel(parcel, flags)

        // A flag of 0 marks an absent object; 1 means its own fields follow, and the reader checks
        // this before reading them.
        if (accountInfoData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accountInfoData.writeToParcel(parcel, flags)
        }

        if (amountData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amountData.writeToParcel(parcel, flags)
        }

        if (preValidationData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preValidationData.writeToParcel(parcel, flags)
        }

        if (validationData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            validationData.writeToParcel(parcel, flags)
        }

        // Currency is non-null, so it gets no presence flag.
        parcel.writeString(currency)

        // Written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (shouldObfuscateMsisdn) 1 else 0)

        if (secondaryPicture == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondaryPicture.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MultiplePickerItem> {
        override fun newArray(size: Int): Array<MultiplePickerItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Mirrors writeToParcel's order; a flag of 0 yields null, and any other value reads the
         * nested object.
         */
        override fun createFromParcel(parcel: Parcel): MultiplePickerItem {
            // read contact
            val contact = Contact.CREATOR.createFromParcel(parcel)

            // accountInfoData
            val accountInfoData: AccountInfoData? =
                if (parcel.readInt() == 0) null
                else AccountInfoData.CREATOR.createFromParcel(parcel)

            // amountData
            val amountData: AmountData? =
                if (parcel.readInt() == 0) null
                else AmountData.CREATOR.createFromParcel(parcel)

            // preValidationData
            val preValidationData: PreValidationData? =
                if (parcel.readInt() == 0) null
                else PreValidationData.CREATOR.createFromParcel(parcel)

            // validationData
            val validationData: ValidationData? =
                if (parcel.readInt() == 0) null
                else ValidationData.CREATOR.createFromParcel(parcel)

            // A null string at this position throws NullPointerException.
            val currency = parcel.readString()!!
            val shouldObfuscateMsisdn = parcel.readInt() != 0

            // secondary picture
            val secondaryPicture: Picture? =
                if (parcel.readInt() == 0) null
                else Picture.CREATOR.createFromParcel(parcel)

            return MultiplePickerItem(
                contact,
                accountInfoData,
                amountData,
                preValidationData,
                validationData,
                currency,
                shouldObfuscateMsisdn,
                secondaryPicture
            )
        }

    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MultiplePickerItem> =
            MultiplePickerItem.Creator()
    }
}
