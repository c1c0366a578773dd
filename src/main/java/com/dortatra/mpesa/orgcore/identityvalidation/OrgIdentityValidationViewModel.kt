/*
 * Drives the organisation identity-validation screen on top of IdentityValidationViewModel.
 * onCreate publishes a fixed title, illustration, description and button text, and isValidMsisdn
 * accepts every number. refreshTokenSuccess, the OnRefreshTokenCallback entry point, sends a BI
 * event and starts the device-token swap. ResourceFoldCollector collects the swap's results on the
 * IO dispatcher. Two of the fold's handlers end in closeScreen, which posts SIGN_IN_FLOW or
 * LOGIN_FLOW to _sendToScreen.
 */
package com.dortatra.mpesa.orgcore.identityvalidation

import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.identityvalidation.IdentityValidationData
import com.obsarix.identityvalidation.IdentityValidationErrorHandler
import com.obsarix.identityvalidation.IdentityValidationViewModel
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.commons.MessagingManager
import com.pelravik.mpesa.messaging.model.OnRefreshTokenCallback
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class OrgIdentityValidationViewModel(
    errorHandler: IdentityValidationErrorHandler,
    override val sessionRepository: OrgSessionRepository,
    private val biReporting: BIReporting,
    messagingManager: MessagingManager,
    configurationRepository: ConfigurationRepository
) : IdentityValidationViewModel(
    errorHandler,
    messagingManager,
    sessionRepository,
    configurationRepository
), OnRefreshTokenCallback {

    override fun onCreate() {
        _identityValidationDataEvent.value = IdentityValidationData(
            false,
            false,
            TextResource(R.string.validateIdentity_title),
            R.drawable.ic_illustrations_id_warning_orange,
            TextResource(R.string.validateIdentity_description),
            TextResource(R.string.validateIdentity_button)
        )
    }

    override suspend fun isValidMsisdn(newMsisdn: String): Boolean = true

    override fun refreshTokenSuccess(oldToken: String, newToken: String) {
        L.d("Refresh Token Successful")
        // The report is sent before the swap is started, so it goes out even when the swap later
        // fails.
        biReporting.reportNonTransactionBIEvent(
            ReportEvent.NonTransactionEvent.IdentityValidation(
                newToken
            )
        )
        // launchIn ties collection to viewModelScope, so collection is cancelled when the view
        // model is cleared. flowOn(Dispatchers.IO) also moves the onEach handler onto IO, because
        // that handler sits upstream of it.
        sessionRepository.swapDeviceToken(oldToken, newToken)
            .onEach(ResourceFoldCollector(this))
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    // New users without any logged-in accounts go to sign-in, everyone else to login.
    internal fun closeScreen() {
        // postValue is used because this runs from the IO-dispatched collector. isNewUser and
        // getHasLoggedUsers are read at the moment of the call, not when the swap started.
        _sendToScreen.postValue(
            if (sessionRepository.isNewUser() && !sessionRepository.getHasLoggedUsers())
                IdentityValidationViewModel.FinishScreen.SIGN_IN_FLOW
            else
                IdentityValidationViewModel.FinishScreen.LOGIN_FLOW
        )
    }
}
