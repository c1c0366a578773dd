/*
 * Receives biometric outcomes; implementers must handle success and error, and the others default
 * to empty.
 */
package com.obsarix.biometrics

interface AuthenticationResult {
    fun onBiometricsSuccess()

    fun onBiometricsError(errorCode: Int)

    fun onBiometricsFail() {}

    fun onBiometricsHelp() {}

    fun onBiometricsCancel() {}
}
