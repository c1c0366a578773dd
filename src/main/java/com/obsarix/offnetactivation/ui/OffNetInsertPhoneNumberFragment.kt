/*
 * Shows a phone-number entry screen where digits come from an on-screen numpad rather than the
 * system keyboard, and passes the text to a view model shared with the host activity.
 * onViewCreated sets up the views and fills the field with viewModel.msisdn. It validates that
 * value at once, then again on every text change. Continue sends an analytics click event and
 * calls startActivation with the current text. LiveData from the view model sets the help text,
 * the error state, the numpad delete key and whether submit is enabled.
 */
package com.obsarix.offnetactivation.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.offnetactivation.OffNetActivationViewModel
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OffNetInsertPhoneNumberFragment : Fragment(R.layout.fragment_single_input) {

    companion object {
        fun newInstance(): OffNetInsertPhoneNumberFragment {
            val f = OffNetInsertPhoneNumberFragment()
            return f
        }
    }

    /**
     * Obtained through Koin's sharedViewModel, so the instance belongs to the activity and its
     * msisdn and validation state are shared with other fragments in the same activity.
     */
    private val viewModel: OffNetActivationViewModel by sharedViewModel()

    private val binding by viewBinding(FragmentSingleInputBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AndroidUtils.windowSoftInputMode(false, activity)

        binding.title.text = getString(R.string.offNet_insertNumber_title)
        binding.inputCustomTextInputLayout.customTextInputLayoutBinding.hintTextView.text = getString(R.string.offNet_insertNumber_text_hint).uppercase(Locale.getDefault())
        binding.inputCustomTextInputLayout.customTextInputLayoutBinding.hintTextView.isSingleLine = true
        binding.inputCustomTextInputLayout.customTextInputLayoutBinding.hintTextView.ellipsize = TextUtils.TruncateAt.END
        // Starts disabled, and onValidInput is the only handler here that can enable it again,
        // once the view model reports valid input.
        binding.submitButton.isEnabled = false
        binding.submitButton.text = getString(R.string.common_continue)

        /*
         * On first creation only, refresh the submit button once it has been laid out
         */
        if (savedInstanceState == null) {
            // Posting defers the refresh until after the button's first layout pass, and the work
            // is wrapped in a LifecycleRunnable bound to the fragment's lifecycle.
            binding.submitButton.post {
                LifecycleRunnable(lifecycle) {
                    binding.submitButton.refreshDrawableState()
                }
            }
        }
        // The field holds TYPE_NULL while the stored number is filled in and validated;
        // setRawInputType below then switches it to numeric without changing its text
        // transformation.
        binding.inputCustomTextInputLayout.customTextInputLayoutBinding.inputEditText.inputType = InputType.TYPE_NULL
        binding.inputCustomTextInputLayout.customTextInputLayoutBinding.inputEditText.setText(viewModel.msisdn)
        binding.inputCustomTextInputLayout.customTextInputLayoutBinding.inputEditText.requestFocus()
        // This runs once for the pre-filled number because the text watcher is only attached
        // further down and does not see this setText, so the button state matches a restored
        // number.
        viewModel.validatePhoneNumber(binding.inputCustomTextInputLayout.customTextInputLayoutBinding.inputEditText.text.toString())
        binding.inputCustomTextInputLayout.customTextInputLayoutBinding.inputEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        binding.inputCustomTextInputLayout.customTextInputLayoutBinding.inputEditText.setTextIsSelectable(true)
        // Focus no longer opens the system keyboard, leaving the numpad as the only way to type,
        // while text selection stays possible.
        binding.inputCustomTextInputLayout.findViewById<EditText>(R.id.inputEditText)?.setShowSoftInputOnFocus(false)

        /*
         * Numpad
         */
        binding.numpad.editableView = binding.inputCustomTextInputLayout.customTextInputLayoutBinding.inputEditText
        // The numpad edits the field through an input connection that the edit text builds from an
        // empty EditorInfo.
        binding.numpad.inputConnection = binding.inputCustomTextInputLayout.customTextInputLayoutBinding.inputEditText.onCreateInputConnection(EditorInfo())

        binding.inputCustomTextInputLayout.customTextInputLayoutBinding.inputEditText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed through as null, leaving that case to the view model's
                // validation.
                viewModel.validatePhoneNumber(s?.toString())
            }
        })
        binding.submitButton.setSingleClickListener {
            context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEventFromScreen(AnalyticsScreen.OffNetActivation.InsertPhoneNumber, "Continue"))
            // The number is read from the field at click time, so it matches what is shown, not a
            // value cached earlier.
            viewModel.startActivation(binding.inputCustomTextInputLayout.customTextInputLayoutBinding.inputEditText.text.toString())
        }

        binding.backButton.setSingleClickListener {
            activity?.onBackPressed()
        }

        binding.numpad.handleKeyboardChanges()
        // The numpad's biometrics option is turned off because this screen only takes digits.
        binding.numpad.changeBiometricsState(BiometricsState.DISABLED)

        /*
         * Observers
         */
        nonNullObserve(viewModel.errorMessage, ::onErrorMessageChanged)
        observe(viewModel.inputErrorState, ::onErrorStateChanged)
        observe(viewModel.validInput, Observer(::onValidInput))
        observe(viewModel.nonEmptyInput, ::onNonEmptyInput)
        observe(viewModel.disableSubmit, ::onDisableSubmit)
    }

    private fun onErrorMessageChanged(message: TextResource) {
        binding.inputCustomTextInputLayout.help = getStringRes(message)
    }

    private fun onErrorStateChanged(isError: Boolean?) {
        // A null value clears the error state rather than keeping the previous one.
        binding.inputCustomTextInputLayout.errorState = isError == true
    }

    private fun onValidInput(isValidInput: Boolean) {
        binding.submitButton.isEnabled = isValidInput
    }

    private fun onNonEmptyInput(isNonEmptyInput: Boolean?) {
        binding.numpad.setDeleteVisibility(isNonEmptyInput == true)
        binding.inputCustomTextInputLayout.inputInProgress = isNonEmptyInput == true
    }

    private fun onDisableSubmit(shouldDisable: Boolean?) {
        // False or null leave the button as it is, so this stream can only force it off, never
        // enable it.
        if (shouldDisable == true) {
            binding.submitButton.isEnabled = false
        }
    }

}
