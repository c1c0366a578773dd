/*
 * Defines a parcelable contact record and converts business, bank, group and static business
 * catalog entries into it, each tagged as a business contact. Contact writes its fields to a
 * Parcel in a fixed order, and its Creator reads them back in that same order, so the two must
 * change together. Nullable Int and Picture fields are preceded by a 1/0 presence flag. Payment
 * type strings are mapped to transaction types by getBusinessTransactionType, which both
 * Business.toContact and isUtilityPayment use.
 */
package com.obsarix.contacts

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.transactions.models.Picture
import com.dortatra.mpesa.commons.model.ITransactionType
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.models.businessNameStringRes
import com.obsarix.transactions.models.photoUrl
import com.obsarix.utils.getStringValue
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.sharedapi.models.paybympesa.PayByMpesaIdentifierType

data class Contact(
    val displayName: String?,
    val phoneNumber: String,
    val photo: String? = null,
    val secondaryNumber: String? = null,
    val secondaryNumberPrefix: String? = null,
    val secondaryNumberTextStringRes: Int? = null,
    val photoRes: Int? = null,
    val type: ContactType,
    val transactionType: ITransactionType? = null,
    val isFrequent: Boolean = false,
    val isFavorite: Boolean = false,
    val groupType: String? = null,
    val amount: String? = null,
    val currency: String? = null,
    val ussdCode: String? = null,
    val id: String? = null,
    val secondaryPicture: Picture? = null
) : Parcelable {

    /**
     * The order of writes here is the wire format that Creator.createFromParcel reads. Adding,
     * removing or reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(phoneNumber)
        parcel.writeString(photo)
        parcel.writeString(secondaryNumber)
        parcel.writeString(secondaryNumberPrefix)
        // Presence flag: writes 1 followed by the value, or 0 alone, so null stays distinct from a
        // resource id of 0. For example, 5 is written as 1,5 and null as 0.
        secondaryNumberTextStringRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        photoRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        type.writeToParcel(parcel, flags)
        // The cast requires any non-null transaction type to implement Parcelable; otherwise a
        // ClassCastException is thrown here.
        parcel.writeParcelable(transactionType as Parcelable?, flags)
        // Booleans are stored as ints, 1 for true and 0 for false, and read back as "not 0".
        parcel.writeInt(if (isFrequent) 1 else 0)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(groupType)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(ussdCode)
        parcel.writeString(id)

        // Uses the same presence flag as above, followed by the picture's own fields when present.
        secondaryPicture?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return StringBuilder("Contact(displayName=").append(displayName)
            .append(", phoneNumber=").append(phoneNumber)
            .append(", photo=").append(photo)
            .append(", secondaryNumber=").append(secondaryNumber)
            .append(", secondaryNumberPrefix=").append(secondaryNumberPrefix)
            .append(", secondaryNumberTextStringRes=").append(secondaryNumberTextStringRes)
            .append(", photoRes=").append(photoRes)
            .append(", type=").append(type)
            .append(", transactionType=").append(transactionType)
            .append(", isFrequent=").append(isFrequent)
            .append(", isFavorite=").append(isFavorite)
            .append(", groupType=").append(groupType)
            .append(", amount=").append(amount)
            .append(", currency=").append(currency)
            .append(", ussdCode=").append(ussdCode)
            // the id is appended without a label of its own
            .append("").append(id)
            .append(", secondaryPicture=").append(secondaryPicture)
            .append(')')
            .toString()
    }

    class Creator : Parcelable.Creator<Contact> {
        /**
         * Arguments are positional and follow constructor order, mirroring writeToParcel. A 0 flag
         * yields null for the flagged fields. A missing phone number throws on the non-null
         * assertion, and ContactType.valueOf throws for a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): Contact {
            return Contact(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                ContactType.valueOf(parcel.readString()!!),
                parcel.readParcelable<Parcelable>(Contact::class.java.classLoader) as ITransactionType?,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Picture.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = Creator()
    }
}

fun PopularBusinessesData.Business.toContact(): Contact {
    // A null payment type is passed to the lookup as an empty string rather than null.
    val paymentTypeValue = paymentType ?: ""

    // Empty bill reference, prefix, amount and currency values are normalized to null, so an empty
    // string never reaches the contact.
    return Contact(
        displayName = businessName,
        phoneNumber = shortCode,
        photo = businessPhotoURL,
        secondaryNumber = if (billReference.isNotNullOrEmpty()) billReference else null,
        secondaryNumberPrefix = if (billReferencePrefix.isNotNullOrEmpty()) billReferencePrefix else null,
        type = ContactType.BUSINESS_CONTACT,
        transactionType = getBusinessTransactionType(paymentTypeValue),
        amount = if (amount.isNotNullOrEmpty()) amount else null,
        currency = if (currency.isNotNullOrEmpty()) currency else null,
        ussdCode = ussd
    )
}

/**
 * A bank entry carries no transaction type or secondary number, so those fields keep their null
 * defaults.
 */
fun BanksData.Bank.toContact(): Contact {
    return Contact(
        displayName = name,
        phoneNumber = shortCode,
        photo = photoUrl,
        type = ContactType.BUSINESS_CONTACT,
        secondaryNumberPrefix = accountNumberPrefix
    )
}


/**
 * A missing entity number becomes an empty string because phoneNumber is non-null; the group's
 * type is kept as groupType.
 */
fun PopularBusinessesData.Group.toContact(): Contact {
    return Contact(
        displayName = name,
        phoneNumber = entityNumber ?: "",
        photo = photoURL,
        type = ContactType.BUSINESS_CONTACT,
        groupType = type
    )
}

fun PopularBusinessesData.StaticBusiness.toContact(): Contact {
    // The display name is resolved from a string resource chosen by the static type, not taken
    // from the entry itself.
    val newBusinessName = getStringValue(type.businessNameStringRes)
    // Falls back to the type's default photo URL when the entry's own URL is null or empty.
    val newPhotoUrl = if (photoUrl.isNullOrEmpty()) {
        type.photoUrl
    } else {
        photoUrl
    }

    return Contact(displayName = newBusinessName,
        phoneNumber = shortCode,
        photo = newPhotoUrl,
        type = ContactType.BUSINESS_CONTACT)
}


/**
 * Returns true only for the four transaction types listed. A payment type that maps to null, or to
 * any other type, returns false.
 */
fun PopularBusinessesData.Business.isUtilityPayment(): Boolean {
    return when (getBusinessTransactionType(paymentType.orEmpty())) {
        TransactionType.ETHIOPIAN_AIRLINES,
        TransactionType.CANAL_PLUS,
        TransactionType.DSTV,
        TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES -> true
        else -> false
    }
}

/**
 * The when covers every identifier type with no else branch, so adding a value to the enum fails
 * compilation until it is mapped here. UNKNOWN yields null.
 */
fun getBusinessTransactionType(paymentType: String): TransactionType? {
    return when (PayByMpesaIdentifierType.from(paymentType)) {
        PayByMpesaIdentifierType.BUY_GOODS -> TransactionType.BUY_GOODS
        PayByMpesaIdentifierType.PAY_BILL -> TransactionType.PAY_BILL
        PayByMpesaIdentifierType.CANAL_PLUS -> TransactionType.CANAL_PLUS
        PayByMpesaIdentifierType.ETHIOPIAN_DSTV -> TransactionType.DSTV
        PayByMpesaIdentifierType.ETHIOPIAN_AIRLINES -> TransactionType.ETHIOPIAN_AIRLINES
        PayByMpesaIdentifierType.ETHIOPIAN_ELECTRICITY_UTILITIES -> TransactionType.ETHIOPIAN_ELECTRICITY_UTILITIES
        PayByMpesaIdentifierType.UNKNOWN -> null
    }
}
