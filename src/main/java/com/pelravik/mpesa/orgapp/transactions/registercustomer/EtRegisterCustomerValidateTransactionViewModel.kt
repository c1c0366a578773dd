/*
 * Adds register-customer reporting and button choices to the core validate-transaction view model,
 * handing every dependency straight to the superclass. Success and failure each report a
 * RegisterCustomer BI event, built by getEvent from the validation data, with a Successful or
 * Failed status. On failure, the superclass handling runs first, then commonErrorsHandler is
 * called with the register_customer request name, and only then is the failure event reported.
 */
package com.pelravik.mpesa.orgapp.transactions.registercustomer

import androidx.lifecycle.SavedStateHandle
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.TransactionListener
import com.obsarix.transactions.ui.validatetransaction.enums.ButtonAction
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerRepository
import com.dortatra.mpesa.orgcore.transactions.registercustomer.RegisterCustomerValidateTransactionViewModel

class EtRegisterCustomerValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    configuration: ConfigurationRepository,
    registerCustomerRepository: RegisterCustomerRepository,
    errorHandler: RegisterCustomerErrorHandler,
    sessionRepository: AbstractSessionRepository,
    paymentReceiptRepository: PaymentReceiptRepository,
    validateTransactionData: ValidateTransactionData<TransactionData.RegisterCustomer>,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    transactionConfiguration: TransactionConfiguration,
    reportManager: BIReporting,
    actionTooltipTracker: QuickActionTooltipTracker,
    categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker,
    remoteLogger: RemoteLogger,
    forgotPinState: ForgotPinState,
    transactionListener : TransactionListener?,
    revenueTracker: IRevenueTracker?,
    biometricsHelper: AbstractBiometricsHelper
) : RegisterCustomerValidateTransactionViewModel(
    savedStateHandle,
    configuration,
    registerCustomerRepository,
    errorHandler,
    sessionRepository,
    paymentReceiptRepository,
    validateTransactionData,
    offlineModeConfiguration,
    offlineModeRepository,
    transactionConfiguration,
    reportManager,
    actionTooltipTracker,
    categoryTooltipTracker,
    remoteLogger,
    forgotPinState,
    transactionListener,
    revenueTracker,
    biometricsHelper
) {

    /**
     * The secondary button calls customer care when showCustomerCare is set and otherwise closes.
     * showForgotPinButton is not read, so this screen never offers a forgot-PIN action.
     */
    override fun getSecondaryButtonAction(showCustomerCare: Boolean, showForgotPinButton: Boolean): ButtonAction =
        if (showCustomerCare) {
            ButtonAction.CallCustomerCare
        } else {
            ButtonAction.Close
        }

    /**
     * Returns a string resource id rather than text, so the caller must resolve it.
     */
    fun getGeneralErrorDescription(): Int = R.string.generalError_description_unableToProccessRequest

    override fun handleSuccess(transaction: Transaction?) {
        // The success event is reported before the superclass handles the transaction.
        reportEvent(getEvent(TransactionStatusType.Successful()))
        super.handleSuccess(transaction)
    }

    /**
     * The date of birth is read after casting the held transaction data to RegisterCustomer, the
     * type this view model is built with. The initiation type also comes from the validation data.
     */
    override fun getEvent(transactionStatus: TransactionStatusType?): ReportEvent.NonTransactionEvent.RegisterCustomer =
        ReportEvent.NonTransactionEvent.RegisterCustomer(
            initiationType = validateTransactionData.initiationType,
            dob = (validateTransactionData.transactionData as TransactionData.RegisterCustomer).dateOfBirth,
            status = transactionStatus
        )

    override fun handleError(errorType: ErrorType) {
        // The superclass handling runs first, and the report comes last, after the
        // register-customer-specific handling.
        super.handleError(errorType)
        // Passes the same request-name constant that EtRegisterCustomerErrorHandler.processError
        // checks for.
        commonErrorsHandler.handleError(errorType, EtRegisterCustomerErrorHandler.REGISTER_CUSTOMER)
        // Only network errors yield a short description, computed with "not_available" as the
        // argument. Any other error reports Failed with a null description.
        val shortDescription = (errorType as? ErrorType.Network)?.getShortDescription("not_available")
        reportEvent(getEvent(TransactionStatusType.Failed(shortDescription)))
    }
}
