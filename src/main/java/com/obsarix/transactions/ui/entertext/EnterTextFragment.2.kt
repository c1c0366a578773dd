package com.obsarix.transactions.ui.entertext

import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.extensions.animateTo
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

/**
 * A fragment displaying an input field for client to enter manually information such as a code,
 * customer number, mobile number, etc. It accepts various input configurations via [EnterTextData].
 */
class EnterTextFragment : Fragment(R.layout.fragment_single_input), IFragmentBackPressHandler {

    private lateinit var container: EnterTextContainer

    private val binding by viewBinding(FragmentSingleInputBinding::bind)

    private fun updateViews() {
        binding.progressBar.isVisible = enterTextData().showProgressBar
        binding.submitButton.setBackgroundResource(
            container.enterTextButtonBackground
        )
        binding.submitButton.text = getStringRes(
            enterTextData().enterTextSubmit
        )
        binding.inputCustomTextInputLayout.setHint(
            getStringRes(enterTextData().enterTextHintText)
        )
        binding.inputCustomTextInputLayout.setHintMaxLines(
            container.enterTextHintMaxLines
        )
        // Submit starts disabled. Only updateSubmitState enables it, once input is valid.
        binding.submitButton.isEnabled = false
        binding.submitButton.post(
            LifecycleRunnable(
                lifecycle
            ) {
                binding.submitButton.refreshDrawableState()
            }
        )
        with(binding.inputCustomTextInputLayout.inputEditText) {
            binding.numpad.isVisible = false
            // Autofill flags exist only from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
            }
            inputType = enterTextData().inputType
            // Filters run in list order: the custom filter first, then upper-casing, then the
            // length limit. The limit therefore applies to the already transformed text.
            val filters = mutableListOf<InputFilter>().apply {
                with(enterTextData()) {
                    inputFilter?.let {
                        add(it)
                    }

                    if (showAllCaps) {
                        add(InputFilter.AllCaps())
                    }

                    enterTextOptionalText?.let {
                        binding.inputCustomTextInputLayout.setOptional(getString(it))
                    }

                    // A negative maxCharsInput means no limit and no counter. Zero keeps a
                    // LengthFilter that rejects every character.
                    if (maxCharsInput >= 0) {
                        if (showCharCounter) {
                            binding.inputCustomTextInputLayout.setCharCountLimit(maxCharsInput)
                        }
                        add(InputFilter.LengthFilter(maxCharsInput))
                    }
                }
            }
            // This replaces every filter already on the field, including any length limit set in
            // the layout.
            setFilters(
                filters.toTypedArray()
            )
            binding.inputCustomTextInputLayout.inputEditText.setShowSoftInputOnFocus(true)
            // The watcher is attached before setText so the initial text also passes through it.
            // That stores it in container.text and validates it.
            addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    val input = editable?.toString()
                    // Null input is stored as an empty string, but validateInput still receives
                    // the raw value, which may be null.
                    container.text = input ?: ""
                    viewModel.validateInput(input)
                }
            })
            // Setting and select original text
            setText(enterTextData().prefixText ?: container.text)
            // The caret goes after the restored or prefixed text.
            setSelection(text.length)
            requestFocus()

            // The keyboard opens 50 ms after focus is requested, not in the same step.
            postDelayed(
                LifecycleRunnable(
                    lifecycle
                ) {
                    AndroidUtils.showKeyboard(
                        this@EnterTextFragment.context,
                        this
                    )
                },
                50
            )
        }
        binding.submitButton.setOnClickListener {
            onContinueClick()
        }
        binding.backButton.setImageResource(
            if (enterTextData().showCloseButton) {
                R.drawable.ic_icon_close
            } else {
                R.drawable.ic_icon_back
            }
        )
        binding.backButton.setSingleClickListener(onClick = { onBackClick() })
        binding.formContainer.handleKeyboardChanges()
    }

    private fun setHelpText(text: TextResource?) {
        binding.inputCustomTextInputLayout.setHelp(text?.getValue(requireContext()))
    }

    private fun setErrorState(isError: Boolean?) {
        // A null flag counts as no error.
        binding.inputCustomTextInputLayout.setErrorState(isError == true)
        binding.inputCustomTextInputLayout.setHelp(
            enterTextData().errorMessage?.message?.getValue(requireContext())
        )
    }

    private fun onContinueClick() {
        context?.let {
            sendAnalyticEvent(
                it,
                AnalyticsEvent.ButtonClickEvent(
                    container.analyticsFeature,
                    "Enter Text Manually",
                    "Continue"
                )
            )
        }

        container.onEnterTextContinueClick()
    }

    private fun onBackClick() {
        context?.let {
            sendAnalyticEvent(
                it,
                AnalyticsEvent.ButtonClickEvent(
                    container.analyticsFeature,
                    "Enter Text Manually",
                    if (enterTextData().showCloseButton) {
                        "Close"
                    } else {
                        "Back"
                    }
                )
            )
        }

        container.onEnterTextBackClick()
    }

    private fun updateSubmitState(isSubmitVisible: Boolean?) {
        // A null visibility flag counts as false. The container's conditions must also hold for
        // the button to be enabled.
        binding.submitButton.isEnabled = isSubmitVisible == true && container.hasEnterTextValidConditions()
        // When submitting becomes possible, the bar moves to endProgress, and back to
        // startProgress when it is not. Nothing moves while the bar is hidden.
        if (enterTextData().showProgressBar) {
            binding.progressBar.animateTo(
                if (isSubmitVisible == true) {
                    enterTextData().endProgress
                } else {
                    enterTextData().startProgress
                }
            )
        }
    }
}
