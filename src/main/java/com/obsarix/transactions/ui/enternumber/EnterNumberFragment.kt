/*
 * Runs one number-entry step of a transaction flow. The view model that the activity keeps under
 * the transaction tag acts as EnterNumberContainer. It supplies texts, the validator, an optional
 * modifier and LiveData that can disable continue, and it stores one number per NumberType. Each
 * text change goes through handleInput, which modifies the text, stores it in the container and
 * has a SingleInputViewViewModel validate it. The continue button is enabled only while that view
 * model reports valid input and the container's status for this NumberType is not false. Arguments
 * are a Parcelable NumberData plus the tag, written by applyArguments.
 */
package com.obsarix.transactions.ui.enternumber

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.locale.ui.LanguageItem
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.InputState
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setupLanguageSelector
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.viewmodel.SingleInputViewViewModel
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendButtonClickEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding
import guard.RuntimeStandIn
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import java.util.EnumMap

/**
 * Number step of a transaction flow: the user types (or picks) a phone, till, store or agent
 * number on a numpad. It is checked with the validator of the [EnterNumberContainer] of the flow
 * (the activity's navigable view model), which receives it when the user continues.
 */
class EnterNumberFragment : Fragment(R.layout.fragment_single_input), IFragmentBackPressHandler {

    /** Which number is entered; a flow may ask for several, one step each. */
    enum class NumberType {
        /**
         * Constant names are written into the parcel, so renaming one breaks reading a NumberData
         * stored under the old name.
         */
        GENERIC,
        MSISDN_NUMBER,
        TILL_NUMBER,
        STORE_NUMBER,
        AGENT_NUMBER
    }

    /** An error shown under the number. */
    data class ErrorData(val showError: Boolean, val error: TextResource)

    /** What the flow provides to the number step, and what it learns from it. */
    interface EnterNumberContainer {
        /**
         * When null, the title view is hidden and resolveTitle gives an empty string.
         */
        val enterNumberTitle: TextResource?
        val enterNumberHintText: TextResource
        /** Text of the continue button. */
        val enterNumberSubmit: TextResource
        val inputValidator: GenericValidator<String, InputState>
        /** Changes the typed text before it is validated (e.g. formatting). */
        val numberModification: StringModifier?
        val enterNumberAdditionalInfo: TextResource
        /**
         * Drawable resource set as the continue button's background.
         */
        var enterNumberButtonBackground: Int
        /**
         * When not null, it is added to the field before the fragment's own listener.
         */
        var customTextWatcher: EmptyTextWatcher?
        val enterNumberHintMaxLines: Int
        /** The numbers entered, by type. */
        var number: EnumMap<NumberType, String>
        /**
         * Showing an error here also disables the continue button.
         */
        val showEnterNumberError: LiveData<ErrorData>
        /**
         * A false value disables continue; true leaves the decision to the other checks.
         */
        val validInput: LiveData<Boolean>
        val enterNumberHeaderInfo: LiveData<HeaderData>
        /** Whether the continue button of each type of number is enabled. */
        val enterNumberContinueActionStatus: LiveData<Map<NumberType, Boolean>>
        val analyticsFeature: String

        fun getNumber(numberType: NumberType = NumberType.GENERIC): String
        fun setNumber(newNumber: String, numberType: NumberType = NumberType.GENERIC)
        fun clearAllNumbers()
        fun onInputChanged(input: String?)
        fun onEnterNumberFragmentViewCreated()
        fun onEnterNumberContinueClick(numberType: NumberType)
        fun onEnterNumberBackClick(numberType: NumberType)
    }

    /**
     * Arguments of the step.
     *
     * @param progress progress of the flow shown when the step opens
     * @param endProgress progress the bar moves to; none when 0
     * @param maxLength most digits accepted; no limit when 0
     * @param showBackNavigation whether the back button is shown
     * @param isIddSupported whether a number may start with an international prefix (+)
     * @param exitIcon icon (drawable resource) of the back button; the back arrow when null
     * @param analyticsScreen the analytics screen
     * @param prefilledNumber number typed in when the step opens
     * @param shouldReset whether the number entered before is cleared
     * @param showNumpad whether the app's numpad is used (else the system keyboard)
     * @param numberType which number is entered
     */
    data class NumberData(
        val progress: Int = 0,
        val endProgress: Int = 0,
        val maxLength: Int = 0,
        val showBackNavigation: Boolean = true,
        val isIddSupported: Boolean = false,
        val exitIcon: Int? = null,
        val analyticsScreen: AnalyticsScreen,
        val prefilledNumber: String? = null,
        val shouldReset: Boolean = false,
        val showNumpad: Boolean = true,
        val numberType: NumberType = NumberType.GENERIC
    ) : Parcelable {

        /**
         * Fields are written in a fixed order that createFromParcel reads back in the same order,
         * so adding or moving a field means changing both; booleans are stored as 1 or 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(progress)
            parcel.writeInt(endProgress)
            parcel.writeInt(maxLength)
            parcel.writeInt(if (showBackNavigation) 1 else 0)
            parcel.writeInt(if (isIddSupported) 1 else 0)
            // writeValue keeps a null icon null, so the back arrow is still used after reading.
            parcel.writeValue(exitIcon)
            parcel.writeParcelable(analyticsScreen, flags)
            parcel.writeString(prefilledNumber)
            parcel.writeInt(if (shouldReset) 1 else 0)
            parcel.writeInt(if (showNumpad) 1 else 0)
            // Stored by name; reading falls back to GENERIC when the string is null, and valueOf
            // throws for a name that matches no constant.
            parcel.writeString(numberType.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NumberData> = object : Parcelable.Creator<NumberData> {
                // A missing analytics screen is read back as AnalyticsScreen.Undefined.
                override fun createFromParcel(parcel: Parcel): NumberData = NumberData(
                    progress = parcel.readInt(),
                    endProgress = parcel.readInt(),
                    maxLength = parcel.readInt(),
                    showBackNavigation = parcel.readInt() == 1,
                    isIddSupported = parcel.readInt() == 1,
                    exitIcon = parcel.readValue(Int::class.java.classLoader) as Int?,
                    analyticsScreen = parcel.readParcelable(AnalyticsScreen::class.java.classLoader)
                        ?: AnalyticsScreen.Undefined,
                    prefilledNumber = parcel.readString(),
                    shouldReset = parcel.readInt() == 1,
                    showNumpad = parcel.readInt() == 1,
                    numberType = NumberType.valueOf(parcel.readString() ?: NumberType.GENERIC.name)
                )

                override fun newArray(size: Int): Array<NumberData?> = arrayOfNulls(size)
            }

            /**
             * Anchor of the protection: a check passes the context, a seed and a salt and gets back
             * the state array it compares. Its body is hidden code of the obfuscation runtime and is
             * not in the source, so the check stops here.
             */
            fun computeState(context: Context?, seed: Int, salt: Int): Array<Any?> =
                throw RuntimeStandIn.hiddenClass("EnterNumberFragment.NumberData.Companion.computeState", seed, salt)
        }
    }

    private val numberData: NumberData by lazy(NumberDataLazyInitializer(this, true, this))

    private val transactionTag: String by lazy {
        // Without arguments or without the key, DEFAULT_TAG is used.
        arguments?.getString(TRANSACTION_TAG_KEY, DEFAULT_TAG) ?: DEFAULT_TAG
    }

    /** The flow behind the step: the activity's view model stored under the transaction tag. */
    val container: EnterNumberContainer by lazy {
        // Resolved on first access, which needs an attached activity; a view model under the tag
        // that is not an EnterNumberContainer throws IllegalStateException.
        val viewModel = ViewModelProvider(requireActivity())[transactionTag, ViewModel::class.java]
        viewModel as? EnterNumberContainer
            ?: throw IllegalStateException("The activity must provide an EnterNumberContainer")
    }

    private val inputViewModel: SingleInputViewViewModel by lazy {
        SingleInputViewModelProvider(this, null, { this }, null, null).invoke() as SingleInputViewViewModel
    }

    private val languageViewModel: LanguageSelectViewModel by lazy {
        LanguageSelectViewModelProvider(this, null, { this }, null, ParametersHolderProvider()).invoke()
            as LanguageSelectViewModel
    }

    /**
     * Set only while the view exists; listeners and observers capture the local non-null copy.
     */
    private var binding: FragmentSingleInputBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSingleInputBinding.bind(view).also { binding = it }
        // Resolves the lazy container once into a local for the rest of the method.
        val container = container
        // The stored number is cleared only on a fresh start; when the fragment is recreated from
        // saved state, the number typed before is kept.
        if (numberData.shouldReset && savedInstanceState == null) {
            container.setNumber("", numberData.numberType)
        }
        BindingConfigurer(binding).invoke()
        container.onEnterNumberFragmentViewCreated()

        // Validator and modifier are set before any text goes into the field, because setting the
        // text below already runs validation.
        inputViewModel.setInputValidator(container.inputValidator)
        container.numberModification?.let { inputViewModel.setInputModifier(it) }

        binding.title.text = TitleProvider(this).invoke()
        // Hidden when the container has no title, even though the text was set.
        binding.title.isVisible = container.enterNumberTitle != null
        binding.backButton.isVisible = numberData.showBackNavigation
        // A null exitIcon keeps the usual back arrow.
        binding.backButton.setImageResource(numberData.exitIcon ?: R.drawable.ic_icon_back)
        binding.backButton.setOnClickListener(ViewClickListener(this))
        // The bar is shown only for a positive progress.
        binding.progressBar.isVisible = numberData.progress > 0
        // Shows endProgress when it is positive, else progress: progress 30 with endProgress 50
        // shows 50, and with endProgress 0 it shows 30.
        binding.progressBar.progress = if (numberData.endProgress > 0) numberData.endProgress else numberData.progress
        binding.message.setText(container.enterNumberAdditionalInfo)

        val inputLayout = binding.inputCustomTextInputLayout
        inputLayout.hint = requireContext().getStringRes(container.enterNumberHintText)
        inputLayout.hintMaxLines = container.enterNumberHintMaxLines
        val editText = inputLayout.inputEditText
        // A maxLength of 0 or less leaves the length unlimited.
        if (numberData.maxLength > 0) {
            editText.filters = arrayOf(android.text.InputFilter.LengthFilter(numberData.maxLength))
        }
        // Watchers run in the order they were added, so the container's watcher sees each change
        // before handleInput runs.
        container.customTextWatcher?.let { editText.addTextChangedListener(it) }
        editText.doAfterTextChanged { InputHandler(this).invoke(it?.toString().orEmpty()) }
        // The system keyboard opens on focus only when the numpad is not shown.
        editText.showSoftInputOnFocus = !numberData.showNumpad
        binding.numpad.isVisible = numberData.showNumpad
        binding.numpad.editableView = editText
        binding.numpad.setDotVisibility(false)

        binding.submitButton.setText(container.enterNumberSubmit)
        binding.submitButton.setBackgroundResource(container.enterNumberButtonBackground)
        // Disabled until one of the observers below enables it.
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener(SubmitClickListener(this, binding))

        // A type missing from the status map counts as allowed, because null is not false; e.g.
        // valid input on a MSISDN_NUMBER step with status {TILL_NUMBER=false} enables the button.
        nonNullObserve(inputViewModel.validInput) { valid ->
            binding.submitButton.isEnabled = valid &&
                container.enterNumberContinueActionStatus.value?.get(numberData.numberType) != false
        }
        nonNullObserve(inputViewModel.errorState) { inputLayout.errorState = it }
        nonNullObserve(inputViewModel.errorMessage) { message ->
            inputLayout.help = message?.let { requireContext().getStringRes(it) }.orEmpty()
        }
        // Container errors replace the view model's help text; a shown error disables continue,
        // and a hidden one leaves the button as it is.
        nonNullObserve(container.showEnterNumberError) { error ->
            inputLayout.errorState = error.showError
            inputLayout.help = requireContext().getStringRes(error.error)
            if (error.showError) binding.submitButton.isEnabled = false
        }
        // This observer only ever disables; enabling is left to the other observers.
        nonNullObserve(container.validInput) { valid ->
            if (!valid) binding.submitButton.isEnabled = false
        }
        // Acts only when the map has an entry for this step's type, and then enables only if the
        // view model's last result was valid.
        nonNullObserve(container.enterNumberContinueActionStatus) { status ->
            status[numberData.numberType]?.let { enabled ->
                binding.submitButton.isEnabled = enabled && inputViewModel.validInput.value == true
            }
        }
        // The header stays hidden until the container sends its first data.
        nonNullObserve(container.enterNumberHeaderInfo) { header ->
            binding.headerBarWithPicture.isVisible = true
            binding.headerBarWithPicture.setHeaderBarInfo(header)
        }
        // Each new toggle state rebuilds the language selector; a chosen locale is matched back to
        // its LanguageItem and handed on, and a locale not in the list is ignored.
        nonNullObserve(languageViewModel.languageToggle) { toggle ->
            childFragmentManager.setupLanguageSelector(
                languageToggle = binding.languageToggle,
                languageItems = toggle.languageItems,
                selectedLocale = toggle.selectedLocale,
                showFlags = toggle.showFlags,
                showIcon = toggle.showIcon,
                selectLanguage = { locale ->
                    toggle.languageItems.firstOrNull { it.locale == locale }?.let(LanguageItemHandler(this)::invoke)
                }
            )
        }

        // The prefilled number is used only when the container holds nothing for this type: a
        // stored "" with prefilled "0712" starts with "0712", and a stored "0799" starts with
        // "0799".
        val startNumber = numberData.prefilledNumber?.takeIf { container.getNumber(numberData.numberType).isEmpty() }
            ?: container.getNumber(numberData.numberType)
        // Setting the text fires the listener added above, which stores and validates the text
        // through handleInput.
        editText.setText(startNumber)
        editText.setSelection(editText.text.length)
        // The start number is also validated directly, with the modifier applied, so the button
        // state matches the text shown.
        inputViewModel.validateInput(inputViewModel.modify(startNumber))
        applyScreenAnalytics(numberData.analyticsScreen)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        // System back reaches the same container callback as the back button but sends no
        // analytics event; returning true marks the press as handled.
        container.onEnterNumberBackClick(numberData.numberType)
        return true
    }

    /** The title of the step. */
    fun resolveTitle(): String =
        container.enterNumberTitle?.let { requireContext().getStringRes(it) }.orEmpty()

    /** Every change of the typed text: modified, stored in the flow and validated. */
    fun handleInput(value: String) {
        // A null from the modifier becomes an empty string, so the container never receives null.
        val number = inputViewModel.modify(value).orEmpty()
        container.setNumber(number, numberData.numberType)
        // The container is told of the change only after it has stored the new value.
        container.onInputChanged(number)
        inputViewModel.validateInput(number)
    }

    fun handleSubmit(binding: FragmentSingleInputBinding, view: View) {
        // The field is read and modified again rather than relying on the last stored value, so
        // the container continues with exactly the text shown.
        val number = inputViewModel.modify(binding.inputCustomTextInputLayout.inputEditText.text.toString()).orEmpty()
        container.setNumber(number, numberData.numberType)
        sendButtonClickEvent(numberData.analyticsScreen, BUTTON_CONTINUE)
        container.onEnterNumberContinueClick(numberData.numberType)
    }

    /** The back button. */
    fun handleClick(view: View) {
        // The event is sent before the container navigates away.
        sendButtonClickEvent(numberData.analyticsScreen, BUTTON_BACK)
        container.onEnterNumberBackClick(numberData.numberType)
    }

    fun handleLanguageItem(item: LanguageItem) {
        // The chosen locale goes to the language view model together with the current context.
        languageViewModel.selectLanguage(item.locale, requireContext())
    }

    companion object {
        private const val NUMBER_DATA_KEY = "number_data"
        private const val TRANSACTION_TAG_KEY = "transaction_tag"
        /**
         * Holds the same string as the date step's container key, so both steps resolve the same
         * activity view model when no tag is given.
         */
        private const val DEFAULT_TAG = "NAVIGABLE_VIEW_MODEL"
        private const val BUTTON_CONTINUE = "Continue"
        private const val BUTTON_BACK = "Back"

        fun newInstance(numberData: NumberData, transactionTag: String = DEFAULT_TAG): EnterNumberFragment =
            EnterNumberFragment().apply {
                arguments = Bundle().also { NumberDataArgsWriter(numberData, transactionTag).invoke(it) }
            }

        /** Writes the arguments of the fragment into [bundle]. */
        fun applyArguments(data: NumberData, transactionTag: String, bundle: Bundle) {
            // TRANSACTION_TAG_KEY is read back by the transactionTag property.
            bundle.putParcelable(NUMBER_DATA_KEY, data)
            bundle.putString(TRANSACTION_TAG_KEY, transactionTag)
        }

        /** Parameters of the language view model: the toggle is set up at once. */
        fun createParametersHolder(): ParametersHolder = parametersOf(true)

        /** Sets up the layout for a number: digits only, with the numpad. */
        fun configureBinding(binding: FragmentSingleInputBinding): Any? {
            // A phone input class, so a system keyboard, when used, offers a phone pad; both
            // headers are hidden on this step.
            binding.inputCustomTextInputLayout.inputEditText.inputType = android.text.InputType.TYPE_CLASS_PHONE
            binding.headerMain.isVisible = false
            binding.headerSecondary.isVisible = false
            return Unit
        }
    }
}
