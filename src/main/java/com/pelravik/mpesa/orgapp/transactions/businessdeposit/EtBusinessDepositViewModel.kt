/*
 * Specializes the shared business deposit view model for depositing to an agent. It fixes the
 * analytics feature label and reports pre-validation failures to BI before passing them to the
 * deposit error handler. It also assembles the TransactionData.BusinessDeposit payload. The
 * payload combines base-class state (transaction id, amount, fee and the entered agent and store
 * numbers) with the currency and custom analytics data from the configuration repository. Each
 * call to getTransactionData also writes the name resolution type, amount and charge into the
 * inherited reportData object, so building the payload changes that shared state.
 */
package com.pelravik.mpesa.orgapp.transactions.businessdeposit

import androidx.lifecycle.SavedStateHandle

import com.obsarix.parsing.toNameResolutionType
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.businessdeposit.BusinessDepositErrorHandler
import com.dortatra.mpesa.orgcore.transactions.businessdeposit.BusinessDepositViewModel
import com.dortatra.mpesa.orgcore.transactions.flows.BusinessDepositFlow
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

import java.math.BigDecimal

/**
 * Declared open so it can be subclassed; every constructor argument is passed by name straight to
 * BusinessDepositViewModel, and the class declares no fields of its own.
 */
open class EtBusinessDepositViewModel(
    validateTransactionRepository: OrgValidateTransactionRepository,
    configurations: OrgConfigurationRepository<*>,
    businessDepositFlow: BusinessDepositFlow,
    businessDepositErrorHandler: BusinessDepositErrorHandler,
    transactionConfiguration: TransactionConfiguration,
    sessionRepository: AbstractSessionRepository,
    savedStateHandle: SavedStateHandle,
    reportManager: BIReporting,
    sfcOrgConfigurationRepository: OrgConfigurationRepository<*>
) : BusinessDepositViewModel(
    validateTransactionRepository = validateTransactionRepository,
    configurations = configurations,
    businessDepositFlow = businessDepositFlow,
    businessDepositErrorHandler = businessDepositErrorHandler,
    transactionConfiguration = transactionConfiguration,
    sessionRepository = sessionRepository,
    savedStateHandle = savedStateHandle,
    reportManager = reportManager,
    sfcOrgConfigurationRepository = sfcOrgConfigurationRepository
) {

    /**
     * Fixed label returned on every read, overriding the base class's feature name for analytics.
     */
    override val analyticsFeature: String
        get() = "Deposit To Agent"

    override fun onPreValidationError(errorType: ErrorType) {
        // Marks pre-validation as having run even though it ended in an error.
        hasPreValidatedTransaction = true

        // Only network errors carry a short description for BI reporting
        val failFailureReason = (errorType as? ErrorType.Network)?.getShortDescription("not_available")
        reportManager.reportBIPreValidation(
            "DEPOSIT_TO_AGENT",
            TransactionStatusType.Failed(failFailureReason)
        )
        // Clears the full-screen loading flag so the screen does not stay in its loading state
        // while the error is handled.
        this._showFullLoading.value = false
        businessDepositErrorHandler.handleError(
            errorType,
            "business_deposit_verification"
        )
    }

    override fun getTransactionData(): TransactionData.BusinessDeposit {
        val transactionId = transactionId
        // This local shadows the base amount property, which is why this.amount is used further
        // down to reach the raw base value.
        val amount = BigDecimal.valueOf(amount)
        val currency = configurations.getCurrency()
        val agentNumber =
            getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)
        val storeNumber =
            getNumber(EnterNumberFragment.NumberType.STORE_NUMBER)
        val fullName = accountBalanceType.getAccountName()
        val reportData = reportData
        // Name resolution is looked up again from the agent number instead of reusing agentNumber,
        // then converted with toNameResolutionType.
        reportData.nameResolutionType =
            validateTransactionRepository.getNameResolution(
                getNumber(EnterNumberFragment.NumberType.AGENT_NUMBER)
            )
                .toNameResolutionType()

        reportData.amount = this.amount
        reportData.charge = fee

        // The first six arguments are positional, so they must stay in the constructor's parameter
        // order; only reportData and posNestedTransactionMetadata are named.
        return TransactionData.BusinessDeposit(
            transactionId,
            amount,
            currency,
            agentNumber,
            storeNumber,
            fullName,
            reportData = reportData,
            posNestedTransactionMetadata = configurations.getCustomAnalyticsData(
                "Business Deposit"
            )
        )
    }

    companion object
}
