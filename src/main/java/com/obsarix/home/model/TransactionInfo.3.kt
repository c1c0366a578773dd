/*
 * Holds one transaction's display fields, amounts and classification as a parcelable data class so
 * it can be passed between Android components. The companion builds a placeholder instance, and
 * isEmptyTransaction tests any instance against that placeholder.
 */
package com.obsarix.home.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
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
    var id: String,
    var icon: String?,

    @DrawableRes
    var defaultResource: Int? = null,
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

    var fee: Double? = null,
    var type: ITransactionType,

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

    var initiationType: InitiationType? = null,

    val accountType: String? = null,
    val senderPrimaryIdentifier: String? = null,
    val senderSecondaryIdentifier: String? = null,
    val identifier: String? = null
) : Parcelable {

    /**
     * Declared in the class body, so this field and the next are left out of equals, hashCode,
     * copy and toString. Parcelize writes only primary-constructor properties, so both fields are
     * null after the object is unparcelled.
     */
    var receiverReactionValue: String? = null
    var receiverReactionMimeType: String? = null

    // Compares the identifying and amount fields against a freshly created empty transaction; the date is not compared
    val isEmptyTransaction: Boolean
        get() {
            // A new placeholder is built on every read. Its date is the current time, so it could
            // never match a stored date.
            val emptyTransaction = createEmptyTransaction()
            // Matches only the placeholder's exact values, not the constructor defaults. A
            // transaction built with the default null defaultResource or null fee is not empty,
            // because the placeholder uses -1 and 0.0. Fields after type, such as category or
            // details, are ignored.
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

    companion object {
        /**
         * Builds the placeholder that isEmptyTransaction compares against. A transaction counts as
         * empty only if its compared fields equal these values, so changing any of them changes
         * which transactions are empty.
         */
        fun createEmptyTransaction(): TransactionInfo =
            TransactionInfo(
                id = "",
                icon = null,
                defaultResource = -1,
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
