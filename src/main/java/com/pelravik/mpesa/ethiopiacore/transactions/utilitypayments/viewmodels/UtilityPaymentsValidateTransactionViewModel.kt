/*
 * Runs the final confirmation request of a utility payment and handles what follows it. The kind
 * of utility comes from validateTransactionData, and that one value picks the repository call in
 * request(), the request name used for errors, and the frequents bucket. In init the view model
 * registers a listener with the shared error handler, so the handler can read this payment's type
 * and formatted amount whenever it builds a message. The base class drives the flow: it calls
 * request(), then handleError on failure and doPostTransactionSuccessActions on success. Sharing
 * reads the success data only after a transaction id has arrived.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.AbstractBiometricsHelper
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
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.ethiopiacore.transactions.EtTransactionData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.launch

/**
 * The PIN step of the utility payments (DStv, Canal+, Ethiopian Airlines, the electricity
 * utility), one view model for the four: the transaction type comes with the data. DStv payments
 * are confirmed with their own request. It answers the utility payments error handler's
 * listener through an object it registers during construction (a listener's transactionAmount
 * getter would clash with the inherited getTransactionAmount() on the JVM).
 */
class UtilityPaymentsValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: UtilityPaymentsRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: UtilityPaymentsErrorHandler,
    favoritesRepository: FavoritesRepository,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<EtTransactionData.PayUtility>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    transactionListener: TransactionListener?,
    remoteLogger: RemoteLogger,
    biometricsHelper: AbstractBiometricsHelper,
    private val shareDetailsFormatter: IShareDetailsFormatter,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
) : ValidateTransactionViewModel<EtTransactionData.PayUtility>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
    favoritesRepository = favoritesRepository,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateTransactionData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    initialState = validateTransactionData.validateTransactionSuccessDescriptionText,
    transactionConfiguration = transactionConfiguration,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper
) {

    // Read on every access rather than stored, so it always matches the transaction data handed to
    // this screen.
    override val type: ITransactionType
        get() = validateTransactionData.transactionType

    // Mirrors type, so the base class and the error handler see the same value.
    override val transactionType: ITransactionType
        get() = type

    /** Gives the error handler this payment's type and amount. */
    private val errorHandlerListener = object : UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener {
        // Qualified with the outer class because this object's own transactionType would otherwise
        // refer to itself and recurse.
        override val transactionType: ITransactionType
            get() = this@UtilityPaymentsValidateTransactionViewModel.transactionType

        // Evaluated on each read, so the handler gets the same formatted string the screen shows,
        // for example "150" formatted by toAmount.
        override val transactionAmount: String
            get() = getTransactionAmount()
    }

    /** The request name the error handler knows the confirmation of this utility by. */
    private val confirmationRequestName: String
        get() = when (type) {
            // Only these three types are matched explicitly; every other type, including any type
            // added later, falls through to the electricity request name.
            TransactionType.DSTV -> UtilityPaymentsErrorHandler.DSTV_CONFIRMATION
            TransactionType.CANAL_PLUS -> UtilityPaymentsErrorHandler.CANAL_PLUS_CONFIRMATION
            TransactionType.ETHIOPIAN_AIRLINES -> UtilityPaymentsErrorHandler.ETHIOPIAN_AIRLINES_CONFIRMATION
            else -> UtilityPaymentsErrorHandler.ELECTRICITY_CONFIRMATION
        }

    // Custom success and failure texts replace the base defaults only when non-null. The listener
    // is registered here, during construction, so it is in place before the first request can
    // fail.
    init {
        validateTransactionData.validateTransactionSuccessText?.let { validateTransactionSuccessText = it }
        validateTransactionData.validateTransactionFailedText?.let { validateTransactionFailedText = it }
        errorHandler.setUtilityPaymentsErrorHandlerListener(errorHandlerListener)
    }

    // Utility payments have no SMS channel: forceSmsChannel is ignored.
    override fun request(
        confirmationData: TransactionConfirmationData<EtTransactionData.PayUtility>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // Only the DSTV type uses its own endpoint; Canal+, the airline and electricity all go
        // through payUtilityConfirmation.
        val request = if (type == TransactionType.DSTV) {
            repository.dstvConfirmation(confirmationData)
        } else {
            repository.payUtilityConfirmation(confirmationData)
        }
        // The flow is collected only while the LiveData has an active observer, within
        // viewModelScope's context, so the request stops once the view model is cleared.
        return request.asLiveData(viewModelScope.coroutineContext)
    }

    // The utility is kept among the frequents of its type.
    override fun doPostTransactionSuccessActions() {
        // With no recipient information, nothing is recorded and the success path continues
        // unchanged.
        recipientInformation?.let { recipient ->
            viewModelScope.launch {
                // Runs asynchronously, so the result screen does not wait for the frequents
                // update.
                transactionFrequentsRepository.incrementFrequent(type, recipient, viewModelScope)
            }
        }
    }

    // The base handling runs first, then the utility handler picks its message using the request
    // name chosen for this type.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType = errorType, requestName = confirmationRequestName)
    }

    // The stored amount is a string and must parse as a number: for example "250" becomes 250.0,
    // which toAmount then formats for display and sharing.
    override fun getTransactionAmount(): String =
        validateTransactionData.transactionData.amount.toDouble().toAmount()

    // Returns InvalidState until a successful transaction with an id exists. The receiver is the
    // utility and its identifier the number the bill was found by.
    override fun getTransactionTextResourceForSharing(): ShareTransactionDetailsState {
        // There is nothing to share before success data exists, or while it lacks an id.
        val state = successTransactionData.value ?: return ShareTransactionDetailsState.InvalidState
        val transactionId = state.transactionId ?: return ShareTransactionDetailsState.InvalidState
        val transactionData = validateTransactionData.transactionData
        // The receiver is the header placeholder text, which is null when no header data was
        // passed in.
        val shareDetailsData = shareDetailsFormatter.getShareDetailsMessage(
            messagePlaceholder = R.string.shareDetails_paymentTransaction_message,
            transactionId = transactionId,
            currency = configuration.currency,
            amount = getTransactionAmount(),
            receiver = validateTransactionData.transactionHeaderData?.placeholder?.placeholderText,
            receiverIdentifier = transactionData.orderId,
            countryCode = configuration.countryCode
        )
        // Wraps the formatted message so the caller can tell a ready message from InvalidState.
        return ShareTransactionDetailsState.ShareDetailsData(shareDetailsData)
    }
}
