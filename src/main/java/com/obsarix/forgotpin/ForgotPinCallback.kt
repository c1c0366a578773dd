package com.obsarix.forgotpin

/**
 * This interface implements the callback methods to run on after-success operations
 */

@Suppress("SpellCheckingInspection")
interface ForgotPinCallback {
    fun onForgotPinClosure(requiresAuthentication: Boolean)
    /**
     * biometricsAction is passed to the implementer, which decides when or whether to run it.
     */
    fun onSuccessAnimationEnd(requiresAuthentication: Boolean, biometricsAction: () -> Unit)
    fun onSetBiometricsEnabled()
    fun onSetBiometricsDisabled()
    fun onStoreBiometricsEnd()
}
