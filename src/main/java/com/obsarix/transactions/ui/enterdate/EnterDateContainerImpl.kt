/*
 * Implements EnterDateFragment.EnterDateContainer by handing the fragment fixed resource ids and a
 * validator, all passed in through the constructor and returned unchanged. The entered date is
 * kept in memory: setDate stores it and getDate reads it back. Error data flows through one
 * LiveData that callers can both post to and observe.
 */
package com.obsarix.transactions.ui.enterdate

import androidx.lifecycle.MutableLiveData

import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator

class EnterDateContainerImpl(
    private val enterDateTitle: Int,
    private val enterDateHintText: Int,
    private val enterDateSubmit: Int,
    private val enterDateErrorMessage: Int,
    private val enterDateFormatErrorMessage: Int,
    private val inputValidator: GenericValidator<String, InputState>
) : EnterDateFragment.EnterDateContainer {

    /**
     * The same instance is returned on every call to getShowEnterDateError, so posters and
     * observers share one stream. Nothing in this class posts to it.
     */
    private val showErrorLiveData = MutableLiveData<EnterDateFragment.ErrorData>()
    private var dateValue: String = ""

    override fun getEnterDateTitle(): Int {
        return enterDateTitle
    }

    override fun getEnterDateHintText(): Int {
        return enterDateHintText
    }

    override fun getEnterDateSubmit(): Int {
        return enterDateSubmit
    }

    override fun getEnterDateErrorMessage(): Int {
        return enterDateErrorMessage
    }

    override fun getEnterDateFormatErrorMessage(): Int {
        return enterDateFormatErrorMessage
    }

    override fun getInputValidator(): GenericValidator<String, InputState> {
        return inputValidator
    }

    override fun getDate(): String {
        return dateValue
    }

    /**
     * Stores the value as given without running inputValidator, so any checking is left to whoever
     * calls getInputValidator.
     */
    override fun setDate(value: String) {
        dateValue = value
    }

    override fun onEnterDateBackClick() {
    }

    override fun getShowEnterDateError(): MutableLiveData<EnterDateFragment.ErrorData> {
        return showErrorLiveData
    }

    override fun onEnterDateContinueClick() {
    }

    override fun getAnalyticsFeature(): String {
        return ""
    }
}
