package com.dortatra.mpesa.orgcore.organization.newoperator

import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.obsarix.commons.getStringRes
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.datepicker.IDatePickerListener
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.view.TextInput
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentNewOperatorInputBinding
import com.dortatra.mpesa.orgcore.organization.simplepicker.SimplePickerDialog
import java.util.Calendar
import java.util.Date

class NewOperatorInputFragment : Fragment(), IDatePickerListener {

    private val binding by viewBinding(FragmentNewOperatorInputBinding::bind)
    private lateinit var viewModel: NewOperatorViewModel
    private var simplePicker: SimplePickerDialog? = null
    private var selectedRoleIndex: Int = 0

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Only year, month and day are overwritten. Month goes straight into Calendar.MONTH, so it
        // must be zero-based (0 = January), and the time of day stays at the moment of selection.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }
        val date = calendar.time
        viewModel.setDateOfBirth(date)
        val formatter = DateUtils.DATE_SHORTER_FORMATTER.getInstance()
        // Falls back to today's date for the displayed string if the view model holds no date of
        // birth after setDateOfBirth.
        val dateString = formatter.format(viewModel.selectedDateOfBirth ?: Date())
        binding.dateOfBirth.setErrorState(false)
        viewModel.onInputChange(16, dateString)
    }

    fun setSelection(action: ConfirmInfoAction) {
        when (action) {
            ConfirmInfoAction.FirstName -> {
                binding.firstName.inputEditText.requestFocus()
                scrollToField(binding.firstName, binding.firstName.inputEditText)
            }

            ConfirmInfoAction.MiddleName -> {
                binding.middleName.inputEditText.requestFocus()
                scrollToField(binding.middleName, binding.middleName.inputEditText)
            }

            ConfirmInfoAction.LastName -> {
                binding.lastName.requestFocus()
                scrollToField(binding.lastName, binding.lastName.inputEditText)
            }

            ConfirmInfoAction.UserId -> {
                binding.operatorId.requestFocus()
                scrollToField(binding.operatorId, binding.operatorId.inputEditText)
            }

            ConfirmInfoAction.PhoneNumber -> {
                binding.contactNumber.requestFocus()
                scrollToField(binding.contactNumber, binding.contactNumber.inputEditText)
            }

            // Picker-backed entries open their picker and scroll to it, with no keyboard request.
            // Text entries focus, scroll and then show the keyboard.
            ConfirmInfoAction.DateOfBirth -> {
                viewModel.openDatePicker()
                binding.contentList.scrollTo(0, binding.dateOfBirth.top)
            }

            ConfirmInfoAction.BirthYear -> {
                binding.yearOfBirth.requestFocus()
                scrollToField(binding.yearOfBirth, binding.yearOfBirth.inputEditText)
            }

            ConfirmInfoAction.NationalId -> {
                binding.idNumber.requestFocus()
                // Scrolls to idContainer's top rather than idNumber's, while the keyboard is still
                // opened on idNumber's edit text.
                scrollToField(binding.idContainer, binding.idNumber.inputEditText)
            }

            ConfirmInfoAction.Nationality -> {
                openNationalityPicker()
                binding.contentList.scrollTo(0, binding.nationality.top)
            }

            ConfirmInfoAction.Gender -> {
                openGenderPicker()
                binding.contentList.scrollTo(0, binding.gender.top)
            }

            ConfirmInfoAction.Role -> {
                showRolePicker()
                binding.contentList.scrollTo(0, binding.roleSpinner.top)
            }

            ConfirmInfoAction.SelectLanguage -> {
                viewModel.onOpenLanguageSelector()
                binding.contentList.scrollTo(0, binding.operatorLanguageSpinner.top)
            }

            else -> Unit
        }
    }

    private fun showRolePicker() {
        setLoading(true)
        // One option is built per role, with an empty-label placeholder when details are missing,
        // so the index passed to setRole matches the position in viewModel.roles.
        BottomSheetDialog.Builder()
            .setOptions(
                viewModel.roles.map { role ->
                    viewModel.getRoleDetails(role)
                        ?.let {
                            BottomSheetDialog.CustomizableBottomSheetOption(
                                it.roleName.getValue(requireContext()),
                                it.roleIcon.toString(),
                                it.roleDescription?.getValue(requireContext()),
                                it.roleIconTint,
                                R.dimen.dimen_6
                            )
                        }
                        ?: BottomSheetDialog.BottomSheetOption("")
                }
            )
            .setOptionsAction { index, _ ->
                viewModel.setRole(index)
            }
            .setTitle(getStringRes(R.string.operator_selectRole))
            .showHandle()
            .disableDialogRecreation()
            .build()
            .show(requireActivity().supportFragmentManager, "bottom_sheet_operator_tag")

    }

    private fun scrollToField(view: View, focusView: EditText) {
        binding.contentList.scrollTo(0, view.top)
        // The keyboard is requested 150 ms after scrolling rather than immediately.
        focusView.postDelayed({ AndroidUtils.showKeyboard(context, focusView) }, 150)
    }

    /**
     * Highlighting recolours an EditText field and enables the continue button style. Clearing it
     * restores the default colours and disables that style.
     */
    private fun setFieldHighlight(field: View, shouldHighlight: Boolean) {
        if (shouldHighlight) {
            if (field is EditText) {
                val colorStateList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.input_edit_text_color
                )
                colorStateList?.let {
                    field.setTextColor(it)
                    ViewCompat.setBackgroundTintList(field, colorStateList)
                }
            }
            setValidationHighlight(true)
        } else {
            if (field is EditText) {
                field.setTextColor(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.local_black
                    )
                )
                ViewCompat.setBackgroundTintList(
                    field,
                    ContextCompat.getColorStateList(requireContext(), R.color.brown_grey)
                )
            }
            // On un-highlight, the field is re-validated according to the id of its parent
            // TextInput. Fields whose parent is not one of these TextInputs are only recoloured.
            val resId = ((field.parent) as? TextInput)?.id
            when (resId) {
                R.id.contactNumber -> {
                    viewModel.checkContactNumber(
                        true,
                        ((field.parent) as? TextInput)?.inputEditText?.text?.toString()
                    )
                }

                // Field ids passed to the view model here are 1 for first name, 3 for middle name
                // and 2 for last name.
                R.id.firstName -> {
                    onFieldTextChanged(
                        ((field.parent) as? TextInput)?.inputEditText as EditText,
                        1
                    )
                }

                R.id.middleName -> {
                    onFieldTextChanged(
                        ((field.parent) as? TextInput)?.inputEditText as EditText,
                        3
                    )
                }

                R.id.lastName -> {
                    onFieldTextChanged(((field.parent) as? TextInput)?.inputEditText as EditText, 2)
                }

                else -> Unit
            }
        }
    }

    /**
     * When trimming applies, the field's own text is replaced before it is read, so the view model
     * and the screen see the same trimmed value. The result is whatever onInputChange reports.
     */
    private fun onFieldTextChanged(field: EditText, fieldId: Int): Boolean {
        if (parameters.shouldApplyTrimToNames) {
            field.setText(field.text?.trim().toString())
        }
        val value = field.text?.toString() ?: ""
        return viewModel.onInputChange(fieldId, value)
    }

    private fun resetFieldHighlights() {
        setValidationHighlight(false)
    }

    private fun setValidationHighlight(shouldHighlight: Boolean) {
        // Restyling runs 150 ms later and is tied to the fragment lifecycle.
        binding.continueButton.postDelayed(LifecycleRunnable(lifecycle) {
            binding.continueButton.setBackgroundResource(
                if (shouldHighlight)
                    R.drawable.bg_primary_rounded
                else R.drawable.bg_button_continue_unfocused
            )
            binding.continueButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (shouldHighlight) android.R.color.white else R.color.body_grey
                )
            )
            val compoundDrawables = binding.continueButton.compoundDrawables
            // Index 2 of compoundDrawables is the right-side drawable. The safe call skips tinting
            // when the button has none.
            compoundDrawables[2]?.setTintList(
                ContextCompat.getColorStateList(
                    requireContext(),
                    if (shouldHighlight)
                        android.R.color.white
                    else R.color.body_grey
                )
            )
        }, 150)
    }
}
