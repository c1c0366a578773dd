/*
 * Bundles everything a transaction validation screen is configured with into one Parcelable value:
 * the typed transaction payload, its type, analytics screen, initiation type, and many display and
 * retry flags. Only transactionType, screen, transactionData and initiationType lack defaults and
 * must be supplied; the others fall back to the defaults below. The companion builds a placeholder
 * instance with undefined values.
 */
package com.obsarix.transactions.ui.validatetransaction.model

import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.validatetransaction.enums.ButtonAction
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties. Properties declared var
 * can be changed after construction by any holder of the instance, while val ones stay fixed.
 * primaryButtonBackground is resolved from the theme attribute when the object is built, and the
 * resulting Int is stored.
 */
@Parcelize
data class ValidateTransactionData<T : TransactionData>(

    var transactionHeaderData: HeaderData? = null,

    var transactionType: ITransactionType,

    var actionsList: ArrayList<String> = ArrayList(),

    var screen: AnalyticsScreen,

    var transactionData: T,

    var showTransactionLabel: Boolean = false,

    var showCategoryLabel: Boolean = false,

    var recipientInformation: Recipient? = null,

    var showRetryAction: Boolean = true,

    var retryWithoutFinish: Boolean = false,

    var validateTransactionSuccessText: Int? = null,

    var validateTransactionFailedText: Int? = null,

    var propagateResult: Boolean = false,

    var propagateFailedResult: Boolean = false,

    var showRetryActionForDefaultError: Boolean = true,

    var validateTransactionSuccessDescriptionText: TextResource? = null,

    val primaryButtonBackground: Int = getAttributeId(R.attr.buttonMainBackground),

    var addToFrequents: Boolean = true,

    val initiationType: InitiationType,

    val transactionIdAsLink: Boolean = false,

    val showPinValidation: Boolean = true,

    val viewModelQualifier: String? = null,

    val secondaryButtonSuccessAction: ButtonAction? = null,

    val headerTitle: TextResource? = null,

    var validateCustomTransactionLoadingDescriptionText: TextResource? = null,

    val finishImmediatelyFlow: Boolean = false,

    val isFlowFromRapidActions: Boolean = false,

    val showAmount: Boolean = true,

    val skipConfirmationScreen: Boolean = false

) : Parcelable {
    companion object {
        /**
         * Fixes T to UndefinedTransactionData. Each call returns a new object, so changes to its
         * var fields never affect another caller's instance.
         */
        fun createEmptyValidateTransactionData(): ValidateTransactionData<TransactionData.UndefinedTransactionData> {
            // Only the required arguments and a fresh HeaderData are passed, so every flag keeps
            // its default; for example, showRetryAction and addToFrequents stay true.
            return ValidateTransactionData(
                transactionHeaderData = HeaderData(),
                transactionType = TransactionType.UNDEFINED,
                screen = AnalyticsScreen.Undefined,
                transactionData = TransactionData.UndefinedTransactionData,
                initiationType = InitiationType.MANUAL
            )
        }
    }
}
