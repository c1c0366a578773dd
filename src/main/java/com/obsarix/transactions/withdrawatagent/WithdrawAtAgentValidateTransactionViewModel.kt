/*
 * Drives the confirmation step of a withdraw-at-agent transaction by specializing the generic
 * ValidateTransactionViewModel for TransactionData.WithdrawAtAgent. The request goes to the
 * repository's withdraw-at-agent confirmation, which returns the result as LiveData. Errors pass
 * through the base handler first and then through the withdraw-specific handler. That handler is
 * given this instance as its listener during init. After a success, the stored success data and
 * the validated transaction data are combined into a shareable message.
 */
package com.obsarix.transactions.withdrawatagent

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
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.SuccessTransactionData
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.CurrencyHelper
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction

/**
 * Most constructor arguments go straight to the base class. Only repository, offlineModeRepository
 * and shareDetailsFormatter are kept here for this class's own calls, and the base initialState is
 * taken from the success description text.
 */
open class WithdrawAtAgentValidateTransactionViewModel constructor(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    protected val repository: AbstractValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: WithdrawAtAgentErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.WithdrawAtAgent>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    revenueTracker: IRevenueTracker?,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    biometricsHelper: AbstractBiometricsHelper,
    private val shareDetailsFormatter: IShareDetailsFormatter,
) : ValidateTransactionViewModel<TransactionData.WithdrawAtAgent>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
    validateTransactionData = validateTransactionData,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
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
), IWithdrawAtAgentErrorHandlerListener {

    init {
        // The base texts are replaced only when non-null values are supplied, so a null keeps
        // whatever text the base class already holds.
        validateTransactionData.validateTransactionSuccessText?.let {
            validateTransactionSuccessText = it
        }
        validateTransactionData.validateTransactionFailedText?.let {
            validateTransactionFailedText = it
        }
        // Passing this as the listener lets the withdraw-specific error handler call back into
        // this view model through IWithdrawAtAgentErrorHandlerListener.
        errorHandler.setListener(this)
    }

    override val type: ITransactionType
        get() = this.validateTransactionData.transactionType

    // Both type properties resolve to validateTransactionData.transactionType, so they always
    // agree.
    override val transactionType: ITransactionType
        get() = type

    // The view model's own scope is passed to the repository, which builds the LiveData.
    // forceSmsChannel is passed unchanged, even when the computed smsChannelEnabled is false.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawAtAgent>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> =
        this.repository.withdrawAtAgentConfirmation(
            givenScope = this.viewModelScope,
            confirmationData = confirmationData,
            // offline only when both the SMS channel and the offline mode feature are on
            smsChannelEnabled = configuration.isSmsChannelEnabled() && offlineModeRepository.isOfflineModeFeatureEnabled(),
            forceSmsChannel = forceSmsChannel
        )

    override fun handleError(errorType: ErrorType) {
        // Running the base handling first means the common error behaviour happens before the
        // withdraw-specific handling.
        super.handleError(errorType)
        // The fixed tag identifies the withdraw-at-agent confirmation flow to the shared error
        // handler.
        commonErrorsHandler.handleError(errorType, "withdraw_at_agents_confirmation")
    }

    override fun getCorrelationData(): CorrelationData? =
        this.validateTransactionData.transactionData.correlationData

    // The amount is converted to Double before formatting, and the same string is reused in the
    // share message.
    override fun getTransactionAmount(): String =
        this.validateTransactionData.transactionData.amount.toDouble().toAmount()

    override fun getTransactionTextResourceForSharing(): ShareTransactionDetailsState {
        // The safe cast yields null when no success data has been posted yet or it has another
        // type, and that null leads to InvalidState.
        val responseData = successTransactionData.value as? SuccessTransactionData
        // A missing transactionId also produces InvalidState. The placeholder argument may still
        // be null when the header data or its placeholder is absent, and the formatter receives it
        // as is.
        return responseData?.transactionId?.let { transactionId ->
            val message = shareDetailsFormatter.getShareDetailsMessage(
                R.string.shareDetails_withdrawTransaction_message,
                transactionId,
                CurrencyHelper.convertCodeToSymbol(validateTransactionData.transactionData.currency),
                getTransactionAmount(),
                validateTransactionData.transactionHeaderData?.placeholder?.placeholderText,
                validateTransactionData.transactionData.receiver,
                configuration.getCountryCode()
            )
            // The formatted text is returned wrapped, so callers can tell a shareable message
            // apart from the InvalidState fallback.
            ShareTransactionDetailsState.ShareDetailsData(message)
        } ?: ShareTransactionDetailsState.InvalidState
    }
}
