/*
 * Runs the confirmation step of a pay-customer transaction on top of the shared
 * ValidateTransactionViewModel, which calls the hooks defined here. request sends the confirmed
 * data to OrgValidateTransactionRepository.payCustomerConfirmation in viewModelScope and returns
 * its LiveData. After a success the base handling runs first, then the recipient is counted as a
 * frequent one. After an error the base handling runs, then the common handler runs. The state
 * read here comes from the base class: validateTransactionData, recipientInformation, errorStates
 * and successTransactionData.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.error.ErrorInfo
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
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
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.CurrencyHelper
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

class PayCustomerValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    val repository: OrgValidateTransactionRepository,
    errorHandler: PayCustomerErrorHandler,
    favoritesRepository: FavoritesRepository,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.PayCustomer>,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    transactionConfiguration: TransactionConfiguration,
    reportManager: BIReporting,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    transactionListener: TransactionListener?,
    remoteLogger: RemoteLogger,
    forgotPinState: ForgotPinState,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper,
    private val shareDetailsFormatter: IShareDetailsFormatter
) : ValidateTransactionViewModel<TransactionData.PayCustomer>(
    savedStateHandle,
    configuration,
    errorHandler,
    favoritesRepository,
    sessionRepository,
    paymentReceiptRepository,
    validateTransactionData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    transactionConfiguration = transactionConfiguration,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    revenueTracker = revenueTracker,
    biometricsHelper = biometricsHelper
) {

    /**
     * Gives the error handler this view model's figures through its own object: a listener's
     * recipientNumber and transactionAmount getters would clash on the JVM with the inherited
     * getRecipientNumber() and getTransactionAmount().
     */
    private val errorHandlerListener = object : IPayCustomerErrorHandlerListener {
        override val recipientNumber: String
            get() = getRecipientNumber()

        override val transactionAmount: String
            get() = getTransactionAmount()
    }

    // Fixed to PAY_TO_MOBILE, the same value handleSuccess uses as the frequents key.
    override val type: TransactionType
        get() = TransactionType.PAY_TO_MOBILE

    init {
        // Replaces the base success and failure texts only when the input data supplies them, so a
        // null keeps whatever the base class set.
        validateTransactionData.validateTransactionSuccessText?.let {
            validateTransactionSuccessText = it
        }

        validateTransactionData.validateTransactionFailedText?.let {
            validateTransactionFailedText = it
        }
        // Property initializers and init blocks run in declaration order, so errorHandlerListener
        // is already built here; moving this block above that property would pass null.
        errorHandler.setListener(errorHandlerListener)
    }

    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.PayCustomer>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // The repository gets viewModelScope, so its work is tied to this view model's lifecycle.
        return repository.payCustomerConfirmation(
            givenScope = viewModelScope,
            confirmationData = confirmationData,
            forceSmsChannel = forceSmsChannel
        )
    }

    override fun handleSuccess(transaction: Transaction?) {
        // The base success handling always runs before the frequents update.
        super.handleSuccess(transaction)
        // A payment to an unregistered receiver is never recorded as a frequent.
        if (validateTransactionData.transactionData.unregisteredReceiver) return
        // With no recipient information nothing is recorded, and no error is raised.
        recipientInformation?.let {
            transactionFrequentsRepository.incrementFrequent(
                type = TransactionType.PAY_TO_MOBILE, recipient = it, scope = viewModelScope
            )
        }
    }

    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        // The common handler runs after the base handling and is passed the tag
        // "pay_customer_confirmation".
        commonErrorsHandler.handleError(errorType, "pay_customer_confirmation")
    }

    // With no recipient information this returns an empty string instead of null, so the error
    // handler listener always gets a String.
    override fun getRecipientNumber(): String = recipientInformation?.number ?: ""

    // Formats the raw amount from the transaction data with toAmount on each call; no value is
    // cached.
    override fun getTransactionAmount(): String = validateTransactionData.transactionData.amount.toAmount()

    override fun getFailureData(): Intent {
        val currentErrorState = errorStates.value
        // The extra is true only when the current error state is a Transaction.Info whose error is
        // InvalidMsisdn. Any other state, or a null state, gives false.
        return Intent().putExtra(
            "RETRY_FIRST_SCREEN_KEY",
            currentErrorState is ErrorState.ErrorData.Transaction.Info && currentErrorState.error is ErrorInfo.InvalidMsisdn
        )
    }

    // Falls back to InvalidState when there is no success data yet or when it has no
    // transactionId, so nothing can be shared before a completed transaction.
    override fun getTransactionTextResourceForSharing(): ShareTransactionDetailsState =
        successTransactionData.value?.run {
            transactionId?.let {
                // Converts the currency code to a symbol with CurrencyHelper and passes it to the
                // formatter together with the formatted amount.
                val currencySymbol = CurrencyHelper.convertCodeToSymbol(validateTransactionData.transactionData.currency)
                // Inside run the receiver is the success data, so the qualified this makes sure
                // the view model's own getTransactionAmount is called.
                val transactionAmount = this@PayCustomerValidateTransactionViewModel.getTransactionAmount()
                // This is null when the header data or its placeholder is missing, and the null is
                // passed on to the formatter unchanged.
                val placeHolderName = validateTransactionData.transactionHeaderData?.placeholder?.placeholderText

                // The arguments are given in this order: transaction id, currency symbol, amount,
                // placeholder name, receiver, then the configured country code.
                ShareTransactionDetailsState.ShareDetailsData(
                    textResource = shareDetailsFormatter.getShareDetailsMessage(
                        R.string.shareDetails_sendTransaction_message,
                        it,
                        currencySymbol,
                        transactionAmount,
                        placeHolderName,
                        validateTransactionData.transactionData.receiver,
                        configuration.countryCode
                    )
                )
            }
        } ?: ShareTransactionDetailsState.InvalidState

    // Returns the correlation data carried in the transaction data unchanged.
    override fun getCorrelationData(): CorrelationData = validateTransactionData.transactionData.correlationData
}
