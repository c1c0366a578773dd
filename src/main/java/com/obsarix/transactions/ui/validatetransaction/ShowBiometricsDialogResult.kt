/*
 * Handles the biometric prompt outcome: success starts transaction validation with biometrics as
 * the authentication type and marks the PIN pad control active.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.biometrics.AuthenticationResult
import com.obsarix.biometrics.BiometricsState
import com.pelravik.mpesa.bireporting.type.UserAuthenticationType

class ShowBiometricsDialogResult(private val activity: ValidateTransactionActivity) : AuthenticationResult {

    override fun onBiometricsSuccess() {
        activity.viewModel.validateTransaction(UserAuthenticationType.BIOMETRICS)
        activity.binding.pinPadContainer.changeBiometricsState(BiometricsState.ACTIVE)
    }

    override fun onBiometricsError(errorCode: Int) {
        // The error code is ignored, and every error locks the biometrics control.
        activity.binding.pinPadContainer.changeBiometricsState(BiometricsState.LOCKED)
    }
}
