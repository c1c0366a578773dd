/*
 * Fills the identity-document inputs of a new-operator form from a
 * NewOperatorViewModel.DocumentInputInfo: the type label goes into the id-type field, the number
 * field takes a text or digit keyboard, and its hint is resolved against the fragment's context.
 */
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

class NewOperatorInputFragment: Fragment(R.layout.fragment_new_operator_input),
    IDatePickerListener {

    private var contentHeight = 0
    private var headerHeight = 0
    private var footerHeight = 0
    /**
     * Reading this or any dialog below before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NewOperatorViewModel
    private lateinit var idDialog: SimplePickerDialog
    private lateinit var nationalityDialog: SimplePickerDialog
    private lateinit var genderDialog: SimplePickerDialog

    private fun setIdTypeAndHint(info: NewOperatorViewModel.DocumentInputInfo) {
        // A null documentIdType leaves the id-type field showing its current text.
        info.documentIdType?.let { binding.idType.inputEditText.setText(it) }
        val inputEditText = binding.idNumber.inputEditText
        // Both branches add TYPE_TEXT_FLAG_NO_SUGGESTIONS, so the keyboard offers no word
        // suggestions.
        if (info.isAlphaNumeric) {
            inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        } else {
            inputEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // Keep only the digits of any text entered before the switch to a numeric id
            inputEditText.setText(with(MsisdnHelper) { inputEditText.text.toString().extractDigits() })
        }
        // The hint needs a Context, so requireContext throws if the fragment is detached.
        binding.idNumber.setHint(info.hint.getValue(requireContext()))
    }
}
