/*
 * Holds the state for an ID validation screen, where a document type is picked from a bottom sheet
 * and a number is typed in, and each is checked by an injected validator. On creation it announces
 * the VALIDATE_ID screen and builds the selectable options from the repository's configured
 * document types. setInputValidator must be called before validateInput, which runs both
 * validators and publishes the error message, error flag, non-empty flag and overall validity
 * through LiveData. The selection is tracked both by the options' isSelected flags and by the
 * privately held current option.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog.BottomSheetSelectableOption
import com.obsarix.shared.validators.GenericValidator
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.activation.flow.viewmodel.OrgActivationViewModel.ActivationScreen
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

internal class ValidateIdInputViewModel(configurationRepository: OrgConfigurationRepository<*>) : ViewModel() {

    /**
     * Built once in init, and the same option objects are reused afterwards, so their isSelected
     * flags persist between calls.
     */
    var documentTypeBottomSheetList = listOf<BottomSheetSelectableOption>()
    /**
     * Holds the title value of the option most recently passed to setDocumentTypeSelected.
     */
    private val _documentTypeFilter = MutableLiveData<Int>()

    val documentTypeFilters: MutableLiveData<Int>
        get() = _documentTypeFilter

    val errorMessage: LiveData<TextResource>
        get() = _error

    val validInput: LiveData<Boolean>
        get() = _validInput

    val errorState: LiveData<Boolean>
        get() = _inputValidationError

    val nonEmptyNumberInput: LiveData<Boolean>
        get() = _nonEmptyNumberInput

    val screenInformation: LiveData<ScreenInformation<ActivationScreen>>
        get() = _screen

    /**
     * Marks the option whose id matches the current selection and stops at the first match;
     * previously set flags are not reset here, only in clearDocumentTypeSelection.
     */
    fun getDocumentTypeFilterList(): List<BottomSheetSelectableOption> {
        for (item in documentTypeBottomSheetList) {
            if (item.id == currentlySelectedDocumentType?.id) {
                item.isSelected = true
                break
            }
        }
        return documentTypeBottomSheetList
    }

    /**
     * The last number text given to validateInput, with null stored as an empty string.
     */
    var numberInput: String? = null

    private var currentlySelectedDocumentType: BottomSheetSelectableOption? = null

    /**
     * Must run before validateInput, because both validators are lateinit and reading them unset
     * throws UninitializedPropertyAccessException.
     */
    fun setInputValidator(
            numberFieldValidator: GenericValidator<String, InputState>,
            documentTypeFieldValidator: GenericValidator<String, InputState>) {
        this.numberValidator = numberFieldValidator
        this.docTypeValidator = documentTypeFieldValidator
    }

    val analyticsFeature: AnalyticsScreen.ValidateId
        get() = AnalyticsScreen.ValidateId

    private val _error = MutableLiveData<TextResource>()

    private val _validInput = MutableLiveData<Boolean>()

    private val _inputValidationError = MutableLiveData<Boolean>()

    private val _nonEmptyNumberInput = MutableLiveData<Boolean>()

    private val _screen = MutableLiveData<ScreenInformation<ActivationScreen>>()

    init {
        _screen.postValue(ScreenInformation(
                ActivationScreen.VALIDATE_ID, ScreenDirection.NONE))

        val configuredListOfIds = configurationRepository.getDocumentTypeList()
        // Each configured entry is mapped twice, once for its title and once for its id.
        val temptyList = configuredListOfIds.map {
            val docType = it.mapToDocumentTypeObject().title
            BottomSheetSelectableOption(it.mapToDocumentTypeObject().id, docType)
        }
        documentTypeBottomSheetList = temptyList
    }

    private lateinit var numberValidator: GenericValidator<String, InputState>

    fun setDocumentTypeSelected(option: BottomSheetSelectableOption) {

        // Clearing first unflags the previous option, so only the new one gets marked when the
        // list is next requested.
        clearDocumentTypeSelection()
        _documentTypeFilter.value = option.title
        currentlySelectedDocumentType = option
    }

    fun clearDocumentTypeSelection() {
        val currentItem = documentTypeBottomSheetList.firstOrNull {
            it.id == currentlySelectedDocumentType?.id
        }

        // The current selection is dropped only when a matching option is found in the list.
        currentItem?.let {
            it.isSelected = false
            currentlySelectedDocumentType = null
        }
    }

    private lateinit var docTypeValidator: GenericValidator<String, InputState>

    fun validateInput(
            currentNumberInput: String?,
            currentDocumentTypeInput: String?) {

        L.d("currentNumberInput=$currentNumberInput , currentDocumentTypeInput=$currentDocumentTypeInput")
        // Null inputs are validated as empty strings.
        val numberInputValue = currentNumberInput ?: ""
        val docTypeInput = currentDocumentTypeInput ?: ""

        this.numberInput = numberInputValue

        _nonEmptyNumberInput.postValue(numberInputValue.isNotEmpty())

        val numberError = numberValidator.findErrorOrNull(
                numberInputValue)
        numberError?.let {
            // A penalty without an error resource posts empty text as the message.
            val errorMessage =
                    numberError.penaltyData.errorResource ?: TextResource.empty
            _error.postValue(errorMessage)

            // WARNING_NO_ERROR posts the message but leaves the error flag as it was.
            when (it.penalty) {
                InputState.DISABLE_SUBMISSION_NO_ERROR -> _inputValidationError.postValue(false)
                InputState.DISABLE_SUBMISSION_ERROR -> _inputValidationError.postValue(true)
                InputState.WARNING_NO_ERROR -> {
                    // Do nothing
                }
            }
        }

        val documentTypeError =
                docTypeValidator.findErrorOrNull(docTypeInput)
        // Runs even when the number failed; because its message is posted afterwards, a document
        // type error replaces the number's message as the latest errorMessage value.
        documentTypeError?.let {
            val errorMessage =
                    it.penaltyData.errorResource ?: TextResource.empty
            _error.postValue(errorMessage)

            when (it.penalty) {
                InputState.DISABLE_SUBMISSION_NO_ERROR -> _inputValidationError.postValue(false)
                InputState.DISABLE_SUBMISSION_ERROR -> _inputValidationError.postValue(true)
                InputState.WARNING_NO_ERROR -> {
                    // Do nothing
                }
            }
        }

        // For example, a valid number with a failing document type posts false to validInput,
        // while two passing fields clear the message to empty text, reset the error flag to false
        // and post true.
        if (numberError == null && documentTypeError == null) {
            _error.postValue(TextResource(""))
            _inputValidationError.postValue(false)
            _validInput.postValue(true)
        } else {
            _validInput.postValue(false)
        }
    }
}
