package com.dortatra.mpesa.orgcore.organization.newoperator

import android.animation.ObjectAnimator
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.datepicker.CustomDatePickerDialog
import com.obsarix.shared.datepicker.IDatePickerListener
import com.obsarix.utils.MsisdnHelper
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.simplepicker.IOnItemClickListener
import com.dortatra.mpesa.orgcore.organization.simplepicker.SimplePickerDialog
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

// Handles scrolling focused inputs into view, opening the id type, nationality and gender
// pickers, filling the form from an operator, and setting the date of birth, id hint and shortcode.
class NewOperatorInputFragment: Fragment(R.layout.fragment_new_operator_input),
    IDatePickerListener {

    private var contentHeight = 0
    private var headerHeight = 0
    private var footerHeight = 0
    private lateinit var viewModel: NewOperatorViewModel
    private lateinit var idDialog: SimplePickerDialog
    private lateinit var nationalityDialog: SimplePickerDialog
    private lateinit var genderDialog: SimplePickerDialog

    // Scrolls the focused field into view when forced or when the continue button has moved.
    private fun scrollFocusedFieldIntoView(force: Boolean) {
        val button = binding.continueButton
        val buttonTop = locationY(button)
        // contentHeight holds the continue button's last on-screen top. A change means the layout
        // moved, for example when the keyboard opens or closes, so re-scroll then or when forced.
        if(force || contentHeight != buttonTop) {
            contentHeight = buttonTop
            val containingView: View? = when{
                binding.firstName.inputEditText.isFocused -> binding.firstName
                binding.middleName.inputEditText.isFocused -> binding.middleName
                binding.lastName.inputEditText.isFocused -> binding.lastName
                binding.operatorId.inputEditText.isFocused -> binding.operatorId
                binding.contactNumber.inputEditText.isFocused -> binding.contactNumber
                // A focused id number scrolls its whole id container into view, not just the
                // input.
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
        // locationY returns the view's top edge, so the check keeps that edge visible.
        val viewBottom = locationY(view)
        // The continue button's top marks the bottom of the usable area, not the real screen
        // height.
        val screenHeight = contentHeight
        // A full scroll also keeps the view clear of the footer. scrollContentToView never asks
        // for this.
        val footerOffset = if(fullScroll) footerHeight else 0
        val visibleHeight = screenHeight - headerHeight - footerOffset
        if(viewBottom > visibleHeight) {
            // With the button top at 1200, a 200 header and no footer offset, the visible height
            // is 1000. A view at 1100 scrolls the list by 100.
            val scrollY = viewBottom - visibleHeight
            binding.contentList.scrollBy(0, scrollY)
        }
    }

    // Vertical position of the view on screen.
    private fun locationY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    private fun showIdTypePicker(idTypes: List<String>) {
        // Focus leaves the inputs before the picker opens, but the keyboard is not hidden here.
        focusContainerWithoutKeyboard()
        // Returns without a picker if the fragment is detached.
        val context = context ?: return
        // The field is reassigned on every call, so the listener dismisses the dialog it was
        // created with.
        idDialog = SimplePickerDialog(context, idTypes, object : IOnItemClickListener {
            override fun onItemClick(position: Int) {
                // The id number typed so far goes with the new type, so the view model can judge
                // it against that type.
                viewModel.setIdType(position, binding.idNumber.inputEditText.text?.toString().orEmpty())
                idDialog.dismiss()
            }
        })
        idDialog.show()
    }


    private fun animateProgress(progress: Int) {
        // Skips the 200 ms animation when the bar already shows this value.
        if (binding.progressBar.progress != progress) {
            ObjectAnimator.ofInt(binding.progressBar, "progress", progress).setDuration(200L).start()
        }
    }

    private fun fillFields(operator: OrganizationOperator) {
        // A null name leaves whatever text the field already holds.
        operator.firstName?.let { binding.firstName.inputEditText.setText(it) }
        operator.middleName?.let { binding.middleName.inputEditText.setText(it) }
        operator.lastName?.let { binding.lastName.inputEditText.setText(it) }
        binding.operatorId.inputEditText.setText(operator.operatorId)
        binding.contactNumber.inputEditText.setText(operator.contactNumber)
        // Only the first identity's number is used. An empty list leaves the field unchanged.
        operator.identity.firstOrNull()?.documentIdNumber?.let {
            binding.idNumber.inputEditText.setText(it)
        }
    }

    private fun setDateOfBirth(date: Date?) {
        val formatter: DateFormat = DateUtils.DATE_SHORTER_FORMATTER.instance
        // A null date shows today's date.
        binding.dateOfBirth.inputEditText.setText(formatter.format(date ?: Date()))
    }

    private fun showDatePicker(date: Date) {
        focusContainerWithoutKeyboard()
        val context = context ?: return
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        CustomDatePickerDialog(context, lifecycle, this, currentYear, date).show()
    }

    private fun setIdTypeAndHint(info: NewOperatorViewModel.DocumentInputInfo) {
        info.documentIdType?.let { binding.idType.inputEditText.setText(it) }
        val inputEditText = binding.idNumber.inputEditText
        if (info.isAlphaNumeric) {
            inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        } else {
            inputEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // Keep only the digits of any text entered before the switch to a numeric id
            inputEditText.setText(with(MsisdnHelper) { inputEditText.text.toString().extractDigits() })
        }
        // requireContext throws if this runs while the fragment is detached.
        binding.idNumber.setHint(info.hint.getValue(requireContext()))
    }

    // Shows the shortcode as a read-only field.
    private fun setShortcode(shortcode: String) {
        // Disabled so the shortcode can only be read. Grey text and no hint animation mark it as
        // fixed.
        binding.shortcode.inputEditText.isEnabled = false
        context?.let {
            binding.shortcode.inputEditText.setTextColor(ContextCompat.getColor(it, R.color.brown_grey))
        }
        binding.shortcode.enableHintAnimation(false)
        binding.shortcode.inputEditText.setText(shortcode)
    }

    private fun setGenderLabel(resource: TextResource) {
        binding.gender.inputEditText.setText(resource)
    }
}
