/*
 * Adapts the generic validate-transaction view model to the roll-up-all-stores transaction. Every
 * constructor dependency goes straight to the base class. This class adds only the success and
 * failure texts, the transaction type, the network call and an extra error step. The request is
 * sent through OrgValidateTransactionRepository.rollUpAllStores, scoped to this view model. The
 * errorHandler given as commonErrorsHandler is the roll-up handler, so errors for the roll-up
 * confirmation request name are mapped by it.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupallstores

import com.obsarix.commons.TextResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.AbstractBiometricsHelper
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
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

/**
 * errorHandler is typed as RollUpAllStoresErrorHandler rather than the common base type, so the
 * roll-up specific mapping is the one the base class receives. initialState is taken from
 * validateTransactionSuccessDescriptionText in the screen data built by the helper.
 */
class RollUpAllStoresValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    errorHandler: RollUpAllStoresErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.RollUpAllStores>,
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
    biometricsHelper: AbstractBiometricsHelper,
) : ValidateTransactionViewModel<TransactionData.RollUpAllStores>(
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
    initialState = validateTransactionData.validateTransactionSuccessDescriptionText,
    transactionConfiguration = transactionConfiguration,
    revenueTracker = revenueTracker,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper
) {
    // These getters create a new TextResource on every read, so the messages are fixed per
    // transaction type and hold no state.
    override val successTransactionMessage: TextResource
        get() = TextResource(R.string.validateTransaction_transactionSuccessful_toSubmit)
    override val failedTransactionMessage: TextResource
        get() = TextResource(R.string.validateTransaction_transactionFailed_toSubmit)

    // This must match the ROLL_UP_ALL_STORES type set in the screen data and used by the error
    // handler.
    override val type: TransactionType
        get() = TransactionType.ROLL_UP_ALL_STORES

    // The repository call gets viewModelScope, so its work is tied to this view model's lifetime.
    // The returned LiveData carries the Resource of the resulting Transaction back to the base
    // class.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.RollUpAllStores>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = repository.rollUpAllStores(viewModelScope, confirmationData)

    override fun handleError(errorType: ErrorType) {
        // Base handling runs first, and the roll-up mapping then runs on top of it.
        super.handleError(errorType)
        // Passing ROLL_UP_ALL_STORES_CONFIRMATION is what lets the handler's processError match
        // its only handled request name. With any other name it returns false.
        commonErrorsHandler.handleError(errorType, RollUpAllStoresErrorHandler.ROLL_UP_ALL_STORES_CONFIRMATION)
    }
}
