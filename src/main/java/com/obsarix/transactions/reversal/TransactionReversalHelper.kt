/*
 * Builds the confirmation bottom sheet shown before a transaction reversal, and the intent that
 * opens the PIN pad to authorise that reversal. One TransactionReversalHelperData feeds
 * everything: the title, message and analytics parameters come from its ReversalData, and the
 * positive button sends the PIN pad intent through the caller's result launcher. ReversalData
 * writes itself to a Parcel by hand, so its write and read orders must match. Companion functions
 * choose a reversal type from a transaction's direction and build the PIN pad intent, so callers
 * can open the PIN pad without first showing the sheet.
 */
package com.obsarix.transactions.reversal

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.text.HtmlCompat
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.home.model.TransactionInfo
import com.obsarix.pinpad.HeaderBar
import com.obsarix.pinpad.PinPadActivity
import com.obsarix.pinpad.PinPadData
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.addBoldTags
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.reversal.withreason.models.RevertReasonData
import com.obsarix.utils.DataMinimizationHelper.hideIfPhoneNumber
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.ReversalType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TransactionReversalHelper(
    private val data: TransactionReversalHelperData
) : KoinComponent {

    /**
     * Koin resolves this lazily on first use, and it is read only when ReversalData carries no
     * currency.
     */
    private val configurationRepository: ConfigurationRepository by inject()

    /**
     * Returns null when the context is null, so callers must handle a missing sheet. The dialog is
     * built with recreation disabled, and its negative and positive actions both log a click
     * tagged with the reversal type name.
     */
    fun getReversalBottomSheet(
        context: Context?,
        resultLauncher: ActivityResultLauncher<Intent>?,
        onTransactionReversalLaunch: (() -> Unit)? = null
    ): BottomSheetDialog? = if (context != null) {
        BottomSheetDialog.Builder()
            .setTitle(getReversalTitle(context))
            .setMessage(getReversalMessage(context))
            .setNegativeButton(context.getString(R.string.transactionReversal_close))
            .setNegativeAction {
                L.d("Reversal canceled")
                val screen = AnalyticsScreen.TransactionReversal.ReversalConfirmation
                context.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen = screen,
                        buttonName = "Cancel",
                        extraParams = mapOf(
                            "reversal_type" to data.transactionData.reversalType.name
                        )
                    )
                )
            }
            .setPositiveButton(context.getString(R.string.transactionReversal_reverse))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainBackground))
            .setPositiveAction {
                L.d("Reversal Clicked")
                val screen = AnalyticsScreen.TransactionReversal.ReversalConfirmation
                context.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEventFromScreen(
                        analyticsScreen = screen,
                        buttonName = "Reverse Transaction",
                        extraParams = mapOf(
                            "reversal_type" to data.transactionData.reversalType.name
                        )
                    )
                )
                // If resultLauncher is null, no PIN pad opens, but onTransactionReversalLaunch on
                // the next line is still invoked.
                resultLauncher?.launch(
                    getTransactionReversalPinPadIntent(context, data),
                    ActivityOptionsCompat.makeCustomAnimation(context, R.anim.slide_up, R.anim.slide_down)
                )
                onTransactionReversalLaunch?.invoke()
            }
            .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
            .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 40))
            .setAnalyticsScreen(AnalyticsScreen.TransactionReversal.ReversalConfirmation)
            .disableDialogRecreation()
            .build()
    } else null

    /**
     * CUSTOMER_WITHDRAWAL, CUSTOMER_DEPOSIT and SELL_AIRTIME all get the "request reversal" title.
     * Every other type, including a null one, gets "reverse payment".
     */
    private fun getReversalTitle(context: Context?): String = if (context != null) {
        context.getString(
            when (data.transactionData.transactionType) {
                TransactionType.CUSTOMER_WITHDRAWAL,
                TransactionType.CUSTOMER_DEPOSIT -> R.string.transactionReversal_requestReversal
                TransactionType.SELL_AIRTIME -> R.string.transactionReversal_requestReversal
                else -> R.string.transactionReversal_reversePayment
            }
        ) ?: ""
    } else ""

    /**
     * Fills the confirmation string with a bold amount and a sender fragment, then parses the
     * result as legacy-mode HTML so the tags added by addBoldTags render as styling.
     */
    private fun getReversalMessage(context: Context?): CharSequence = if (context != null) {

        // The currency falls back to the configured display currency. For example, a value of 50.0
        // with a null currency is formatted with getDisplayCurrency() and whatever toAmount()
        // produces.
        val amount = context.getString(
            R.string.common_custom_currencyFormat,
            data.transactionData.currency ?: configurationRepository.getDisplayCurrency(),
            data.transactionData.value.toAmount()
        ).addBoldTags()

        val customerDetails = SpannableStringBuilder().apply {
            // A non-empty name becomes the bolded name followed by " - ". A null or empty name
            // contributes nothing.
            val customerName = data.transactionData.senderName
                .takeIf { it.isNotNullOrEmpty() }
                ?.addBoldTags()
                ?.let { "$it - " }
                ?: ""
            append(customerName)

            // The phone number is masked only when a name is also present. For example, a name "A"
            // with a number gives "A - " plus the masked number; an empty name with a number shows
            // the number unmasked; no number at all shows the bold "not available" text.
            val maskedCustomerPhoneNumber = if (data.transactionData.senderName.isNotNullOrEmpty()
                && data.transactionData.senderPhoneNumber.isNotNullOrEmpty()
            ) {
                data.transactionData.senderPhoneNumber?.hideIfPhoneNumber()
            } else {
                data.transactionData.senderPhoneNumber
            }.takeIf { it.isNotNullOrEmpty() }
                ?: context.getString(R.string.common_notAvailable)
            append(maskedCustomerPhoneNumber.addBoldTags())
        }

        // The resource is chosen from the transaction type, and amount and customerDetails fill
        // its two placeholders in that order.
        val valuesText =
            context.getString(getConfirmationMessageRes(data.transactionData.transactionType), amount, customerDetails)
        // Without any sender details, the bold "not available" placeholder is removed from the message
        if (data.transactionData.senderPhoneNumber.isNullOrEmpty() &&
            data.transactionData.senderName.isNullOrEmpty()
        ) {
            // The bold placeholder text is turned into a regex and every match is removed before
            // the HTML is parsed, so the message carries no sender fragment.
            HtmlCompat.fromHtml(
                valuesText.replace(
                    "${StringBuilder().append(context.getString(R.string.common_notAvailable).addBoldTags())}".toRegex(), ""
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )
        } else {
            HtmlCompat.fromHtml(valuesText, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        }
    } else ""

    @StringRes
    private fun getConfirmationMessageRes(transactionType: ITransactionType?) = when {
        transactionType == TransactionType.CUSTOMER_WITHDRAWAL -> R.string.transactionReversal_withdrawAtAgent
        transactionType == TransactionType.CUSTOMER_DEPOSIT -> R.string.transactionReversal_customerDeposit
        transactionType == TransactionType.SELL_AIRTIME -> R.string.transactionReversal_sellAirtime
        data.transactionData.reversalType == ReversalType.C2B -> R.string.transactionReversal_c2b_confirmation
        else -> R.string.transactionReversal_b2c_confirmation
    }

    /**
     * Input for one reversal. transactionId, initiationType, correlationData and reasonData are
     * passed on unchanged to the PIN pad request.
     */
    data class TransactionReversalHelperData(
        val initiationType: InitiationType,
        val transactionId: String,
        val transactionData: ReversalData,
        val correlationData: CorrelationData?,
        val amount: String?,
        val reasonData: RevertReasonData?
    )

    /**
     * Display and routing data for the reversal. Only reversalType and value are required, and the
     * other fields default to null.
     */
    data class ReversalData(
        val reversalType: ReversalType,
        val transactionType: ITransactionType? = null,
        val value: Double,
        val currency: String? = null,
        val senderName: String? = null,
        val senderPhoneNumber: String? = null
    ) : Parcelable {

        /**
         * The write order here (type name, transaction type, value, currency, name, phone) must
         * match the read order in createFromParcel. Reordering either side would misread every
         * field that follows.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by name, so renaming a ReversalType constant breaks the
            // restoration of parcels written under the old name.
            parcel.writeString(reversalType.name)
            parcel.writeParcelable(transactionType, flags)
            parcel.writeDouble(value)
            parcel.writeString(currency)
            parcel.writeString(senderName)
            parcel.writeString(senderPhoneNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ReversalData> {
            override fun createFromParcel(parcel: Parcel): ReversalData {
                return ReversalData(
                    reversalType = ReversalType.valueOf(parcel.readString()!!),
                    transactionType = parcel.readParcelable(ReversalData::class.java.classLoader),
                    value = parcel.readDouble(),
                    currency = parcel.readString(),
                    senderName = parcel.readString(),
                    senderPhoneNumber = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<out ReversalData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Money coming into the account maps to C2B, and every other direction maps to B2C.
         */
        fun getReversalType(transactionInfo: TransactionInfo): ReversalType = if (transactionInfo.direction.isMoneyIn()) {
            ReversalType.C2B
        } else {
            ReversalType.B2C
        }

        /**
         * Returns null when the context is null. Otherwise it packs the reversal request and the
         * biometric prompt texts into PinPadData for PinPadActivity.
         */
        fun getTransactionReversalPinPadIntent(
            context: Context?,
            data: TransactionReversalHelperData
        ): Intent? = if (context != null) {
            PinPadActivity.createIntent(
                context = context,
                data = PinPadData(
                    headerBar = HeaderBar.SimpleHeaderBar(context.getString(R.string.common_reverseTransaction)),
                    requestType = RequestPinPadViewModel.RequestType.TransactionReversal(
                        transactionId = data.transactionId,
                        reversalType = data.transactionData.reversalType,
                        initiationType = data.initiationType,
                        operationName = data.transactionData.transactionType?.operationName,
                        correlationData = data.correlationData,
                        amount = data.transactionData.value.toAmount(),
                        reasonData = data.reasonData
                    ),
                    fingerprintDialogData = BiometricsDelegator.FingerprintDialogData(
                        title = context.getStringRes(TextResource(R.string.biometricsDialog_transactionTitle)),
                        description = context.getStringRes(TextResource(R.string.biometricsDialog_description)),
                        errorHint = context.getStringRes(TextResource(R.string.biometricsDialog_errorHint)),
                        cancelButtonText = context.getStringRes(TextResource(R.string.biometricsDialog_cancel))
                    )
                )
            )
        } else null
    }
}
