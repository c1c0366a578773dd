/*
 * Shows the PIN pad for turning biometric login on and maps the view model's PinPadState to pad
 * animations and to the screen result. Pad events go to the view model: each inserted or deleted
 * digit, and storePin once the full PIN is entered. The view model answers through pinPadState,
 * which the activity observes from onCreate. The view model's state is saved with the activity and
 * restored before the observer is attached.
 */
package com.obsarix.biometrics.biometricauthentication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityPinPadBinding
import com.obsarix.biometrics.BiometricsState
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.shared.pinpad.ui.PinPadFormLayout
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Turns biometric login on (from the account tab): the user enters the PIN, which is kept for
 * biometric authentication ([BiometricAuthenticationViewModel.storePin]); the screen then ends
 * with RESULT_OK. Leaving it ends with RESULT_CANCELED and biometrics stay off.
 */
class BiometricAuthenticationActivity : BaseActivity(), ICloseButtonDefinition {

    private val viewModel: BiometricAuthenticationViewModel by viewModel()

    private val binding: ActivityPinPadBinding by viewBinding(ActivityPinPadBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // Restored before observing, so the first state the observer sees is the restored one.
        savedInstanceState?.let(viewModel::restoreInstanceState)

        setupUI()
        nonNullObserve(viewModel.pinPadState, ::onPinPadState)

        // Both delegates are created for this activity and its lifecycle; the instances are not
        // kept here.
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    private fun setupUI() {
        // Uses the header variant without a picture, titled for biometric authentication.
        binding.headerBar.visibility = View.GONE
        binding.headerBarWithNoPicture.visibility = View.VISIBLE
        binding.pinPadHeaderBarTitle.text = getString(R.string.biometricAuthentication_title)
        binding.backButton.apply {
            setImageResource(getExitIcon(false))
            // The back button goes through onBackPressed, so it also ends with RESULT_CANCELED.
            setOnClickListener { onBackPressed() }
        }

        binding.pinPadLayout.setListener(object : PinPadFormLayout.PinPadLayoutListener {
            override fun onInsertPin(input: String) {
                // Each new digit puts the hint back to the enter-PIN text, replacing any error or
                // validating message.
                binding.pinPadLayout.setHintMessage(
                    getString(R.string.pinPad_hintEnterPin),
                    R.color.default_hint_color
                )
                viewModel.onInsertPin(input)
            }

            override fun onDeletePin() {
                viewModel.onDeletePin()
            }

            override fun onMaxPinReached() {
                // Reached once the PIN has all its digits; the outcome comes back through
                // pinPadState.
                viewModel.storePin()
            }

            override fun onErrorAnimation() {
                // The back button is locked during loading and freed again only here, since
                // success closes the screen.
                binding.backButton.isEnabled = true
            }

            override fun onLoadingAnimation() {
                binding.backButton.isEnabled = false
                binding.pinPadLayout.setHintMessage(
                    getString(R.string.pinPad_pinLabelValidatingText),
                    getAttributeId(R.attr.validatingPinTextColor)
                )
            }

            // The PIN is what is being set up here, so biometrics are never offered on this pad.
            override fun onBiometrics(state: BiometricsState) = Unit
        })
        binding.formContainer.handleKeyboardChanges()
    }

    private fun onPinPadState(pinPadState: PinPadState) {
        when (pinPadState) {
            // INSERTING clears the entered digits for a new try.
            PinPadState.PIN_PAD_INSERTING -> binding.pinPadLayout.resetPin()
            PinPadState.PIN_PAD_ERROR -> binding.pinPadLayout.showErrorAnimation()
            PinPadState.PIN_PAD_LOADING -> binding.pinPadLayout.doLoadingAnimation()
            PinPadState.PIN_PAD_SUCCESS -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun finish() {
        super.finish()
        // Applies the slide-down exit to every way of finishing, success or cancel.
        overridePendingTransition(0, R.anim.slide_down)
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, BiometricAuthenticationActivity::class.java)
    }
}
