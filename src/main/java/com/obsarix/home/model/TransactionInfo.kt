package com.obsarix.home.model

import android.os.Parcelable
import com.obsarix.categories.TransactionCategory
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.gif.GifDisplayShape
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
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
    private var parcelSumValue: Double = 0.0,
    private var currency: String,
    private var direction: TransactionDirection,
    private var fee: Double? = null,
    private var type: ITransactionType,
    private var rawType: String = "",
    private var category: TransactionCategory? = null,
    private var reversible: Boolean = false,
    private var additionalDescription: String? = null,
    private var originalAssetUrl: String? = null,
    private var assetDisplayShape: GifDisplayShape? = null,
    private var details: String = "",
    private var reasonType: String = "",
    private var commission: Double? = null,
    private var feeReversed: Double? = null,
    private var recordSaleInfo: RecordSaleInfo? = null,
    private var initiationType: InitiationType = InitiationType.MANUAL,
    private val accountType: String? = null,
    private val senderPrimaryIdentifier: String? = null,
    private val senderSecondaryIdentifier: String? = null,
    private val identifier: String? = null,
    private var receiverReactionValue: String? = null,
    private var receiverReactionMimeType: String? = null
) : Parcelable {

    companion object {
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
    }
}
