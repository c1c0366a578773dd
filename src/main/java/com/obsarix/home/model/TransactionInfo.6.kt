/*
 * Holds one transaction's amounts, parties, dates and display resources as a Parcelable data
 * object that Android components can pass between each other, with a companion factory that builds
 * a blank instance. Most fields are var, so callers can fill or change them after construction;
 * the identifier fields near the end are val and are fixed once built.
 */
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

/**
 * Parcelize writes and reads every primary-constructor property, defaulted ones included, and the
 * data class bases equals, hashCode and copy on them too, so changing a var changes the instance's
 * hash.
 */
@Parcelize
data class TransactionInfo(

    var id: String,

    var icon: String?,

    var defaultResource: Int?,

    var defaultResourceTint: Int?,

    var senderName: String,

    var nameRes: TextResource?,

    var descriptionRes: TextResource?,

    var senderPhoneNumber: String,

    var accountNumber: String,

    var date: Date,

    var value: Double,

    var parcelSumValue: Double,

    var currency: String,

    var direction: TransactionDirection,

    var fee: Double?,

    var type: ITransactionType,

    var rawType: String = "",

    var category: TransactionCategory? = null,

    var reversible: Boolean = false,

    var additionalDescription: String? = null,

    var originalAssetUrl: String? = null,

    var assetDisplayShape: GifDisplayShape? = null,

    var details: String? = null,

    var reasonType: String? = null,

    var commission: Double? = null,

    var feeReversed: Double? = null,

    var recordSaleInfo: RecordSaleInfo? = null,

    var initiationType: InitiationType? = null,

    val accountType: String? = null,

    val senderPrimaryIdentifier: String? = null,

    val senderSecondaryIdentifier: String? = null,

    val identifier: String? = null,

    var receiverReactionValue: String? = null,

    var receiverReactionMimeType: String? = null

) : Parcelable {

    companion object {

        /**
         * Each call returns a new instance whose date is the moment of the call.
         */
        fun createEmptyTransaction(): TransactionInfo {
            // defaultResource is -1 and fee is 0.0 rather than null, so null checks treat them as
            // present; every field not named here keeps its constructor default.
            return TransactionInfo(
                id = "",
                icon = null,
                defaultResource = -1,
                defaultResourceTint = null,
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
                type = TransactionType.UNDEFINED
            )
        }

    }
}
