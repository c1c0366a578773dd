/*
 * Runs the confirmation step for moving money between an organisation's accounts, on top of the
 * shared ValidateTransactionViewModel that drives the flow. This subclass supplies the transaction
 * type, the success and failure messages, the formatted amount and the confirmation call, which
 * goes to the repository in viewModelScope. At construction it registers a listener with the
 * move-money error handler, so that handler can read the current amount and receiver account. When
 * an error arrives, handleError lets the base class react first and then passes the error to that
 * same handler, which the base holds as commonErrorsHandler.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import com.obsarix.commons.TextResource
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
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

/**
 * Most dependencies go straight to the base class, and only repository is kept here. config feeds
 * the base's configuration and config2 its transactionConfiguration. errorsHandler becomes
 * commonErrorsHandler and also receives the listener in init.
 */
class MoveMoneyBetweenAccountsValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    config: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    errorsHandler: MoveMoneyBetweenAccountsErrorHandler,
    sessionRepository: AbstractSessionRepository,
    receiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.MoveMoneyBetweenAccounts>,
    forgotPinState: ForgotPinState,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    config2: TransactionConfiguration,
    reportManager: BIReporting,
    tooltipQuickAction: QuickActionTooltipTracker,
    categoryTransactionSuccessTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper

) : ValidateTransactionViewModel<TransactionData.MoveMoneyBetweenAccounts>(savedStateHandle = savedStateHandle,
        configuration = config,
        commonErrorsHandler = errorsHandler,
                sessionRepository = sessionRepository,
        paymentReceiptRepository = receiptRepository,
        validateTransactionData = validateTransactionData,
            forgotPinState = forgotPinState,
            offlineModeConfiguration = offlineModeConfiguration,
            offlineModeRepository = offlineModeRepository, reportManager = reportManager,
            transactionConfiguration = config2,
        revenueTracker = revenueTracker,
        actionTooltipTracker = tooltipQuickAction,
        categoryTooltipTracker = categoryTransactionSuccessTooltipTracker,
        transactionListener = transactionListener,
        remoteLogger = remoteLogger,
        biometricsHelper = biometricsHelper
) {

    /**
     * Gives the error handler this view model's figures through its own object: a listener's
     * transactionAmount getter would clash on the JVM with the inherited getTransactionAmount().
     */
    private val errorHandlerListener = object : IMoveMoneyBetweenAccountsErrorHandlerListener {
        override val transactionAmount: String
            get() = getTransactionAmount()

        // The label qualifies the outer property because an unqualified name here would resolve to
        // this object's own receiverAccountType, and the getter would call itself.
        override val receiverAccountType
            get() = this@MoveMoneyBetweenAccountsValidateTransactionViewModel.receiverAccountType
    }
    // Both messages are built anew from the shared UI string resources on each read.
    override val successTransactionMessage: TextResource
        get() = TextResource(R.string.validateTransaction_transactionSuccessful)
    override val failedTransactionMessage: TextResource
        get() = TextResource(R.string.validateTransaction_transactionFailed)


    // Property initializers and init blocks run top to bottom, so this block must stay below
    // errorHandlerListener; if it were moved above, a null listener would be registered.
    init {
        errorsHandler.setListener(errorHandlerListener)
    }

    override val type: TransactionType
        get() = TransactionType.MOVE_MONEY_BETWEEN_ACCOUNTS

    override fun getTransactionAmount(): String = validateTransactionData.transactionData.amount.toDouble().toAmount()

    // Read from validateTransactionData on every access, with its type inferred from
    // receiverAccount.
    val receiverAccountType
        get() = validateTransactionData.transactionData.receiverAccount

    override fun request(
            confirmationData: TransactionConfirmationData<TransactionData.MoveMoneyBetweenAccounts>,
            forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> {
        // Passing viewModelScope ties the repository's work to this view model's lifetime; the
        // result comes back as LiveData wrapped in Resource.
        return repository.moveMoneyBetweenAccountsConfirmation(
                scope = viewModelScope,
                confirmationData = confirmationData
        )
    }

    override fun handleError(errorType: ErrorType) {
        // The base class handles the error first; the move-money handler then gets it and can read
        // the amount and receiver account through the listener registered in init.
        super.handleError(errorType)
        // The request name tells the shared handler which call failed. Keep it in step with
        // whatever the handler looks up for move-money confirmations.
        commonErrorsHandler.handleError(
                errorType = errorType,
                requestName = "move_money_between_accounts_confirmation"
        )
    }
}
