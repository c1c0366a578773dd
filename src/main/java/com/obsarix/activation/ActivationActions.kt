/*
 * Operations for moving between activation steps and toggling biometrics.
 */
package com.obsarix.activation

interface ActivationActions {
    fun goToNextScreen(activationLoginStep: ActivationLoginStep)
    fun goToPreviousScreen()
    fun setBiometricsEnabled()
    fun setBiometricsDisabled()
}
