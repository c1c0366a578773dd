/*
 * Drives PIN sign-in: when onMaxPinReached or onBiometricsSuccess is called, it shows loading,
 * waits, encrypts either the typed PIN or the stored PIN pair with the certificate from
 * configuration, and then routes on pinAuthenticationFlow. GetPin publishes the result straight
 * away. NetworkLogin and FastLoginAuthenticateUser go to authenticateUser for subclasses to fill
 * in. PinServerValidation observes repository LiveData through loginObserver, which moves the pad
 * state and the pin result. Biometric status is read on IO and posted on the main thread, and
 * onCleared detaches the forever observer.
 */
package com.obsarix.shared.pin

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.biometrics.BiometricsState
import com.obsarix.login.error.LoginErrorHandler
import com.obsarix.login.shared.AbstractLoginRepository
import com.obsarix.login.shared.IMiniAppsPinValidation
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.security.EncryptionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent

/**
 * The constructor flag isBiometricsAvailable is read only by lockBiometrics, while
 * updateBiometricsState uses its own argument of the same name.
 */
open class PinAuthenticationViewModel constructor(
    protected val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
    protected val loginRepository: AbstractLoginRepository,
    private val errorHandler: LoginErrorHandler,
    protected val pinAuthenticationFlow: PinAuthenticationFlow,
    private val isBiometricsAvailable: Boolean,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val biometricsDelegator: BiometricsDelegator
) : PinPadViewModel(), KoinComponent, IOfflineModeRequest by OfflineModeRequest() {

    // Every reported error also clears the stored PIN.
    val errorState: LiveData<ErrorState> =
        errorHandler.errorState.map { errorState ->
            GlobalScope.launch {
                // The clear runs in GlobalScope, so it is not cancelled when the view model is
                // cleared, and the map only runs while errorState has an active observer.
                sessionRepository.clearPin()
            }
            errorState
        }

    /**
     * Carries the outcome to the screen: canceled, error, or success holding the first element of
     * the encrypted pair.
     */
    private val mutablePin: MutableLiveData<PinResult> = MutableLiveData()
    val pin: LiveData<PinResult>
        get() = mutablePin

    private val mutableBiometricsState: MutableLiveData<BiometricsState> = MutableLiveData()
    val biometricsState: LiveData<BiometricsState>
        get() = mutableBiometricsState

    val biometricsDialogState: LiveData<BiometricsDialogAction>
        get() = mutableBiometricsDialogAction

    private val mutableBiometricsDialogAction: MutableLiveData<BiometricsDialogAction> =
        MutableLiveData(BiometricsDialogAction.NONE)

    /**
     * Holds the first element returned by getPin, or an empty string when getPin returns null, and
     * loginObserver reports it on success.
     */
    private var pinValue: String = ""

    /**
     * Kept so that onCleared can remove the forever observer attached for server validation.
     */
    protected var loginLiveData: LiveData<Resource<Boolean>>? = null
    /**
     * Loading puts the pad into loading. Success marks the pad, publishes pinValue and notifies
     * the delegator. An error goes to the handler tagged "login", and the entered digits are
     * cleared so the user types again.
     */
    protected val loginObserver: Observer<Resource<Boolean>> =
        ResourceObserver<Boolean>(
            onLoading = {
                _pinPadState.value = PinPadState.PIN_PAD_LOADING
            },
            onSuccess = {
                _pinPadState.value = PinPadState.PIN_PAD_SUCCESS
                mutablePin.value = PinResult.PinSuccess(pinValue)
                biometricsDelegator.onLoginSuccess()
            },
            onError = {
                errorHandler.handleError(it, "login")
                _pinPadState.value = PinPadState.PIN_PAD_ERROR
                mutablePin.value = PinResult.PinError
                pinNumber.clear()
            }
        )

    /**
     * A no-op here, so a subclass must supply the login. NetworkLogin passes false, and fast login
     * passes the flow's allowLocalPin.
     */
    open fun authenticateUser(pin: PinNumber, allowLocalLogin: Boolean) {
    }

    /**
     * Replaces the delegated OfflineModeRequest behaviour with a no-op.
     */
    override fun removeNetworkWatcher() {
    }

    fun onBackPressed() {
        // Back is ignored while loading, so a check that is still running is never reported as
        // canceled.
        if (PinPadState.PIN_PAD_LOADING != _pinPadState.value) {
            mutablePin.value = PinResult.PinCanceled
        }
    }

    fun updateBiometricsState(isBiometricsAvailable: Boolean) {
        // The repository reads run on IO, but LiveData.value must be set on the main thread, so
        // each branch switches to Main first.
        viewModelScope.launch(Dispatchers.IO) {
            // Example: argument true, configuration and session both enabled, and stored pins
            // present gives ACTIVE plus the dialog. The same with no stored pins gives LOCKED.
            if (!isBiometricsAvailable || !areBiometricsEnabled()) {
                withContext(Dispatchers.Main) {
                    mutableBiometricsState.value = BiometricsState.DISABLED
                }
            } else if (isPinAvailableForBiometrics()) {
                withContext(Dispatchers.Main) {
                    mutableBiometricsState.value = BiometricsState.ACTIVE
                    showBiometricsDialogEvent()
                }
            } else {
                withContext(Dispatchers.Main) {
                    mutableBiometricsState.value = BiometricsState.LOCKED
                }
            }
        }
    }

    fun showBiometricsDialogEvent() {
        mutableBiometricsDialogAction.value = BiometricsDialogAction.SHOW
    }

    fun onBiometricsSuccess() {
        _pinPadState.value = PinPadState.PIN_PAD_LOADING
        // getPin reads this method through isManualAuthenticated, so a biometric login takes the
        // stored-pins branch.
        pinNumber.userAuthenticationMethod = AuthenticationMethod.BIOMETRICS
        viewModelScope.launch {
            // The pad stays in loading state for three seconds before the PIN is fetched and
            // routed.
            delay(3000)
            pinValue = getPin(pinNumber)?.first ?: ""
            onPinObtained(pinNumber)
        }
        // Runs at once, before the delayed coroutine finishes.
        lockBiometrics()
    }

    fun onMaxPinReached() {
        _pinPadState.value = PinPadState.PIN_PAD_LOADING
        // The manual method makes getPin encrypt the typed digits, and it is also sent as
        // authenticationType in server validation.
        pinNumber.userAuthenticationMethod = AuthenticationMethod.MANUAL_PIN
        viewModelScope.launch {
            delay(3000)
            pinValue = getPin(pinNumber)?.first ?: ""
            onPinObtained(pinNumber)
        }
        lockBiometrics()
    }

    fun lockBiometrics() {
        // The state is changed only when the constructor says biometrics exist, so devices without
        // them never see LOCKED.
        if (isBiometricsAvailable) {
            mutableBiometricsState.value = BiometricsState.LOCKED
        }
    }

    enum class BiometricsDialogAction {
        SHOW, NONE
    }

    private suspend fun areBiometricsEnabled(): Boolean {
        if (configurationRepository.areBiometricsEnabled()) {
            // Biometrics count as enabled only when both the configuration and the session setting
            // allow them. A null session value counts as disabled.
            return sessionRepository.getBiometricsEnable() == true
        }
        return false
    }

    private suspend fun isPinAvailableForBiometrics(): Boolean {
        return sessionRepository.getPins() != null
    }

    private suspend fun getPin(pinNumber: PinNumber): Pair<String, String>? {
        // For manual entry the typed PIN fills both the pin and symmetricPin slots. Otherwise the
        // stored pair is read on IO, and a missing pair yields null.
        return if (pinNumber.isManualAuthenticated()) {
            EncryptionUtils.handlePinEncryptionForMultipleChannels(
                configurationRepository.g2Cert(),
                pin = MPesaPin(pinNumber.pin),
                symmetricPin = MPesaPin(pinNumber.pin)
            )
        } else {
            withContext(Dispatchers.IO) {
                sessionRepository.getPins()
            }?.let { pins ->
                EncryptionUtils.handlePinEncryptionForMultipleChannels(
                    configurationRepository.g2Cert(),
                    pin = pins.first,
                    // Without a stored swapped PIN, the main one stands for both channels
                    symmetricPin = pins.second ?: pins.first
                )
            }
        }
    }

    private fun onPinObtained(pinNumber: PinNumber) {
        // Every flow ends in one of two ways: it publishes a result directly, or it starts an
        // authentication whose result arrives later.
        when (pinAuthenticationFlow) {
            is PinAuthenticationFlow.GetPin -> {
                mutablePin.value = PinResult.PinSuccess(pinValue)
                _pinPadState.value = PinPadState.PIN_PAD_SUCCESS
            }

            is PinAuthenticationFlow.NetworkLogin -> {
                authenticateUser(pinNumber, false)
            }

            is PinAuthenticationFlow.FastLoginAuthenticateUser -> {
                authenticateUser(pinNumber, (pinAuthenticationFlow as PinAuthenticationFlow.FastLoginAuthenticateUser).allowLocalPin)
            }

            is PinAuthenticationFlow.PinServerValidation -> {
                // Requires loginRepository to implement IMiniAppsPinValidation. The SMS channel is
                // flagged only when both the SMS setting and the offline mode feature are enabled.
                val loginLiveData = (loginRepository as IMiniAppsPinValidation)
                    .miniAppsValidatePin(
                        givenScope = viewModelScope,
                        pin = pinNumber,
                        smsChannelEnabled = (configurationRepository.isSmsChannelEnabled() && offlineModeRepository.isOfflineModeFeatureEnabled()),
                        authenticationType = pinNumber.userAuthenticationMethod
                    )
                // observeForever is used because a view model has no lifecycle owner, and the
                // observer is removed in onCleared.
                loginLiveData.observeForever(loginObserver)
                this.loginLiveData = loginLiveData
            }
        }
    }

    @Parcelize
    data class PinAuthenticationAction(
        val pinAuthenticationResult: PinAuthenticationResult,
        val intentToStart: Intent? = null
    ) : Parcelable

    sealed class PinResult {

        object PinCanceled : PinResult()

        object PinError : PinResult()

        data class PinSuccess(val pin: String) : PinResult()
    }

    /**
     * Reports the failure reason UnableToCheckUserIdentity and gives no intent to start.
     */
    open fun onWrongPinError() {
        _pinAuthenticationAction.value = PinAuthenticationAction(
            PinAuthenticationResult.Failed(PinAuthenticationFailReason.UnableToCheckUserIdentity),
            null
        )
    }

    /**
     * Wraps the given PIN in a success action with no intent to start.
     */
    open fun onPinSuccess(pin: String) {
        _pinAuthenticationAction.value = PinAuthenticationAction(
            PinAuthenticationResult.Success(pin),
            null
        )
    }

    fun onOfflineModeErrorResultOKAndRetry() {
        // After the user acknowledges an offline mode error, the pad goes back to accepting
        // digits.
        _pinPadState.value = PinPadState.PIN_PAD_INSERTING
    }

    public override fun onCleared() {
        // The observer is detached before super.onCleared, so a late emission cannot update this
        // cleared view model.
        loginLiveData?.removeObserver(loginObserver)
        loginLiveData = null
        super.onCleared()
    }

    /**
     * Subclasses write actions here, and the screen reads them only through the read-only
     * pinAuthenticationAction.
     */
    protected val _pinAuthenticationAction: MutableLiveData<PinAuthenticationAction> =
        MutableLiveData()
    private val pinAuthenticationActionLiveData: LiveData<PinAuthenticationAction> =
        _pinAuthenticationAction

    val pinAuthenticationAction: LiveData<PinAuthenticationAction>
        get() = pinAuthenticationActionLiveData

    companion object
}
