/*
 * Supplies organisation-specific login parameters to the shared multiple-transaction validation
 * flow. The parent view model runs the flow and calls loginParameters when it needs credentials.
 * This subclass fills them from the org session repository, which it also passes to the parent,
 * and from the inherited pinNumber and correlationDataProvider.
 */
package com.dortatra.mpesa.orgcore.validatetransaction

import androidx.lifecycle.SavedStateHandle
import com.obsarix.login.shared.AbstractLoginRepository
import com.obsarix.login.shared.LoginParameters
import com.obsarix.login.shared.LoginTrackerConfigurations
import com.obsarix.login.shared.PinState
import com.obsarix.login.shared.SmsConfiguration
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.ui.validatetransaction.MultipleValidateTransactionViewModel
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginParameters
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

class OrgMultipleValidateTransactionViewModel(
    savedStateHandle: SavedStateHandle,
    requestPin: Boolean,
    loginRepository: AbstractLoginRepository,
    private val orgSessionRepository: OrgSessionRepository,
    commonErrorsHandler: CommonErrorsHandler,
    configurations: ConfigurationRepository,
    correlationDataProvider: CorrelationDataProvider,
) : MultipleValidateTransactionViewModel(
    savedStateHandle,
    requestPin,
    loginRepository,
    orgSessionRepository,
    commonErrorsHandler,
    configurations,
    correlationDataProvider
) {
    override fun loginParameters(): LoginParameters {
        // Reading currentOperator once keeps operatorId and msisdn from the same operator; when
        // none is set, both go through as null rather than failing here.
        val currentOperator = orgSessionRepository.currentOperator
        return OrgLoginParameters(
            orgSessionRepository.currentOrganisation,
            currentOperator?.operatorId,
            currentOperator?.msisdn,
            false,
            PinState(pinNumber.pin, wasManuallyAuthenticated = pinNumber.isManualAuthenticated),
            false,
            pinNumber.userAuthenticationMethod,
            false,
            false,
            LoginTrackerConfigurations(false, false),
            false,
            smsConfiguration = SmsConfiguration(),
            correlationData = correlationDataProvider.correlationData,
        )
    }
}
