/*
 * Provides the input form for a new organization operator, whose values are kept in a
 * NewOperatorViewModel shared with the host activity rather than in the fragment. Options come
 * from a Parcelable parameters object stored in the arguments by newInstance and read back lazily.
 * Text edits, date choices and picker selections are passed to the view model through
 * onInputChange and its setters. setSelection takes a ConfirmInfoAction from a confirmation step
 * and either focuses and scrolls to the matching text field or opens the matching picker. The
 * scroll helpers compare on-screen Y positions with the continue button's last measured position.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.shared.datepicker.IDatePickerListener
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.viewbinding.viewBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentNewOperatorInputBinding
import com.dortatra.mpesa.orgcore.organization.simplepicker.SimplePickerDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlinx.parcelize.Parcelize
import androidx.lifecycle.ViewModelProvider
import android.animation.ObjectAnimator
import android.text.InputType
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.datepicker.CustomDatePickerDialog
import com.obsarix.utils.MsisdnHelper
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import java.text.DateFormat
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.obsarix.commons.getStringRes
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.view.TextInput
import com.obsarix.viewbinding.LifecycleRunnable
import com.dortatra.mpesa.commons.DateUtils
import java.util.Calendar
import java.util.Date
import com.dortatra.mpesa.orgcore.organization.simplepicker.IOnItemClickListener

class NewOperatorInputFragment :
    Fragment(R.layout.fragment_new_operator_input),
    IDatePickerListener {

    /**
     * Each picker dialog field holds the dialog last shown so that its click listener can dismiss
     * it; opening the picker again replaces the reference.
     */
    private var nationalityDialog: SimplePickerDialog? = null
    private var genderDialog: SimplePickerDialog? = null
    private var selection: Int = 0
    private var idDialog: SimplePickerDialog? = null
    private var progressValue: Int = 0
    private var counter: Int = 0
    private lateinit var viewModel: NewOperatorViewModel
    /**
     * Last measured on-screen Y of the continue button, used by scrollContentTo as the bottom edge
     * of the visible content.
     */
    private var contentHeight = 0
    private var headerHeight = 0
    private var footerHeight = 0
    private var simplePicker: SimplePickerDialog? = null
    private var selectedRoleIndex: Int = 0
    private var pendingRequestCode: Int = 0
    private var simplePickerDialog: SimplePickerDialog? = null

    /**
     * Binds to the already inflated layout, so binding is usable only while the fragment's view
     * exists.
     */
    private val binding by viewBinding(FragmentNewOperatorInputBinding::bind)

    // Language changes made from this screen are only applied locally
    private val languageSelectViewModel: LanguageSelectViewModel by viewModel {
        parametersOf(LanguageSelectViewModel.LanguageUpdateMethod.LOCAL)
    }

    // Falls back to default parameters when none were passed in the arguments
    private val parameters: NewOperatorInputFragmentParameters by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    "PARAM_NEW_OPERATOR_INPUT_FRAGMENT_PARAMETERS",
                    NewOperatorInputFragmentParameters::class.java
                )
            } else {
                @Suppress("deprecation")
                getParcelable<NewOperatorInputFragmentParameters>("PARAM_NEW_OPERATOR_INPUT_FRAGMENT_PARAMETERS")
            }
        } ?: NewOperatorInputFragmentParameters()
    }

    companion object {
        /**
         * Writes the parameters under the same key that the lazy parameters property reads, so the
         * two keys must stay identical.
         */
        fun newInstance(
            parameters: NewOperatorInputFragmentParameters,
        ) = NewOperatorInputFragment().setArguments {
            putParameters(parameters, it)
        }

        private fun putParameters(
            parameters: NewOperatorInputFragmentParameters,
            bundle: Bundle,
        ) = bundle.putParcelable("PARAM_NEW_OPERATOR_INPUT_FRAGMENT_PARAMETERS", parameters)
    }

    @Parcelize
    data class NewOperatorInputFragmentParameters(
        val actionType: ConfirmInfoAction? = null,
        val showOperatorIdField: Boolean = false,
        val showMiddleNameField: Boolean = false,
        val shouldApplyTrimToNames: Boolean = false,
        val flowWithCompleteData: Boolean = false,
        val flowWithOperatorLanguage: Boolean = false,
        val flowWithYearOfBirth: Boolean = false,
        val flowWithOperatorRole: Boolean = false,
    ) : Parcelable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow's view model belongs to NewOperatorActivity, which creates it under this key
        // before any screen is shown.
        viewModel = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", NewOperatorViewModel::class.java)
    }

    /**
     * Called back by CustomDatePickerDialog because showDatePicker passes this fragment as its
     * listener; month follows Calendar's zero-based numbering.
     */
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Calendar.getInstance starts from the current moment, so only the date fields are
        // replaced and the time of day stays that of the call.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }
        val date = calendar.time
        viewModel.setDateOfBirth(date)
        val formatter = DateUtils.DATE_SHORTER_FORMATTER.getInstance()
        // Formats the value read back from the view model, falling back to today if it is null, so
        // the text shown matches what the view model stored.
        val dateString = formatter.format(viewModel.selectedDateOfBirth ?: Date())
        // Clears any earlier error on the date field before reporting the new value.
        binding.dateOfBirth.errorState = false
        viewModel.onInputChange(NewOperatorViewModel.VIEW_DATE_OF_BIRTH, dateString)
    }

    /**
     * Maps an edit action to its field: text fields get focus, a scroll and a keyboard, while
     * date, nationality, gender, role and language open a chooser and scroll to that row; any
     * other action does nothing.
     */
    fun setSelection(action: ConfirmInfoAction) {
        when (action) {
            ConfirmInfoAction.EDIT_FIRST_NAME -> {
                binding.firstName.inputEditText.requestFocus()
                scrollToField(binding.firstName, binding.firstName.inputEditText)
            }

            ConfirmInfoAction.EDIT_MIDDLE_NAME -> {
                binding.middleName.inputEditText.requestFocus()
                scrollToField(binding.middleName, binding.middleName.inputEditText)
            }

            ConfirmInfoAction.EDIT_LAST_NAME -> {
                binding.lastName.requestFocus()
                scrollToField(binding.lastName, binding.lastName.inputEditText)
            }

            ConfirmInfoAction.EDIT_OPERATOR_ID -> {
                binding.operatorId.requestFocus()
                scrollToField(binding.operatorId, binding.operatorId.inputEditText)
            }

            ConfirmInfoAction.EDIT_CONTACT_NUMBER -> {
                binding.contactNumber.requestFocus()
                scrollToField(binding.contactNumber, binding.contactNumber.inputEditText)
            }

            ConfirmInfoAction.EDIT_DATE_BIRTH -> {
                viewModel.openDatePicker()
                binding.contentList.scrollTo(0, binding.dateOfBirth.top)
            }

            ConfirmInfoAction.EDIT_YEAR_BIRTH -> {
                binding.yearOfBirth.requestFocus()
                scrollToField(binding.yearOfBirth, binding.yearOfBirth.inputEditText)
            }

            ConfirmInfoAction.EDIT_ID_NUMBER -> {
                binding.idNumber.requestFocus()
                // The scroll target is the container around the ID number, so the row holding it
                // comes into view along with the text field.
                scrollToField(binding.idContainer, binding.idNumber.inputEditText)
            }

            ConfirmInfoAction.EDIT_NATIONALITY -> {
                showNationalityPicker()
                binding.contentList.scrollTo(0, binding.nationality.top)
            }

            ConfirmInfoAction.EDIT_GENDER -> {
                showGenderPicker()
                binding.contentList.scrollTo(0, binding.gender.top)
            }

            ConfirmInfoAction.EDIT_ROLE -> {
                showRolePicker()
                binding.contentList.scrollTo(0, binding.roleSpinner.top)
            }

            ConfirmInfoAction.EDIT_LANGUAGE -> {
                viewModel.onOpenLanguageSelector()
                binding.contentList.scrollTo(0, binding.operatorLanguageSpinner.top)
            }

            else -> Unit
        }
    }

    /**
     * Builds one option per entry of viewModel.roles in the same order, so the index given to
     * setRole points back to that list; a role without details becomes a blank option so the later
     * indexes do not shift.
     */
    private fun showRolePicker() {
        // Passing true also hides the keyboard before the bottom sheet opens.
        focusContainer(true)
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

    /**
     * Jumps the content list to the field's top, then shows the keyboard after 150 ms, giving the
     * focus change time to settle before the keyboard is requested.
     */
    private fun scrollToField(view: View, focusView: EditText) {
        binding.contentList.scrollTo(0, view.top)
        focusView.postDelayed({ AndroidUtils.showKeyboard(context, focusView) }, 150)
    }

    /**
     * When highlighting, an EditText gets the input colour for text and underline tint, applied
     * only if that colour list resolves, and the continue button is styled as active. When not
     * highlighting, the field returns to black text with a grey tint and is checked again
     * according to its parent TextInput's id.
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
            // The id of the enclosing TextInput, not of the EditText, decides which check runs;
            // any other parent runs none.
            val resId = ((field.parent) as? TextInput)?.id
            when (resId) {
                R.id.contactNumber -> {
                    // Revalidates the contact number from the current text of the parent's input.
                    viewModel.checkContactNumber(
                        true,
                        ((field.parent) as? TextInput)?.inputEditText?.text?.toString()
                    )
                }

                R.id.firstName -> {
                    onFieldTextChanged(
                        ((field.parent) as? TextInput)?.inputEditText as EditText,
                        NewOperatorViewModel.VIEW_FIRST_NAME
                    )
                }

                R.id.middleName -> {
                    onFieldTextChanged(
                        ((field.parent) as? TextInput)?.inputEditText as EditText,
                        NewOperatorViewModel.VIEW_MIDDLE_NAME
                    )
                }

                R.id.lastName -> {
                    onFieldTextChanged(((field.parent) as? TextInput)?.inputEditText as EditText, NewOperatorViewModel.VIEW_LAST_NAME)
                }

                else -> Unit
            }
        }
    }

    /**
     * When trimming is enabled, writes the trimmed text back into the field first, so the view
     * model receives the same text the user sees; the view model's result is returned.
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
        // The restyle runs 150 ms later inside a LifecycleRunnable tied to the fragment's
        // lifecycle, and the same delay is used whether the button is highlighted or reset.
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
            // Index 2 of compoundDrawables is the right-hand drawable; it is tinted to match the
            // button text and skipped if the button has none.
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

    /**
     * The context check comes after focus is moved, so focus still leaves the inputs even if no
     * dialog can be shown.
     */
    private fun showNationalityPicker() {
        focusContainerWithoutKeyboard()
        val context = context ?: return
        val nationalities = viewModel.getNationalities(requireContext())
        // The list index tapped is passed straight to setNationality, so it relies on the view
        // model using the same order as getNationalities.
        nationalityDialog = SimplePickerDialog(context, nationalities, object : IOnItemClickListener {
            override fun onItemClick(position: Int) {
                viewModel.setNationality(position)
                nationalityDialog?.dismiss()
            }
        })
        nationalityDialog?.show()
    }

    private fun showGenderPicker() {
        focusContainerWithoutKeyboard()
        val context = context ?: return
        val genderList = viewModel.getGenderList(requireContext())
        // As with nationality, the tapped position indexes the list returned by getGenderList.
        genderDialog = SimplePickerDialog(context, genderList, object : IOnItemClickListener {
            override fun onItemClick(position: Int) {
                viewModel.setGender(position)
                genderDialog?.dismiss()
            }
        })
        genderDialog?.show()
    }

    private fun focusContainerWithoutKeyboard() {
        focusContainer(false)
    }

    // Moves focus away from the inputs, optionally hiding the keyboard.
    private fun focusContainer(hideKeyboard: Boolean) {
        binding.inputContainer.requestFocus()
        if (hideKeyboard) {
            AndroidUtils.hideKeyboard(context, binding.inputContainer)
        }
    }

    // Handles scrolling focused inputs into view, opening the id type, nationality and gender
    // pickers, filling the form from an operator, and setting the date of birth, id hint and shortcode.
    // Scrolls the focused field into view when forced or when the continue button has moved.
    private fun scrollFocusedFieldIntoView(force: Boolean) {
        // Re-runs only when force is set or the button's screen position has changed since the
        // last call, for example after the keyboard moves the layout; the new position is stored
        // before scrolling.
        val button = binding.continueButton
        val buttonTop = locationY(button)
        if(force || contentHeight != buttonTop) {
            contentHeight = buttonTop
            // Checks the fields in form order and takes the first focused one; the ID number maps
            // to its container row, and a focused field not in this list leaves the content
            // unscrolled.
            val containingView: View? = when{
                binding.firstName.inputEditText.isFocused -> binding.firstName
                binding.middleName.inputEditText.isFocused -> binding.middleName
                binding.lastName.inputEditText.isFocused -> binding.lastName
                binding.operatorId.inputEditText.isFocused -> binding.operatorId
                binding.contactNumber.inputEditText.isFocused -> binding.contactNumber
                binding.idNumber.inputEditText.isFocused -> binding.idContainer
                else -> null
            }
            containingView?.let {
                scrollContentToView(it)
            }
        }
    }

    private fun scrollContentToView(view: View) {
        scrollContentTo(view, false)
    }

    // Scrolls the content list so that the view's top lies inside the visible area.
    private fun scrollContentTo(view: View, fullScroll: Boolean) {
        // Despite its name this is the view's top edge on screen. Example: contentHeight 1500,
        // headerHeight 200, fullScroll false gives visibleHeight 1300; a view at Y 1450 scrolls
        // the list by 150, and a view at Y 1200 leaves it alone.
        val viewBottom = locationY(view)
        val screenHeight = contentHeight
        // The footer height is subtracted only for a full scroll, so a plain scroll keeps views
        // above the stored button position but may place them behind a footer.
        val footerOffset = if(fullScroll) footerHeight else 0
        val visibleHeight = screenHeight - headerHeight - footerOffset
        if(viewBottom > visibleHeight) {
            val scrollY = viewBottom - visibleHeight
            binding.contentList.scrollBy(0, scrollY)
        }
    }

    // Vertical position of the view on screen.
    private fun locationY(view: View): Int {
        val location = IntArray(2)
        // getLocationOnScreen fills the array with x then y in screen pixels, which is what makes
        // these values comparable with contentHeight.
        view.getLocationOnScreen(location)
        return location[1]
    }

    private fun showIdTypePicker(idTypes: List<String>) {
        focusContainerWithoutKeyboard()
        val context = context ?: return
        // The selected type is sent together with the ID number currently typed, or an empty
        // string, so the view model can recheck that number against the new type.
        idDialog = SimplePickerDialog(context, idTypes, object : IOnItemClickListener {
            override fun onItemClick(position: Int) {
                viewModel.setIdType(position, binding.idNumber.inputEditText.text?.toString().orEmpty())
                idDialog?.dismiss()
            }
        })
        idDialog?.show()
    }


    private fun animateProgress(progress: Int) {
        // Skips the animation when the bar already shows this value, so repeated equal updates do
        // not restart it; otherwise it animates over 200 ms.
        if (binding.progressBar.progress != progress) {
            ObjectAnimator.ofInt(binding.progressBar, "progress", progress).setDuration(200L).start()
        }
    }

    /**
     * Names and the ID number are written only when present, leaving any existing text otherwise,
     * while operator ID and contact number are always written. Only the first identity entry
     * supplies the ID number.
     */
    private fun fillFields(operator: OrganizationOperator) {
        operator.firstName?.let { binding.firstName.inputEditText.setText(it) }
        operator.middleName?.let { binding.middleName.inputEditText.setText(it) }
        operator.lastName?.let { binding.lastName.inputEditText.setText(it) }
        binding.operatorId.inputEditText.setText(operator.operatorId)
        binding.contactNumber.inputEditText.setText(operator.contactNumber)
        operator.identity.firstOrNull()?.documentIdNumber?.let {
            binding.idNumber.inputEditText.setText(it)
        }
    }

    private fun setDateOfBirth(date: Date?) {
        val formatter: DateFormat = DateUtils.DATE_SHORTER_FORMATTER.instance
        // A null date shows today's date instead of leaving the field empty.
        binding.dateOfBirth.inputEditText.setText(formatter.format(date ?: Date()))
    }

    /**
     * The current year and the starting date are handed to the picker, and the result comes back
     * through onDateSelected.
     */
    private fun showDatePicker(date: Date) {
        focusContainerWithoutKeyboard()
        val context = context ?: return
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        CustomDatePickerDialog(context, lifecycle, this, currentYear, date).show()
    }

    // Shows the shortcode as a read-only field.
    private fun setShortcode(shortcode: String) {
        // Disabling the input, greying its text and turning off the hint animation makes the
        // prefilled shortcode look fixed and keeps it uneditable.
        binding.shortcode.inputEditText.isEnabled = false
        context?.let {
            binding.shortcode.inputEditText.setTextColor(ContextCompat.getColor(it, R.color.brown_grey))
        }
        binding.shortcode.enableHintAnimation(false)
        binding.shortcode.inputEditText.setText(shortcode)
    }

    /**
     * Sets the text from a TextResource, which is resolved when it is set on the field.
     */
    private fun setGenderLabel(resource: TextResource) {
        binding.gender.inputEditText.setText(resource)
    }
}
