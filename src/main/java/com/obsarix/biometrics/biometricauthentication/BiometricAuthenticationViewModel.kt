/*
 * Saves a PIN entered on the inherited pin pad so it can be used for biometrics. storePin shows
 * loading and then runs savePin on an IO coroutine. savePin hashes the PIN, turns biometrics on in
 * the session repository and posts success. It then stores a Pins bundle holding the hashed PIN
 * and a BiometricsPin built from the plain PIN.
 */
package com.obsarix.biometrics.biometricauthentication

import androidx.lifecycle.viewModelScope
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.session.BiometricsPin
import com.obsarix.session.Pins
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.dortatra.mpesa.commons.model.pin.EncryptionType
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.security.EncryptionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BiometricAuthenticationViewModel(
    private val sessionRepository: AbstractSessionRepository
) : PinPadViewModel() {

    fun storePin() {
        // Set directly because this runs on the caller's thread, while savePin runs on
        // Dispatchers.IO and must use postValue.
        _pinPadState.value = PinPadState.PIN_PAD_LOADING
        viewModelScope.launch(Dispatchers.IO) {
            delay(500)
            savePin()
        }
    }

    override fun removeNetworkWatcher() {

    }

    open suspend fun savePin() {
        val encryptedPin = EncryptionUtils.encryptWithSha256(pinNumber.pin)
        sessionRepository.setBiometricsEnabled()
        // Success is posted before storePins runs, so observers see success before the pins are
        // stored.
        _pinPadState.postValue(PinPadState.PIN_PAD_SUCCESS)
        val todaysPin = MPesaPin(pinNumber.pin)
        val lastStoredPins = MPesaPin(encryptedPin, EncryptionType.G2_SHA_256)
        // The same plain-PIN MPesaPin fills both BiometricsPin slots.
        val biometricsPin = BiometricsPin(todaysPin, todaysPin)
        val mPesaPin = Pins(lastStoredPins, biometricsPin)
        sessionRepository.storePins(mPesaPin)
    }

    companion object
}
