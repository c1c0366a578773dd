/*
 * Builds the new-operator input form by setting each field's visibility from the flags in
 * NewOperatorInputFragmentParameters, then its keyboard, filters and listeners. Typed text goes to
 * NewOperatorViewModel.onInputChange under a fixed integer key per field, and focus changes go to
 * onFocusChanged. Taps on chooser-style fields call the view model or open one of the two
 * SimplePickerDialogs. The continue button, the Done key on the ID number and every layout pass
 * all reach the view model's CTA methods. viewModel must be assigned before setupUi runs, since
 * setupUi reads it throughout.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import com.obsarix.commons.getStringRes
import com.obsarix.shared.datepicker.IDatePickerListener
import com.obsarix.transactions.ui.entertext.TrimInputFilter
import com.obsarix.view.TextInput
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentNewOperatorInputBinding
import com.dortatra.mpesa.orgcore.organization.simplepicker.SimplePickerDialog
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The fragment also registers as an IDatePickerListener.
 */
class NewOperatorInputFragment : Fragment(), IDatePickerListener {

    /**
     * Obtained through the param delegate from the fragment arguments. Every visibility switch in
     * setupUi reads one of its flags, so these flags decide which fields the form shows.
     */
    private val addUserParameters: NewOperatorInputFragmentParameters by param({ arguments })

    private val binding: FragmentNewOperatorInputBinding by viewBindingDelegate()

    /**
     * Both pickers are nullable and are opened with a safe call, so tapping the role or language
     * handle does nothing until the matching picker has been assigned.
     */
    private var operatorPicker: SimplePickerDialog? = null
    private var languagePicker: SimplePickerDialog? = null

    /**
     * Must be assigned before setupUi runs. setupUi reads viewModel.operatorIdText and registers
     * listeners on it, and reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NewOperatorViewModel

    /**
     * Both hold pixel sizes that setupUi reads from dimension resources. They stay zero until
     * setupUi has run.
     */
    private var pickerHeight: Int = 0
    private var padding: Int = 0

    /**
     * Sets up the input fields of the new operator screen: hints, visibility, input types,
     * filters, text watchers and click listeners.
     */
    private fun setupUi() {
        pickerHeight = resources.getDimensionPixelSize(R.dimen.dimen_52)

        padding = resources.getDimensionPixelSize(R.dimen.dimen_20)

        binding.run {

            // The safe call on activity means the close tap does nothing while the fragment is
            // detached.
            closeIcon.setOnClickListener { activity?.exitFlow(Activity.RESULT_CANCELED) }

            title.setText(R.string.operator_newOperatorTitle)

            continueButton.setVisibility(VISIBLE)
            continueButton.setText(R.string.operator_continueButton)

            // The radio group's description is read at click time, so the view model receives
            // whichever option is selected when the button is pressed.
            continueButton.setOnClickListener {
                viewModel.onCtaButtonClick(radioOptions.getDescription())
            }

            // First name, last name, date of birth and the add-optional-fields button all follow
            // flowWithCompleteData alone.
            firstName.setVisibility(
                if (addUserParameters.flowWithCompleteData) VISIBLE else GONE
            )


            firstName.setHint(getStringRes(R.string.operator_firstName))

            // Both flags must be true. For example, showMiddleNameField true with
            // flowWithCompleteData false still gives GONE.
            middleName.setVisibility(
                if (addUserParameters.showMiddleNameField &&
                    addUserParameters.flowWithCompleteData
                ) {
                    VISIBLE
                } else {
                    GONE
                }
            )


            middleName.setHint(getStringRes(R.string.operator_middleName))
            middleName.applyOptionalHint(getStringRes(R.string.operator_optionalFieldHint))


            lastName.setVisibility(
                if (addUserParameters.flowWithCompleteData) VISIBLE else GONE
            )

            lastName.setHint(getStringRes(R.string.operator_lastName))

            operatorId.setVisibility(
                if (addUserParameters.showOperatorIdField) VISIBLE else GONE
            )

            // The hint resource id comes from the view model, which is one reason viewModel must
            // already exist here.
            operatorId.setHint(getStringRes(viewModel.operatorIdText))

            contactNumber.setHint(getStringRes(R.string.operator_contactNumber))

            yearOfBirth.setVisibility(
                if (addUserParameters.flowWithYearOfBirth) VISIBLE else GONE
            )

            yearOfBirth.setHint(getStringRes(R.string.operator_yearBirth))

            roleSpinner.setVisibility(
                if (addUserParameters.flowWithOperatorRole) VISIBLE else GONE
            )

            roleSpinner.setHint(getStringRes(R.string.operator_role))
            // The role field cannot take focus, so a value can only come through operatorPicker.
            roleSpinner.setFocusable(false)

            roleSpinner.getSpinnerHandle().setVisibility(VISIBLE)
            roleSpinner.spinnerOnClickListener {
                operatorPicker?.show()
            }

            operatorLanguageSpinner.setVisibility(
                if (addUserParameters.flowWithOperatorLanguage) VISIBLE else GONE
            )


            operatorLanguageSpinner.setHint(getStringRes(R.string.operator_language))
            operatorLanguageSpinner.setFocusable(false)

            operatorLanguageSpinner.getSpinnerHandle().setVisibility(VISIBLE)
            operatorLanguageSpinner.spinnerOnClickListener {
                languagePicker?.show()
            }


            dateOfBirth.setVisibility(
                if (addUserParameters.flowWithCompleteData) VISIBLE else GONE
            )

            dateOfBirth.setHint(getStringRes(R.string.operator_dateBirth))


            // This uses the same flag as yearOfBirth, inverted, so the form shows either the year
            // of birth or the ID type and number block, never both.
            idContainer.setVisibility(
                if (addUserParameters.flowWithYearOfBirth.not()) VISIBLE else GONE
            )

            idType.setHint(getStringRes(R.string.operator_idType))
            idNumber.setHint(getStringRes(R.string.operator_idNumber))

            shortcode.setHint(getStringRes(R.string.operator_storeNumber))

            nationality.setHint(getStringRes(R.string.operator_nationality))
            nationality.applyOptionalHint(getStringRes(R.string.operator_optionalFieldHint))

            gender.setHint(getStringRes(R.string.operator_gender))
            gender.applyOptionalHint(getStringRes(R.string.operator_optionalFieldHint))

            // The three name fields share the same keyboard setup. They differ only in the key
            // sent to onInputChange: 1 for first name, 3 for middle name and 2 for last name.
            firstName.getInputEditText().apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setSingleLine()
                inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                // Assigning filters replaces the whole array. When the flag is false, the view's
                // existing filters stay in place.
                if (addUserParameters.shouldApplyTrimToNames) {
                    filters = arrayOf(TrimInputFilter())
                }
                doAfterTextChanged { editable: Editable? ->
                    viewModel.onInputChange(
                        1,
                        editable.toString()
                    )
                }
            }

            middleName.getInputEditText().apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setSingleLine()
                inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                if (addUserParameters.shouldApplyTrimToNames) {
                    filters = arrayOf(TrimInputFilter())
                }

                doAfterTextChanged { editable: Editable? ->
                    viewModel.onInputChange(
                        3,
                        editable.toString()
                    )
                }
            }

            lastName.getInputEditText().apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setSingleLine()
                inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                if (addUserParameters.shouldApplyTrimToNames) {
                    filters = arrayOf(TrimInputFilter())
                }

                doAfterTextChanged { editable: Editable? ->
                    viewModel.onInputChange(
                        2,
                        editable.toString()
                    )
                }
            }

            operatorId.getInputEditText().apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setSingleLine()
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                // AllCaps and the length cap go in one array because a second assignment would
                // discard the first. The maximum length comes from an integer resource.
                filters = arrayOf(
                    InputFilter.AllCaps(), InputFilter.LengthFilter(
                        resources.getInteger(R.integer.new_operator_id_max_chars)
                    )
                )
                doAfterTextChanged { editable: Editable? ->
                    viewModel.onInputChange(
                        4,
                        editable.toString()
                    )
                }
            }

            contactNumber.getInputEditText().apply {
                imeOptions = EditorInfo.IME_ACTION_NEXT
                setSingleLine()
                inputType = InputType.TYPE_CLASS_PHONE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                // The contact number reports its text under key 8 and uses the phone keyboard.
                doAfterTextChanged { editable: Editable? -> viewModel.onInputChange(8, editable.toString()) }

            }
            idNumber.getInputEditText().apply {
                imeOptions = EditorInfo.IME_ACTION_DONE
                setSingleLine()
                inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                filters = arrayOf(InputFilter.AllCaps())
                // Done on the ID number submits the form the same way the continue button does.
                // Returning true consumes the action, while any other action returns false and
                // falls through to default handling.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        viewModel.onCtaButtonClick(radioOptions.getDescription())
                        true
                    } else {
                        false
                    }
                }
                doAfterTextChanged { editable: Editable? ->
                    viewModel.onInputChange(
                        64,
                        editable.toString()
                    )
                }
            }

            yearOfBirth.getInputEditText().apply {
                inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                // Caps input at four characters on a number keyboard, with edits reported under
                // key 80. Unlike the other text fields, no IME action or single-line mode is set
                // here.
                filters = arrayOf(InputFilter.LengthFilter(4))
                doAfterTextChanged { editable: Editable? -> viewModel.onInputChange(80, editable.toString()) }
            }

            dateOfBirth.getInputEditText().apply {

                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

                // Date of birth cannot take focus, so its text is never typed; the calendar handle
                // below is the way in.
                isFocusable = false

                setSingleLine()
            }

            dateOfBirth.getSpinnerHandle().setVisibility(VISIBLE)

            dateOfBirth.getSpinnerHandle().setImageResource(
                R.drawable.ic_calendar
            )

            // The margin is applied only while a context is attached. Otherwise this step is
            // skipped.
            context?.let { ctx ->
                dateOfBirth.setSpinnerBottomRightMargin(
                    ctx.resources.getDimensionPixelSize(R.dimen.dimen_2)
                )
            }


            dateOfBirth.spinnerOnClickListener {
                // GregorianCalendar() starts at the current moment and add moves it back 18 years,
                // keeping the day and time. On 29 February the result rolls back to 28 February,
                // because the target year has no 29th. The result is passed to onChooseDate as
                // epoch milliseconds.
                val calendarBirthYear = GregorianCalendar().apply { add(Calendar.YEAR, -18) }
                viewModel.onChooseDate(calendarBirthYear.timeInMillis)
            }

            idType.getInputEditText().apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

                isFocusable = false

                setSingleLine()
            }

            idType.getSpinnerHandle().setVisibility(VISIBLE)

            // ID type, nationality and gender cannot take focus, and each one's handle tap calls
            // its own view model method.
            idType.spinnerOnClickListener { viewModel.onIdTypeClick() }

            nationality.getInputEditText().apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

                isFocusable = false

                setSingleLine()
            }

            nationality.getSpinnerHandle().setVisibility(VISIBLE)

            nationality.spinnerOnClickListener {
                viewModel.onNationalityClick()
            }

            gender.getInputEditText().apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

                isFocusable = false

                setSingleLine()
            }

            gender.getSpinnerHandle().setVisibility(VISIBLE)

            gender.spinnerOnClickListener {
                viewModel.onGenderClick()
            }

            addOptionalFields.setVisibility(
                if (addUserParameters.flowWithCompleteData) VISIBLE else GONE
            )

            // This reveal is one-way: the button hides itself and shows optionalBlock, so it
            // cannot be tapped again and the block stays open.
            addOptionalFields.setOnClickListener {
                it.setVisibility(GONE)
                optionalBlock.setVisibility(VISIBLE)
            }

            // Only typed fields get focus callbacks. The non-focusable chooser fields are left
            // out.
            listOf(
                firstName, middleName, lastName, operatorId, contactNumber,
                idNumber, yearOfBirth
            )
                .forEach { view ->
                    view.setFocusChangeAction { input: TextInput, hasFocus: Boolean ->
                        viewModel.onFocusChanged(
                            input,
                            hasFocus,
                        )
                    }
                }

            // Global layout callbacks run on every layout pass, not just once, so the CTA state is
            // recomputed from the first name text each time the tree is laid out while the button
            // is visible.
            continueButton
                .viewTreeObserver
                .addOnGlobalLayoutListener {
                    if (continueButton.getVisibility() == VISIBLE) {
                        viewModel.updateCtaButtonState(firstName.getText().toString())
                    }
                }
        }
    }

}
