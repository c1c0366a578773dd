/*
 * Holds the state of one text input field and reports it through LiveData. The caller must call
 * setInputValidator before validateInput, and may call setInputModifier so that modify rewrites
 * the text. validateInput turns null into an empty string, then posts emptiness, validity, an
 * error flag and an error message. hasInputChanged remembers the last input it saw and compares
 * new input against it.
 */
package com.obsarix.transactions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.RuleError
import com.pelravik.mpesa.logging.L

class SingleInputViewViewModel : ViewModel() {

    private var lastInputChanged = false
    /**
     * This is lateinit, so validateInput throws UninitializedPropertyAccessException if no
     * validator was set first.
     */
    private lateinit var inputValidator: GenericValidator<String, InputState>
    private var inputModifier: StringModifier? = null
    private var lastInput: String? = null

    private val validInputData: MutableLiveData<Boolean> = MutableLiveData()
    val validInput: LiveData<Boolean>
        get() = validInputData

    private val nonEmptyInputData: MutableLiveData<Boolean> = MutableLiveData()
    val nonEmptyInput: LiveData<Boolean>
        get() = nonEmptyInputData

    private val errorStateData: MutableLiveData<Boolean> = MutableLiveData()
    val errorState: LiveData<Boolean>
        get() = errorStateData

    private var errorMessageData: MutableLiveData<TextResource?> = MutableLiveData()
    val errorMessage: LiveData<TextResource?>
        get() = errorMessageData

    fun validateInput(currentInput: String?) {
        L.d("validateInput currentInput=$currentInput")
        var checkedInput = currentInput ?: ""
        // postValue hands values to the main thread, so several quick posts may reach observers
        // only as the last value.
        nonEmptyInputData.postValue(checkedInput.isNotEmpty())
        inputValidator.findErrorOrNull(checkedInput)
            ?.let { ruleError: RuleError<InputState> ->
                errorMessageData.postValue(ruleError.penaltyData.errorResource ?: TextResource.empty)
                validInputData.postValue(false)
                // A penalty other than the two below leaves errorState at whatever value it last
                // had.
                when (ruleError.penalty) {
                    InputState.DISABLE_SUBMISSION_ERROR -> {
                        errorStateData.postValue(true)
                    }

                    InputState.DISABLE_SUBMISSION_NO_ERROR -> {
                        errorStateData.postValue(false)
                    }

                    else -> {}
                }
            } ?: run {
                errorMessageData.postValue(TextResource(""))
                errorStateData.postValue(false)
                validInputData.postValue(true)
            }
    }

    fun modify(input: String?): String? {
        var stringModifier = input
        if (inputModifier != null) {
            L.v("before modification input=$stringModifier")
            // With no modifier set, the input goes back unchanged, null included.
            stringModifier = inputModifier?.executeModification(stringModifier)
            L.v("after modification input=$stringModifier")
        } else {
            L.v("No modification occurred")
        }
        return stringModifier
    }

    // Unchanged from the starting text counts as no change; otherwise compares against the last seen input
    fun hasInputChanged(startingText: String?, input: String?): Boolean {
        if (startingText == input) {
            lastInput = input
            return false
        } else {
            // Example with starting text "a": input "ab" gives true, "ab" again gives false, and
            // "a" gives false while resetting lastInput to "a".
            lastInputChanged = lastInput != input
            lastInput = input
        }
        return lastInputChanged
    }

    fun setInputValidator(validator: GenericValidator<String, InputState>) {
        inputValidator = validator
    }

    fun setInputModifier(stringModifier: StringModifier) {
        inputModifier = stringModifier
    }
}
