/*
 * Checks a map of input fields, each keyed by an Int id and holding an optional validator with the
 * current text, and publishes the results through three LiveData streams. Each field gets an
 * error-state pair, and failing fields also get an error-message pair, before overall validity is
 * posted.
 */
package com.obsarix.transactions.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.validators.GenericValidator
import com.pelravik.mpesa.logging.L

class CustomInputViewViewModel : ViewModel() {

    private val mutableValidInput = MutableLiveData<Boolean>()
    private val mutableErrorState = MutableLiveData<Pair<Int,Boolean>>()
    private val mutableErrorMessage = MutableLiveData<Pair<Int,TextResource>?>()

    val validInput: LiveData<Boolean>
        get() = mutableValidInput

    val errorState: LiveData<Pair<Int, Boolean>>
        get() = mutableErrorState

    val errorMessage: LiveData<Pair<Int, TextResource>?>
        get() = mutableErrorMessage

    fun validateInput(multipleInputs: MutableMap<Int, Pair<GenericValidator<String, InputState>?, String>>) {
        L.d("validateInput() called with: multipleInputs = $multipleInputs")

        // Finds the first entry whose validator reports an error. A null validator or a null
        // result counts as no error, so `result` is null when all fields pass.
        val result = multipleInputs.entries.firstOrNull {
            it.value.first?.findErrorOrNull(it.value.second)?.isNotNull() ?: false
        }

        multipleInputs.entries.forEach { entry ->

            val errorMessageResource = entry.value.first?.findErrorOrNull(entry.value.second)

            if (errorMessageResource.isNotNull()) {
                mutableErrorMessage.value = Pair(entry.key,
                    errorMessageResource?.penaltyData?.errorResource ?: TextResource.empty
                )

                // The state is true only for DISABLE_SUBMISSION_ERROR. Any other penalty still
                // posts its message but a false state.
                mutableErrorState.value = Pair(entry.key,
                        errorMessageResource?.penalty == InputState.DISABLE_SUBMISSION_ERROR)

            } else {
                // This covers entries with no validator as well as those that pass.
                mutableErrorState.value = Pair(entry.key, false)
            }
        }

        // Valid only when no entry has an error and at least one entry is filled in
        mutableValidInput.value = result == null && multipleInputs.entries.any { it.value.second.isNotEmpty() }

    }
}
