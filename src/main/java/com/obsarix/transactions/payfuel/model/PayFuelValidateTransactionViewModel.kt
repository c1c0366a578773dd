/*
 * Runs the fuel-code step of a fuel payment on top of the shared ValidateTransactionViewModel
 * flow. request supplies the call that asks the repository to generate a fuel code, and
 * handleSuccess and handleError take its outcome. On success the code is kept in fuelCode, the
 * recipient is counted as a frequent when the validation data asks for it, and getSuccessData
 * hands the code back in an Intent. Errors go to the base handling and then to the PayFuel error
 * handler, which gets this object as its bridge at construction. Subclasses can hook
 * onSaveVehicleDetails and onValidateTransactionResult.
 */
package com.obsarix.transactions.payfuel.model

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.frequents.data.ITransactionFrequentsRepository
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
import com.obsarix.transactions.payfuel.errorhandler.PayFuelErrorHandler
import com.obsarix.transactions.payfuel.repository.IPayFuelTransactionRepository
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction

import kotlinx.coroutines.Dispatchers

open class PayFuelValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    val repository: IPayFuelTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    errorHandler: PayFuelErrorHandler,
    protected val transactionFrequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.PayFuel>,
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
    protected val vehicleHelper: VehicleHelper,
) : ValidateTransactionViewModel<TransactionData.PayFuel>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = errorHandler,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    transactionListener = transactionListener,
    validateTransactionData = validateTransactionData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    reportManager = reportManager,
    transactionConfiguration = transactionConfiguration,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper,
), PayFuelErrorHandler.PayFuelErrorHandlerBridge {
    // Set only in handleSuccess; it stays null until a payment succeeds, or after one whose
    // transaction carries no additionalInformation, and getSuccessData then returns null.
    private var fuelCode: String? = null

    /**
     * A second validation that the screen opens on top of this one once the payment succeeded,
     * e.g. saving the vehicle just paid for, once (a recreated screen does not open it again); its result comes
     * back in onValidateTransactionResult.
     */
    protected val _launchValidateTransaction = SingleLiveEvent<ValidateTransactionData<*>>()
    // Read-only view for the screen to observe; only this class and its subclasses can post
    // through _launchValidateTransaction.
    val launchValidateTransaction: LiveData<ValidateTransactionData<*>> = _launchValidateTransaction

    init {
        // The failure text of the fuel code replaces the default one.
        validateTransactionFailedText = R.string.payFuel_generate_code_error
        // Registers this object as the handler's bridge during construction, so the handler can
        // call back into this view model before any request is made.
        errorHandler.setPayFuelErrorHandlerListener(this)
    }

    override fun getTransactionAmount(): String =
        validateTransactionData.transactionData.amount.toDouble().toAmount()
    override val type: ITransactionType
        get() = validateTransactionData.transactionType

    // forceSmsChannel is not passed on; the repository's flow is turned into LiveData collected on
    // Dispatchers.IO, so the fuel-code call runs off the main thread once the LiveData is
    // observed.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.PayFuel>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> = repository.generateFuelCode(confirmationData).asLiveData(Dispatchers.IO)

    override fun handleSuccess(transaction: Transaction?) {
        // A null transaction, or one without additionalInformation, leaves fuelCode null.
        fuelCode = transaction?.additionalInformation
        // Frequents are incremented only when recipient information exists and addToFrequents is
        // true; the increment is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        recipientInformation?.let {
            if (validateTransactionData.addToFrequents) {
                transactionFrequentsRepository.incrementFrequent(
                    validateTransactionData.transactionType,
                    it,
                    viewModelScope
                )
            }
        }
        // Base handling runs after fuelCode is stored, so getSuccessData already returns the code
        // if the base step asks for it.
        super.handleSuccess(transaction)
    }

    /** The user asked to save the vehicle just paid for; markets add the save step. */
    open fun onSaveVehicleDetails() = Unit

    /** Result of the validation opened through [launchValidateTransaction]. */
    open fun onValidateTransactionResult(resultCode: Int, data: Intent?) = Unit

    // Returns an Intent with the "fuel_code" extra when a code was stored, otherwise null.
    override fun getSuccessData(): Intent? {
        return fuelCode?.let { Intent().putExtra("fuel_code", it) }
    }

    // Every error reaches the base handling first and then the PayFuel error handler.
    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType)
    }
}
