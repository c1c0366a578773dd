/*
 * Extends the org PIN pad view model so that removing an account also removes the matching account
 * from the chat library. Every constructor dependency except chatLib is passed straight to
 * OrgPinPadViewModel, and chatLib is kept only for that removal. In removeAccount the base class
 * removal is called first, and the chat removal is then started in a coroutine on viewModelScope.
 */
package com.pelravik.mpesa.orgapp.login.signin

import androidx.lifecycle.viewModelScope
import com.obsarix.account.ChooseAccountInfo
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.login.ChooseDesiredAccount
import com.obsarix.login.LoginFlow
import com.obsarix.login.error.LoginErrorHandler
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.root.AppSignatureService
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.pelravik.mpesa.chat.IChatLib
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OrgPinPadViewModel
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * chatLib is the only stored property here; the other parameters reach the base class by name and
 * are not kept by this class.
 */
class SFCPinPadViewModel(
    orgLoginRepository: OrgLoginRepository,
    loginErrorHandler: LoginErrorHandler,
    orgLoginSessionRepository: OrgSessionRepository,
    offlineModeRepository: AbstractOfflineModeRepository,
    mockedImei: String?,
    private val chatLib: IChatLib,
    loginFlow: LoginFlow,
    desiredAccount: ChooseDesiredAccount?,
    appSignatureService: AppSignatureService,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    configurationRepository: ConfigurationRepository,
    biometricsDelegator: BiometricsDelegator,
    correlationDataProvider: CorrelationDataProvider?,
) : OrgPinPadViewModel(
    orgLoginRepository = orgLoginRepository,
    loginErrorHandler = loginErrorHandler,
    orgLoginSessionRepository = orgLoginSessionRepository,
    offlineModeRepository = offlineModeRepository,
    mockedImei = mockedImei,
    loginFlow = loginFlow,
    desiredAccount = desiredAccount,
    appSignatureService = appSignatureService,
    offlineModeConfiguration = offlineModeConfiguration,
    configurationRepository = configurationRepository,
    biometricsDelegator = biometricsDelegator,
    correlationDataProvider = correlationDataProvider,

) {
    /**
     * The chat removal is launched and not awaited, so this method returns before the chat account
     * is gone. If viewModelScope is cancelled first, for example when the view model is cleared,
     * the chat removal may not run. isForceLogout only reaches the base class and does not change
     * the chat step.
     */
    override fun removeAccount(
        sessionArguments: SessionArguments,
        accountToRemove: ChooseAccountInfo,
        isForceLogout: Boolean
    ) {
        super.removeAccount(sessionArguments, accountToRemove, isForceLogout)
        // The chat library call runs on the IO dispatcher rather than on the caller's thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Inside with, shortCode, operatorId, msisdn and businessName are read from
            // accountToRemove. That is the account the base class was asked to remove.
            with(accountToRemove) {
                // The chat account is matched by the removed account's short code, operator id and
                // msisdn, with its businessName.
                chatLib.removeAccount(
                    shortCode = shortCode,
                    operatorId = operatorId,
                    msisdn = msisdn,
                    businessName = businessName
                )
            }
        }
    }
}
