/*
 * Adds the give-cash-to-unregistered-users confirmation step to the shared validate-transaction
 * screen. The base view model drives the flow, and this subclass supplies the transaction type,
 * the network request and the success and failure texts. Two private fields carry results between
 * callbacks: handleSuccess stores the confirmed amount that successTransactionMessage later
 * formats, and handleError stores a mapped reason that failedTransactionMessage returns. Every
 * constructor dependency except the repository and the failure mapper is handed straight to the
 * base class.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

class GiveCashToUnregisteredUsersValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    errorHandler: GiveCashToUnregisteredUsersErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.GiveCashToUnregisteredUsers>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    transactionConfiguration: TransactionConfiguration,
    reportManager: BIReporting,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener,
    revenueTracker: IRevenueTracker?,
    private val transactionFailureReasonMapper: GiveCashToUnregisteredUsersTransactionFailureReasonMapper,
    biometricsHelper: AbstractBiometricsHelper,
) : ValidateTransactionViewModel<TransactionData.GiveCashToUnregisteredUsers>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateTransactionData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    transactionConfiguration = transactionConfiguration,
    revenueTracker = revenueTracker,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper
) {

    override val type: TransactionType
        get() = TransactionType.GIVE_CASH

    // Amount from the last successful transaction, as a raw string; empty means no amount was
    // received, which selects the generic success text.
    private var successfulAmount:String = ""

    // Stores the amount before delegating, so it is already set if the base handling reads the
    // success message; a null transaction or amount leaves the previous value.
    override fun handleSuccess(transaction: Transaction?) {
        transaction?.amount?.let {
            successfulAmount = it
        }
        super.handleSuccess(transaction)
    }

    override val successTransactionMessage: TextResource
        get() = if(successfulAmount.isNotEmpty()) {
            TextResource(
                R.string.giveCash_validateTransaction_transactionSuccessful,
                arrayOf(
                    TextResource(configuration.getDisplayCurrency()),
                    TextResource(successfulAmount.toDouble().toAmount()),
                )
            )
        } else {
            // The success text this flow passed to the base screen.
            TextResource(R.string.validateTransaction_transactionSuccessful)
        }

    // Starts as the generic failure text and is replaced on each handleError call, so it reflects
    // the latest error.
    private var defaultErrorMessage:TextResource = TextResource(R.string.validateTransaction_transactionFailed)
    override val failedTransactionMessage: TextResource
        get() = defaultErrorMessage

    // Sends the confirmation through the repository in viewModelScope, so the work is cancelled
    // when the view model is cleared; the result arrives as LiveData of the resource state.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.GiveCashToUnregisteredUsers>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        return repository.giveCashToUnregisteredUsersConfirmation(
            viewModelScope, confirmationData
        )
    }

    // Runs the base error handling first, then updates the failure text and reports the error to
    // the shared handler.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        // Only generic network errors carry a code; any other error type passes null to the
        // mapper, which chooses the text returned by failedTransactionMessage.
        defaultErrorMessage = transactionFailureReasonMapper.map((errorType as? ErrorType.Network.Generic)?.errorCode)
        // The request name tags these errors for this confirmation flow in the shared handler.
        commonErrorsHandler.handleError(
            errorType = errorType,
            requestName = "give_cash_to_unregistered_users_confirmation"
        )
    }

}
