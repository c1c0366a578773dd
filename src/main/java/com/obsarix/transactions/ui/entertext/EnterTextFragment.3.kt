/*
 * Shows a single text input with a numpad and submit button, configured from an EnterTextData
 * argument and driven by a parent fragment that implements EnterTextContainer. On attach the
 * fragment casts its parent to that container. On view creation it wires the header, error
 * observer, input layout and submit button, clears the shared view model's disabled flag and tells
 * the container the view exists. Each text change is copied into container.text and checked by the
 * activity-scoped view model against the container's validator. The view model's validInput and
 * disabledSubmitButton LiveData then toggle the submit button and numpad, while continue and back
 * actions go to the container.
 */
package com.obsarix.transactions.ui.entertext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.HeaderData
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding
import kotlinx.parcelize.Parcelize

class EnterTextFragment : Fragment(), IFragmentBackPressHandler {

    companion object {
        private const val PARAM_TEXT_DATA = "PARAM_TEXT_DATA"

        /**
         * Stores the data under PARAM_TEXT_DATA, the key textData reads back, so a fragment built
         * without these arguments fails on first access to textData.
         */
        fun newInstance(textData: EnterTextData) =
            EnterTextFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAM_TEXT_DATA, textData)
                }
            }
    }

    /**
     * Contract for the parent fragment; onAttach fails if the parent does not implement it. The
     * text property seeds the input when bindings are set up and is overwritten on every change.
     */
    interface EnterTextContainer {
        var enterTextButtonBackground: Int
        var text: String?
        val headerInfo: MutableLiveData<HeaderData>
        val showError: MutableLiveData<ErrorData>
        val analyticsFeature: String
        val enterTextHintMaxLines: Int
        val inputTextValidator: GenericValidator<String, InputState>
        fun hasEnterTextValidConditions() = true
        fun onEnterTextContinueClick()
        fun onEnterTextBackClick()
        fun onTextFragmentViewCreated()
    }

    /**
     * A non-null enterTextTitle takes precedence over any header data in renderHeader.
     */
    @Parcelize
    class EnterTextData(
        val enterTextTitle: Int?,
        var enterTextHintText: Int,
        val enterTextSubmit: Int,
        val enterTextOptionalText: Int?,
        val showProgressBar: Boolean,
        @StyleRes val startProgress: Int,
        @StyleRes val endProgress: Int,
        val showCloseButton: Boolean,
        val screen: AnalyticsScreen,
        val maxCharsInput: Int = Int.MAX_VALUE, // No Restriction
        val showCharCounter: Boolean = false,
        val showAllCaps: Boolean = false,
        val inputFilter: CustomInputFilter? = CustomInputFilter.None,
        var prefixText: String? = "",
        val allowEmojis: Boolean = false,
        val inputType: Int = InputType.TYPE_CLASS_TEXT,
        val errorMessage: ErrorMessage? = ErrorMessage(),
    ) : Parcelable

    private lateinit var container: EnterTextContainer
    private val binding by viewBinding(FragmentSingleInputBinding::bind)
    private val viewModel by activityViewModels<SingleInputViewViewModel>()
    private val textData by lazy {
        arguments?.getParcelable<EnterTextData>(PARAM_TEXT_DATA) ?: error("Missing arguments?.")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the parent to be set before attach, so this fragment must be added as
        // a child fragment.
        container = parentFragment as EnterTextContainer
    }

    private fun FragmentSingleInputBinding.setupBindings() {
        // Hands the header LiveData to the view model and renders its current value at once, so
        // the header is shown before any update arrives.
        viewModel.onHeaderInfoUpdated(container?.headerInfo)
        renderHeader(container?.headerInfo?.value)
        container.showError.observe(viewLifecycleOwner, ::handleError)

        inputCustomTextInputLayout.apply {
            // Each keystroke re-runs validation and copies the text into the container through
            // notifyChanged.
            addTextListener {
                viewModel.onEnterTextInputChange(text, container?.inputTextValidator)
                notifyChanged()
            }
            config(
                maxInputCharacters = textData.maxCharsInput,
                showMaxInputCharLengthCounter = textData.showCharCounter,
                showAllCapsMode = textData.showAllCaps,
                inputFilter = textData.inputFilter,
                prefixText = textData.prefixText,
                inputType = textData.inputType,
            )
            if (textData.allowEmojis) {
                allowEmoticons()
            }
            // A negative container value falls back to the resource default. For example, -1 uses
            // R.integer.default_max_lines_enter_text_hint, while 3 gives three lines.
            val maxLines = container?.enterTextHintMaxLines?.takeIf { it >= 0 }
                ?: AndroidUtils.getIntFromResource(
                    binding.inputCustomTextInputLayout.context,
                    R.integer.default_max_lines_enter_text_hint,
                )
            inputEditText.maxLines = maxLines
            // This is 0 when maxLines is 0 and 1 otherwise, so minLines never exceeds maxLines.
            inputEditText.minLines = minOf(maxLines, 1)
            note.isVisible = false
            // The second argument is 1 only when maxLines is above 1. With maxLines 3 it is 1;
            // with maxLines 1 it is null.
            setHint(
                textData.enterTextHintText?.let { getStringRes(it) },
                minOf(maxLines, 1).takeIf { maxLines > 1 },
            )
            applyText(container?.text)
            textData.enterTextOptionalText?.let { setOptionalText(getStringRes(it)) }
            inputEditText.setOnClickListener { clearError() }
            // Returning false leaves the long click unconsumed, so the platform's default
            // long-press handling still runs.
            inputEditText.setOnLongClickListener {
                clearError()
                return@setOnLongClickListener false
            }
            errorView.setOnClickListener {
                clearError()
                focusText()
            }
        }

        submitButton.apply {
            text = getStringRes(textData.enterTextSubmit)
            setOnClickListener { onContinueClick(it) }
            // When optional text is set, the submit button is forced to zero height and shows that
            // text as restriction text in bold white.
            textData.enterTextOptionalText?.let { optionalText ->
                forceZeroHeight(true)
                setRestrictionText(getStringRes(optionalText))
                setRestrictionStyle(Typeface.BOLD, Color.WHITE)
            }
        }

        // This observer and the validInput observer below both set the submit button's enabled
        // state, so the most recent emission decides it.
        viewModel.disabledSubmitButton.observe(viewLifecycleOwner) { disabled ->
            submitButton.isEnabled = !disabled
        }

        viewModel.validInput.observe(viewLifecycleOwner) { valid ->
            updateNumpadState(valid)
            submitButton.setEnabled(valid)
        }

        focusInput()

        // Deleting clears the in-progress flag that updateNumpadState sets for valid input.
        numpad.setOnDeleteActionListener { inputCustomTextInputLayout.setInputInProgress(false) }
    }

    /**
     * A title from textData hides the header bar. Otherwise non-null header data shows the header
     * bar, hides the title and back button, and recomputes the submit state. When both are null,
     * nothing changes.
     */
    private fun renderHeader(headerData: HeaderData?) {
        with(binding) {
            val enterTextTitle = textData.enterTextTitle
            if (enterTextTitle != null) {
                title.text = getStringRes(enterTextTitle)
                headerBarWithPicture.isInvisible = true
            } else if (headerData != null) {
                headerBarWithPicture.setHeaderBarInfo(headerData)

                // A null validInput counts as false, so the button stays disabled until validation
                // has produced true.
                val enableButton = container.hasEnterTextValidConditions() &&
                    viewModel.validInput.value == true
                setSubmitEnabled(enableButton)

                title.isVisible = false
                headerBarWithPicture.isVisible = true

                backButton.isInvisible = true
                backButton.setOnClickListener(null)
                headerBarWithPicture.setLeftIcon(
                    if (textData.showCloseButton) {
                        R.drawable.ic_icon_close
                    } else {
                        R.drawable.ic_icon_back
                    },
                )
                headerBarWithPicture.setLeftIconClickListener(::onLeftIconClick)
            }
        }
    }

    private fun onContinueClick(view: View) {
        // Uses the container's analytics feature as the tag, or an empty tag if the container is
        // null.
        view.preventMultipleClicks(fragmentTag = container?.analyticsFeature ?: "") {
            container?.onEnterTextContinueClick()
        }
    }

    private fun onLeftIconClick(view: View) {
        view.preventMultipleClicks {
            onBackPressed()
        }
    }

    /**
     * Null error data is ignored. A blocking error disables submit, focuses the field and re-shows
     * the keyboard 50 ms later through a runnable tied to this fragment's lifecycle. Error state
     * and message are applied in every non-null case.
     */
    private fun handleError(errorData: ErrorData?) {
        errorData?.let {
            if (it.errorState && it.enableSubmit.not()) {
                binding.submitButton.isEnabled = false
                binding.inputCustomTextInputLayout.apply {
                    // Request focus and bring the numpad into view
                    inputEditText.requestFocus()
                    inputEditText.postDelayed(
                        LifecycleRunnable(this@EnterTextFragment.lifecycle) { focusInput() },
                        50,
                    )
                }
            }
            setErrorState(it.errorState)
            setErrorMessage(it.errorMessage)
        }
    }

    private fun setErrorMessage(message: TextResource?) {
        binding.inputCustomTextInputLayout.apply {
            setError(message)
            invalidate()
        }
    }

    /**
     * A null state is treated as no error.
     */
    private fun setErrorState(value: Boolean?) = binding.inputCustomTextInputLayout.setErrorState(value ?: false)

    /**
     * Only an exact true shows the delete key and marks input in progress.
     */
    private fun updateNumpadState(value: Boolean?) {
        binding.numpad.setDeleteVisibility(value == true)
        binding.inputCustomTextInputLayout.setInputInProgress(value == true)
    }

    private fun setSubmitEnabled(value: Boolean?) = binding.submitButton.setEnabled(value == true)

    private fun focusInput() {
        AndroidUtils.showKeyboard(context, binding.inputCustomTextInputLayout.inputEditText)
    }

    fun setHeader(headerData: HeaderData?) {
        renderHeader(headerData)
    }

    fun setTitle(text: TextResource?) {
        binding.title.setStringRes(text)
    }

    /**
     * Lets the parent replace the text; notifyChanged then keeps container.text and validation in
     * step with it.
     */
    fun setText(text: String?) {
        binding.inputCustomTextInputLayout.applyText(text)
        notifyChanged()
    }

    private fun notifyChanged() {
        container?.text = binding.inputCustomTextInputLayout.getText()
        viewModel.onEnterTextInputChange(binding.inputCustomTextInputLayout.getText(), container?.inputTextValidator)
    }

    /**
     * Always reports the press as handled and leaves navigation to the container.
     */
    override fun onBackPressed(): Boolean {
        container?.onEnterTextBackClick()
        return true
    }

    override fun onHardwareKeyEvent(event: KeyEvent) = handleKeyEventFromHardwareKeyboard(event)

    /**
     * Bindings must exist before the disabled flag is reset, since its observer enables the submit
     * button. The container is notified last, once the view is fully wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupBindings()
        viewModel.disabledSubmitButton.value = false
        container?.onTextFragmentViewCreated()
    }

    interface OnEnterTextListener {
        fun onEnterTextContinueClick(text: String)
    }
}
