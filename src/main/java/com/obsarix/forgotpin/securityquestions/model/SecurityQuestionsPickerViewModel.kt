/*
 * Tracks which security questions are selected and passes the selected count to the injected
 * validator after each change, publishing whether it is valid through validInput.
 * onSecurityQuestions replaces the stored list. onSecurityQuestionPicked emits an analytics click
 * event, then copies the selection flag onto the stored item with the same questionId. The
 * positive-button handler publishes the selected subset. Items are updated in place, so the
 * caller's item objects share these flag changes.
 */
package com.obsarix.forgotpin.securityquestions.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen

class SecurityQuestionsPickerViewModel(securityQuestionsPickerInputValidator: GenericValidator<Int, InputState>) :
    ViewModel() {
    private val validator: GenericValidator<Int, InputState> = securityQuestionsPickerInputValidator
    private var values = emptyList<SecurityQuestionsPickerItem>()

    private val mutableValidInput = MutableLiveData<Boolean>()
    val validInput: LiveData<Boolean> = mutableValidInput

    private val mutablePickedSecurityQuestions = MutableLiveData<List<SecurityQuestionsPickerItem>>()
    val pickedSecurityQuestions: LiveData<List<SecurityQuestionsPickerItem>> = mutablePickedSecurityQuestions

    private val mutableAnalyticEvent: MutableLiveData<AnalyticsEvent> = MutableLiveData()

    val analyticEvent: LiveData<AnalyticsEvent> = mutableAnalyticEvent

    init {
        // values is still empty here, so the count is always 0 and validInput starts with the
        // validator's verdict for zero selections.
        val selectedCount = values.count { it.selected }
        validateCount(selectedCount)
    }

    fun onSecurityQuestions(securityQuestionsPickerItems: List<SecurityQuestionsPickerItem>) {
        values = securityQuestionsPickerItems
        val selectedCount = values.count { it.selected }
        validateCount(selectedCount)
    }

    fun onSecurityQuestionPicked(securityQuestionsPickerItem: SecurityQuestionsPickerItem) {
        mutableAnalyticEvent.value = AnalyticsEvent.ButtonClickEvent(
            feature = AnalyticsScreen.SecurityQuestions.PickSecurityQuestions.featureName,
            screenName = AnalyticsScreen.SecurityQuestions.PickSecurityQuestions.screenName,
            buttonName = ACTION_SECURITY_QUESTION_SELECTION,
            extraParams = mapOf(
                EXTRA_KEY_QUESTION to securityQuestionsPickerItem.questionId,
                EXTRA_KEY_SELECTED to securityQuestionsPickerItem.selected.toString()
            ),
        )
        // If no stored item has this questionId, nothing is changed, but the unchanged count is
        // still validated again and validInput is set again.
        val targetPickItem = values.find {
            it.questionId == securityQuestionsPickerItem.questionId
        }
        targetPickItem?.selected = securityQuestionsPickerItem.selected
        val filteredValues = values.filter { it.selected }
        val selectedCount = filteredValues.count()
        validateCount(selectedCount)
    }

    private fun validateCount(count: Int) {
        // Input counts as valid only when the validator reports no error for the count.
        mutableValidInput.value = validator.findErrorOrNull(count) == null
    }

    fun onSecurityQuestionsPickerPositiveButtonClicked() {
        // Publishes an empty list when no item is selected, and a new filtered list on every
        // click.
        mutablePickedSecurityQuestions.value =
            values.filter { securityQuestionsPickerItem -> securityQuestionsPickerItem.selected }
    }

    companion object {
        private const val ACTION_SECURITY_QUESTION_SELECTION = "Security Question Selection"
        private const val EXTRA_KEY_QUESTION = "Question"
        private const val EXTRA_KEY_SELECTED = "Selected"
    }
}
