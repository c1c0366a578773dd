/*
 * Handles the customer lookup for a deposit made on a customer's behalf, and its errors.
 * fetchCustomerKYC clears the previous result and asks the validate-transaction repository for the
 * number's KYC as an AGENT_DEPOSIT. It then observes the returned live data with the inherited
 * accountInfoObserver. When the lookup fails, onCustomerKycError records whether the customer is
 * unregistered and passes the error to the shared handler. If the user is already on the confirm
 * screen, it then re-runs pre-validation.
 */
package com.pelravik.mpesa.orgapp.transactions.deposittocustomer

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.models.TransactionScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerErrorHandler
import com.dortatra.mpesa.orgcore.transactions.deposittocustomer.DepositToCustomerViewModel
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

class KeDepositToCustomerViewModel(
    savedInstanceState: Bundle?,
    depositToCustomerFlow: DepositToCustomerFlow,
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurations: ConfigurationRepository,
    depositToCustomerErrorHandler: DepositToCustomerErrorHandler,
    transactionConfiguration: TransactionConfiguration,
    biReporting: BIReporting,
    sessionRepository: AbstractSessionRepository,
    private val correlationDataProvider: CorrelationDataProvider
) : DepositToCustomerViewModel(
    savedInstanceState,
    depositToCustomerFlow,
    validateTransactionRepository,
    configurations,
    depositToCustomerErrorHandler,
    transactionConfiguration,
    biReporting,
    sessionRepository,
    correlationDataProvider
) {

    override fun fetchCustomerKYC() {
        // Clears the last lookup outcome and the first field of customerInfo, so values from an
        // earlier number are not shown while the new request runs.
        kycRequestResult = null
        customerInfo = customerInfo?.copy(null)

        accountData = validateTransactionRepository.fetchCustomerKyc(
            getNumber(),
            viewModelScope,
            TransactionType.AGENT_DEPOSIT,
            configurations.isHakikishaEnabled,
            correlationDataProvider.getCorrelationData()
        )
        // The observer is attached after accountData is assigned; if the repository returns null,
        // nothing is observed.
        accountData?.observeForever(accountInfoObserver)
    }

    override fun onCustomerKycError(errorType: ErrorType) {
        // True only for an unregistered customer; every other error type stores false rather than
        // null.
        kycRequestResult = errorType is ErrorType.Unregistered
        // A generic network error with code "403-94" is reported under the "agent_kyc" context,
        // and all other errors under "customer_kyc"; both calls need the handler to be a
        // CommonErrorsHandler, or the cast throws.
        if ((errorType as? ErrorType.Network.Generic)?.errorCode == "403-94") {
            (depositToCustomerErrorHandler as CommonErrorsHandler).handleError(errorType, "agent_kyc")
        } else {
            (depositToCustomerErrorHandler as CommonErrorsHandler).handleError(errorType, "customer_kyc")
        }
        // When the error arrives while the confirm screen is showing, pre-validation runs again so
        // that screen reflects the failed lookup.
        if ((_transactionScreen.value as? ScreenInformation<TransactionScreen>)?.screen is TransactionScreen.ConfirmTransaction) {
            preValidateTransaction()
        }
    }
}
