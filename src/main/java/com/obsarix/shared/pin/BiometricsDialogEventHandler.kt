/*
 * Forwards each biometrics dialog action, passed as a plain function value, to the activity's
 * onBiometricsDialogEvent.
 */
package com.obsarix.shared.pin

internal class BiometricsDialogEventHandler(
    private val receiver: PinAuthenticationActivity,
) : (PinAuthenticationViewModel.BiometricsDialogAction) -> Unit {
    override fun invoke(event: PinAuthenticationViewModel.BiometricsDialogAction) {
        receiver.onBiometricsDialogEvent(event)
    }
}
