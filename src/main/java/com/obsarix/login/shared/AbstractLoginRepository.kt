/*
 * Validates a login PIN and chooses between a local login and a network login. validatePin returns
 * a LiveData that first shows loading. On the IO dispatcher it prepares the parameters through an
 * overridable hook and picks a PIN: the typed PIN encrypted with the G2 certificate, or the first
 * stored PIN. It then posts the result of a local login or of the subclass's doNetworkLogin. A
 * local login starts a LoginCoroutinesWorker, marks the user authenticated, may start the mini
 * apps SDK and sets the session to logged in. Local and remote login BI events are built from the
 * authentication method and the outcome, and each is sent through both reporting calls.
 */
package com.obsarix.login.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.miniapps.AbstractMiniAppsSDKWrapper
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel.AuthenticationMethod
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent.NonTransactionEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.UserAuthenticationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.pin.EncryptionType
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.security.EncryptionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
abstract class AbstractLoginRepository(
    val configurationRepository: ConfigurationRepository,
    val sessionRepository: AbstractSessionRepository,
    open val overdrawRepository: AbstractOverdrawRepository,
    private val miniAppsSDKWrapper: AbstractMiniAppsSDKWrapper,
    protected val biReporting: BIReporting
) :
    IMiniAppsPinValidation {
    /**
     * The LiveData is returned at once and filled later from the background coroutine with
     * postValue. Each handled path posts one error or success after the initial loading value.
     */
    fun validatePin(
        givenScope: CoroutineScope,
        loginParameters: LoginParameters
    ): LiveData<Resource<Boolean>> {
        L.d("Calling validate pin")
        val liveData = MutableLiveData<Resource<Boolean>>()

        liveData.postValue(Resource.loading(null))

        givenScope.launch(Dispatchers.IO) {

            try {
                // Only OperationException is caught here and mapped to a generic network error,
                // and the coroutine stops before any session change. Other exceptions are not
                // caught.
                buildLoginParameters(loginParameters)
            } catch (e: OperationException) {
                L.w("There was an operation exception on login")
                liveData.postValue(Resource.error(ErrorType.Network.Generic()))
                return@launch
            }

            // A manual login encrypts the typed PIN with the G2 certificate, and use closes the
            // certificate afterwards. Biometrics take the first stored PIN instead, which is null
            // when nothing is stored.
            val pin = if (loginParameters.pinState.wasManuallyAuthenticated) {
                configurationRepository.g2Cert().use {
                    EncryptionUtils.encryptForG2(it, loginParameters.pinState.pin)
                }
            } else {
                sessionRepository.getPins()?.first?.pin
            }

            // Invalid parameters, or biometrics with no stored PIN, end here with a generic error
            // before the worker or overdraw state is touched.
            if (!loginParameters.isValid() || pin == null) {
                L.d("From ValidatePin found Login Parameters invalid")
                liveData.postValue(Resource.error(ErrorType.Network.Generic()))
                return@launch
            }

            // This stored value is compared with the SHA-256 of the typed PIN. Null means no local
            // PIN, which rules out local login.
            val localPinValidation = sessionRepository.getUserPinForServer(loginParameters)
            val g2v1RequestPin = MPesaPin(pin, EncryptionType.G2_CERT)
            // The hash is computed from the typed PIN on both the manual and the biometric path,
            // and it is also sent with the network login.
            val g2Sha = EncryptionUtils.encryptWithSha256(loginParameters.pinState.pin)

            sessionRepository.clearWorker()

            // Overdraw is marked as updated only when no overdraw value is stored yet.
            if (overdrawRepository.hasOverdrawStored().not()) {
                overdrawRepository.setOverdrawAsUpdated()
            }

            val shouldDoLocalLogin = shouldDoLocalLoginRequest(
                g2Sha,
                loginParameters.pinState,
                localPinValidation,
                loginParameters.isLocalLoginAllowed
            )

            // Without a locally stored pin a remote login is required, so no local login
            // event is reported.
            if (localPinValidation != null) {
                // Avoid BI reporting if the consumer has not enabled it in the LoginTrackerConfigurations.
                if (loginParameters.loginTrackerConfigurations.isBiEventReportingEnabled) {
                    reportBILocalLoginEvent(loginParameters.authenticationType, shouldDoLocalLogin)
                }
            }
            L.v("shouldDoLocalLoginRequest=$shouldDoLocalLogin")
            // The remote path sends both the G2-certificate PIN and the SHA-256 PIN and posts the
            // returned resource as it is, so failures come from doNetworkLogin.
            if (shouldDoLocalLogin.not()) {
                val networkLoginResource = doNetworkLogin(
                    loginParameters, g2v1RequestPin, MPesaPin(g2Sha, EncryptionType.G2_SHA_256)
                )
                liveData.postValue(networkLoginResource)
                return@launch
            }

            // The local path posts success(true) after doLocalLogin returns.
            doLocalLogin(g2v1RequestPin, g2Sha, loginParameters)
            liveData.postValue(Resource.success(true))
        }

        return liveData
    }

    @Throws(OperationException::class)
    open suspend fun buildLoginParameters(loginParameters: LoginParameters) {}

    /**
     * The success flag is the local-login decision. If a stored PIN exists but the login goes
     * remote, a Failed local login event is reported.
     */
    private fun reportBILocalLoginEvent(method: AuthenticationMethod, isSuccessful: Boolean) {
        val userAuthenticationType =
            if (method == AuthenticationMethod.BIOMETRICS)
                UserAuthenticationType.BIOMETRICS
            else UserAuthenticationType.MANUAL

        val transactionStatusType =
            if (isSuccessful) TransactionStatusType.Successful()
            else TransactionStatusType.Failed()

        val reportLocalLoginEvent = NonTransactionEvent.LocalLogin(
            transactionStatusType,
            userAuthenticationType
        )
        biReporting.reportBIEvent(reportLocalLoginEvent)
        biReporting.reportNonTransactionBIEvent(reportLocalLoginEvent)
    }

    fun <T> reportBIRemoteLoginEvent(
        authenticationType: AuthenticationMethod,
        elapsedRequestTime: Long,
        response: Resource<T>
    ) {
        val userAuthenticationType =
            if (authenticationType == AuthenticationMethod.BIOMETRICS)
                UserAuthenticationType.BIOMETRICS
            else UserAuthenticationType.MANUAL
        // A failure carries the short description of a network error, with "not_available" as its
        // argument. Errors of any other type give a null description.
        val transactionStatusType =
            if (response.isSuccess) TransactionStatusType.Successful()
            else TransactionStatusType.Failed(
                (response.errorType as? ErrorType.Network)
                    ?.getShortDescription("not_available")
            )

        // The base getProductType returns null, so the product type stays null unless a subclass
        // overrides it.
        val productType: String? = getProductType(response.data)

        val reportLocalLoginEvent = NonTransactionEvent.RemoteLogin(
            transactionStatus = transactionStatusType,
            userAuthtenticationType = userAuthenticationType,
            responseTime = elapsedRequestTime,
            productType = productType
        )

        biReporting.reportBIEvent(reportLocalLoginEvent)
        biReporting.reportNonTransactionBIEvent(reportLocalLoginEvent)
    }

    abstract suspend fun doNetworkLogin(
        parameters: LoginParameters,
        pinForG2: MPesaPin,
        g2Sha: MPesaPin,
        isAfterLocalLogin: Boolean = false
    ): Resource<Boolean>

    fun notifyOfALogin() =
        sessionRepository.changeToLoggedInStatus()


    /**
     * The base version only acts when doLocalLoginActions is true, and then it may start the mini
     * apps SDK.
     */
    open suspend fun doLocalPostActions(doLocalLoginActions: Boolean, increaseLoginCount: Boolean = true) {
        if (doLocalLoginActions) {
            initMiniAppsSdkIfEnabled(doLocalLoginActions)
        }
    }

    private suspend fun initMiniAppsSdkIfEnabled(doLocalLoginActions: Boolean) {
        val miniAppsIsEnabled = configurationRepository.isMiniAppsEnabled
        // The SDK starts only when the caller asked for local actions and the configuration
        // enables mini apps.
        if (doLocalLoginActions && miniAppsIsEnabled) {
            miniAppsSDKWrapper.initMiniAppsSdk()
        }
    }


    open suspend fun doLocalLogin(
        pinForG2: MPesaPin,
        comparisonG2: String,
        parameters: LoginParameters
    ) {
        L.d("Doing local pin!")
        // A local login reuses the existing user database instead of creating one.
        parameters.shouldCreateUserDatabase = false
        val loginG2Sha256Pin = MPesaPin(comparisonG2, EncryptionType.G2_SHA_256)
        // The worker receives both PIN forms, and its request id is used below to listen for the
        // result.
        val request = LoginCoroutinesWorker.run(pinForG2, loginG2Sha256Pin, parameters)
        sessionRepository.onUserAuthenticated(true)

        val increaseAttemptsOnFailureRequired = parameters.doLocalActions
        // parameters.doLocalActions becomes the doLocalLoginActions argument, and
        // increaseLoginCount is passed as false.
        doLocalPostActions(increaseAttemptsOnFailureRequired, false)

        // The session listens for the worker by id, resets the time spent in background, and only
        // then is set to logged in.
        sessionRepository.listenForLogin(request.id)
        sessionRepository.resetTimeInBackground()
        notifyOfALogin()
    }

    private fun shouldDoLocalLoginRequest(
        g2Sha: String,
        pinState: PinState,
        localPinValidation: String?,
        allowsLocalPin: Boolean
    ): Boolean {

        /* The login is done locally when remote login is enabled, local pins are allowed and
        * either the typed pin's SHA-256 equals the stored pin or the user authenticated
        * through biometrics and a stored pin exists.
        * */
        val isManuallyLoginAndLocalPinIsEqual =
            pinState.wasManuallyAuthenticated && (localPinValidation != null && g2Sha == localPinValidation)
        // With biometrics the typed PIN cannot be compared, so having any stored PIN is enough.
        val isBiometricsAndWeHavePins =
            !pinState.wasManuallyAuthenticated && localPinValidation != null

        L.v("shouldDoLocalLoginRequest isRemoteLoginEnabled=${configurationRepository.isRemoteLoginEnabled}, isManuallyLoginAndLocalPinIsEqual=$isManuallyLoginAndLocalPinIsEqual, isBiometricsAndWeHavePins=$isBiometricsAndWeHavePins, allowsLocalPin=$allowsLocalPin")
        // Example: remote login enabled, a manual login whose hash equals the stored value, and
        // allowsLocalPin true give true, so the login is local. If remote login is disabled, this
        // is always false and the network login runs.
        return configurationRepository.isRemoteLoginEnabled && (isManuallyLoginAndLocalPinIsEqual || isBiometricsAndWeHavePins) && allowsLocalPin
    }

    /**
     * Hook for consumers to supply the product type reported in the remote login BI event.
     */
    open fun <T> getProductType(data: T?): String? {
        return null
    }
}
