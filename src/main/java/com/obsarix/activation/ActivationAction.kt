/*
 * Possible outcomes of an activation step: go to a screen or to success for a given step, show an
 * error or biometrics, close the flow, or go back.
 */
package com.obsarix.activation

sealed class ActivationAction {
    data class GoToScreen(val activationLoginStep: ActivationLoginStep) : ActivationAction()
    data class GoToSuccess(val activationLoginStep: ActivationLoginStep) : ActivationAction()
    data object GoToError : ActivationAction()
    data object ShowBiometrics : ActivationAction()
    data object CloseFlow : ActivationAction()
    data object GoBack : ActivationAction()
}
