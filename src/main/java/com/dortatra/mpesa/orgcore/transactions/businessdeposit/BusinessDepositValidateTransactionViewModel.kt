/*
 * Provides the view model for validating a business deposit by specializing the generic
 * validate-transaction view model for TransactionData.BusinessDeposit. When it is built, it hands
 * the error handler two lambdas that derive the transaction amount and the account type from the
 * deposit data. Confirmation requests go through the org repository's business-deposit call and
 * come back as LiveData. Errors are first processed by the base class, then by the common handler
 * under a fixed confirmation context string.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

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
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

import kotlinx.coroutines.Dispatchers

/**
 * Nearly every constructor argument is forwarded to the base class; only
 * validateTransactionRepository is kept as a property here, and errorHandler is passed up as
 * commonErrorsHandler.
 */
class BusinessDepositValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: BusinessDepositErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.BusinessDeposit>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.BusinessDeposit>(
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

    init {
        // Wiring the handler in init ties it to this transaction's data before any request or
        // error can run.
        with(errorHandler) {
            getTransactionAmount {
                // The amount is converted to Double and then passed through toAmount, so the
                // handler receives a formatted amount rather than the raw field.
                validateTransactionData.transactionData.amount.toDouble().toAmount()
            }

            getAccountType {
                // A null account type is replaced by an empty string, so the handler never
                // receives null.
                validateTransactionData.transactionData.accountType.orEmpty()
            }
        }
    }

    override val type: TransactionType
        get() = TransactionType.BUSINESS_DEPOSIT

    // The repository result is turned into LiveData that collects on Dispatchers.IO while it is
    // observed, which keeps the network work off the main thread.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.BusinessDeposit>,
        forceSmsChannel: Boolean
    ) = validateTransactionRepository.businessDepositConfirmation(confirmationData).asLiveData(Dispatchers.IO)

    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        // This runs after the base handling, tagging the error with the business-deposit
        // confirmation context.
        commonErrorsHandler.handleError(errorType, "business_deposit_confirmation")
    }
}
