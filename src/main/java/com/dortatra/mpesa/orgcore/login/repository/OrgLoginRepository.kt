/*
 * Sends operator sign-in and login requests to the organisation API and turns their results into
 * Resources. Each sign-in step wraps one API call in request, which posts a loading value and then
 * the call's result from an IO coroutine; calls whose transformation may yield null go through
 * withoutNullData. There are two login paths: miniAppsValidatePin, which uses the session's
 * current operator, and doNetworkLogin, which uses OrgLoginParameters. Both send the accepted
 * document versions and report the login to BI. On success, both run the follow-up steps their
 * flags ask for, including the subclass's onPostLogin.
 */
package com.dortatra.mpesa.orgcore.login.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkManager
import com.obsarix.login.shared.AbstractLoginRepository
import com.obsarix.login.shared.LoginParameters
import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.session.BiometricsPin
import com.obsarix.session.Pins
import com.obsarix.shared.account.model.AbstractBalanceRepository
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.pelravik.mpesa.messaging.notificationtopics.NotificationTopicsRepository
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.login.ValidateBusinessIdentifier
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.login.business.Login
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.pin.PinInfo
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto
import com.dortatra.mpesa.orgapi.activation.AccountActivationConfirmationResponseDTO
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO
import com.dortatra.mpesa.orgapi.login.dto.LoginPayloadDTO
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Login of an organisation operator: the network login of [AbstractLoginRepository] against the
 * organisation API, and the operator's sign-in steps around it (operator status, activation,
 * owner operator creation, PIN change, PIN check for mini apps).
 *
 * Each request method returns at once with a LiveData that first holds a loading value and then
 * the one result of the request, run on the IO dispatcher of the given scope.
 *
 * What happens after a login (workers, requests, BI events of accepted terms) depends on the
 * market, so the app's subclass supplies [onPostLogin] and [reportAcceptedTermsEvent].
 */
abstract class OrgLoginRepository(
    private val application: Application,
    private val orgSessionRepository: OrgSessionRepository,
    private val networkApi: IOrgApiLayer,
    private val database: RealmOrgStorageImplementation,
    private val orgConfigurationRepository: OrgConfigurationRepository<*>,
    private val balanceRepository: AbstractBalanceRepository,
    protected val workManager: WorkManager,
    private val offlineModeRepository: OrgOfflineModeRepository,
    miniAppsSDKWrapper: AbstractMiniAppsSDKWrapper,
    overdrawRepository: AbstractOverdrawRepository,
    biReporting: BIReporting,
    private val tokenProvider: TokenProvider,
    private val notificationTopicsRepository: NotificationTopicsRepository,
    private val correlationDataProvider: CorrelationDataProvider?
) : AbstractLoginRepository(
    orgConfigurationRepository,
    orgSessionRepository,
    overdrawRepository,
    miniAppsSDKWrapper,
    biReporting
) {

    /**
     * Runs after a successful network login of [operator] (not after a local one).
     */
    abstract fun onPostLogin(
        operator: Operator,
        operatorId: String,
        shortCode: String,
        msisdn: String,
        encryptedPin: String
    )

    /**
     * Reports that the operator accepted the given versions of the privacy policy and the terms
     * and conditions with the login.
     */
    abstract fun reportAcceptedTermsEvent(privacyPolicyVersion: String?, termsConditionsVersion: String?)

    /**
     * Asks the status of operator [operatorID] of the organisation [shortCode] (sign in by
     * operator id).
     */
    fun operatorStatus(
        scope: CoroutineScope,
        shortCode: String,
        operatorID: String,
        msisdn: String,
        correlationId: String?,
        userJourney: String?
    ): LiveData<Resource<OperatorStatus>> = request(scope) {
        // Missing correlation id and user journey are sent as empty strings here, whereas
        // validateBusinessIdentifier passes them on as null.
        networkApi.operatorStatus(
            shortCode,
            operatorID,
            msisdn,
            correlationId.orEmpty(),
            userJourney.orEmpty()
        )
    }

    /**
     * Checks the business id (till number or short code) [identifier] typed at the start of a
     * sign-in; the answer names the organisation and whether its owner operator must be created.
     */
    fun validateBusinessIdentifier(
        scope: CoroutineScope,
        identifier: String,
        msisdn: String,
        correlationId: String?,
        userJourney: String?
    ): LiveData<Resource<ValidateBusinessIdentifier>> = request(scope) {
        // Correlation id and user journey are passed through as given, nulls included.
        networkApi.validateBusinessIdentifier(identifier, msisdn, correlationId, userJourney)
    }

    /**
     * Creates the owner operator of the organisation [shortCode], proven by the year of birth or
     * the document id of the owner.
     */
    fun createOwnerOperator(
        scope: CoroutineScope,
        shortCode: String,
        contactNumber: String,
        birthdate: String?,
        idNumber: String?
    ): LiveData<Resource<ActivateOwnerOperatorDto.CreateOwnerOperatorData>> = request(scope) {
        // The transformation lambda is cast to the type the API expects, and withoutNullData turns
        // a success with no data into an error, so the LiveData only ever holds non-null success
        // data.
        @Suppress("UNCHECKED_CAST")
        networkApi.createOwnerOperator(
            shortCode,
            contactNumber,
            birthdate,
            idNumber,
            OrgLoginRepositoryCreateOwnerOperatorLambda()
                as (ActivateOwnerOperatorDto.CreateOwnerOperatorData?) -> ActivateOwnerOperatorDto.CreateOwnerOperatorData?
        ).withoutNullData()
    }

    /**
     * Activates the operator [operatorId] of the organisation [shortCode], proven by the year of
     * birth or the document id of the operator. [channel] is the activation version the caller
     * activates through.
     */
    fun activateOperator(
        scope: CoroutineScope,
        shortCode: String,
        contactNumber: String,
        operatorId: String? = null,
        birthdate: String? = null,
        idNumber: String? = null,
        channel: String
    ): LiveData<Resource<AccountActivationResponseDTO.ActivateOperatorData>> = request(scope) {
        // channel is sent as the API version; operatorId, birthdate and idNumber default to null,
        // so callers pass only the proof they have.
        networkApi.activateOperator(
            shortCode = shortCode,
            contactNumber = contactNumber,
            operatorId = operatorId,
            birthdate = birthdate,
            idNumber = idNumber,
            apiVersion = channel
        )
    }

    /**
     * Confirms the activation of operator [operatorId] of [organisation] with its first PIN
     * [newPin].
     */
    fun activationConfirmation(
        scope: CoroutineScope,
        shortCode: String,
        operatorId: String,
        organisation: Organisation?,
        msisdn: String,
        newPin: String,
        apiVersion: String
    ): LiveData<Resource<Boolean>> = request(scope) {
        // The log prefers the organisation's short code, but the request always uses the shortCode
        // argument; organisation itself is not sent.
        L.d("Activation confirmation of $operatorId for ${organisation?.shortCode ?: shortCode}")
        // The confirmation data becomes a Boolean through the lambda; a null result is an error
        // after withoutNullData.
        @Suppress("UNCHECKED_CAST")
        networkApi.activationConfirmation(
            newPin,
            msisdn,
            operatorId,
            shortCode,
            apiVersion,
            OrgLoginRepositoryActivationConfirmationLambda()
                as (AccountActivationConfirmationResponseDTO.ActivateOperatorConfirmationData?) -> Boolean?
        ).withoutNullData()
    }

    /**
     * Changes the PIN of operator [operatorId] of the organisation [shortCode] from [oldPin] to
     * [newPin]. Without [msisdn] the number of the current session is sent.
     */
    fun changePin(
        coroutineScope: CoroutineScope,
        oldPin: String,
        newPin: String,
        shortCode: String,
        operatorId: String,
        msisdn: String? = orgSessionRepository.getCurrentMSISDN()
    ): LiveData<Resource<Boolean>> = request(coroutineScope) {
        // The default msisdn is read from the session on each call that omits it; a null number is
        // sent as an empty string.
        networkApi.changePin(
            orgShortCode = shortCode,
            operatorId = operatorId,
            previousPin = oldPin,
            newPin = newPin,
            msisdn = msisdn.orEmpty()
        )
    }

    /**
     * Logs the session's current operator in again with a freshly entered PIN for mini apps, then
     * runs the follow-ups the flags request.
     */
    override fun miniAppsValidatePin(
        givenScope: CoroutineScope,
        pin: PinPadViewModel.PinNumber,
        sendDocumentsAccepted: Boolean,
        requestBalance: Boolean,
        requestOverdraw: Boolean,
        smsChannelEnabled: Boolean,
        forceSmsChannel: Boolean,
        doPostLoginActions: Boolean,
        doLocalLoginActions: Boolean,
        authenticationType: PinPadViewModel.AuthenticationMethod
    ): LiveData<Resource<Boolean>> = request(givenScope) {
        // Without an operator in the session nothing is sent, and a generic network error is
        // returned from the request block.
        val operator = orgSessionRepository.getCurrentOperator()
            ?: return@request Resource.error(ErrorType.Network.Generic())
        // use closes the certificate once the PIN is encrypted, also when encryption throws.
        val encryptedPin = configurationRepository.g2Cert().use {
            EncryptionUtils.encryptForG2(it, pin.pin)
        }
        // When documents are not sent, the AcceptedDocuments defaults go out instead of the stored
        // names and versions.
        val documents = if (sendDocumentsAccepted) acceptedDocuments() else AcceptedDocuments()
        // Start time for the login duration reported to BI.
        val startTime = System.currentTimeMillis()
        // PinInfo carries the PIN both encrypted and plain, and forceNetworkChannel is simply the
        // inverse of smsChannelEnabled; the correlation data is fetched from the provider twice,
        // once per field.
        @Suppress("UNCHECKED_CAST")
        val result = networkApi.login(
            operatorId = operator.operatorId,
            shortCode = operator.shortCode,
            pinInfo = PinInfo(encryptedPin, pin.pin),
            msisdn = operator.msisdn,
            termsConditionsName = documents.termsConditionsName,
            termsConditionsVersion = documents.termsConditionsVersion,
            privacyPolicyName = documents.privacyPolicyName,
            privacyPolicyVersion = documents.privacyPolicyVersion,
            correlationId = correlationDataProvider?.getCorrelationData()?.correlationId,
            userJourney = correlationDataProvider?.getCorrelationData()?.userJourney?.name,
            forceNetworkChannel = !smsChannelEnabled,
            forceSmsChannel = forceSmsChannel,
            shouldUseSmsChannel = smsChannelEnabled,
            msisdnVerified = operator.msisdnVerified,
            apiVersion = orgConfigurationRepository.getLoginApiVersion(),
            transformation = OrgLoginRepositoryMiniAppsValidatePinLambda(this)
                as (LoginPayloadDTO.LoginDTO?) -> Any?
        )
        // Reported for every attempt, success or failure, unlike doNetworkLogin, which checks its
        // tracker configuration first.
        reportBIRemoteLoginEvent(authenticationType, System.currentTimeMillis() - startTime, result)
        // On success the follow-ups run in this order: balance fetch, overdraw marked outdated,
        // onPostLogin with the G2-encrypted PIN, then local post actions.
        if (result.isSuccess) {
            if (requestBalance) {
                // Balances are fetched in the caller's scope here, whereas doNetworkLogin only
                // marks them outdated.
                balanceRepository.fetchBalances(givenScope, correlationDataProvider?.getCorrelationData())
            }
            if (requestOverdraw) {
                overdrawRepository.setOverdrawAsOutdated()
            }
            if (doPostLoginActions) {
                onPostLogin(operator, operator.operatorId, operator.shortCode, operator.msisdn, encryptedPin)
            }
            // doLocalPostActions runs whenever the login succeeds; its flag is passed to it rather
            // than checked here.
            doLocalPostActions(doLocalLoginActions)
            Resource.success(true)
        } else {
            // Any failure, including one without an error type, is reported as an error Resource,
            // and no follow-up runs.
            Resource.error(result.errorType ?: ErrorType.Network.Generic())
        }
    }

    /**
     * Logs in with OrgLoginParameters; any other LoginParameters type makes the as cast throw
     * ClassCastException.
     */
    override suspend fun doNetworkLogin(
        parameters: LoginParameters,
        pinForG2: MPesaPin,
        g2Sha: MPesaPin,
        isAfterLocalLogin: Boolean
    ): Resource<Boolean> {
        val orgParameters = parameters as OrgLoginParameters
        val operatorId = orgParameters.operatorId
        // The short code comes from the organisation, so a null organisation also fails the check
        // below.
        val shortCode = orgParameters.organisation?.shortCode
        val msisdn = orgParameters.msisdn
        // All three are required; if any is missing, a generic error is returned before the
        // documents are read or anything is sent.
        if (operatorId == null || shortCode == null || msisdn == null) {
            L.d("Network login without operator, organisation or msisdn")
            return Resource.error(ErrorType.Network.Generic())
        }
        // The stored document versions are read before the call, so the versions that are sent are
        // also the ones reported afterwards.
        val documents = acceptedDocuments()
        // Correlation data from the parameters wins; the provider is asked only when the
        // parameters carry none.
        val correlationData = orgParameters.correlationData ?: correlationDataProvider?.getCorrelationData()
        val smsConfiguration = orgParameters.smsConfiguration
        val startTime = System.currentTimeMillis()
        // Offline mode also enables the SMS channel, even when SMS is disabled in the
        // configuration; the SMS PIN travels with the G2 PIN.
        @Suppress("UNCHECKED_CAST")
        val result = networkApi.login(
            operatorId = operatorId,
            shortCode = shortCode,
            pinInfo = PinInfo(pinForG2.pin, smsConfiguration.smsPin.pin),
            msisdn = msisdn,
            termsConditionsName = documents.termsConditionsName,
            termsConditionsVersion = documents.termsConditionsVersion,
            privacyPolicyName = documents.privacyPolicyName,
            privacyPolicyVersion = documents.privacyPolicyVersion,
            appSignatureId = orgParameters.appSignatureId,
            correlationId = correlationData?.correlationId,
            userJourney = correlationData?.userJourney?.name,
            forceNetworkChannel = !smsConfiguration.isSmsEnabled,
            forceSmsChannel = smsConfiguration.forceSmsChannel,
            imei = orgParameters.imei,
            shouldUseSmsChannel = smsConfiguration.isSmsEnabled || orgParameters.useOfflineMode,
            msisdnVerified = orgSessionRepository.getCurrentOperatorWithoutLogout()?.msisdnVerified,
            shouldRequestMiniAppsUserId = orgParameters.shouldRequestMiniAppsUserId,
            loginAuthenticationType = orgParameters.loginAuthenticationType,
            networkChannelUsedCallback = { L.v("Login went through the network channel") },
            apiVersion = orgConfigurationRepository.getLoginApiVersion(),
            transformation = OrgLoginRepositoryResourceResultLambda(this)
                as (LoginPayloadDTO.LoginDTO?) -> Any?
        )
        // BI reporting is optional here and uses the time elapsed since startTime, so it measures
        // the login call's duration, not the whole method's.
        if (orgParameters.loginTrackerConfigurations.isBiEventReportingEnabled) {
            reportBIRemoteLoginEvent(parameters.authenticationType, System.currentTimeMillis() - startTime, result)
        }
        // A failed login returns before the PINs are stored, so the previously stored PINs and
        // session state stay as they were.
        if (!result.isSuccess) {
            L.d("Network login failed with ${result.errorType}")
            return Resource.error(result.errorType ?: ErrorType.Network.Generic())
        }

        // The PINs are kept for the next local login and for the SMS channel.
        orgSessionRepository.storePins(
            Pins(g2Sha, BiometricsPin(pinForG2, smsConfiguration.smsPin))
        )
        // Reported only after a successful login, with the versions that were actually sent.
        reportAcceptedTermsEvent(documents.privacyPolicyVersion, documents.termsConditionsVersion)
        // When this login follows a local login, session authentication, local post actions and
        // the login notification are skipped.
        if (!isAfterLocalLogin) {
            orgSessionRepository.onUserAuthenticated(false)
            doLocalPostActions(orgParameters.doLocalActions)
            notifyOfALogin()
        }
        // Only marks the balance as outdated; no fetch is started from here.
        if (orgParameters.requestBalance) {
            balanceRepository.setBalanceAsOutdated()
        }
        // onPostLogin runs only when the session still has an operator, and it receives the G2 PIN
        // as the encrypted PIN.
        if (orgParameters.postActions) {
            orgSessionRepository.getCurrentOperatorWithoutLogout()?.let { operator ->
                onPostLogin(operator, operatorId, shortCode, msisdn, pinForG2.pin)
            }
        }
        return Resource.success(true)
    }

    /**
     * The versions of the terms and conditions and of the privacy policy the operator accepted,
     * as stored with the app documents; the documents' own defaults while none is stored.
     */
    private suspend fun acceptedDocuments(): AcceptedDocuments {
        // Each field falls back on its own: a stored document with a null version still sends the
        // default version.
        val terms = database.getAppDocument(AppDocumentType.TermsAndConditions.id).data
        val privacyPolicy = database.getAppDocument(AppDocumentType.PrivacyPolicy.id).data
        return AcceptedDocuments(
            termsConditionsName = terms?.name ?: AppDocumentType.TermsAndConditions.defaultName,
            termsConditionsVersion = terms?.version ?: AppDocumentType.TermsAndConditions.defaultVersion,
            privacyPolicyName = privacyPolicy?.name ?: AppDocumentType.PrivacyPolicy.defaultName,
            privacyPolicyVersion = privacyPolicy?.version ?: AppDocumentType.PrivacyPolicy.defaultVersion
        )
    }

    /**
     * Starts [block] on the IO dispatcher of [scope] and returns its result in a LiveData, after a
     * loading value.
     */
    private fun <T> request(scope: CoroutineScope, block: suspend () -> Resource<T>): LiveData<Resource<T>> {
        // Both values go through postValue. If the block finishes before the main thread
        // dispatches the first one, LiveData delivers only the result, and the loading value is
        // never observed.
        val liveData = MutableLiveData<Resource<T>>()
        liveData.postValue(Resource.loading(null))
        // The block runs on Dispatchers.IO in the caller's scope, so cancelling that scope stops
        // it, and nothing further is posted.
        scope.launch(Dispatchers.IO) {
            liveData.postValue(block())
        }
        return liveData
    }

    /**
     * A success without data becomes an error: the caller has nothing to go on.
     */
    private fun <T> Resource<T?>.withoutNullData(): Resource<T> {
        // Example: a success with null data becomes an error carrying its own error type, or a
        // generic network error when that is null too; an error stays an error.
        val value = data
        return if (isSuccess && value != null) {
            Resource.success(value)
        } else {
            Resource.error(errorType ?: ErrorType.Network.Generic())
        }
    }

    /**
     * Names and versions of the legal documents sent with a login.
     */
    private data class AcceptedDocuments(
        val termsConditionsName: String = "",
        val termsConditionsVersion: String = "",
        val privacyPolicyName: String = "",
        val privacyPolicyVersion: String = ""
    )

    /**
     * JvmStatic exposes toResource as a static method, so Java callers need not go through
     * Companion.
     */
    companion object {
        /**
         * A successful resource holding [login].
         */
        @JvmStatic
        fun toResource(login: Login): Resource<Login> = Resource.success(login)
    }
}
