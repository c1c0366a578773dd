/*
 * Connects pin pad events to the hosting PinAuthenticationActivity by forwarding pin input,
 * deletion and the max-length signal to its view model and setting hint text on its pin pad
 * container directly. Each call reads the activity's viewModel and binding, so both must be ready
 * before the pad sends events.
 */
package com.obsarix.shared.pin

import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.shared.pinpad.ui.PinPadFormLayout
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R

class PinAuthenticationActivitySetupPinPad1(private val activity: PinAuthenticationActivity) : PinPadFormLayout.PinPadLayoutListener {

    override fun onMaxPinReached() {
        activity.viewModel.onMaxPinReached()
    }

    /**
     * Each keystroke resets the primary hint to the enter-pin prompt and hides the secondary hint,
     * clearing an earlier message such as the biometrics-locked one, before the view model
     * receives the input.
     */
    override fun onInsertPin(input: String) {
        activity.binding.pinPadContainer.setHintMessage(
            activity.getStringRes(R.string.pinPad_hintEnterPin),
            R.color.default_hint_color
        )
        activity.binding.pinPadContainer.hideSecondaryHint()
        activity.viewModel.onInsertPin(input)
    }

    override fun onDeletePin() {
        activity.viewModel.onDeletePin()
    }

    override fun onLoadingAnimation() {
        activity.binding.pinPadContainer
            .setHintMessage(activity.getStringRes(R.string.pinPad_pinLabelValidatingText), R.attr.validatingPinTextColor.getAttributeId())
    }

    override fun onBiometrics(state: BiometricsState) {
        when (state) {
            BiometricsState.ACTIVE -> activity.viewModel.showBiometricsDialogEvent()
            // Locked biometrics shows an error-coloured secondary hint and resets the primary hint
            // to the enter-pin prompt.
            BiometricsState.LOCKED -> {
                activity.binding.pinPadContainer.setSecondaryHintMessage(
                    TextResource(R.string.pinPad_pinLabelBiometricsLocked),
                    R.attr.generalErrorColor.getAttributeId()
                )
                activity.binding.pinPadContainer.setHintMessage(
                    TextResource(R.string.pinPad_hintEnterPin),
                    R.color.default_hint_color
                )
            }
            BiometricsState.DISABLED -> {
            }
        }
    }

    override fun onErrorAnimation() {
    }

}
