/*
 * Runs the confirmation step of a pay-bill transaction on top of the generic
 * ValidateTransactionViewModel. Its overrides supply the pay-bill network request, the follow-up
 * work after a success, the error routing and the text used to share a receipt. The injected
 * PayBillErrorHandler serves as the base class's common error handler and also gets this view
 * model as its listener during construction. The amount, currency, receiver and correlation data
 * are read from the ValidateTransactionData given at construction. Only the transaction id for
 * sharing comes from the success result.
 */
package com.obsarix.transactions.paybill

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.duebills.model.AbstractDueBillsRepository
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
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
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.launch

/**
 * The same errorHandler instance is passed to the base class as commonErrorsHandler and registered
 * as listener in init, so pay-bill error callbacks and common error handling share one object.
 */
open class PayBillValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: AbstractValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: PayBillErrorHandler,
    favoritesRepository: FavoritesRepository,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.PayBill>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    dueBillsRepository: AbstractDueBillsRepository?,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    revenueTracker: IRevenueTracker?,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    biometricsHelper: AbstractBiometricsHelper,
    private val shareDetailsFormatter: IShareDetailsFormatter
) : ValidateTransactionViewModel<TransactionData.PayBill>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
    favoritesRepository = favoritesRepository,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateTransactionData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    dueBillsRepository = dueBillsRepository,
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
), PayBillErrorHandler.IPayBillErrorHandlerListener {

    // Fixed to PAY_BILL, and transactionType returns this same value, so frequents tracking and
    // any base logic keyed on either property see one type.
    override val type: TransactionType
        get() = TransactionType.PAY_BILL

    override val transactionType: ITransactionType
        get() = type

    init {
        // The success and failure texts are overwritten only when the data provides them, so a
        // null keeps whatever the base class already set.
        validateTransactionData.validateTransactionSuccessText?.let {
            validateTransactionSuccessText = it
        }
        validateTransactionData.validateTransactionFailedText?.let {
            validateTransactionFailedText = it
        }
        // Lets PayBillErrorHandler call back into this view model through
        // IPayBillErrorHandlerListener.
        errorHandler.setPayBillErrorHandlerListener(this)
    }

    // The result is LiveData from the repository, built with viewModelScope as its scope.
    // forceSmsChannel is passed through unchanged, separately from the computed smsChannelEnabled
    // flag. For example, with offline mode disabled, smsChannelEnabled is false even when
    // forceSmsChannel is true.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.PayBill>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // The SMS channel is only tried when the transaction, the configuration and offline mode all allow it
        return repository.payBillConfirmation(
            givenScope = viewModelScope,
            confirmationData = confirmationData,
            smsChannelEnabled = transactionConfiguration.supportsSmsChannel() && configuration.isSmsChannelEnabled && offlineModeRepository.isOfflineModeFeatureEnabled(),
            forceSmsChannel = forceSmsChannel
        )
    }

    // Does nothing when recipientInformation is null. Otherwise the frequent count is incremented
    // before the due-bill check, inside one launched coroutine.
    override fun doPostTransactionSuccessActions() {
        recipientInformation?.let { recipient ->
            viewModelScope.launch {
                transactionFrequentsRepository.incrementFrequent(type, recipient, viewModelScope)
                // Offer to add the paid bill to due bills when it is not subscribed yet
                val dueBills = dueBillsRepository
                // All three conditions must hold. For example, a biller already subscribed, a
                // missing due-bills repository or the feature switched off each suppress the
                // sheet. postValue is used because the value is set from inside a coroutine and
                // can be delivered from any thread.
                if (subscribedBiller == null && dueBills != null && configuration.isDueBillsEnabled) {
                    _showAddDueBillBottomSheet.postValue(recipient)
                }
            }
        }
    }

    // The base handling runs first, then the pay-bill specific routing.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        onHandleError(errorType)
    }

    // Open so subclasses can change the routing. The request name labels errors as coming from the
    // pay-bill confirmation call.
    protected open fun onHandleError(errorType: ErrorType) {
        commonErrorsHandler.handleError(
            errorType = errorType,
            requestName = "pay_bill_confirmation"
        )
    }

    // Reads the entered amount string, converts it to a Double and formats it with toAmount. For
    // example, "150" becomes 150.0 before formatting.
    override fun getTransactionAmount(): String = validateTransactionData.transactionData.amount.toDouble().toAmount()

    // Sharing needs a completed transaction. Missing success data or a missing transaction id both
    // give InvalidState instead of a message.
    override fun getTransactionTextResourceForSharing(): ShareTransactionDetailsState {
        val state = successTransactionData.value
        if (state != null) {

            val transactionId = state.transactionId ?: return ShareTransactionDetailsState.InvalidState
            val currency = validateTransactionData.transactionData.currency
            val transactionAmount = getTransactionAmount()
            // The display name may be null when the header or placeholder is absent. The raw
            // receiver identifier is still passed separately as receiverIdentifier.
            val receiver = validateTransactionData.transactionHeaderData?.placeholder?.placeholderText

            val shareDetailsData = shareDetailsFormatter.getShareDetailsMessage(
                messagePlaceholder = R.string.shareDetails_paymentTransaction_message,
                transactionId = transactionId,
                currency = currency,
                amount = transactionAmount,
                receiver = receiver,
                receiverIdentifier = validateTransactionData.transactionData.receiver,
                countryCode = configuration.countryCode
            )
            // Wraps the formatted message so the caller can tell a shareable result from
            // InvalidState.
            return ShareTransactionDetailsState.ShareDetailsData(shareDetailsData)
        }
        return ShareTransactionDetailsState.InvalidState
    }

    // Correlation data comes from the transaction as entered and is null when none was attached.
    override fun getCorrelationData(): CorrelationData? {
        return validateTransactionData.transactionData.correlationData
    }
}
