/*
 * Validates and confirms a float administration transaction on top of the generic
 * ValidateTransactionViewModel, specialised to TransactionData.FloatAdministration. Most
 * dependencies pass straight to the base class. This class adds four things: it registers itself
 * with the float administration error handler when constructed, sends the confirmation through
 * OrgValidateTransactionRepository, reports errors to both the base class and that handler, and
 * formats the amount taken from the validated transaction data.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import androidx.lifecycle.LiveData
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
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

import kotlinx.coroutines.Dispatchers

/**
 * Implements IFloatAdministrationErrorHandlerListener so it can act as the listener passed to the
 * error handler's setListener call in init.
 */
class FloatAdministrationValidateTransactionViewModel
constructor(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    private val repository: OrgValidateTransactionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    commonErrorsHandler: FloatAdministrationErrorHandler,
    sessionRepository: AbstractSessionRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.FloatAdministration>,
    forgotPinState: ForgotPinState,
    abstractOfflineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    reportManager: BIReporting,
    transactionConfiguration: TransactionConfiguration,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTransactionSuccessTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    transactionListener: TransactionListener?,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) :
    ValidateTransactionViewModel<TransactionData.FloatAdministration>(
        savedStateHandle = savedStateHandle,
        configuration = configuration,
        commonErrorsHandler = commonErrorsHandler,
        sessionRepository = sessionRepository,
        paymentReceiptRepository = paymentReceiptRepository,
        validateTransactionData = validateTransactionData,
        forgotPinState = forgotPinState,
        offlineModeConfiguration = abstractOfflineModeConfiguration,
        offlineModeRepository = offlineModeRepository,
        reportManager = reportManager,
        transactionConfiguration = transactionConfiguration,
        actionTooltipTracker = actionTooltipTracker,
        categoryTooltipTracker = categoryTransactionSuccessTooltipTracker,
        remoteLogger = remoteLogger,
        transactionListener = transactionListener,
        revenueTracker = revenueTracker,
        biometricsHelper = biometricsHelper
),
    IFloatAdministrationErrorHandlerListener {

    // The type is a constant and does not depend on the data being confirmed.
    override val type: TransactionType
        get() = TransactionType.FLOAT_ADMINISTRATION

    init {
        // Registering in init means the handler has this view model as its listener before any
        // request is made or any error is handled.
        commonErrorsHandler.setListener(this)
    }

    // Converts the repository's confirmation stream into LiveData with asLiveData. The upstream
    // runs on Dispatchers.IO and is collected only while the LiveData has active observers. Each
    // emission is a Resource wrapping the resulting Transaction.
    override fun request(
        confirmationData: TransactionConfirmationData<TransactionData.FloatAdministration>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>> =
        repository.floatAdministrationConfirmation(confirmationData).asLiveData(Dispatchers.IO)

    override fun handleError(errorType: ErrorType) {
        // Calling super first lets the base class apply its shared error handling before the float
        // administration handler sees the same error.
        super.handleError(errorType)
        // The string argument labels the failing step as the float administration confirmation for
        // the handler.
        commonErrorsHandler.handleError(
            errorType,
            "float_administration_confirmation"
        )
    }

    // Reads the amount from the transaction data held by the base class and formats it with the
    // toAmount extension.
    override fun getTransactionAmount(): String {
        return validateTransactionData.transactionData.amount.toAmount()
    }
}
