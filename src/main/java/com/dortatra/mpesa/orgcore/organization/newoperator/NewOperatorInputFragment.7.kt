package com.dortatra.mpesa.orgcore.organization.newoperator

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.dortatra.mpesa.orgcore.databinding.FragmentNewOperatorInputBinding
import com.obsarix.shared.datepicker.IDatePickerListener
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.dortatra.mpesa.orgcore.organization.simplepicker.SimplePickerDialog
import kotlinx.parcelize.Parcelize

class NewOperatorInputFragment : Fragment(), IDatePickerListener {

    private val binding: FragmentNewOperatorInputBinding by viewBinding()

    private var pendingRequestCode: Int = 0

    private var simplePickerDialog: SimplePickerDialog? = null

    /**
     * Parcelable, so it can be stored in a Bundle. Every field defaults to false or null, so a
     * bare instance leaves every option off and has no actionType.
     */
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
}
