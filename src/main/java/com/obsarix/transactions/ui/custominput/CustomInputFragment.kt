/*
 * Builds a form of input fields from CustomInputData, checks them through CustomInputViewViewModel
 * and hands the values to a CustomInputContainer. The container is an activity view model fetched
 * under the transaction tag. onViewCreated inflates one field per InputItem, tags it with its
 * index and key, and later finds fields again by child position, so list index and child index
 * must match. Combo and date fields open bottom sheets instead of the keyboard, and picks are
 * reported to the container. The submit button needs the view model's validity and every mandatory
 * field filled; continue writes the trimmed values to the container.
 */
package com.obsarix.transactions.ui.custominput

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.bottomsheet.DateTimeBottomSheetDialog
import com.obsarix.shared.customviews.CustomTextInputLayout
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.models.InputType
import com.obsarix.transactions.viewmodel.CustomInputViewViewModel
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendButtonClickEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.CustomInputBinding
import com.ixvoza.mpesa.sharedui.databinding.FragmentCustomInputBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Form step of a transaction flow: a list of fields ([InputItem]) typed in or picked from a list
 * or a date picker. The values are checked with the validator of each field and handed to the
 * [CustomInputContainer] of the flow (the activity's navigable view model).
 */
class CustomInputFragment : Fragment(R.layout.fragment_custom_input), IFragmentBackPressHandler {

    /** What the flow provides to the form, and what it learns from it. */
    interface CustomInputContainer {
        /** The values of the fields, filled in when the user continues. */
        val inputItemList: List<Pair<InputItemType, String>>
        /** Data of the header bar, when the form has one. */
        val customInputHeader: MutableLiveData<HeaderData>
        val analyticsFeature: String

        /** The options of the combo field [inputKey]. */
        fun getSelectableComboOptions(inputKey: String): List<BottomSheetDialog.BottomSheetOption>
        fun onSetupUiError()
        fun onSelectableComboSelected(selectedIndex: Int, inputKey: String)

        /** A combo was picked; returns the options of the fields that depend on it. */
        fun onMatchingComboSelected(
            inputKey: String,
            selectedOptionIndex: Int,
            selectedOptionText: String
        ): List<CustomInputMatchingComboData>?

        fun onInputTextChanged(inputType: InputItemType, inputText: String)
        fun onCustomInputContinueClick()
        fun onCustomInputBackClick()
        fun onCustomCheckBoxSelected(isSelected: Boolean)
        fun onContainerCreated(inputs: Sequence<View>)

        /** Text of the check box of the field [inputKey], or null for none. */
        fun getCustomCheckBox(inputKey: String): String?
    }

    /**
     * Arguments of the form.
     *
     * @param title the title of the form
     * @param buttonText text of the continue button
     * @param description text under the title
     * @param analyticsScreen the analytics screen
     * @param inputItems the fields
     * @param exitIcon icon (drawable resource) of the back button
     * @param footer text under the fields
     * @param progress progress of the flow
     * @param hideKeyboardOnContinue whether the keyboard is closed when the user continues
     */
    data class CustomInputData(
        val title: TextResource? = null,
        val buttonText: TextResource? = null,
        val description: TextResource? = null,
        val analyticsScreen: AnalyticsScreen = AnalyticsScreen.Undefined,
        val inputItems: List<InputItem> = emptyList(),
        val exitIcon: Int = R.drawable.ic_icon_back,
        val footer: TextResource? = null,
        val progress: Int = 0,
        val hideKeyboardOnContinue: Boolean = true
    ) : Parcelable {

        /**
         * The field order here must match createFromParcel exactly; the boolean is written as 1 or
         * 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(title, flags)
            parcel.writeParcelable(buttonText, flags)
            parcel.writeParcelable(description, flags)
            parcel.writeParcelable(analyticsScreen, flags)
            // writeList writes each InputItem by its runtime type, so items must be a kind that
            // Parcel can write, such as Parcelable.
            parcel.writeList(inputItems)
            parcel.writeInt(exitIcon)
            parcel.writeParcelable(footer, flags)
            parcel.writeInt(progress)
            parcel.writeInt(if (hideKeyboardOnContinue) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CustomInputData> = object : Parcelable.Creator<CustomInputData> {
                override fun createFromParcel(parcel: Parcel): CustomInputData {
                    // The class's own loader is passed so that nested parcelables of this module
                    // can be rebuilt.
                    val loader = CustomInputData::class.java.classLoader
                    return CustomInputData(
                        title = parcel.readParcelable(loader),
                        buttonText = parcel.readParcelable(loader),
                        description = parcel.readParcelable(loader),
                        analyticsScreen = parcel.readParcelable(loader) ?: AnalyticsScreen.Undefined,
                        inputItems = ArrayList<InputItem>().also { parcel.readList(it, loader) },
                        exitIcon = parcel.readInt(),
                        footer = parcel.readParcelable(loader),
                        progress = parcel.readInt(),
                        hideKeyboardOnContinue = parcel.readInt() == 1
                    )
                }

                override fun newArray(size: Int): Array<CustomInputData?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Key under which the container is looked up; missing arguments or a missing key give the
     * navigable default.
     */
    private val transactionTag: String by lazy {
        arguments?.getString(TRANSACTION_TAG_KEY, DEFAULT_TAG) ?: DEFAULT_TAG
    }

    /** The arguments of the form. */
    val customInputData: CustomInputData by lazy {
        // When the lookup yields null, an empty form with every default is used instead of
        // failing.
        CustomInputLambda7(this).invoke() ?: CustomInputData()
    }

    /** The flow behind the form: the activity's view model stored under the transaction tag. */
    val container: CustomInputContainer by lazy {
        // Throws IllegalStateException when the lookup finds no container.
        CustomInputLambda6(this).invoke()
            ?: throw IllegalStateException("The activity must provide a CustomInputContainer")
    }

    val viewModel: CustomInputViewViewModel by lazy {
        CustomInputViewModelLazy(this, null, { this }, null, null).invoke() as CustomInputViewViewModel
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentCustomInputBinding? = null
    val binding: FragmentCustomInputBinding
        get() = _binding ?: throw IllegalStateException("The view of the form is not created")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCustomInputBinding.bind(view).also { _binding = it }
        val data = customInputData

        // A titleRes of 0 means the title comes only from data.title.
        showTitle(this, 0, data.title)
        binding.customInputDescription.isVisible = data.description != null
        data.description?.let { binding.customInputDescription.setText(it) }
        binding.customInputFooter.isVisible = data.footer != null
        data.footer?.let { binding.customInputFooter.setText(it) }
        // A progress of 0 or less hides the bar.
        binding.customInputProgressBar.isVisible = data.progress > 0
        binding.customInputProgressBar.progress = data.progress
        binding.customInputBackButton.setImageResource(data.exitIcon)
        binding.customInputBackButton.setOnClickListener { CustomInputLambda10(this).invoke(it) }
        binding.customInputSubmitButton.setText(data.buttonText ?: TextResource(R.string.amountTransaction_continue))
        // Starts disabled; only the validInput observer can enable it.
        binding.customInputSubmitButton.isEnabled = false
        binding.customInputSubmitButton.setOnClickListener { CustomInputLambda3(this).invoke(it) }

        // Cleared first so that creating the view again does not add a second set of fields.
        binding.customInputContainer.removeAllViews()
        data.inputItems.forEachIndexed { index, item ->
            val itemBinding = CustomInputBinding.inflate(LayoutInflater.from(requireContext()), binding.customInputContainer, false)
            // The tag ties a field back to its item: bindView reads its index to find the
            // InputItem.
            itemBinding.input.tag = CustomInputTag(index, item.inputType.key)
            binding.customInputContainer.addView(itemBinding.root)
            val hint = requireContext().getStringRes(item.hint)
            // Only CustomInputItemType carries a prefilled value; other types start empty.
            val text = (item.inputType as? InputItemType.CustomInputItemType)?.value.orEmpty()
            CustomInputLambda0(item, this, text, hint, itemBinding).invoke()
        }
        // Runs after every field is added, so the container sees all children.
        container.onContainerCreated(binding.customInputContainer.children)

        // Both checks must pass: if the validator passes but a mandatory field is blank, the
        // button stays disabled.
        nonNullObserve(viewModel.validInput) { valid ->
            binding.customInputSubmitButton.isEnabled = valid && allMandatoryFilled()
        }
        // Each pair is a field index and an error flag; an index with no matching layout is
        // ignored.
        nonNullObserve(viewModel.errorState) { error: Pair<Int, Boolean> ->
            inputAt(error.first)?.errorState = error.second
        }
        // The text resource is resolved to a string and set as that field's help text.
        nonNullObserve(viewModel.errorMessage) { error: Pair<Int, TextResource>? ->
            error?.let { inputAt(it.first)?.help = requireContext().getStringRes(it.second) }
        }
        nonNullObserve(container.customInputHeader) { header ->
            binding.customInputHeaderBar.isVisible = true
            binding.customInputHeaderBar.setHeaderBarInfo(header)
        }
        applyScreenAnalytics(data.analyticsScreen)
    }

    override fun onDestroyView() {
        // Drops the binding before super so that it does not outlive the view.
        _binding = null
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        // Unlike the back button, no analytics event is sent; returning true marks the press
        // handled.
        container.onCustomInputBackClick()
        return true
    }

    /**
     * Null when the index has no child or the child is not a CustomTextInputLayout.
     */
    private fun inputAt(index: Int): CustomTextInputLayout? =
        binding.customInputContainer.getChildAt(index) as? CustomTextInputLayout

    /**
     * An empty string when the layout, its EditText or its text is missing.
     */
    private fun inputText(index: Int): String =
        inputAt(index)?.customTextInputLayoutBinding?.inputEditText?.text?.toString().orEmpty()

    /**
     * Optional fields always pass, while whitespace counts as empty: a mandatory field holding " "
     * fails.
     */
    private fun allMandatoryFilled(): Boolean =
        customInputData.inputItems.withIndex().all { (index, item) -> !item.isMandatory || inputText(index).isNotBlank() }

    /** Validates every field: called on each change of a value. */
    fun validateAll() {
        // Maps each field index to its validator and current text; the text is not trimmed here,
        // unlike on continue.
        viewModel.validateInput(
            customInputData.inputItems.indices.associateWith { index ->
                customInputData.inputItems[index].inputValidator to inputText(index)
            }.toMutableMap()
        )
    }

    /** Whether the field is filled in from a list or a date picker instead of typed. */
    fun itemTypeIsComboOrDate(inputType: InputItemType): Boolean =
        inputType.inputType == InputType.SELECTABLE_COMBO ||
            inputType.inputType == InputType.MATCHING_COMBO ||
            inputType.inputType == InputType.DATE

    /**
     * Only CustomInputItemType can mark a field read-only; every other type counts as editable.
     */
    fun isItemEditable(inputType: InputItemType): Boolean =
        (inputType as? InputItemType.CustomInputItemType)?.isEditable ?: true

    companion object {
        private const val CUSTOM_INPUT_DATA_KEY = "custom_input_data"
        private const val TRANSACTION_TAG_KEY = "transaction_tag"
        private const val DEFAULT_TAG = "NAVIGABLE_VIEW_MODEL"
        private const val BUTTON_CONTINUE = "Continue"
        private const val BUTTON_BACK = "Back"
        private const val DATE_PATTERN = "dd/MM/yyyy"

        fun newInstance(customInputData: CustomInputData, transactionTag: String = DEFAULT_TAG): CustomInputFragment =
            CustomInputFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CUSTOM_INPUT_DATA_KEY, customInputData)
                    putString(TRANSACTION_TAG_KEY, transactionTag)
                }
            }

        /** The arguments of [fragment]. */
        @JvmStatic
        fun getCustomInputData(fragment: CustomInputFragment): CustomInputData? =
            fragment.arguments?.getParcelable(CUSTOM_INPUT_DATA_KEY)

        /** The flow behind [fragment]. */
        @JvmStatic
        fun getContainer(fragment: CustomInputFragment): CustomInputContainer? =
            ViewModelProvider(fragment.requireActivity())[fragment.transactionTag, ViewModel::class.java]
                as? CustomInputContainer

        /** Shows the title: [resource], else the string [titleRes] (when not 0). */
        @JvmStatic
        fun showTitle(fragment: CustomInputFragment, titleRes: Int, resource: TextResource?) {
            // The resource wins over titleRes: (0, null) hides the title, and (a string id, null)
            // shows that string.
            val title = resource ?: titleRes.takeIf { it != 0 }?.let { TextResource(it) }
            fragment.binding.customInputTitle.isVisible = title != null
            title?.let { fragment.binding.customInputTitle.setText(it) }
        }

        /** Sets up the field [item]: its hint, value, filters and listeners. */
        @JvmStatic
        fun setupItem(item: InputItem, fragment: CustomInputFragment, text: String, hint: String, binding: CustomInputBinding) {
            val input = binding.input
            input.hint = hint
            input.customCheckBox = fragment.container.getCustomCheckBox(item.inputType.key)
            input.customCheckBoxView.setOnClickListener {
                // Reports the check box state read at tap time.
                fragment.container.onCustomCheckBoxSelected(input.customCheckBoxView.isChecked)
            }
            input.focusChangeListener = { view: View, hasFocus: Boolean -> CustomInputLambda1(binding, fragment, item).invoke(view, hasFocus) }
            CustomInputLambda13(fragment, item, text, binding, item.inputType).invoke()
            binding.root.setOnClickListener { CustomInputLambda11(fragment, binding).invoke(it) }
            input.inputEditText.addTextChangedListener(CustomInputTextWatcher(binding, fragment, item))
            CustomInputLambda12(fragment, text, binding, item.inputType).invoke()
        }

        /** Applies the settings of [item] to its field and fills in [text]. */
        @JvmStatic
        fun applyInputItem(fragment: CustomInputFragment, item: InputItem, text: String, binding: CustomInputBinding, type: InputItemType) {
            val editText = binding.input.inputEditText
            // Built fresh, so the previous filters are replaced rather than added to.
            val filters = ArrayList<InputFilter>()
            item.maxLength?.let {
                filters.add(InputFilter.LengthFilter(it))
                binding.input.setCharCountLimit(it)
            }
            if (item.isCapitalized) filters.add(InputFilter.AllCaps())
            editText.filters = filters.toTypedArray()
            // Combo and date fields get TYPE_NULL so that no keyboard opens; their text comes only
            // from pickers.
            editText.inputType = when (type.inputType) {
                InputType.DIGIT -> android.text.InputType.TYPE_CLASS_NUMBER
                InputType.ALPHANUMERIC -> android.text.InputType.TYPE_CLASS_TEXT or
                    android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                InputType.SELECTABLE_COMBO, InputType.MATCHING_COMBO, InputType.DATE -> android.text.InputType.TYPE_NULL
                InputType.TEXT -> android.text.InputType.TYPE_CLASS_TEXT or
                    android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
            editText.isEnabled = item.isEnabled && fragment.isItemEditable(type)
            binding.input.optional = if (item.isMandatory) null else ""
            CustomInputLambda14(fragment, item, text, binding, type).invoke()
        }

        /** Fills in [text] as the value of the field. */
        @JvmStatic
        fun updateInputItem(fragment: CustomInputFragment, item: InputItem, text: String, binding: CustomInputBinding, type: InputItemType) {
            val editText = binding.input.inputEditText
            // Replaced only when it differs, so an equal value does not fire the text watcher or
            // move the cursor.
            if (editText.text.toString() != text) editText.setText(text)
            CustomInputLambda15(fragment, item, text, binding, type).invoke()
        }

        /** Shows the state of the field after its value changed. */
        @JvmStatic
        fun refreshInputItem(fragment: CustomInputFragment, item: InputItem, text: String, binding: CustomInputBinding, type: InputItemType) {
            // Whitespace-only text sets hasContent to false.
            binding.input.hasContent = text.isNotBlank()
            // The spinner shows only for editable combo or date fields.
            binding.input.showSpinner(fragment.itemTypeIsComboOrDate(type) && fragment.isItemEditable(type))
        }

        /** A combo or date field opens its picker when tapped instead of the keyboard. */
        @JvmStatic
        fun showInputType(fragment: CustomInputFragment, text: String, binding: CustomInputBinding, type: InputItemType) {
            // Typed fields keep normal focus and keyboard.
            if (!fragment.itemTypeIsComboOrDate(type)) return
            val editText = binding.input.inputEditText
            // Not focusable, so a tap reaches the click listener instead of raising the keyboard.
            editText.isFocusable = false
            editText.isCursorVisible = false
            val open = { CustomInputLambda11(fragment, binding).invoke(binding.input) }
            binding.input.spinnerOnClickListener = open
            editText.setOnClickListener { open() }
        }

        /** The keyboard focus moved to or from the field. */
        @JvmStatic
        fun onFocusChanged(binding: CustomInputBinding, fragment: CustomInputFragment, item: InputItem, view: View, hasFocus: Boolean) {
            // In progress only while the field is focused, holds text, is typed rather than a
            // combo or date field, and is editable.
            binding.input.inputInProgress = hasFocus && binding.input.inputEditText.text.isNotEmpty() &&
                !fragment.itemTypeIsComboOrDate(item.inputType) && fragment.isItemEditable(item.inputType)
        }

        /** A tap on a field: opens the list or the date picker of a combo or date field. */
        @JvmStatic
        fun bindView(fragment: CustomInputFragment, binding: CustomInputBinding, view: View) {
            // Views without a CustomInputTag, or with an index past the item list, are ignored.
            val tag = binding.input.tag as? CustomInputTag ?: return
            val item = fragment.customInputData.inputItems.getOrNull(tag.index) ?: return
            val type = item.inputType
            // Read-only or disabled fields open nothing.
            if (!fragment.isItemEditable(type) || !item.isEnabled) return
            val label = fragment.requireContext().getStringRes(item.hint)
            when (type.inputType) {
                InputType.SELECTABLE_COMBO, InputType.MATCHING_COMBO -> {
                    // Options are asked from the container on every tap, never cached.
                    val options = fragment.container.getSelectableComboOptions(type.key)
                    // Matching combos get a listener that also updates the fields that depend on
                    // them; plain combos only set the text and report the pick.
                    val listener: (Int, BottomSheetDialog.BottomSheetOption) -> Unit =
                        if (type.inputType == InputType.MATCHING_COMBO) {
                            { index: Int, option: BottomSheetDialog.BottomSheetOption -> CustomInputLambda5(type.key, true, fragment, label, binding.input).invoke(index, option) }
                        } else {
                            { index: Int, option: BottomSheetDialog.BottomSheetOption -> CustomInputLambda4(type.key, fragment, label, binding.input).invoke(index, option) }
                        }
                    BottomSheetDialog.Builder()
                        .showHandle()
                        .setTitle(item.bottomSheetParams?.title ?: label)
                        .setOptions(options)
                        .setOptionsAction(listener)
                        .build(item.bottomSheetParams?.copy(options = options))
                        .show(fragment.childFragmentManager, "CUSTOM_INPUT_OPTIONS")
                }
                InputType.DATE -> DateTimeBottomSheetDialog.Builder()
                    .setTitle(label)
                    .setPositiveButtonAction { CustomInputLambda8(binding.input).invoke(it) }
                    .build()
                    .show(fragment.childFragmentManager, "CUSTOM_INPUT_DATE")
                else -> {
                    // Typed fields just take focus.
                    binding.input.inputEditText.requestFocus()
                }
            }
        }

        /** An option was picked in the list of a combo field. */
        @JvmStatic
        fun onBottomSheetOptionSelected(
            tag: String,
            fragment: CustomInputFragment,
            label: String,
            layout: CustomTextInputLayout,
            index: Int,
            option: BottomSheetDialog.BottomSheetOption
        ) {
            layout.inputEditText.setText(option.text)
            layout.hasContent = true
            fragment.container.onSelectableComboSelected(index, tag)
        }

        /**
         * An option was picked in the list of a combo field other fields depend on: their options
         * are replaced by those the flow returns (and their values cleared when [clearMatching]).
         */
        @JvmStatic
        fun onBottomSheetOptionSelectedWithFlag(
            tag: String,
            clearMatching: Boolean,
            fragment: CustomInputFragment,
            label: String,
            layout: CustomTextInputLayout,
            index: Int,
            option: BottomSheetDialog.BottomSheetOption
        ) {
            onBottomSheetOptionSelected(tag, fragment, label, layout, index, option)
            // A null result from the container means there are no dependent fields to update.
            val matching = fragment.container.onMatchingComboSelected(tag, index, option.text) ?: return
            matching.forEach { data ->
                val position = fragment.customInputData.inputItems.indexOfFirst { it.inputType.key == data.matchingTag }
                val item = fragment.customInputData.inputItems.getOrNull(position) ?: return@forEach
                val itemLayout = fragment.inputAt(position) ?: return@forEach
                // Clears only when clearMatching is set; bindView always passes true for matching
                // combos.
                if (clearMatching) CustomInputLambda9(fragment, data, item, itemLayout).invoke()
            }
        }

        /** Clears a field whose options changed, so that one of the new options is picked. */
        @JvmStatic
        fun bindMatchingCombo(
            fragment: CustomInputFragment,
            data: CustomInputMatchingComboData,
            item: InputItem,
            layout: CustomTextInputLayout
        ) {
            val current = layout.inputEditText.text.toString()
            // Keeps the current value while it is still among the new options: "B" stays with
            // options A and B, but is cleared with only C.
            if (current !in data.inputOptions) {
                layout.inputEditText.setText("")
                layout.hasContent = false
            }
        }

        /** The date picked for a date field. */
        @JvmStatic
        fun onDateSelected(layout: CustomTextInputLayout, date: DateTimeBottomSheetDialog.DateSelected) {
            // Formats the date as dd/MM/yyyy in the default locale: two-digit day and month,
            // four-digit year.
            layout.inputEditText.setText(SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(date.date))
            layout.hasContent = true
        }

        /** The continue button: hands the values to the flow. */
        @JvmStatic
        fun onFieldClicked(fragment: CustomInputFragment, view: View) {
            // Values are trimmed, e.g. " 123 " becomes "123", and keep the order of inputItems.
            val values = fragment.customInputData.inputItems.mapIndexed { index, item ->
                item.inputType to fragment.inputText(index).trim()
            }
            (fragment.container.inputItemList as? MutableList<Pair<InputItemType, String>>)?.apply {
                clear()
                addAll(values)
            }
            // Each value is also reported on its own, after the list holds all of them.
            values.forEach { (type, text) -> fragment.container.onInputTextChanged(type, text) }
            fragment.sendButtonClickEvent(fragment.customInputData.analyticsScreen, BUTTON_CONTINUE)
            if (fragment.customInputData.hideKeyboardOnContinue) {
                com.obsarix.shared.AndroidUtils.hideKeyboard(fragment.requireActivity(), fragment.view)
            }
            // Called last, after the list, the per-field reports, analytics and keyboard handling.
            fragment.container.onCustomInputContinueClick()
        }

        /** The back button. */
        @JvmStatic
        fun onViewClicked(fragment: CustomInputFragment, view: View) {
            // Unlike onFragmentBackPressed, this sends a Back analytics event first.
            fragment.sendButtonClickEvent(fragment.customInputData.analyticsScreen, BUTTON_BACK)
            fragment.container.onCustomInputBackClick()
        }
    }
}
