/*
 * Validates a payment group name as it is typed and publishes the outcome through two LiveData
 * values: an error state and whether the continue button is enabled. setValidator must run before
 * checkInput, because the lateinit validator throws if read unset. updateNamesList supplies the
 * names used for the duplicate check, which is empty until called. checkInput applies its rules in
 * order: first the validator penalty, then blankness, then duplicates; the first match decides
 * both outputs.
 */
package com.obsarix.paymentgroups.ui.addgroup.entergroupname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.ixvoza.mpesa.sharedui.R

class EnterPaymentGroupNameViewModel(private val originalPaymentListName:String) : ViewModel() {

    private val _paymentGroupNameErrorState = MutableLiveData<ErrorState>()
    val paymentGroupNameErrorState = _paymentGroupNameErrorState

    private val _enableContinueButton = MutableLiveData(false)
    val enableContinueButton: MutableLiveData<Boolean> = _enableContinueButton

    private lateinit var nameValidator: GenericValidator<String, InputState>
    private var existingGroupNamesList = emptyList<String>()

    /**
     * The validator is set through this function instead of being passed to the constructor.
     * */
    fun setValidator(updatedValidator: GenericValidator<String, InputState>) {
        nameValidator = updatedValidator
    }

    /**
     * Will check if name is rejected by the validator, empty or duplicated, otherwise enable go forward
     * */
    fun checkInput(paymentListName: String): Unit {
        // A null result, or any penalty other than DISABLE_SUBMISSION_NO_ERROR, falls through to
        // the blank and duplicate checks.
        val validatorResult: InputState? = nameValidator.findErrorOrNull(paymentListName)?.penalty
        when{
            // This penalty blocks continuing without showing an error message.
            validatorResult == InputState.DISABLE_SUBMISSION_NO_ERROR -> {
                _paymentGroupNameErrorState.value = ErrorState(false)
                _enableContinueButton.value = false
            }
            paymentListName.isBlank() -> {
                _paymentGroupNameErrorState.value = ErrorState(false)
                _enableContinueButton.value = false
            }
            isDuplicate(paymentListName) -> {
                _paymentGroupNameErrorState.value = ErrorState(true, TextResource(R.string.paymentGroups_already_existent_list_name))
                _enableContinueButton.value = false
            }
            else -> {
                _paymentGroupNameErrorState.value = ErrorState(false)
                _enableContinueButton.value = true
            }
        }
    }

    /**
     * Checks if the new name is duplicate
     * */
    private fun isDuplicate(paymentListName: String): Boolean {
        // The name matching the group's own original name never counts as a duplicate: with
        // original "Rent", typing "rent" passes even if "Rent" is in the list, while "food"
        // against ["FOOD"] is rejected.
        return !paymentListName.equals(originalPaymentListName, ignoreCase = true) &&
            existingGroupNamesList.any { it.equals(paymentListName, ignoreCase = true) }
    }

    fun updateNamesList(allPaymentGroupNames: List<String>) {
        // Replacing the list does not re-run checkInput, so the published state stays as it is
        // until the next input.
        existingGroupNamesList = allPaymentGroupNames
    }

    /**
     * An error-free state carries a null message, which tells the view to clear any shown error.
     */
    data class ErrorState(
        val isError: Boolean,
        val errorMessage: TextResource? = null
    )
}
