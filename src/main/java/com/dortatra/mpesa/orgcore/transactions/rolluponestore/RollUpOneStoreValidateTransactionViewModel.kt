/*
 * Adapts the generic transaction validation flow to the roll up one store transaction. It fixes
 * the transaction type, sends confirmed data through OrgValidateTransactionRepository and routes
 * failures to RollUpOneStoreErrorHandler. In init, the view model registers itself as that
 * handler's listener, so the handler can read the formatted amount and the currency when it builds
 * an error message. On a failure, the base class handling runs first; after that, the handler is
 * asked to treat the error as one from the confirmation request.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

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
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

/**
 * errorHandler goes to the base class as commonErrorsHandler and is also kept here. Both layers
 * therefore work with the same handler instance, and the listener set in init applies to errors
 * reported through either path.
 */
open class RollUpOneStoreValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    private val errorHandler: RollUpOneStoreErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.RollUpOneStore>,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    paymentReceiptRepository: PaymentReceiptRepository,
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
) : ValidateTransactionViewModel<TransactionData.RollUpOneStore>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    sessionRepository = sessionRepository,
    commonErrorsHandler = errorHandler,
    validateTransactionData = validateTransactionData,
    offlineModeConfiguration = offlineModeConfiguration,
    paymentReceiptRepository = paymentReceiptRepository,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    revenueTracker = revenueTracker,
    transactionListener = transactionListener,
    transactionConfiguration = transactionConfiguration,
    remoteLogger = remoteLogger,
    forgotPinState = forgotPinState,
    biometricsHelper = biometricsHelper
),
    IRollUpOneStoreErrorHandlerListener {
    init {
        // Registration happens during construction, so the listener is in place before any request
        // can fail. From then on the handler keeps a reference to this view model.
        errorHandler.setListener(this)
    }

    // Called by the error handler to fill the amount in error messages. It formats the amount of
    // the transaction data held in validateTransactionData with toAmount.
    override fun getTransactionAmount(): String =
        with(validateTransactionData.transactionData) {
            amount.toAmount()
        }

    // Always ROLL_UP_ONE_STORE, the same transaction type the error handler passes when it asks
    // for confirmation error info.
    override val type: TransactionType
        get() {
        return TransactionType.ROLL_UP_ONE_STORE
    }

    // forceSmsChannel is not passed on. The repository receives viewModelScope together with the
    // confirmed data and returns LiveData that carries the Resource states of the resulting
    // transaction.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.RollUpOneStore>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        return repository.rollUpOneStore(viewModelScope, confirmationData)
    }

    // The base handling runs first. The error is then offered to RollUpOneStoreErrorHandler under
    // the confirmation request name, whose processError branch falls back to the child number
    // check when no confirmation info exists.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        errorHandler.handleError(errorType, RollUpOneStoreErrorHandler.ROLL_UP_ONE_STORE_CONFIRMATION)
    }
}
