/*
 * Wraps the AndroidX BiometricPrompt for strong biometrics, backed by a cipher CryptoObject, and
 * forwards its outcome to an AuthenticationResult. Both showPrompt overloads build a prompt on the
 * main executor and go through authenticate, which refuses to show it once failedAttempts reaches
 * the limit. The callback counts failures and resets them on success. It keeps the live prompt in
 * biometricPrompt so that cancelPrompt can close it, and onLoginSuccess is the only other place
 * that clears the count.
 */
package com.obsarix.biometrics

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelravik.mpesa.logging.L
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Shows the system biometric prompt that stands in for the PIN, and tells whether the device can
 * use it. After [BiometricsHelper.MAX_NUMBER_OF_TRIES] failed attempts the prompt is closed until
 * the next successful login with the PIN.
 */
open class BiometricsDelegator : IBiometricsState, KoinComponent {

    /**
     * Injected through Koin when first read.
     */
    private val context: Context by inject()

    private var biometricPrompt: BiometricPrompt? = null

    private var failedAttempts = 0

    /**
     * Needs both the helper's device check and an enrolled strong biometric; any other
     * canAuthenticate answer counts as unavailable.
     */
    override fun isBiometricsAvailable(): Boolean =
        BiometricsHelper.isFingerprintSupported() &&
            BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) ==
            BiometricManager.BIOMETRIC_SUCCESS

    fun showPrompt(activity: FragmentActivity, dialogData: FingerprintDialogData, result: AuthenticationResult) {
        // Callbacks run on the main thread.
        val executor = ContextCompat.getMainExecutor(activity)
        authenticate(BiometricPrompt(activity, executor, callback(result)), dialogData)
    }

    fun showPrompt(fragment: Fragment, dialogData: FingerprintDialogData, result: AuthenticationResult) {
        val executor = ContextCompat.getMainExecutor(fragment.requireContext())
        authenticate(BiometricPrompt(fragment, executor, callback(result)), dialogData)
    }

    fun cancelPrompt() {
        biometricPrompt?.cancelAuthentication()
        biometricPrompt = null
    }

    /** A login with the PIN gives the biometric prompt its tries back. */
    fun onLoginSuccess() {
        failedAttempts = 0
    }

    private fun authenticate(prompt: BiometricPrompt, dialogData: FingerprintDialogData) {
        // When the tries are used up, the prompt is not shown and result receives no callback.
        if (failedAttempts >= BiometricsHelper.MAX_NUMBER_OF_TRIES) {
            L.w("Biometric prompt not shown: too many failed attempts")
            return
        }
        // The negative button text is required because device credentials are not among the
        // allowed authenticators.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(dialogData.title)
            .apply {
                dialogData.subtitle?.let { setSubtitle(it) }
                dialogData.description?.let { setDescription(it) }
            }
            .setNegativeButtonText(dialogData.cancelButtonText)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        // Stored before authenticate, so cancelPrompt can reach a prompt that is already showing.
        biometricPrompt = prompt
        try {
            prompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(BiometricsHelper.initiateBiometricsCipher()))
        } catch (e: Exception) {
            L.e("Biometric prompt could not start", e)
            biometricPrompt = null
        }
    }

    private fun callback(result: AuthenticationResult) = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult) {
            failedAttempts = 0
            biometricPrompt = null
            result.onBiometricsSuccess()
        }

        override fun onAuthenticationFailed() {
            // onBiometricsFail is reported for every rejected attempt. The attempt that brings the
            // count to MAX_NUMBER_OF_TRIES also closes the prompt and reports MPESA_LOCKOUT
            // through onBiometricsError.
            failedAttempts++
            result.onBiometricsFail()
            if (failedAttempts >= BiometricsHelper.MAX_NUMBER_OF_TRIES) {
                cancelPrompt()
                result.onBiometricsError(BiometricsHelper.MPESA_LOCKOUT)
            }
        }

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            biometricPrompt = null
            // The negative button, a user dismissal or a cancel count as a cancel, not an error.
            // Other codes reach onBiometricsError unchanged, and none of them touch
            // failedAttempts.
            when (errorCode) {
                BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                BiometricPrompt.ERROR_USER_CANCELED,
                BiometricPrompt.ERROR_CANCELED -> result.onBiometricsCancel()
                else -> result.onBiometricsError(errorCode)
            }
        }
    }

    /**
     * The texts of the biometric prompt. [errorHint] is what the PIN screen shows when the
     * fingerprint is not recognised.
     */
    data class FingerprintDialogData(
        val title: String,
        val subtitle: String? = null,
        val description: String? = null,
        val errorHint: String? = null,
        val cancelButtonText: String
    )
}
