/*
 * Shows one numeric field for a year of birth that is filled only from an on-screen numpad, and
 * reports the result to a host object fetched from the activity's ViewModel store. onViewCreated
 * finds that host, restores its stored year into the field, wires the views in setupViews, then
 * observes LiveData from SingleInputViewViewModel and the host's showEnterYearError. Each edit is
 * written to container.year and checked by validateDate. Continue passes the year to the host, and
 * back clears it first. Several paths write submitButton.isEnabled (validateDate, validInput,
 * errorState and host errors), so the latest update wins.
 */
package com.obsarix.transactions.ui.enterdate

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.InputState
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.viewmodel.SingleInputViewViewModel
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterYearFragment : Fragment(R.layout.fragment_single_input) {

    /**
     * The host pushes this through showEnterYearError. When errorState is true and enableSubmit is
     * false, handleErrorMessage also disables submit and moves focus back to the field.
     */
    data class ErrorData(
        val errorState: Boolean,
        val errorMessage: TextResource,
        val enableSubmit: Boolean = true
    )

    private val binding: FragmentSingleInputBinding by viewBinding(FragmentSingleInputBinding::bind)
    private val viewModel by viewModel<SingleInputViewViewModel>()
    /**
     * Read lazily from the arguments on first use in setupViews, and a missing key gives 0.
     * newInstance defaults it to 4.
     */
    private val maxLength: Int by lazy { requireArguments().getInt(PARAM_ENTER_YEAR_MAX_LENGTH, 0) }

    /**
     * The host must implement this contract. The fragment reads year on restore and writes it on
     * every edit and on back.
     */
    interface EnterYearContainer {
        fun onEnterYearContinueClick(yearOfBirth: String)
        fun onEnterYearBackClick()
        val yearInputValidator: GenericValidator<String, InputState>
        val enterYearTitle: Int
        val enterYearHintText: Int
        val enterYearSubmit: Int
        var year: String
        val enterYearErrorMessage: Int
        val enterYearFormatErrorMessage: Int
        val showEnterYearError: MutableLiveData<ErrorData>
        val analyticsFeature: String
    }

    /**
     * Set in onViewCreated before setupViews, because the text watcher and the click handlers read
     * it. Any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var container: EnterYearContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(false, activity)

        // Falls back to ValidateYOB when no screen was passed in the arguments.
        val screen =
            arguments?.getParcelable<AnalyticsScreen>(PARAM_ANALYTICS_SCREEN) ?: AnalyticsScreen.ValidateYOB
        applyScreenAnalytics(screen)

        // Looks up the activity-scoped ViewModel under the key "NAVIGABLE_VIEW_MODEL" and accepts
        // it only if it implements EnterYearContainer.
        ViewModelProvider(requireActivity()).get<ViewModel>(
            "NAVIGABLE_VIEW_MODEL",
            ViewModel::class.java
        ).let {
            if (it is EnterYearContainer) container = it
            else throw RuntimeException(
                "This fragment must be contained in a activity that implements " +
                        EnterYearContainer::class.java.simpleName
            )
        }
        // The validator comes from the host, so the shared view model applies whatever rules the
        // host supplies.
        viewModel.setInputValidator(container.yearInputValidator)
        // Restore the stored year and put the cursor at its end
        binding.inputCustomTextInputLayout.inputEditText.let { editText ->
            editText.setText(container.year)
            // The watcher is only attached later in setupViews, so this restore neither writes
            // back to container.year nor runs validateDate. Submit stays disabled until the next
            // edit or a view model update.
            editText.setSelection(editText.text.length)
            editText.requestFocus()
        }
        setupViews()

        // These observers write the same submit and error state that validateDate sets, so they
        // can override it.
        observe(viewModel.errorMessage, ::onErrorMessageChanged)
        observe(viewModel.errorState, ::onErrorStateChanged)
        observe(viewModel.validInput, ::shouldEnableSubmitButton)
        observe(viewModel.nonEmptyInput, ::onNonEmptyInput)
        observe(container.showEnterYearError, ::handleErrorMessage)
    }

    private fun setupViews() {
        with(binding) {
            progressBar.isVisible = false
            title.text = getString(R.string.activateAccount_validateYOB_title)
            inputCustomTextInputLayout.hint =
                getString(R.string.activateAccount_validateYOB_textFieldHint)

            with(inputCustomTextInputLayout) {
                hint = getString(R.string.activateAccount_validateYOB_textFieldHint)

                with(inputEditText) {
                    // TYPE_NULL with a raw number type, together with
                    // setShowSoftInputOnFocus(false) below, keeps the system keyboard hidden while
                    // the field still accepts digits from the numpad.
                    inputType = EditorInfo.TYPE_NULL
                    setRawInputType(EditorInfo.TYPE_CLASS_NUMBER)

                    // Replaces any existing filters. With maxLength 4, a fifth digit is dropped.
                    filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

                    setTextIsSelectable(false)
                    // Together with non-selectable text, this stops the long-press menu from
                    // appearing on the field.
                    isLongClickable = false

                    setShowSoftInputOnFocus(false)

                    addTextChangedListener(object : EmptyTextWatcher() {
                        override fun afterTextChanged(editable: Editable?) {
                            // Every change, including numpad deletions, is stored in the host
                            // first and then validated.
                            val t = editable.toString()
                            container.year = t
                            validateDate(t)
                        }
                    })
                }
            }

            with(submitButton) {
                text = getString(R.string.signIn_continue)
                // Starts disabled until some path enables it.
                isEnabled = false
                post(LifecycleRunnable(lifecycle) {
                    refreshDrawableState()
                })

                setOnClickListener {
                    onSubmitClicked(this)
                }
            }

            with(numpad) {
                setDeleteVisibility(true)
                editableView = binding.inputCustomTextInputLayout.inputEditText
                // The numpad sends its keys through an InputConnection created from the edit text,
                // so each key press changes the text and fires the watcher above.
                inputConnection =
                    binding.inputCustomTextInputLayout.inputEditText
                        .onCreateInputConnection(EditorInfo())
                handleKeyboardChanges()
            }

            with(backButton) {
                isVisible = true
                setImageResource(R.drawable.ic_icon_back)

                setOnClickListener {
                    onBackClicked(this)
                }
            }
        }

    }

    /**
     * Logs the click with the button's current label, then hands container.year, which the watcher
     * keeps in step with the field, to the host.
     */
    private fun onSubmitClicked(view: View) {
        view.context?.let { context ->
            sendAnalyticEvent(
                context, AnalyticsEvent.ButtonClickEvent(
                    container.analyticsFeature,
                    "Enter Year Of Birth",
                    binding.submitButton.text.toString()
                )
            )
        }
        container.onEnterYearContinueClick(container.year)
    }

    /**
     * Clears the stored year before notifying the host, so the restore in onViewCreated starts
     * from an empty field next time.
     */
    private fun onBackClicked(view: View) {
        view.context?.let { context ->
            sendAnalyticEvent(
                context, AnalyticsEvent.ButtonClickEvent(
                    container.analyticsFeature,
                    "Enter Year Of Birth",
                    "Back"
                )
            )
        }
        container.year = ""
        container.onEnterYearBackClick()
    }

    private fun clearErrorState() {
        binding.inputCustomTextInputLayout.errorState = false
    }

    /**
     * Only the length is checked here. "1985" enables submit and "198" disables it. Both cases
     * clear the error highlight, and whether the digits form a valid year is left to the view
     * model's validator.
     */
    private fun validateDate(input: String) {
        if (input.length == 4) {
            clearErrorState()
            shouldEnableSubmitButton(true)
        } else {
            shouldEnableSubmitButton(false)
            shouldEnableSubmitButton(false)
            clearErrorState()
        }
    }

    /**
     * A null resource clears the help text.
     */
    private fun onErrorMessageChanged(textResource: TextResource?) {
        binding.inputCustomTextInputLayout.help = textResource?.getValue(requireContext())
    }

    /**
     * Null counts as not in error. Entering the error state disables submit, but leaving it does
     * not enable submit again.
     */
    private fun onErrorStateChanged(isInError: Boolean?) {
        binding.inputCustomTextInputLayout.errorState = isInError == true
        if (isInError == true) {
            shouldEnableSubmitButton(false)
        }
    }

    private fun shouldEnableSubmitButton(enable: Boolean?) {
        binding.submitButton.isEnabled = enable == true
    }

    /**
     * The delete key and the in-progress styling follow whether the field has text, and null is
     * treated as empty.
     */
    private fun onNonEmptyInput(nonEmptyInput: Boolean?) {
        binding.numpad.setDeleteVisibility(nonEmptyInput == true)
        binding.inputCustomTextInputLayout.inputInProgress = nonEmptyInput == true
    }

    /**
     * Null messages are ignored. Otherwise the error flag and message are always applied, and
     * submit is disabled only for an error that forbids submission.
     */
    private fun handleErrorMessage(msg: EnterYearFragment.ErrorData?) {
        if (msg != null) {
            with(binding.inputCustomTextInputLayout) {
                errorState = msg.errorState
                onErrorMessageChanged(
                    msg.errorMessage
                )
                if (msg.errorState && !msg.enableSubmit) {
                    with(binding) {
                        submitButton.isEnabled = false
                        inputCustomTextInputLayout.inputEditText.requestFocus()
                    }
                }
            }
        }
    }

    companion object {
        private const val PARAM_ENTER_YEAR_MAX_LENGTH = "PARAM_ENTER_YEAR_MAX_LENGTH"
        private const val PARAM_MIN_DATE_YEAR = "PARAM_MIN_DATE_YEAR"
        private const val PARAM_ANALYTICS_SCREEN = "PARAM_ANALYTICS_SCREEN"

        /**
         * Writes the values under the companion keys, so the fragment can read them back from its
         * arguments.
         */
        private fun Bundle.putArguments(
            maxLength: Int,
            minYear: Int,
            screen: AnalyticsScreen
        ) {
            this.putInt(PARAM_ENTER_YEAR_MAX_LENGTH, maxLength)
            this.putInt(PARAM_MIN_DATE_YEAR, minYear)
            this.putParcelable(PARAM_ANALYTICS_SCREEN, screen)
        }

        /**
         * screen has no default and must always be given. The default maxLength of 4 matches the
         * exact length that validateDate requires.
         */
        fun newInstance(
            maxLength: Int = 4,
            minYear: Int = 1900,
            screen: AnalyticsScreen
        ): EnterYearFragment {
            return EnterYearFragment().setArguments {
                putArguments(maxLength, minYear, screen)
            } as EnterYearFragment
        }
    }

}
