/*
 * Collects a phone number through an on-screen numpad, checks it through a view model shared with
 * the hosting activity, and starts OTP validation when the user continues. The system keyboard is
 * suppressed, so the numpad writes into the edit text through that field's own input connection.
 * Each text change goes to `validatePhoneNumber`, and the view model's observed streams then set
 * the help text, the error state, the delete key and whether submit is enabled.
 * `setBroadcastReceiver` must run before submit for a receiver to reach `startOTPValidation`.
 */
package com.obsarix.otp.ui

import android.content.BroadcastReceiver
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.otp.OTPViewModel
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class OTPInsertPhoneNumberFragment : Fragment(R.layout.fragment_single_input) {

    companion object {
        fun newInstance() = OTPInsertPhoneNumberFragment()
    }

    /**
     * Koin's `sharedViewModel` scopes this to the activity, so `msisdn` and the validation state
     * outlive this fragment and are shared with others in the same activity.
     */
    private val viewModel: OTPViewModel by sharedViewModel()
    private val binding: FragmentSingleInputBinding by viewBinding(FragmentSingleInputBinding::bind)
    /**
     * Stays null until `setBroadcastReceiver` is called, and is then passed to
     * `startOTPValidation` as is.
     */
    private var broadcastReceiver: BroadcastReceiver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AndroidUtils.windowSoftInputMode(false, activity)
        val fragmentBinding = binding
        // A non-null bundle means the fragment is being restored, for example after a
        // configuration change.
        val isRecreated: Boolean = savedInstanceState != null
        fragmentBinding.apply {
            title.text = getStringRes(R.string.otp_signIn_title)
            message.text = getStringRes(R.string.otpAdditionalInfo)
            message.isVisible = true

            // Setting UI elements
            inputCustomTextInputLayout.hintTextView.text =
                getStringRes(R.string.otpEnterPhoneNumber).uppercase(Locale.getDefault())
            inputCustomTextInputLayout.hintTextView.isSingleLine = true
            inputCustomTextInputLayout.hintTextView.ellipsize = TextUtils.TruncateAt.END
            inputCustomTextInputLayout.customTextInputLayoutBinding.additionalInfoTextView.gravity =
                Gravity.CENTER
            // Starts disabled and is enabled only when `validInput` emits true.
            submitButton.isEnabled = false

            val textViewButton = getStringRes(R.string.signIn_continue)
            submitButton.text = textViewButton

            // The drawable refresh is posted only on first creation, after layout, and is wrapped
            // in a `LifecycleRunnable` bound to this fragment's lifecycle.
            if (!isRecreated) {
                submitButton.post {
                    LifecycleRunnable(lifecycle) {
                        submitButton.refreshDrawableState()
                    }
                }
            }

            inputCustomTextInputLayout.inputEditText.inputType = InputType.TYPE_NULL
            inputCustomTextInputLayout.inputEditText.requestFocus()
            // Prefills the stored number, and the text watcher is only added further down, so this
            // `setText` does not trigger validation.
            inputCustomTextInputLayout.inputEditText.setText(viewModel.msisdn)
            inputCustomTextInputLayout.inputEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            inputCustomTextInputLayout.inputEditText.setTextIsSelectable(true)
            // With the soft keyboard off on focus, the numpad is the only way to type.
            inputCustomTextInputLayout.inputEditText.showSoftInputOnFocus = false
            inputCustomTextInputLayout.inputEditText.isCursorVisible = false

            numpad.editableView = inputCustomTextInputLayout.inputEditText
            // The numpad types and deletes through this connection, which is created with an empty
            // `EditorInfo`.
            numpad.inputConnection = inputCustomTextInputLayout.inputEditText.onCreateInputConnection(
                EditorInfo())

            inputCustomTextInputLayout.inputEditText.addTextChangedListener(object :
                EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    val inputText = s?.toString()
                    // The cursor stays hidden until the first edit after setup.
                    inputCustomTextInputLayout.inputEditText.isCursorVisible = true
                    viewModel.validatePhoneNumber(inputText)
                }
            })

            // Setting Listeners
            submitButton.setSingleClickListener {
                context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(
                    AnalyticsScreen.OTPValidation.InsertPhoneNumber,
                    "Continue"
                ))
                // Sends the visible text, not `msisdn`, together with the receiver, which may
                // still be null.
                viewModel.startOTPValidation(inputCustomTextInputLayout.inputEditText.text.toString(),
                    broadcastReceiver)
            }
            backButton.setSingleClickListener { activity?.onBackPressed() }
            numpad.handleKeyboardChanges()
            numpad.changeBiometricsState(BiometricsState.DISABLED)
        }

        // These observers are registered only after the views and listeners are in place, so every
        // emission has a configured view to update.
        nonNullObserve(viewModel.errorMessage, ::onErrorMessageChanged)
        nonNullObserve(viewModel.inputErrorState, ::onErrorStateChanged)
        nonNullObserve(viewModel.validInput, ::onValidInput)
        nonNullObserve(viewModel.nonEmptyInput, ::onNonEmptyInput)
    }

    fun setBroadcastReceiver(otpBroadcastReceiver: BroadcastReceiver) {
        broadcastReceiver = otpBroadcastReceiver
    }

    private fun onErrorMessageChanged(textResource: TextResource) {
        binding.inputCustomTextInputLayout.help = getStringRes(textResource)
    }

    private fun onErrorStateChanged(state: Boolean) {
        binding.inputCustomTextInputLayout.errorState = state
    }

    private fun onNonEmptyInput(state: Boolean) {
        // The numpad's delete key is shown only while the input is not empty.
        binding.numpad.setDeleteVisibility(state)
        binding.inputCustomTextInputLayout.inputInProgress = state
    }

    private fun onValidInput(validInput: Boolean) {
        // Runs on every emission of `validInput`, whether it is true or false.
        viewModel.onOTPInsertMSISDN()
        binding.submitButton.isEnabled = validInput
    }
}
