/*
 * Collects an identity document number, and a document type when options exist, checks both
 * through ValidateIdInputViewModel and hands the accepted number to a container that the
 * activity's shared view model implements. onViewCreated first resolves that container, gives the
 * view model the validators from the arguments, restores earlier values and wires the views, then
 * subscribes to the view model's LiveData. Each edit writes the text into container.documentId and
 * revalidates, and validInput turns the submit button and the progress bar on or off. The
 * container must be resolved before setupViews runs, because the text watcher and the click
 * handlers read it.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.InputState
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.animateTo
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.FragmentValidateIdInputBinding
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.koin.androidx.viewmodel.ext.android.viewModel

class ValidateIdInputFragment : Fragment(R.layout.fragment_validate_id_input) {
    
    private val binding by viewBinding(FragmentValidateIdInputBinding::bind)
    private val validateIdInputViewModel: ValidateIdInputViewModel by viewModel()
    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var container: ValidateIdContainer
    
    private val inputEditText get() = binding.idInput.inputEditText
    
    /**
     * Read on first use from the key that newInstance writes; if the bundle lacks it, the fragment
     * fails with a RuntimeException instead of running with defaults.
     */
    private val idData: ValidateIdData by lazy {
        arguments?.getParcelable("validate_id_data") ?: throw RuntimeException("Validation data cannot be null")
    }
    /**
     * newInstance always writes this value, 16 unless the caller passes another, so the 0 fallback
     * only applies to arguments built some other way.
     */
    private val maxLength: Int by lazy { requireArguments().getInt("PARAM_DOCUMENT_ID_MAX_LENGTH", 0) }
    
    /**
     * Holds the state that must outlive this fragment: documentId and documentType are read back
     * when the view is recreated, and showValidateIdError lets the container push errors into this
     * screen.
     */
    interface ValidateIdContainer {
        val validateIdTitle: Int
        var documentId: String
        var documentType: Int
        val selectIdTypeHintText: Int
        val enterIdNumberHintText: Int
        val enterIdSubmitButtonText: Int
        val analyticsFeature: String
        val showValidateIdError: MutableLiveData<ErrorData>
        
        fun onValidateIdContinueClick(documentId: String)
        fun onValidateIdBackClick()
        val documentIdInputValidator: GenericValidator<String, InputState>
    }
    
    @Parcelize
    data class ValidateIdData(
        var startProgress: Int = 20,
        var endProgress: Int = 30,
        val showProgress: Boolean = true,
        var screen: AnalyticsScreen,
        val numberType: EnterNumberFragment.NumberType = EnterNumberFragment.NumberType.GENERIC,
        val minLength: Int = 0,
        val clearNumberOnBackPressed: Boolean = true,
        val clearSpinnerOnBackPressed: Boolean = true,
        val title: Int = R.string.validateId_title,
        val typeHint: Int = R.string.validateId_title,
        val idNumberHint: Int = R.string.validateId_title,
        val buttonLabel: Int = R.string.common_continue,
        var idNumberInputValidator: @RawValue GenericValidator<String, InputState> = GenericValidator<String, InputState>()
            .apply { addSimpleRule({ it.length < minLength }, InputState.DISABLE_SUBMISSION_NO_ERROR) },
        var idTypeInputValidator: @RawValue GenericValidator<String, InputState> = GenericValidator<String, InputState>()
            .apply { addSimpleRule({ it.isEmpty() }, InputState.DISABLE_SUBMISSION_NO_ERROR) },
        var buttonBackgroundColor: Int = getAttributeId(R.attr.buttonMainBackground)
    ) :
        Parcelable {
        companion object
    }
    
    companion object {
        private const val PARAM_VALIDATE_ID_DATA = "validate_id_data"
        private const val PARAM_DOCUMENT_ID_MAX_LENGTH = "PARAM_DOCUMENT_ID_MAX_LENGTH"
        /**
         * Both values go into the arguments bundle under the same keys that the lazy idData and
         * maxLength properties read.
         */
        fun newInstance(
            validateIdData: ValidateIdData,
            maxLength: Int = 16
        ) = ValidateIdInputFragment().setArguments {
            putParcelable(PARAM_VALIDATE_ID_DATA, validateIdData)
            putInt(PARAM_DOCUMENT_ID_MAX_LENGTH, maxLength)
        }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(true, activity)
        applyScreenAnalytics(AnalyticsScreen.ValidateId)
        // The activity's shared navigation view model acts as the container
        ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", ViewModel::class.java)
            .also {
                // A safe cast, so a shared view model that doesn't implement the interface fails
                // here at once and not later at the first container call.
                container = it as? ValidateIdContainer
                        ?: throw RuntimeException(
                            "This fragment must be contained in a activity that implements ${ValidateIdContainer::class.java.simpleName}"
                        )
            }
        validateIdInputViewModel.setInputValidator(idData.idNumberInputValidator, idData.idTypeInputValidator)
        // The saved number is put back before setupViews adds the text watcher, so this restore
        // neither writes back to the container nor runs validation, and submit stays disabled
        // until the next edit.
        binding.idInput.inputEditText.apply {
            setText(container.documentId)
            // Puts the cursor after the restored text.
            setSelection(text.length)
            requestFocus()
        }
        // -1 marks that no type was chosen; any other value is a string resource id shown as the
        // spinner text.
        container.documentType.takeIf { it != -1 }?.let {
            binding.idTypeSpinner.inputEditText.setText(TextResource(it))
        }
        setupViews()

        // Each stream drives one view property; the container's error stream is observed alongside
        // the view model's own.
        observe(validateIdInputViewModel.errorMessage) { onErrorMessageChanged(it) }
        observe(validateIdInputViewModel.errorState) { onErrorStateChanged(it) }
        observe(validateIdInputViewModel.nonEmptyNumberInput) { onNonEmptyNumberInput(it) }
        observe(container.showValidateIdError) { handleErrorMessage(it) }
        observe(validateIdInputViewModel.validInput) { onValidInput(it) }
        observe(validateIdInputViewModel.documentTypeFilters, Observer { onSelectedDocumentType(it) })
    }
    
    private fun setupViews() {
        binding.title.setText(idData.title)
        
        // The type spinner gets its hint and click handler only when the view model offers
        // document types; otherwise tapping it does nothing.
        if (validateIdInputViewModel.documentTypeBottomSheetList.isNotEmpty()) {
            binding.idTypeSpinner.apply {
                hint = getString(idData.typeHint)
                hintTextView.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.brown_grey))
                spinnerOnClickListener = { showDocumentTypeSheet(binding) }
            }
        }
        binding.idInput.hint = getString(idData.idNumberHint)
        binding.idInput.hintTextView.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.brown_grey))
    
        inputEditText.apply {
            // Characters past maxLength are dropped, so with the default of 16 a 17th character
            // never reaches the watcher.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
            maxLines = 1
            imeOptions = EditorInfo.IME_ACTION_DONE
            inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            setTextIsSelectable(true)
            addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    // Every edit updates the container first, then validates the number together
                    // with the current type text, so both fields always count toward the result.
                    editable?.toString()?.let {
                        container.documentId = it
                        validateIdInputViewModel.validateInput(it, binding.idTypeSpinner.inputEditText.text.toString())
                    }
                }
            })
            setHintTextColor(ContextCompat.getColor(requireContext(), R.color.brown_grey))
        }
        
        binding.submitButton.apply {
            // Starts disabled; only onValidInput and handleErrorMessage change it afterwards.
            isEnabled = false
            setText(idData.buttonLabel)
            setOnClickListener {
                onSubmitClicked(binding)
            }
        }
        binding.backButton.apply {
            setOnClickListener { onBackClicked() }
        }
    }
    
    private fun showDocumentTypeSheet(binding: FragmentValidateIdInputBinding) {
        BottomSheetDialog.Builder()
            .setOptions(validateIdInputViewModel.getDocumentTypeFilterList())
            .setOptionsAction { _, option -> onDocumentTypeSelected(binding, option) }
            .showHandle()
            .disableDialogRecreation()
            .build()
            .show(requireActivity().supportFragmentManager, "validate_id_type_data")
    }
    
    private fun onDocumentTypeSelected(
        binding: FragmentValidateIdInputBinding,
        it: BottomSheetDialog.BottomSheetOption
    ) {
        validateIdInputViewModel.setDocumentTypeSelected(it as BottomSheetDialog.BottomSheetSelectableOption)
        container.documentType = it.title
        validateIdInputViewModel.validateInput(
            binding.idInput.inputEditText.text.toString(),
            binding.idTypeSpinner.inputEditText.text.toString()
        )
    }
    
    private fun onSubmitClicked(binding: FragmentValidateIdInputBinding) {
        sendAnalyticEvent(
            requireContext(),
            AnalyticsEvent.ButtonClickEvent(
                feature = validateIdInputViewModel.analyticsFeature.featureName,
                screenName = validateIdInputViewModel.analyticsFeature.screenName,
                buttonName = binding.submitButton.text.toString()
            )
        )
        
        // Sends container.documentId, which the text watcher keeps equal to the field's text.
        container.onValidateIdContinueClick(container.documentId)
    }
    
    private fun onBackClicked() {
        sendAnalyticEvent(
            requireContext(),
            AnalyticsEvent.ButtonClickEvent(
                feature = validateIdInputViewModel.analyticsFeature.screenName,
                screenName = "Enter Manually",
                buttonName = "Back"
            )
        )
        // Clearing the number fires the text watcher, which sets container.documentId to an empty
        // string and revalidates before the container handles the back action.
        clearInputs()
        container.onValidateIdBackClick()
    }

    private fun clearInputs() {
        binding.idInput.inputEditText.setText("")
        binding.idTypeSpinner.inputEditText.setText("")
        validateIdInputViewModel.clearDocumentTypeSelection()
    }
    
    private fun onErrorMessageChanged(value: TextResource?) {
        // A null resource clears the help text.
        binding.idInput.help = value?.getValue(requireContext())
    }
    
    private fun onErrorStateChanged(value: Boolean?) {
        binding.idInput.errorState = value ?: false
    }
    
    private fun onNonEmptyNumberInput(value: Boolean?) {
        binding.idInput.inputInProgress = value ?: false
    }
    
    /**
     * value is a string resource id, which setText resolves.
     */
    private fun onSelectedDocumentType(value: Int) {
        binding.idTypeSpinner.inputEditText.setText(value)
    }
    
    /**
     * A null value counts as invalid. With the default data, valid input animates the bar to 30
     * and invalid input animates it back to 20.
     */
    private fun onValidInput(value: Boolean?) {
        val progress = binding.progressBar
        
        binding.submitButton.isEnabled = value ?: false
        progress.animateTo(if (value ?: false) idData.endProgress else idData.startProgress)
    }
    
    /**
     * Errors from the container set the error state and the message. Only an error with
     * enableSubmit false also disables submit and puts focus back on the number field; in every
     * other case the button keeps its current state.
     */
    private fun handleErrorMessage(errorData: ErrorData?) {
        errorData?.let {
            binding.idInput.errorState = it.errorState
            onErrorMessageChanged(it.errorMessage)
            if (it.errorState && !it.enableSubmit) {
                binding.submitButton.isEnabled = false
                binding.idInput.inputEditText.requestFocus()
            }
        }
    }
    
    /**
     * With enableSubmit left at true, the error is shown but submission stays possible.
     */
    data class ErrorData(val errorState: Boolean, val errorMessage: TextResource, val enableSubmit: Boolean = true)
}
