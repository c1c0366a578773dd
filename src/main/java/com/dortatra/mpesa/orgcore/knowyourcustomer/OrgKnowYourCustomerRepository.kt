/*
 * Answers the base repository's subscriber-identification hooks by posting Event-wrapped Resource
 * values to the inherited _knowYourCustomerState. The off-net path posts loading and then either
 * the validated MSISDN or a RequiresOffNetActivation error. The header path delegates to the
 * inherited doHeaderEnrichment. The additional-information path posts the MSISDN it is given.
 */
package com.dortatra.mpesa.orgcore.knowyourcustomer

import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.knowyourcustomer.AbstractKnowYourCustomerRepository
import com.obsarix.knowyourcustomer.LoginTrackingUseCase
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.offnetactivation.OTTActivationRepository
import com.obsarix.offnetactivation.model.OTTActivationState
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.DeviceInfoRepository
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import kotlinx.coroutines.CoroutineScope

/**
 * Every constructor argument goes to the base class except ottActivationRepository, which is kept
 * here and may be left null.
 */
open class OrgKnowYourCustomerRepository(
    networkApi: SharedApiLayer,
    configurationRepository: ConfigurationRepository,
    sessionRepository: OrgSessionRepository,
    offlineModeRepository: AbstractOfflineModeRepository,
    remoteLogger: RemoteLogger,
    deviceInfoRepository: DeviceInfoRepository,
    private val ottActivationRepository: OTTActivationRepository? = null,
    networkInformationProvider: NetworkInformationProvider,
    loginTrackingUseCase: LoginTrackingUseCase
) : AbstractKnowYourCustomerRepository(
    networkApi,
    configurationRepository,
    sessionRepository,
    offlineModeRepository,
    remoteLogger,
    deviceInfoRepository,
    networkInformationProvider,
    loginTrackingUseCase
) {

    private fun enrichHeaders(
        coroutineScope: CoroutineScope,
        offlineModeOn: Boolean
    ) {
        // The SMS-channel flag is read from configuration on every call, so a configuration change
        // takes effect at the next login check.
        doHeaderEnrichment(
            coroutineScope,
            offlineModeOn,
            configurationRepository.isSmsChannelEnabled()
        )
    }

    /**
     * Calls validateActivation() and posts the MSISDN when it returns ValidActivation;
     * otherwise (or without an activation repository) posts RequiresOffNetActivation.
     */
    private suspend fun runOffNetActivationCheck() {
        // Loading is posted before the suspending validation so observers see progress while it
        // runs.
        _knowYourCustomerState.postValue(Event(Resource.loading(null)))
        // This is null when no activation repository was supplied, which makes the check below
        // false.
        val activationResult = ottActivationRepository?.validateActivation()
        // Both conditions are required, so a successful result that carries any other activation
        // state still ends in the error branch.
        if (activationResult?.isSuccess() == true && activationResult.data is OTTActivationState.ValidActivation) {
            _knowYourCustomerState.postValue(Event(Resource.success((activationResult.data as OTTActivationState.ValidActivation).msisdn)))
        } else {
            // This branch covers failed validation, non-valid states and a missing repository
            // alike.
            _knowYourCustomerState.postValue(Event(Resource.error(ErrorType.RequiresOffNetActivation)))
        }
    }

    private fun postSuccess(msisdn: String) {
        _knowYourCustomerState.postValue(Event(Resource.success(msisdn)))
    }

    //region Operator Off Net Activation
    /**
     * Identifies the subscriber through Off Net Activation.
     */
    override suspend fun verifyOffNetActivation(coroutineScope: CoroutineScope) {
        // The scope is unused, so the check runs in the caller's coroutine.
        runOffNetActivationCheck()
    }
    //endregion

    //region USIM Enrichment
    /**
     * Posts the given MSISDN as a successful result.
     */
    override suspend fun requestAdditionalInformation(msisdn: String) {
        // No lookup or loading state is posted; the MSISDN goes out unchanged as success.
        postSuccess(msisdn)
    }
    //endregion

    //region Header Enrichment
    /**
     * Runs header enrichment, using the SMS channel when it is enabled in the configuration.
     */
    override suspend fun checkUserLoginStatus(
        coroutineScope: CoroutineScope,
        offlineModeOn: Boolean,
        fromOnboarding: Boolean
    ) {
        // fromOnboarding is ignored, so onboarding and regular logins take the same path.
        enrichHeaders(coroutineScope, offlineModeOn)
    }
    //endregion
}
