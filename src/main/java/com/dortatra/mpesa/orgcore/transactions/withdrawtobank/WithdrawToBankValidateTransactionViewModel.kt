/*
 * Specialises the generic transaction-validation view model for withdraw-to-bank by overriding its
 * hooks. The confirmation request goes to OrgValidateTransactionRepository, and its Flow is turned
 * into LiveData on the IO dispatcher. The injected WithdrawToBankErrorHandler is shared: it is
 * handed to the base class as commonErrorsHandler, and the init block gives it the transaction
 * amount. Errors first pass through the base handler, then through that shared handler, tagged
 * with this request's name.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData

import com.obsarix.biometrics.AbstractBiometricsHelper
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
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

import kotlinx.coroutines.Dispatchers

/**
 * Every collaborator except repository is only forwarded to the base class. The same errorHandler
 * instance becomes commonErrorsHandler, which handleError uses later.
 */
class WithdrawToBankValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    errorHandler: WithdrawToBankErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.WithdrawToBank>,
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
    abstractBiometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.WithdrawToBank>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateTransactionData,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    transactionConfiguration = transactionConfiguration,
    revenueTracker = revenueTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = abstractBiometricsHelper
) {

    // A lambda is passed rather than a value, so the amount is read and formatted each time the
    // handler calls it, not once at construction.
    init {
        // Error messages show the amount formatted from the transaction being validated
        errorHandler.setTransactionAmount { validateTransactionData.transactionData.amount.toAmount() }
    }

    // Only confirmationData reaches the repository; the result type is a Resource of Transaction,
    // delivered as LiveData.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawToBank>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // asLiveData collects the repository Flow on Dispatchers.IO while the LiveData has active
        // observers, and emits each Resource to them.
        return repository.withdrawToBankConfirmation(confirmationData = confirmationData).asLiveData(context = Dispatchers.IO)
    }

    // A custom getter returns the same constant on every read, so the base class always sees this
    // flow as WITHDRAW_TO_BANK.
    override val type: TransactionType
        get() {
        return TransactionType.WITHDRAW_TO_BANK
    }

    override fun handleError(responseCode: ErrorType) {
        // The base handling runs before the withdraw-specific handler, so both see every error.
        super.handleError(responseCode)
        // The request name labels the error as coming from the withdrawToBankConfirmation call
        // made in request.
        commonErrorsHandler.handleError(errorType = responseCode, requestName = "withdraw_to_bank_confirmation")
    }
}
