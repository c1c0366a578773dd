/*
 * Specializes the shared business withdrawal view model for withdrawing from an agent. It fixes
 * the analytics label, sets the valid account type to the agent float account, and reports
 * pre-validation failures to BI before passing them to the withdrawal error handler. Its payload
 * builder sends a store number only when isStoreNumberRequired() is true and uses a fixed
 * verification id. It also attaches correlation data from the injected provider. Building the
 * payload also writes name resolution, amount and charge into the inherited reportData object.
 */
package com.pelravik.mpesa.orgapp.transactions.businesswithdrawal

import androidx.lifecycle.SavedStateHandle

import com.obsarix.parsing.toNameResolutionType
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BusinessWithdrawalFlow
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.businesswithdrawal.BusinessWithdrawalErrorHandler
import com.dortatra.mpesa.orgcore.transactions.businesswithdrawal.BusinessWithdrawalViewModel
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

import java.math.BigDecimal

/**
 * All arguments pass by name to BusinessWithdrawalViewModel; correlationDataProvider is also kept
 * locally as values so getTransactionData can read it.
 */
class EtBusinessWithdrawalViewModel(
    validateTransactionRepository: OrgValidateTransactionRepository,
    configurations: OrgConfigurationRepository<*>,
    businessWithdrawalFlow: BusinessWithdrawalFlow,
    businessWithdrawalErrorHandler: BusinessWithdrawalErrorHandler,
    transactionConfiguration: TransactionConfiguration,
    sessionRepository: AbstractSessionRepository,
    savedStateHandle: SavedStateHandle,
    reportManager: BIReporting,
    sfcOrgConfigurationRepository: OrgConfigurationRepository<*>,
    correlationDataProvider: CorrelationDataProvider,
) : BusinessWithdrawalViewModel(
    validateTransactionRepository = validateTransactionRepository,
    configurations = configurations,
    businessWithdrawalFlow = businessWithdrawalFlow,
    businessWithdrawalErrorHandler = businessWithdrawalErrorHandler,
    transactionConfiguration = transactionConfiguration,
    sessionRepository = sessionRepository,
    savedStateHandle = savedStateHandle,
    reportManager = reportManager,
    sfcOrgConfigurationRepository = sfcOrgConfigurationRepository,
    correlationDataProvider = correlationDataProvider,
) {

    /**
     * Second reference to the same provider instance that the base class receives.
     */
    private val values: CorrelationDataProvider = correlationDataProvider

    /**
     * Fixed label returned on every read, overriding the base class's feature name for analytics.
     */
    override val analyticsFeature: String
        get() = "Withdraw From Agent"

    /**
     * Account type handed to the base class as the valid one for this flow, the same on every
     * read.
     */
    override val validAccount: AccountType
        get() = AccountType.AGENT_FLOAT_ACCOUNT

    override fun onPreValidationError(errorType: ErrorType) {
        // Marks pre-validation as having run even though it ended in an error.
        hasPreValidatedTransaction = true

        // Only network errors carry a short description for BI reporting
        val failFailureReason = (errorType as? ErrorType.Network)?.getShortDescription("not_available")
        reportManager.reportBIPreValidation(
            "WITHDRAW_FROM_AGENT",
            TransactionStatusType.Failed(failFailureReason)
        )
        // Clears the full-screen loading flag so the screen does not stay in its loading state
        // while the error is handled.
        this._showFullLoading.value = false
        businessWithdrawalErrorHandler.handleError(
            errorType,
            "business_withdrawal_verification"
        )
    }

    override fun getTransactionData(): TransactionData.BusinessWithdrawal {
        // This local shadows the base amount property, so this.amount is used below to reach the
        // raw base value.
        val amount = BigDecimal.valueOf(amount)
        val currency = configurations.getCurrency()
        val agentNumber =
            getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)
        val storeNumber =
            getNumber(EnterNumberFragment.NumberType.STORE_NUMBER)
        // takeIf yields storeNumber when isStoreNumberRequired() returns true and null otherwise;
        // for example, a store number that was entered but is not required is sent as storeNumber
        // = null.
        val storeNumberIncluded = storeNumber.takeIf { isStoreNumberRequired() }
        val reportData = reportData
        // Name resolution is looked up again from the agent number instead of reusing agentNumber,
        // then converted with toNameResolutionType.
        reportData.nameResolutionType =
            validateTransactionRepository.getNameResolution(
                getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)
            ).toNameResolutionType()
        reportData.amount = this.amount
        reportData.charge = fee

        // All arguments are named, so their order here does not matter; verificationId is a fixed
        // literal rather than a value taken from the flow.
        return TransactionData.BusinessWithdrawal(
            verificationId = "EMPTY_VALIDATION_ID",
            amount = amount,
            currency = currency,
            storeNumber = storeNumberIncluded,
            agentNumber = agentNumber,
            reportData = reportData,
            posNestedTransactionMetadata = configurations.getCustomAnalyticsData(
                "Business Withdrawal"
            ),
            correlationData = values.getCorrelationData(),
        )
    }

    companion object
}
