package com.obsarix.home.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.categories.TransactionCategory
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.gif.GifDisplayShape
import java.util.Date

data class TransactionInfo(
    var id: String?,
    var icon: String?,
    var defaultResource: Int?,
    var defaultResourceTint: Int?,
    var senderName: String?,

    var nameRes: TextResource?,
    var descriptionRes: TextResource?,

    var senderPhoneNumber: String,
    var accountNumber: String?,
    var date: Date,
    var value: Double,
    var parcelSumValue: Double,
    var currency: String,
    var direction: TransactionDirection,
    var fee: Double?,

    var type: ITransactionType,
    var rawType: String,
    var category: TransactionCategory?,
    var reversible: Boolean,
    var additionalDescription: String?,

    var originalAssetUrl: String?,
    var assetDisplayShape: GifDisplayShape?,

    var details: String,
    var reasonType: String,
    var commission: Double?,
    var feeReversed: Double?,
    var recordSaleInfo: RecordSaleInfo?,
    var initiationType: InitiationType,
    val accountType: String?,
    val senderPrimaryIdentifier: String?,
    val senderSecondaryIdentifier: String?,
    val identifier: String?,
    var receiverReactionValue: String?,
    var receiverReactionMimeType: String?
) : Parcelable {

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

     final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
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
        parcel.writeParcelable(nameRes as Parcelable?, flags)
        parcel.writeParcelable(descriptionRes as Parcelable?, flags)
        parcel.writeString(senderPhoneNumber)
        parcel.writeString(accountNumber)
        parcel.writeSerializable(date)
        parcel.writeDouble(value)
        parcel.writeDouble(parcelSumValue)
        parcel.writeString(currency)
        parcel.writeString(direction.name)
        val fee = this.fee
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fee)
        }
        parcel.writeParcelable(type as Parcelable?, flags)
        parcel.writeString(rawType)
        parcel.writeParcelable(category as Parcelable?, flags)
        parcel.writeInt(if (reversible) 1 else 0)
        parcel.writeString(additionalDescription)
        parcel.writeString(originalAssetUrl)
        val assetDisplayShape = this.assetDisplayShape
        if (assetDisplayShape == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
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
            recordSaleInfo.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(initiationType as Parcelable?, flags)
        parcel.writeString(accountType)
        parcel.writeString(senderPrimaryIdentifier)
        parcel.writeString(senderSecondaryIdentifier)
        parcel.writeString(identifier)
        parcel.writeString(receiverReactionValue)
        parcel.writeString(receiverReactionMimeType)
    }

    final override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionInfo> {

        override fun createFromParcel(parcel: Parcel): TransactionInfo {

            val id = parcel.readString()
            val icon = parcel.readString()
            val defaultResource = if (parcel.readInt() == 1) parcel.readInt() else null
            val defaultResourceTint = if (parcel.readInt() == 1) parcel.readInt() else null
            val senderName = parcel.readString()
            val nameRes = parcel.readParcelable<TextResource>(TextResource::class.java.classLoader)
            val descriptionRes = parcel.readParcelable<TextResource>(TextResource::class.java.classLoader)
            val senderPhoneNumber = parcel.readString()!!
            val accountNumber = parcel.readString()
            val date = parcel.readSerializable() as Date
            val value = parcel.readDouble()
            val parcelSumValue = parcel.readDouble()
            val currency = parcel.readString()!!
            val direction = TransactionDirection.valueOf(parcel.readString()!!)

            val fee = if (parcel.readInt() == 1) parcel.readDouble() else null

            val type: ITransactionType =
                parcel.readParcelable(ITransactionType::class.java.classLoader)!!

            val rawType = parcel.readString()!!
            val category =
                parcel.readParcelable<TransactionCategory>(TransactionCategory::class.java.classLoader)
            val reversible = parcel.readInt() != 0
            val additionalDescription = parcel.readString()

            val originalAssetUrl = parcel.readString()
            val assetDisplayShape =
                if (parcel.readInt() == 1) GifDisplayShape.valueOf(parcel.readString()!!) else null

            val details = parcel.readString()!!
            val reasonType = parcel.readString()!!
            val commission = if (parcel.readInt() == 1) parcel.readDouble() else null
            val feeReversed = if (parcel.readInt() == 1) parcel.readDouble() else null
            val recordSaleInfo =
                if (parcel.readInt() == 1) RecordSaleInfo.createFromParcel(parcel) else null

            val initiationType: InitiationType =
                parcel.readParcelable(InitiationType::class.java.classLoader)!!

            val accountType = parcel.readString()
            val senderPrimaryIdentifier = parcel.readString()
            val senderSecondaryIdentifier = parcel.readString()
            val identifier = parcel.readString()
            val receiverReactionValue = parcel.readString()
            val receiverReactionMimeType = parcel.readString()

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

        override fun newArray(size: Int): Array<TransactionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
