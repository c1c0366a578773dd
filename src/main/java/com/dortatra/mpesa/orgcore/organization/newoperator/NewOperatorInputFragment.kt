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

class NewOperatorInputFragment :
    Fragment(R.layout.fragment_new_operator_input),
    IDatePickerListener {

    private var nationalityDialog: SimplePickerDialog? = null
    private var genderDialog: SimplePickerDialog? = null
    private var selection: Int = 0
    private var idDialog: SimplePickerDialog? = null
    private var progressValue: Int = 0
    private var counter: Int = 0
    private var viewModel: NewOperatorViewModel? = null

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
