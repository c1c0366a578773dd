/*
 * Runs one date step of a flow. Digits come from the on-screen numpad, and a text watcher
 * reformats them into dd/MM/yyyy. Each formatted value is stored in the activity's
 * EnterDateContainer and checked by a SingleInputViewViewModel that uses the container's
 * validator. The view model's validity, error state and message drive the submit button and the
 * help text, and the container can also push its own ErrorData. On submit the text must have the
 * full length before the date is stored and the container continues; back goes straight to the
 * container.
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
import com.obsarix.commons.getStringRes
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.viewmodel.SingleInputViewViewModel
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

/**
 * Step that asks for a date (e.g. the date of birth of the user), typed on the numpad as
 * dd/MM/yyyy. The date is checked with the validator of the [EnterDateContainer] of the flow (the
 * activity's navigable view model), which receives it when the user continues.
 */
class EnterDateFragment : Fragment(R.layout.fragment_single_input) {

    /** An error shown under the date. */
    data class ErrorData(
        val errorState: Boolean,
        val errorMessage: TextResource,
        val enableSubmit: Boolean = true
    )

    /** What the flow provides to the date step, and what it learns from it. */
    interface EnterDateContainer {
        fun getEnterDateTitle(): Int
        fun getEnterDateHintText(): Int
        fun getEnterDateSubmit(): Int
        fun getEnterDateErrorMessage(): Int
        fun getEnterDateFormatErrorMessage(): Int
        fun getInputValidator(): GenericValidator<String, InputState>
        fun getDate(): String
        fun setDate(value: String)
        fun onEnterDateBackClick()
        fun getShowEnterDateError(): MutableLiveData<ErrorData>
        fun onEnterDateContinueClick()
        fun getAnalyticsFeature(): String
    }

    /**
     * Built on first use; onViewCreated gives it the container's validator before the text watcher
     * can call validateInput.
     */
    private val viewModel: SingleInputViewViewModel by lazy {
        EnterDateViewModelProvider(this, null, { this }, null, null).invoke()
    }

    /**
     * Set in onViewCreated; the click handlers and sendAnalyticEvent read it, so a lateinit error
     * follows if they run before the view is created.
     */
    private lateinit var container: EnterDateContainer
    /**
     * Held only between onViewCreated and onDestroyView; listeners and observers capture the local
     * non-null binding instead of this field.
     */
    private var binding: FragmentSingleInputBinding? = null

    private val analyticsScreen: AnalyticsScreen by lazy {
        // Falls back to AnalyticsScreen.Undefined when there are no arguments or no screen was
        // stored under the key.
        arguments?.getParcelable(PARAM_ANALYTICS_SCREEN) ?: AnalyticsScreen.Undefined
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSingleInputBinding.bind(view).also { binding = it }
        // The container is whatever view model the activity holds under NAVIGABLE_VIEW_MODEL; if
        // that one does not implement EnterDateContainer, the step fails at once with
        // IllegalStateException.
        container = ViewModelProvider(requireActivity())[NAVIGABLE_VIEW_MODEL, ViewModel::class.java]
            as? EnterDateContainer
            ?: throw IllegalStateException("The activity must provide an EnterDateContainer")
        applyScreenAnalytics(analyticsScreen)
        viewModel.setInputValidator(container.getInputValidator())

        val args = requireArguments()
        // getInt returns 0 for a missing key, and 0 means no title was passed, so the container's
        // title is used; the hint below follows the same rule.
        binding.title.setText(args.getInt(PARAM_TITLE).takeIf { it != 0 } ?: container.getEnterDateTitle())
        binding.inputCustomTextInputLayout.hint =
            getString(args.getInt(PARAM_HINT).takeIf { it != 0 } ?: container.getEnterDateHintText())
        binding.submitButton.setText(container.getEnterDateSubmit())
        // Starts disabled and is enabled only by the validInput observer below.
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener(EnterDateSubmitClickListener(this, binding))
        // A missing key counts as true, so the back button shows unless the arguments hide it.
        binding.backButton.isVisible = args.getBoolean(PARAM_SHOW_BACK, true)
        binding.backButton.setImageResource(R.drawable.ic_icon_back)
        binding.backButton.setOnClickListener(EnterDateBackClickListener(this))
        EnterDateFragmentLambda2(binding).invoke()

        val editText = binding.inputCustomTextInputLayout.inputEditText
        // Caps the text at the same length that onSubmitClick requires, so a full date is the
        // longest text the field accepts.
        editText.filters = arrayOf(InputFilter.LengthFilter(EnterDateFragmentLambda1(this).invoke()))
        // The stored date is shown before the watcher is added, so this does not store it again or
        // run validation.
        editText.setText(container.getDate())
        editText.setSelection(editText.text.length)
        editText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Reformats whatever the numpad produced; e.g. typing 3, 1, 1 gives "311", which
                // becomes "31/1".
                val formatted = formatDate(editable?.toString().orEmpty())
                // setText inside the watcher fires afterTextChanged again; that second pass finds
                // the text already formatted and falls through, so storing and validating happen
                // once, on the formatted value.
                if (formatted != editable?.toString()) {
                    editText.setText(formatted)
                    editText.setSelection(formatted.length)
                    return
                }
                container.setDate(formatted)
                viewModel.validateInput(formatted)
            }
        })
        binding.numpad.editableView = editText
        binding.numpad.setDeleteVisibility(true)

        nonNullObserve(viewModel.validInput) { valid -> binding.submitButton.isEnabled = valid }
        nonNullObserve(viewModel.errorState) { binding.inputCustomTextInputLayout.errorState = it }
        nonNullObserve(viewModel.errorMessage) { message ->
            binding.inputCustomTextInputLayout.help = message?.let { requireContext().getStringRes(it) }.orEmpty()
        }
        // Errors pushed by the container, including the format error from onSubmitClick; with
        // enableSubmit false the button stays disabled until a later validInput value sets it.
        nonNullObserve(container.getShowEnterDateError()) { error ->
            binding.inputCustomTextInputLayout.errorState = error.errorState
            binding.inputCustomTextInputLayout.help = requireContext().getStringRes(error.errorMessage)
            if (!error.enableSubmit) binding.submitButton.isEnabled = false
        }
    }

    override fun onDestroyView() {
        // Dropped so the fragment does not hold the destroyed view.
        binding = null
        super.onDestroyView()
    }

    /** Puts the slashes of dd/MM/yyyy between the digits typed. */
    private fun formatDate(input: String): String {
        // Non-digits, including slashes already present, are stripped and at most 8 digits are
        // kept, so the result never exceeds 10 characters.
        val digits = input.filter { it.isDigit() }.take(DATE_DIGITS)
        return buildString {
            digits.forEachIndexed { index, digit ->
                if (index == 2 || index == 4) append('/')
                append(digit)
            }
        }
    }

    fun onBackClick(view: View) {
        sendAnalyticEvent(BUTTON_BACK)
        container.onEnterDateBackClick()
    }

    fun onSubmitClick(binding: FragmentSingleInputBinding, view: View) {
        val date = binding.inputCustomTextInputLayout.inputEditText.text.toString()
        // Only a text as long as a full date passes; a shorter one such as "31/12/199" gets the
        // container's format error, which also disables submit.
        if (date.length != EnterDateFragmentLambda1(this).invoke()) {
            container.getShowEnterDateError().value =
                ErrorData(true, TextResource(container.getEnterDateFormatErrorMessage()), false)
            return
        }
        // The analytics button name is the submit button's visible text.
        sendAnalyticEvent(binding.submitButton.text.toString())
        // Stored again so the container holds exactly the submitted text when it continues.
        container.setDate(date)
        container.onEnterDateContinueClick()
    }

    private fun sendAnalyticEvent(buttonName: String) {
        // No event is sent when the fragment has no context.
        context?.sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(container.getAnalyticsFeature(), analyticsScreen.screenName, buttonName)
        )
    }

    companion object {
        private const val NAVIGABLE_VIEW_MODEL = "NAVIGABLE_VIEW_MODEL"
        private const val PARAM_ANALYTICS_SCREEN = "PARAM_ANALYTICS_SCREEN"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_HINT = "PARAM_HINT"
        private const val PARAM_SHOW_BACK = "PARAM_SHOW_BACK"
        private const val DATE_PATTERN = "dd/MM/yyyy"
        /**
         * With the two slashes, 8 digits give the 10 characters of DATE_PATTERN.
         */
        private const val DATE_DIGITS = 8
        private const val BUTTON_BACK = "Back"

        /**
         * @param showBackButton whether the back button is shown
         * @param analyticsScreen the analytics screen
         * @param titleRes title (string resource); the container's when 0
         * @param hintRes hint (string resource); the container's when 0
         */
        fun newInstance(
            showBackButton: Boolean,
            analyticsScreen: AnalyticsScreen,
            titleRes: Int = 0,
            hintRes: Int = 0
        ): EnterDateFragment = EnterDateFragment().apply {
            arguments = Bundle().also { EnterDateResultAction(titleRes, hintRes, showBackButton, analyticsScreen)(it) }
        }

        /** Writes the arguments of the fragment into [bundle]. */
        @JvmStatic
        fun handleResult(titleRes: Int, hintRes: Int, showBackButton: Boolean, analyticsScreen: AnalyticsScreen, bundle: Bundle?) {
            // A null bundle is ignored and nothing is written.
            bundle ?: return
            // These keys are read back in onViewCreated and by the analyticsScreen property.
            bundle.putInt(PARAM_TITLE, titleRes)
            bundle.putInt(PARAM_HINT, hintRes)
            bundle.putBoolean(PARAM_SHOW_BACK, showBackButton)
            bundle.putParcelable(PARAM_ANALYTICS_SCREEN, analyticsScreen)
        }

        /** The pattern of the date typed. */
        @JvmStatic
        fun lambdaStart(fragment: EnterDateFragment): String = DATE_PATTERN

        /** The length of a full date, slashes included. */
        @JvmStatic
        fun lambdaInteger(fragment: EnterDateFragment): Int = DATE_PATTERN.length

        /** The date is typed on the numpad only. */
        @JvmStatic
        fun lambdaUnit(binding: FragmentSingleInputBinding) {
            val editText = binding.inputCustomTextInputLayout.inputEditText
            // TYPE_NULL keeps the system keyboard from editing the field while the raw type stays
            // numeric; with showSoftInputOnFocus off, the numpad is the only way to type.
            editText.inputType = EditorInfo.TYPE_NULL
            editText.setRawInputType(EditorInfo.TYPE_CLASS_NUMBER)
            editText.showSoftInputOnFocus = false
            // The numpad replaces the keyboard here, and the progress bar is hidden on this step.
            binding.numpad.isVisible = true
            binding.progressBar.isVisible = false
        }
    }
}
