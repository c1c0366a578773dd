/*
 * Routes an Org-session revert request to either a PIN-based or a direct reversal, chosen by a
 * configuration switch. With PIN reversal on, it builds helper data from the request and publishes
 * it to show a revert bottom sheet. If that data is incomplete, it shows an error toast instead.
 * Otherwise it calls the base class's revertTransaction directly. The reason-based revert entry
 * point is not supported here.
 */
package com.dortatra.mpesa.orgcore.transactions.reversal

import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.transactions.reversal.TransactionReversalHelper
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import com.obsarix.transactions.reversal.withreason.models.RevertReasonData
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

/**
 * An implementation of [TransactionReversalViewModel] for the Org session.
 */
open class OrgTransactionReversalViewModel(
    transactionReversalRepository: OrgTransactionReversalRepository,
    sessionRepository: AbstractSessionRepository,
    commonErrorsHandler: CommonErrorsHandler,
    biReporting: BIReporting,
    private val configurationRepository: OrgConfigurationRepository<*>
) : TransactionReversalViewModel(
    transactionReversalRepository,
    sessionRepository,
    commonErrorsHandler,
    biReporting
) {
    override fun onRevertTransactionClicked(
        reverseAction: QuickActionSection,
        revertTransactionData: RevertTransactionData
    ) {
        // The base handling runs first on every click, before either reversal path.
        super.onRevertTransactionClicked(reverseAction, revertTransactionData)
        if (configurationRepository.isTransactionReversalUsingPin()) {
            reverseTransactionUsingPin(getTransactionReversalData(revertTransactionData))
        } else {
            // The amount is passed as the string form of transactionAmount. The receiver is passed
            // as its number only, or null when there is no receiver.
            revertTransaction(
                transactionId = revertTransactionData.transactionId,
                receiver = revertTransactionData.receiver?.number,
                usesSMSChannel = revertTransactionData.useSMSChannel,
                reportEvent = revertTransactionData.reportEvent,
                correlationData = revertTransactionData.correlationData,
                amount = revertTransactionData.transactionAmount.toString()
            )
        }
    }

    override fun onRevertTransaction(
        revertTransactionData: RevertTransactionData,
        revertReasonData: RevertReasonData
    ) {
       // This class does not support reverting with a reason; a subclass must override this to
       // allow it.
       throw UnsupportedOperationException()
    }

    protected open fun reverseTransactionUsingPin(
        transactionReversalData: TransactionReversalHelper.TransactionReversalHelperData?
    ){
        // Non-null data is published to show the revert bottom sheet. Null data, which comes from
        // a missing transaction id or reversal data, is logged and produces an error toast paired
        // with the value 2000L.
        transactionReversalData?.let { _showRevertBottomSheet.value = it } ?: run {
            L.d("onReverseTransactionClicked getTransactionReversalData is null. Not proceeding")
            _showActionToast.value =
                ToastView.Type.Error(message = TextResource(R.string.transactionReversal_error)) to 2000L
        }
    }

    protected fun getTransactionReversalData(
        reverseTransactionData: RevertTransactionData,
        reasonData: RevertReasonData? = null
    ): TransactionReversalHelper.TransactionReversalHelperData? {
        // Both the transaction id and the reversal data are required. If either is null, the whole
        // result is null, which the PIN path treats as an error.
        val transactionId = reverseTransactionData.transactionId ?: return null
        val reversalData = reverseTransactionData.reversalData ?: return null
        return TransactionReversalHelper.TransactionReversalHelperData(
            reverseTransactionData.initiationType,
            transactionId,
            reversalData,
            reverseTransactionData.correlationData,
            reverseTransactionData.transactionAmount.toString(),
            reasonData
        )
    }
}
