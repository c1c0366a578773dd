/*
 * Shows one text-entry screen, configured by an EnterTextData read from the fragment arguments,
 * inside a host that provides an EnterTextContainer. On view creation the fragment looks up that
 * container in the parent fragment, or in the activity when there is no parent. It hands the
 * container's validator to its own view model, builds the views and then observes LiveData from
 * both objects. Each edit writes the text into the container and asks the view model to validate
 * it. The view model's results drive the help text, the error state, whether submit is enabled and
 * the progress bar. Continue and back actions send an analytics event and then call the container.
 */
package com.obsarix.transactions.ui.entertext

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.InputState
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.extensions.animateTo
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.viewmodel.SingleInputViewViewModel
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A fragment displaying an input field for client to enter manually information such as a code,
 * customer number, mobile number, etc. It accepts various input configurations via [EnterTextData].
 */
class EnterTextFragment : Fragment(R.layout.fragment_single_input), IFragmentBackPressHandler {
    companion object {
        /**
         * The data is stored under the same key that textData reads back, so the fragment should
         * be created here; otherwise requireArguments or the !! in textData throws.
         */
        fun newInstance(textData: EnterTextData): EnterTextFragment {
            return EnterTextFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("PARAM_TEXT_DATA", textData)
                }
            }
        }
    }

    private val viewModel by viewModel<SingleInputViewViewModel>()
    /**
     * This is resolved on first access; `!!` throws if the bundle has no EnterTextData under the
     * key.
     */
    private val textData: EnterTextData by lazy {
        requireArguments().getParcelable<EnterTextData>("PARAM_TEXT_DATA")!!
    }
    private val binding by viewBinding(FragmentSingleInputBinding::bind)
    /**
     * This is set in onViewCreated before updateViews and the observers run, and both depend on
     * it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var container: EnterTextContainer

    /**
     * Returning true consumes every back press and routes it through the same analytics and
     * container call as the back button.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(true, activity)
        applyScreenAnalytics(textData.screen)

        // The container is the navigation view model shared by the hosting activity or parent fragment.
        val owner: ViewModelStoreOwner = if (parentFragment == null) requireActivity() else requireParentFragment()
        // The model is found by a fixed key; if that model does not implement EnterTextContainer,
        // the safe cast gives null and the throw below ends the view setup.
        container = ViewModelProvider(owner).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
                as? EnterTextContainer
                ?: throw RuntimeException("This fragment must be contained in a activity that implements EnterTextContainer")

        // The validator must be set before updateViews, because the setText there fires
        // afterTextChanged, which calls validateInput.
        viewModel.setInputValidator(container.inputTextValidator)

        updateViews()

        observe(container.headerInfo, ::onHeaderInfoChanged)
        observe(container.showError, ::handleErrorMessage)

        observe(viewModel.errorMessage, ::setHelpText)
        observe(viewModel.errorState, ::setErrorState)
        observe(viewModel.validInput, ::updateSubmitState)
        observe(viewModel.nonEmptyInput, ::onNonEmptyInput)

        // This is called last, so the container can rely on the views being built and every
        // observer being registered.
        container.onTextFragmentViewCreated()
    }


    private fun updateViews() {
        binding.progressBar.isVisible = textData.showProgressBar
        binding.submitButton.setBackgroundResource(
            container.enterTextButtonBackground
        )
        binding.submitButton.text = getStringRes(
            textData.enterTextSubmit
        )
        binding.inputCustomTextInputLayout.hint =
            getStringRes(textData.enterTextHintText)
        binding.inputCustomTextInputLayout.hintMaxLines =
            container.enterTextHintMaxLines
        // Submit starts disabled until a validInput emission enables it; the posted refresh
        // redraws its background after layout, and LifecycleRunnable is given the fragment
        // lifecycle.
        binding.submitButton.isEnabled = false
        binding.submitButton.post(
            LifecycleRunnable(
                lifecycle
            ) {
                binding.submitButton.refreshDrawableState()
            }
        )
        with(binding.inputCustomTextInputLayout.inputEditText) {
            // The in-layout numpad is hidden; the system keyboard is used instead, because
            // show-on-focus is enabled below.
            binding.numpad.isVisible = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
            }
            inputType = textData.inputType
            // Filters apply in this order: custom, all caps, length. The default maxCharsInput of
            // Int.MAX_VALUE passes the >= 0 check, so a LengthFilter is added unless the value is
            // negative, which skips both the counter and the limit.
            val filters = mutableListOf<InputFilter>().apply {
                with(textData) {
                    inputFilter?.let {
                        add(it)
                    }

                    if (showAllCaps) {
                        add(InputFilter.AllCaps())
                    }

                    enterTextOptionalText?.let {
                        binding.inputCustomTextInputLayout.optional = getString(it)
                    }

                    if (maxCharsInput >= 0) {
                        if (showCharCounter) {
                            binding.inputCustomTextInputLayout.setCharCountLimit(maxCharsInput)
                        }
                        add(InputFilter.LengthFilter(maxCharsInput))
                    }
                }
            }
            setFilters(
                filters.toTypedArray()
            )
            binding.inputCustomTextInputLayout.inputEditText.setShowSoftInputOnFocus(true)
            addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    val input = editable?.toString()
                    // A null editable is stored in the container as "", while the validator
                    // receives the raw null.
                    container.text = input ?: ""
                    viewModel.validateInput(input)
                }
            })
            // Setting and select original text
            setText(textData.prefixText?.takeIf { it.isNotEmpty() } ?: container.text)
            // This puts the cursor after the restored text.
            setSelection(text.length)
            requestFocus()

            // The keyboard is requested 50 ms after focus is taken.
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
            if (textData.showCloseButton) {
                R.drawable.ic_icon_close
            } else {
                R.drawable.ic_icon_back
            }
        )
        binding.backButton.setSingleClickListener { onBackClick() }
        binding.formContainer.handleKeyboardChanges()
    }

    /**
     * A null resource clears the help line.
     */
    private fun setHelpText(text: TextResource?) {
        binding.inputCustomTextInputLayout.help = text?.getValue(requireContext())
    }

    /**
     * Each errorState emission replaces the help text with the configured static message, or with
     * null when EnterTextData has none, overwriting whatever setHelpText last showed.
     */
    private fun setErrorState(isError: Boolean?) {
        binding.inputCustomTextInputLayout.errorState = isError == true
        binding.inputCustomTextInputLayout.help =
            textData.errorMessage?.message?.getValue(requireContext())
    }

    private fun onContinueClick() {
        // The event is sent only while attached to a context; the container call below always
        // runs.
        context?.let {
            it.sendAnalyticEvent(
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
            it.sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEvent(
                    container.analyticsFeature,
                    "Enter Text Manually",
                    if (textData.showCloseButton) {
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
        // Submit needs both a valid input and the container's own conditions. When showProgressBar
        // is on, the bar animates to endProgress for valid input and back to startProgress
        // otherwise, so with 2 and 3 it moves 2 → 3 on a valid entry and 3 → 2 when the input
        // turns invalid.
        binding.submitButton.isEnabled = isSubmitVisible == true && container.hasEnterTextValidConditions()
        if (textData.showProgressBar) {
            binding.progressBar.animateTo(
                if (isSubmitVisible == true) {
                    textData.endProgress
                } else {
                    textData.startProgress
                }
            )
        }
    }

    /**
     * The host view model implements this interface; it is registered under "NAVIGABLE_VIEW_MODEL"
     * so that this fragment can find it.
     */
    interface EnterTextContainer {
        var enterTextButtonBackground: Int
        /**
         * This is written on every edit and read as the fallback initial text, so typed input
         * lasts as long as the container does.
         */
        var text: String
        val headerInfo: MutableLiveData<HeaderData>
        val showError: MutableLiveData<ErrorData>
        val analyticsFeature: String
        val enterTextHintMaxLines: Int
        val inputTextValidator: GenericValidator<String, InputState>
        /**
         * The default always allows submit; an override adds host-specific conditions on top of
         * validation.
         */
        fun hasEnterTextValidConditions() = true
        fun onEnterTextContinueClick()
        fun onEnterTextBackClick()
        fun onTextFragmentViewCreated()
    }

    /**
     * These are the parcelized screen settings. The Int fields are resource ids for the hint,
     * submit label and optional label, plus style resources for the two progress states.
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
        val inputFilter: CustomInputFilter? = null,
        var prefixText: String? = "",
        val allowEmojis: Boolean = false,
        val inputType: Int = InputType.TYPE_CLASS_TEXT,
        val errorMessage: ErrorMessage? = null,
    ) : Parcelable

    /**
     * An error of the text entered, sent by the container: whether the field shows its error
     * state, the message under it, and whether submitting stays possible.
     */
    data class ErrorData(
        val errorState: Boolean,
        val errorMessage: TextResource?,
        val enableSubmit: Boolean = false
    )

    // The header of the container's receiver, shown above the field.
    private fun onHeaderInfoChanged(headerData: HeaderData?) {
        /**
         * A null header leaves the current header unchanged.
         */
        headerData?.let { binding.headerBarWithPicture.setHeaderBarInfo(it) }
    }

    // The delete key of the numpad is offered only while there is text to delete.
    private fun onNonEmptyInput(nonEmpty: Boolean?) {
        // Null counts as empty and hides the delete key.
        binding.numpad.setDeleteVisibility(nonEmpty == true)
    }

    // An error sent by the container: its state and message replace those of the validator.
    private fun handleErrorMessage(errorData: ErrorData?) {
        errorData?.let {
            // Submit is forced off only for an error that does not allow submitting; otherwise its
            // enabled state is left alone, and a later validInput emission can change it again.
            if (it.errorState && !it.enableSubmit) {
                binding.submitButton.isEnabled = false
            }
            binding.inputCustomTextInputLayout.errorState = it.errorState
            setHelpText(it.errorMessage)
        }
    }

    /**
     * This is parcelled by hand; writeToParcel and createFromParcel handle the single field in the
     * same order.
     */
    data class ErrorMessage(val message: TextResource) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(message, flags)
        }

        class Creator : Parcelable.Creator<ErrorMessage> {

            override fun createFromParcel(parcel: Parcel): ErrorMessage {
                // The value is read with this class's loader and cast, so a parcel holding
                // anything but a TextResource throws ClassCastException.
                return ErrorMessage(parcel.readParcelable<Parcelable>(ErrorMessage::class.java.classLoader) as TextResource)
            }

            override fun newArray(size: Int): Array<ErrorMessage?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ErrorMessage> = Creator()
        }
    }
}
