/*
 * Binds the shared transaction-validation screen logic to the withdraw-to-bank-from-all-stores
 * operation. The constructor hands almost every dependency straight to
 * ValidateTransactionViewModel and keeps only the repository for itself. In return the subclass
 * supplies the transaction type, the call that submits the confirmed data, an extra error report
 * under a fixed key, and the success and failure texts.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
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
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresErrorHandler
import com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores.WithdrawToBankFromAllStoresRepository
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.Dispatchers

/**
 * errorHandler reaches the base class as commonErrorsHandler, and handleError below uses it a
 * second time for the screen-specific report.
 */
class WithdrawToBankFromAllStoresValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val withdrawToBankFromAllStoresRepository: WithdrawToBankFromAllStoresRepository,
    errorHandler: WithdrawToBankFromAllStoresErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.WithdrawToBankFromAllStores>,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    transactionConfiguration: TransactionConfiguration,
    reportManager: BIReporting,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    forgotPinState: ForgotPinState,
    transactionListener: TransactionListener?,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.WithdrawToBankFromAllStores>(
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
    // Identifies this screen's transactions as WITHDRAW_TO_BANK_FROM_ALL_STORES; the getter builds
    // no state, so every read gives the same constant.
    override val type: TransactionType
        get() = TransactionType.WITHDRAW_TO_BANK_FROM_ALL_STORES

    // Turns the repository's confirmation flow into LiveData whose upstream collection runs on the
    // IO dispatcher. asLiveData starts collecting only when the LiveData gains an active observer.
    // It cancels after a short timeout once no observer is left, so an unfinished confirmation
    // call can start again when the result is observed anew.
    override fun request(confirmationData: TransactionConfirmationData<TransactionData.WithdrawToBankFromAllStores>, forceSmsChannel: Boolean): LiveData<Resource<Transaction>> {
        return withdrawToBankFromAllStoresRepository.withdrawToBankFromAllStoresConfirmation(confirmationData).asLiveData(Dispatchers.IO)
    }

    override fun handleError(errorType: ErrorType) {
        // The base handling runs first, and then the same error goes to commonErrorsHandler tagged
        // with the confirmation key, so every error passed here reaches both handlers in that
        // order.
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType, "withdraw_to_bank_from_all_stores_confirmation")
    }

    // Each read of these getters builds a new TextResource for the string shown after a successful
    // or failed submission.
    override val successTransactionMessage: TextResource
        get() = TextResource(R.string.withdrawtobankFromOtherStores_transactionSuccessful)
    override val failedTransactionMessage: TextResource
        get() = TextResource(R.string.validateTransaction_transactionFailed_toSubmit)
}
