/*
 * Confirms a roll-up-funds transaction on top of the generic validation view model, which owns the
 * confirmation flow and calls the overrides here. The base class passes the confirmation data to
 * request, and the repository answers with LiveData that emits Resource states for the resulting
 * Transaction. Errors go through the base handling first and are then reported under a fixed
 * confirmation key. At construction the view model registers itself with the roll-up-funds error
 * handler.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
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
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

/**
 * Most dependencies are forwarded unchanged to the base class; only the repository is kept as a
 * property, because request needs it later.
 */
class RollUpFundsValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    errorHandler: RollUpFundsErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.RollUpFunds>,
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
    biometricsHelper: AbstractBiometricsHelper,
) : ValidateTransactionViewModel<TransactionData.RollUpFunds>(
    savedStateHandle,
    configuration,
    errorHandler,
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
), IRollUpFundsErrorHandlerListener {

    // Computed on each read by delegating to transactionType, so both always report the same
    // ROLL_UP_FUNDS value.
    override val type: ITransactionType
        get() = transactionType()

    fun transactionType(): TransactionType {
        return TransactionType.ROLL_UP_FUNDS
    }

    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.RollUpFunds>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // Passing viewModelScope lets the repository launch its work in a scope that is cancelled
        // when this view model is cleared.
        return repository.rollUpFundsConfirmation(viewModelScope, confirmationData)
    }

    init {
        // Registers this view model as the handler's listener during construction, so the handler
        // has a listener for as long as the view model exists.
        errorHandler.setListener(this)
    }

    override fun handleError(errorType: ErrorType) {
        // Base-class handling runs first, then the inherited common handler receives the same
        // error together with the roll-up-funds confirmation key.
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType, "roll_up_funds_confirmation")
    }

    override fun getTransactionAmount(): String {
        // Formats the amount held in the validation data with the toAmount extension and returns
        // it as a String rather than the raw value.
        return validateTransactionData.transactionData.amount.toAmount()
    }
}
