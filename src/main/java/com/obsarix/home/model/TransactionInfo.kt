/*
 * Holds one transaction's display, amount and metadata fields as a mutable Android Parcelable.
 * Callers build it through the constructor, refresh an existing instance in place with
 * updateValues, and test it against the template from createEmptyTransaction through
 * isEmptyTransaction. writeToParcel and createFromParcel form a pair that must stay in step: every
 * field is written and read in the same order. Nullable numbers, the display shape and the sale
 * record are preceded by an int flag, 1 when a value follows and 0 when it is absent.
 */
package com.obsarix.home.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.categories.TransactionCategory
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.gif.GifDisplayShape
import java.util.Date

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including date. Since most properties are var, the hash changes after any mutation or
 * updateValues call, so an instance should not be changed while it sits in a hash-based
 * collection.
 */
data class TransactionInfo(
    var id: String?,
    var icon: String?,
    var defaultResource: Int? = null,
    var defaultResourceTint: Int? = null,
    var senderName: String?,

    var nameRes: TextResource? = null,
    var descriptionRes: TextResource? = null,

    var senderPhoneNumber: String,
    var accountNumber: String? = null,
    var date: Date,
    var value: Double,
    var parcelSumValue: Double = 0.0,
    var currency: String,
    var direction: TransactionDirection,
    var fee: Double? = null,

    var type: ITransactionType,
    var rawType: String = "",
    var category: TransactionCategory? = null,
    var reversible: Boolean = false,
    var additionalDescription: String? = null,

    var originalAssetUrl: String? = null,
    var assetDisplayShape: GifDisplayShape? = null,

    var details: String = "",
    var reasonType: String = "",
    var commission: Double? = null,
    var feeReversed: Double? = null,
    var recordSaleInfo: RecordSaleInfo? = null,
    var initiationType: InitiationType = InitiationType.MANUAL,
    val accountType: String? = null,
    val senderPrimaryIdentifier: String? = null,
    val senderSecondaryIdentifier: String? = null,
    val identifier: String? = null,
    var receiverReactionValue: String? = null,
    var receiverReactionMimeType: String? = null
) : Parcelable {

    // Compares the identifying and amount fields against a freshly created empty transaction; the date is not compared
    val isEmptyTransaction: Boolean
        get() {
            // A new template is built on every read, so each check allocates an object and a Date.
            val emptyTransaction = createEmptyTransaction()
            // The template has defaultResource -1 and fee 0.0. An instance whose defaultResource
            // or fee was left at the constructor default of null therefore never counts as empty,
            // even when every other compared field matches.
            return id == emptyTransaction.id &&
                    icon == emptyTransaction.icon &&
                    defaultResource == emptyTransaction.defaultResource &&
                    senderName == emptyTransaction.senderName &&
                    nameRes == emptyTransaction.nameRes &&
                    descriptionRes == emptyTransaction.descriptionRes &&
                    senderPhoneNumber == emptyTransaction.senderPhoneNumber &&
                    accountNumber == emptyTransaction.accountNumber &&
                    value == emptyTransaction.value &&
                    parcelSumValue == emptyTransaction.parcelSumValue &&
                    currency == emptyTransaction.currency &&
                    direction == emptyTransaction.direction &&
                    fee == emptyTransaction.fee &&
                    type == emptyTransaction.type
        }

    /**
     * Copies the incoming values onto this instance in place, so existing references see the new
     * data. The val properties (accountType, the two sender identifiers and identifier) cannot be
     * reassigned, so they keep this instance's values. References such as nameRes, category and
     * recordSaleInfo are shared with the source object, not duplicated.
     */
    fun updateValues(transactionInfo: TransactionInfo) {
        id = transactionInfo.id
        icon = transactionInfo.icon
        defaultResource = transactionInfo.defaultResource
        senderName = transactionInfo.senderName

        nameRes = transactionInfo.nameRes
        descriptionRes = transactionInfo.descriptionRes

        senderPhoneNumber = transactionInfo.senderPhoneNumber
        accountNumber = transactionInfo.accountNumber
        date = transactionInfo.date
        value = transactionInfo.value
        parcelSumValue = transactionInfo.parcelSumValue
        currency = transactionInfo.currency
        direction = transactionInfo.direction
        fee = transactionInfo.fee

        type = transactionInfo.type
        rawType = transactionInfo.rawType
        category = transactionInfo.category
        reversible = transactionInfo.reversible
        additionalDescription = transactionInfo.additionalDescription

        originalAssetUrl = transactionInfo.originalAssetUrl
        assetDisplayShape = transactionInfo.assetDisplayShape

        details = transactionInfo.details
        reasonType = transactionInfo.reasonType
        commission = transactionInfo.commission
        feeReversed = transactionInfo.feeReversed
        recordSaleInfo = transactionInfo.recordSaleInfo
        initiationType = transactionInfo.initiationType

        receiverReactionValue = transactionInfo.receiverReactionValue
        receiverReactionMimeType = transactionInfo.receiverReactionMimeType
    }

     /**
      * The write order here is the wire format that createFromParcel reads back. Adding, removing
      * or reordering a field on only one side shifts every later read.
      */
     final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        // Copying the var property into a local allows a smart cast to Int. With null, only a
        // single 0 is written; with 42, two ints are written, 1 and then 42.
        val defaultResource = this.defaultResource
        if (defaultResource == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultResource)
        }
        val defaultResourceTint = this.defaultResourceTint
        if (defaultResourceTint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultResourceTint)
        }
        parcel.writeString(senderName)
        parcel.writeParcelable(nameRes, flags)
        parcel.writeParcelable(descriptionRes, flags)
        parcel.writeString(senderPhoneNumber)
        parcel.writeString(accountNumber)
        // Date travels as a Serializable, and the reader casts it straight back to Date.
        parcel.writeSerializable(date)
        parcel.writeDouble(value)
        parcel.writeDouble(parcelSumValue)
        parcel.writeString(currency)
        // The enum is stored by constant name and restored with valueOf. A name the reader does
        // not know makes valueOf throw IllegalArgumentException.
        parcel.writeString(direction.name)
        val fee = this.fee
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fee)
        }
        // The cast requires every ITransactionType implementation that reaches this point to be
        // Parcelable; otherwise a ClassCastException is thrown. writeParcelable also records the
        // class name, which the reader uses to find the creator.
        parcel.writeParcelable(type as Parcelable?, flags)
        parcel.writeString(rawType)
        parcel.writeParcelable(category as Parcelable?, flags)
        // The boolean is encoded as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (reversible) 1 else 0)
        parcel.writeString(additionalDescription)
        parcel.writeString(originalAssetUrl)
        val assetDisplayShape = this.assetDisplayShape
        if (assetDisplayShape == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The shape is written by name only after the 1 flag, so a null shape costs a single
            // int.
            parcel.writeString(assetDisplayShape.name)
        }
        parcel.writeString(details)
        parcel.writeString(reasonType)
        val commission = this.commission
        if (commission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(commission)
        }
        val feeReversed = this.feeReversed
        if (feeReversed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(feeReversed)
        }
        val recordSaleInfo = this.recordSaleInfo
        if (recordSaleInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The sale record is written inline through its own writeToParcel, with no class name.
            // The reader must therefore call RecordSaleInfo.CREATOR directly and not
            // readParcelable.
            recordSaleInfo.writeToParcel(parcel, flags)
        }
        // As with type, the value must actually be Parcelable at runtime for this cast to succeed.
        parcel.writeParcelable(initiationType as Parcelable?, flags)
        parcel.writeString(accountType)
        parcel.writeString(senderPrimaryIdentifier)
        parcel.writeString(senderSecondaryIdentifier)
        parcel.writeString(identifier)
        parcel.writeString(receiverReactionValue)
        parcel.writeString(receiverReactionMimeType)
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    final override fun describeContents(): Int {
        return 0
    }

    /**
     * As the companion named CREATOR, this object is what Android looks up to rebuild instances
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TransactionInfo> {

        /**
         * Builds the template used by isEmptyTransaction. date is set to the current time at each
         * call, while identifier and both receiver reaction fields fall back to their null
         * defaults.
         */
        fun createEmptyTransaction() = TransactionInfo(
            id = "",
            defaultResource = -1,
            icon = null,
            senderName = "",
            nameRes = null,
            descriptionRes = null,
            senderPhoneNumber = "",
            accountNumber = "",
            date = Date(),
            value = 0.0,
            parcelSumValue = 0.0,
            currency = "",
            direction = TransactionDirection.CREDIT,
            fee = 0.0,
            type = TransactionType.UNDEFINED,
            rawType = "",
            category = null,
            reversible = false,
            additionalDescription = null,
            originalAssetUrl = null,
            assetDisplayShape = null,
            details = "",
            reasonType = "",
            commission = null,
            feeReversed = null,
            recordSaleInfo = null,
            initiationType = InitiationType.MANUAL,
            defaultResourceTint = null,
            accountType = null,
            senderPrimaryIdentifier = null,
            senderSecondaryIdentifier = null
        )

        override fun createFromParcel(parcel: Parcel): TransactionInfo {

            val id = parcel.readString()
            val icon = parcel.readString()
            // Each flag is read before its value, mirroring the writer. A 0 flag consumes only one
            // int and yields null.
            val defaultResource = if (parcel.readInt() == 1) parcel.readInt() else null
            val defaultResourceTint = if (parcel.readInt() == 1) parcel.readInt() else null
            val senderName = parcel.readString()
            val nameRes = parcel.readParcelable<TextResource>(TextResource::class.java.classLoader)
            val descriptionRes = parcel.readParcelable<TextResource>(TextResource::class.java.classLoader)
            // The writer always writes a non-null string here, so !! only fails on a parcel not
            // produced by writeToParcel.
            val senderPhoneNumber = parcel.readString()!!
            val accountNumber = parcel.readString()
            val date = parcel.readSerializable() as Date
            val value = parcel.readDouble()
            val parcelSumValue = parcel.readDouble()
            val currency = parcel.readString()!!
            val direction = TransactionDirection.valueOf(parcel.readString()!!)

            val fee = if (parcel.readInt() == 1) parcel.readDouble() else null

            // readParcelable returns null for a null entry, and !! turns that into a
            // NullPointerException, because type is non-null in the constructor.
            val type: ITransactionType =
                parcel.readParcelable(ITransactionType::class.java.classLoader)!!

            val rawType = parcel.readString()!!
            val category =
                parcel.readParcelable<TransactionCategory>(TransactionCategory::class.java.classLoader)
            // Any nonzero int becomes true, which matches the 1 or 0 that the writer emits.
            val reversible = parcel.readInt() != 0
            val additionalDescription = parcel.readString()

            val originalAssetUrl = parcel.readString()
            val assetDisplayShape =
                if (parcel.readInt() == 1) GifDisplayShape.valueOf(parcel.readString()!!) else null

            val details = parcel.readString()!!
            val reasonType = parcel.readString()!!
            val commission = if (parcel.readInt() == 1) parcel.readDouble() else null
            val feeReversed = if (parcel.readInt() == 1) parcel.readDouble() else null
            // Reads the sale record inline after its presence flag, the same way the writer wrote
            // it.
            val recordSaleInfo =
                if (parcel.readInt() == 1) RecordSaleInfo.CREATOR.createFromParcel(parcel) else null

            // The writer always writes this value because the property is non-null, and !!
            // enforces that on the way back in.
            val initiationType: InitiationType =
                parcel.readParcelable(InitiationType::class.java.classLoader)!!

            val accountType = parcel.readString()
            val senderPrimaryIdentifier = parcel.readString()
            val senderSecondaryIdentifier = parcel.readString()
            val identifier = parcel.readString()
            val receiverReactionValue = parcel.readString()
            val receiverReactionMimeType = parcel.readString()

            // Arguments are positional and must follow the constructor's declaration order
            // exactly. Swapping two same-typed neighbours, such as the nullable strings at the
            // end, would compile but mix up their values.
            return TransactionInfo(
                id,
                icon,
                defaultResource,
                defaultResourceTint,
                senderName,
                nameRes,
                descriptionRes,
                senderPhoneNumber,
                accountNumber,
                date,
                value,
                parcelSumValue,
                currency,
                direction,
                fee,
                type,
                rawType,
                category,
                reversible,
                additionalDescription,
                originalAssetUrl,
                assetDisplayShape,
                details,
                reasonType,
                commission,
                feeReversed,
                recordSaleInfo,
                initiationType,
                accountType,
                senderPrimaryIdentifier,
                senderSecondaryIdentifier,
                identifier,
                receiverReactionValue,
                receiverReactionMimeType
            )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<TransactionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
