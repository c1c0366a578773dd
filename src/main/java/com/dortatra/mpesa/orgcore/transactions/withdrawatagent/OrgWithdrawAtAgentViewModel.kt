/*
 * Specializes the shared WithdrawAtAgentViewModel for withdrawals at an agent. Each constructor
 * argument is forwarded by name, unchanged, to the base class, which keeps the repositories, flow,
 * error handler and saved state. This subclass holds no state of its own and adds no new calls.
 * Its one change is the check run before a network request: canPerformNetworkRequest hands the
 * decision to the base class's pre-request network verification under a request name fixed for
 * this flow.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawatagent

import android.os.Bundle
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.DeviceInfoRepository
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentErrorHandler
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentRulesDelegate
import com.obsarix.transactions.withdrawatagent.WithdrawAtAgentViewModel
import com.pelravik.mpesa.bireporting.BIReporting

/**
 * savedInstanceState may be null, as when nothing was saved to restore. It is passed on as is, so
 * the base constructor decides how null is treated.
 */
internal class OrgWithdrawAtAgentViewModel(
    validateTransactionRepository: AbstractValidateTransactionRepository,
    configurations: ConfigurationRepository,
    withdrawAtAgentFlow: WithdrawAtAgentFlow,
    withdrawAtAgentErrorHandler: WithdrawAtAgentErrorHandler,
    transactionConfiguration: TransactionConfiguration,
    sessionRepository: AbstractSessionRepository,
    overdrawRepository: AbstractOverdrawRepository,
    offlineModeDelegate: OfflineModeDelegate,
    savedInstanceState: Bundle?,
    reportManager: BIReporting,
    deviceInfoRepository: DeviceInfoRepository,
    correlationDataProvider: CorrelationDataProvider,
    withdrawAtAgentRulesDelegate: WithdrawAtAgentRulesDelegate,
) : WithdrawAtAgentViewModel(
    validateTransactionRepository = validateTransactionRepository,
    configurations = configurations,
    withdrawAtAgentFlow = withdrawAtAgentFlow,
    withdrawAtAgentErrorHandler = withdrawAtAgentErrorHandler,
    transactionConfiguration = transactionConfiguration,
    sessionRepository = sessionRepository,
    overdrawRepository = overdrawRepository,
    offlineModeDelegate = offlineModeDelegate,
    savedInstanceState = savedInstanceState,
    reportManager = reportManager,
    deviceInfoRepository = deviceInfoRepository,
    correlationDataProvider = correlationDataProvider,
    withdrawAtAgentRulesDelegate = withdrawAtAgentRulesDelegate,
) {

    /**
     * Returns false exactly when handlePreRequestNetworkVerification returns true, so a true
     * result from it stops the request. The result is inverted to match this method's meaning of
     * "may proceed". The fixed request name ties any report from this check to the withdraw-at-agent flow.
     */
    override fun canPerformNetworkRequest(reportDataSpecification: IPreRequestNetworkVerificationDelegate.ReportDataSpecification): Boolean {
        // reportDataSpecification is passed through unchanged as report, so the caller decides
        // what gets reported. This override adds only the request name and the negation.
        return !handlePreRequestNetworkVerification(requestName = "withdraw_at_agents_verification",
            report = reportDataSpecification)
    }

}
