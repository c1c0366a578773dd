/*
 * Specializes the shared transaction validation view model for pay-bill payments. The overrides
 * fill in the pay-bill steps of the base class. request sends the confirmation through the
 * repository. handleSuccess and handleError run the base handling first and then add pay-bill
 * follow-up. getSuccessData packs the resulting transaction ID into an Intent. Construction copies
 * optional success and failure texts over the base defaults and registers this instance as the
 * error handler's listener.
 */
package com.obsarix.transactions.miniapps.paybill

import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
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
import com.obsarix.transactions.TransactionConfiguration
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
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction

class MiniAppPayBillValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: AbstractValidateTransactionRepository,
    errorHandler: MiniAppPayBillErrorHandler,
    favoritesRepository: FavoritesRepository,
    private val frequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.PayBill>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    revenueTracker: IRevenueTracker?,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.PayBill>(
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
    initialState = validateTransactionData.validateTransactionSuccessDescriptionText,
    transactionConfiguration = transactionConfiguration,
    revenueTracker = revenueTracker,
    actionTooltipTracker = actionTooltipTracker,
    categoryTooltipTracker = categoryTooltipTracker,
    transactionListener = transactionListener,
    remoteLogger = remoteLogger,
    biometricsHelper = biometricsHelper
), MiniAppPayBillErrorHandler.IPayBillErrorHandlerListener {

    override val type: TransactionType
        get() = TransactionType.PAY_BILL

    init {
        // Each text is applied only when non-null, so a missing value leaves the base class's
        // existing text in place.
        val successMessage = validateTransactionData.validateTransactionSuccessText
        successMessage?.let {
            validateTransactionSuccessText = it
        }
        val failMessage = validateTransactionData.validateTransactionFailedText
        failMessage?.let {
            validateTransactionFailedText = it
        }
        // Registering during construction links the error handler to this instance through its
        // IPayBillErrorHandlerListener interface.
        errorHandler.setListener(this)
    }

    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.PayBill>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // The repository's LiveData is returned as is, so observers see its Resource states
        // directly. The repository receives viewModelScope, the scope tied to this view model's
        // lifetime.
        return repository.payBillConfirmation(
            viewModelScope,
            confirmationData,
            false
        )
    }

    override fun handleSuccess(transaction: Transaction?) {
        // The base success handling runs before the pay-bill-specific frequent update below.
        super.handleSuccess(transaction)
        // Storing recent transaction
        recipientInformation?.apply {
            // When recipientInformation is null, nothing is recorded. Otherwise that recipient is
            // counted under PAY_BILL, and viewModelScope is passed for the update.
            frequentsRepository.incrementFrequent(
                TransactionType.PAY_BILL,
                this,
                viewModelScope,
            )
        }
    }

    override fun handleError(errorType: ErrorType) {
        super.handleError(errorType)
        // The base error handling runs first. The same error then also goes to
        // commonErrorsHandler, tagged "pay_bill_confirmation" so it can be told apart from other
        // flows.
        commonErrorsHandler.handleError(
            errorType,
            "pay_bill_confirmation"
        )
    }

    // The amount from the validation data is converted to Double, and toAmount then formats that
    // value as the displayed string.
    override fun getTransactionAmount(): String =
        (validateTransactionData.transactionData.amount.toDouble()).toAmount()

    override fun getSuccessData(): Intent {
        return Intent().apply {
            // If successTransactionData holds no value, the "transactionId" extra is stored as
            // null, so the receiver must allow for a missing ID.
            putExtra(
                "transactionId",
                successTransactionData.value?.transactionId
            )
        }
    }
}
