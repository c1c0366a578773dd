/*
 * Runs the validate-and-confirm step of a withdrawal to another bank on top of the shared
 * ValidateTransactionViewModel, which receives most of the dependencies. This class keeps the
 * repository that sends the confirmation and the frequents repository that records recipients. At
 * construction it registers itself as the listener of the withdrawal error handler. Errors then go
 * first through the base handling and next to that handler under a fixed confirmation key. The
 * handler can report back through the listener interface this class implements.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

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

import kotlinx.coroutines.launch

open class WithdrawToOtherBankValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    protected val repository: OrgValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    commonErrorsHandler: WithdrawToOtherBankErrorHandler,
    favoritesRepository: FavoritesRepository,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.WithdrawToOtherBank>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    dueBillsRepository: AbstractDueBillsRepository?,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    quickActionTooltipTracker: QuickActionTooltipTracker,
    categoryTransactionSuccessTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) : ValidateTransactionViewModel<TransactionData.WithdrawToOtherBank>(
    savedStateHandle = savedStateHandle,
    configuration = configuration,
    commonErrorsHandler = commonErrorsHandler,
    favoritesRepository = favoritesRepository,
    sessionRepository = sessionRepository,
    paymentReceiptRepository = paymentReceiptRepository,
    validateTransactionData = validateTransactionData,
    forgotPinState = forgotPinState,
    offlineModeConfiguration = offlineModeConfiguration,
    offlineModeRepository = offlineModeRepository,
    dueBillsRepository = dueBillsRepository,
    reportManager = reportManager,
    transactionConfiguration = transactionConfiguration,
    actionTooltipTracker = quickActionTooltipTracker,
    categoryTooltipTracker = categoryTransactionSuccessTooltipTracker,
    remoteLogger = remoteLogger,
    transactionListener = transactionListener,
    revenueTracker = revenueTracker,
    biometricsHelper = biometricsHelper
), WithdrawToOtherBankErrorHandler.IErrorHandlerListener {
    // This fixed type labels the transaction and is also the key used when counting frequent
    // recipients.
    override val type: TransactionType
        get() = TransactionType.WITHDRAW_TO_OTHER_BANK

    init {
        // This runs at construction, so the handler has this view model as its listener before any
        // request is made.
        commonErrorsHandler.setListener(this)
    }

    // The forceSmsChannel flag is not used here. The confirmation is launched in viewModelScope,
    // so the work is tied to this view model's lifetime, and the caller observes the returned
    // LiveData for its progress and result.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.WithdrawToOtherBank>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> =
        repository.withdrawToOtherBankConfirmation(viewModelScope, confirmationData)

    override fun getTransactionAmount(): String {
        // The stored amount is turned into a Double first because toAmount is called on that type
        // to produce the display string.
        return validateTransactionData.transactionData.amount.toDouble().toAmount()
    }

    override fun doPostTransactionSuccessActions() {
        // Remember the recipient as a frequent one after a successful withdrawal
        recipientInformation?.let {
            // Nothing is recorded when recipientInformation is null. Otherwise the count is keyed
            // by this view model's type and runs in viewModelScope.
            transactionFrequentsRepository.incrementFrequent(type, it, viewModelScope)
        }
    }

    override fun handleError(errorType: ErrorType) {
        // The base handling runs first. The withdrawal handler then gets the same error together
        // with the confirmation screen key.
        super.handleError(errorType)
        commonErrorsHandler.handleError(errorType, "withdraw_to_other_bank_confirmation")
    }
}
