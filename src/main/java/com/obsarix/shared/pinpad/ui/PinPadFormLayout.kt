/*
 * Builds a PIN entry form from a dot indicator (PinPadView), a numeric keypad (NumpadLayout), a
 * hint text, an optional secondary hint and up to two action buttons. Each digit or delete pressed
 * on the keypad goes to the host's listener and is then mirrored as a selected or cleared dot. The
 * dot view decides when the submit key shows and when the maximum length is reached. Reaching the
 * maximum, submitting or loading disables the keypad and both action buttons until the error
 * animation finishes or reset runs. setListener must be called before any key press or dot event,
 * because every callback reaches the host through the lateinit listener.
 */
package com.obsarix.shared.pinpad.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.customviews.NumpadLayout
import com.obsarix.shared.extensions.addHeightPercentage
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.setDisabled
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomPinPadFormBinding
import org.koin.core.component.KoinComponent

class PinPadFormLayout @JvmOverloads constructor(
    context: Context?, attributeSet: AttributeSet?

) : RelativeLayout(context, attributeSet), KoinComponent {

    interface PinPadLayoutListener {
        fun onMaxPinReached()
        fun onInsertPin(input: String)
        fun onDeletePin()
        fun onLoadingAnimation()
        fun onErrorAnimation()
        fun onBiometrics(state: BiometricsState)
    }

    companion object

    /**
     * Inflating with attachToRoot true adds the layout's children to this view during
     * construction, so the init block below can already reach them.
     */
    private val binding: CustomPinPadFormBinding =
        CustomPinPadFormBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Any keypad or dot callback that arrives before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pinPadListener: PinPadLayoutListener

    init {
        binding.pinPad.setListener(object : PinPadView.PinPadListener {
            override fun onMaxPinReached() {
                disableComponents()
                pinPadListener.onMaxPinReached()
            }

            override fun onPinChanged(isPinValid: Boolean) {
                // The submit key is visible only while the dot view reports the current PIN as
                // valid.
                binding.pinNumPad.setSubmitVisibility(isPinValid)
            }

            override fun onErrorAnimationFinished() {
                enableComponents()
                pinPadListener.onErrorAnimation()
            }
        })

        // Initial state: submit stays hidden until the first valid-PIN report, while delete stays
        // visible.
        binding.pinNumPad.setSubmitVisibility(false)
        binding.pinNumPad.setDeleteVisibility(true)
        binding.pinNumPad.setListener(object : NumpadLayout.NumpadListener {
            override fun onKeyPadClicked(input: String) {
                L.d("Pin number inserted")
                // The host receives the digit before the dot view changes, so its own copy of the
                // PIN is updated before any dot-driven callback that follows.
                pinPadListener.onInsertPin(input)
                binding.pinPad.selectDot()

            }

            override fun onDeleteClicked() {
                L.d("Pin number deleted")
                pinPadListener.onDeletePin()
                binding.pinPad.deselectDot()
            }

            override fun onSubmitClicked() {
                L.d("Pin number submit")
                disableComponents()
                // Submitting reports onMaxPinReached to the host, the same callback used when the
                // dot view hits its limit, so the host handles both cases in one place.
                pinPadListener.onMaxPinReached()
            }

            override fun onBiometricsClicked(state: BiometricsState) {
                pinPadListener.onBiometrics(state)
            }

        })

        binding.pinLayoutContainer.handleKeyboardChanges()
        context?.let {
            // The context must be an Activity or the cast throws; 0.40 matches the default height
            // percentage named on updateNumPadHeightPercentage.
            binding.pinNumPad.addHeightPercentage(it as Activity, percentage = 0.40)
        }
    }

    fun setListener(listener: PinPadLayoutListener) {
        pinPadListener = listener
    }

    /**
     * Turns back on the same three controls that disableComponents turns off; it runs after the
     * error animation and inside reset.
     */
    fun enableComponents() {
        binding.pinNumPad.enable(true)
        binding.leftAction.isEnabled = true
        binding.rightAction.isEnabled = true
    }

    fun showErrorAnimation() {
        binding.pinPad.showErrorAnimation()
    }

    /**
     * The controls stay disabled until enableComponents runs, either after an error animation or
     * through reset.
     */
    fun doLoadingAnimation() {
        binding.pinPad.startLoadingAnimation()
        disableComponents()
        pinPadListener.onLoadingAnimation()
    }

    private fun disableComponents() {
        binding.pinNumPad.enable(false)
        binding.leftAction.isEnabled = false
        binding.rightAction.isEnabled = false
    }

    fun setHintMessage(message: String, textColor: Int? = null) {
        binding.pinPadTextDescription.text = message
        if (textColor != null) {
            // textColor is a color resource id resolved through ContextCompat; context!! throws if
            // the view was built with a null context.
            binding.pinPadTextDescription.setTextColor(ContextCompat.getColor(context!!, textColor))
        }
    }

    /**
     * Send a resource as a message to the PINPad description.
     *
     * @param text TextResource for the PIN message.
     */
    fun setHintMessage(text: TextResource, textColor: Int? = null) {
        binding.pinPadTextDescription.setText(text)
        if (textColor != null) {
            binding.pinPadTextDescription.setTextColor(ContextCompat.getColor(context!!, textColor))
        }
    }

    /**
     * Show a resource as a secondary message in the PINPad description.
     *
     * @param text TextResource for the secondary PIN message.
     */
    fun setSecondaryHintMessage(text: TextResource, textColor: Int? = null) {
        // Made visible on every call and stays shown until hideSecondaryHint runs.
        binding.pinPadSecondaryTextDescription.isVisible = true
        binding.pinPadSecondaryTextDescription.setText(text)
        if (textColor != null) {
            binding.pinPadSecondaryTextDescription.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    textColor
                )
            )
        }
    }

    /**
     * Hide secondary hint text
     */
    fun hideSecondaryHint() {
        binding.pinPadSecondaryTextDescription.isGone = true
    }

    /**
     * Clears only the dots; hint texts and the enabled state of the controls are left as they are.
     */
    fun resetPin() {
        binding.pinPad.clearDots()
    }

    /**
     * Resets the whole component.
     */
    fun reset() {
        // Runs on the view's handler; handler is null while the view is detached, and then the
        // whole reset is skipped.
        handler?.post {
            hideSecondaryHint()
            setHintMessage(resources.getString(R.string.pinPad_hintEnterPin), R.color.default_hint_color)
            binding.pinPad.clearDots()
            enableComponents()
        }
    }

    /**
     * Update the height of the PINpad layout. Default is 40%.
     *
     * @param percentage The height percentage to set.
     */
    fun updateNumPadHeightPercentage(percentage: Double) {
        context?.let { binding.pinNumPad.addHeightPercentage(it as Activity, percentage = percentage) }
    }

    fun changeBiometricsState(state: BiometricsState) {
        binding.pinNumPad.changeBiometricsState(state)
    }

    /**
     * Either side may be null, but setActionButtons ignores the value when both are.
     */
    data class ActionButtons(
        val leftAction: ActionButtonInfo? = null,
        val rightAction: ActionButtonInfo? = null
    ) {
        data class ActionButtonInfo(
            val text: TextResource,
            val isEnabled: Boolean = true,
            val action: () -> Unit
        )
    }

    fun setActionButtons(actionButtons: ActionButtons) {
        with(actionButtons) {
            // With no button given, the method returns before the buttons container is touched.
            if (leftAction == null && rightAction == null) {
                L.w("Invalid action buttons. At least one must be set")
                return
            }

            // A side passed as null keeps whatever text, listener and state its button already
            // had.
            binding.actionButtonsLayout.isVisible = true

            leftAction?.let { actionInfo ->
                with(binding.leftAction) {
                    // An empty text hides the button entirely through setTextOrGone.
                    setTextOrGone(actionInfo.text)
                    setSingleClickListener { actionInfo.action() }
                    setDisabled(!actionInfo.isEnabled)
                }
            }

            rightAction?.let { actionInfo ->
                with(binding.rightAction) {
                    with(binding.rightAction) {
                        setTextOrGone(actionInfo.text)
                        setSingleClickListener { actionInfo.action() }
                        setDisabled(!actionInfo.isEnabled)
                    }
                }
            }
        }
    }

}
