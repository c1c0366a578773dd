/*
 * Lists what a security-questions picker view reads from its host and reports back to it:
 * observable questions and pick count, an input validator, and click callbacks.
 */
package com.obsarix.forgotpin.securityquestions

import androidx.lifecycle.MutableLiveData
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsPickerItem
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator

interface SecurityQuestionsPickerViewBridge {
    val securityQuestions: MutableLiveData<List<SecurityQuestionsPickerItem>>
    val numberOfSecurityQuestionsToPick: MutableLiveData<Int>
    val securityQuestionsPickerInputValidator: GenericValidator<Int, InputState>
    /**
     * Receives the items the user picked when confirming.
     */
    fun onSecurityQuestionsPickerPositiveButtonClicked(pickedSecurityQuestions: List<SecurityQuestionsPickerItem>)
    fun onSecurityQuestionsPickerBackButtonClicked()
}
