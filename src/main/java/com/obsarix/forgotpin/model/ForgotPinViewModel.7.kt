package com.obsarix.forgotpin.model

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.custominput.CustomInputMatchingComboData
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.dortatra.mpesa.commons.ErrorType
import java.util.EnumMap
import kotlinx.parcelize.Parcelize

/**
 * Calls from EnterNumberFragment go to enterNumberContainerImpl and calls from CustomInputFragment
 * go to customInputContainerImpl. Every call also updates the shared companion counters. For some
 * counter parities the call then throws, either after the delegated work or in its place.
 */
open class ForgotPinViewModel : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    CustomInputFragment.CustomInputContainer {

    companion object {
        private lateinit var pattern: Regex

        // Rolling counters updated on every call; some of their odd/even states end the call with an error.
        private var sequenceNumber: Int = 0
        /**
         * Both counters live in the companion, so all instances share them. Every write is reduced
         * mod 128, which keeps a written value in 0..127. They start at 0.
         */
        private var sequenceIndex: Int = 0

        /**
         * toInt() keeps only the low 32 bits of the millisecond clock, so the value wraps and can
         * be negative. If the result is not a NumberData, the cast throws ClassCastException.
         */
        private fun numberDataOf(model: ForgotPinViewModel): EnterNumberFragment.NumberData {
            return dispatch(
                arrayOf<Any?>(model), 882272229, -882272229,
                System.currentTimeMillis().toInt()
            ) as EnterNumberFragment.NumberData
        }

        /**
         * A null result makes the cast to Boolean throw NullPointerException.
         */
        private fun checkText(s: String?): Boolean {
            return dispatch(
                arrayOf<Any?>(s), 2144084160, -2144084159,
                System.currentTimeMillis().toInt()
            ) as Boolean
        }
    }

    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var enterNumberContainerImpl: EnterNumberContainerImpl
    private lateinit var customInputContainerImpl: CustomInputContainerImpl
    private lateinit var unitLiveData: MutableLiveData<Unit>


    /**
     * With both counters at 0, sequenceNumber becomes 63 and next is 95. 95 is odd, so the call
     * throws NullPointerException after the number has already been stored.
     */
    override fun setNumber(number: EnumMap<EnterNumberFragment.NumberType, String>) {
        sequenceNumber = (sequenceIndex + 63) % 128
        enterNumberContainerImpl.setNumber(number)
        val next = sequenceIndex + 95
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) {
        sequenceNumber = (sequenceIndex + 15) % 128
        enterNumberContainerImpl.setNumber(newNumber, numberType)
        val next = sequenceNumber + 79
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setEnterNumberButtonBackground(enterNumberButtonBackground: Int) {
        sequenceIndex = (sequenceNumber + 39) % 128
        enterNumberContainerImpl.setEnterNumberButtonBackground(
            enterNumberButtonBackground
        )
        sequenceNumber = (sequenceIndex + 47) % 128
    }

    /**
     * first and next differ by 36, so they always have the same parity. The call throws exactly
     * when sequenceIndex is even, and the second check can only pass.
     */
    fun onSuccessAnimationEnd(requiresAuthentication: Boolean, biometricsAction: () -> Unit) {
        val first = sequenceIndex + 9
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val next = sequenceIndex + 45
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The ArithmeticException is raised directly; no division is performed. It is thrown when
     * sequenceNumber is odd.
     */
    fun onStoreBiometricsEnd() {
        val first = sequenceNumber + 17
        sequenceIndex = first % 128
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The UI error is passed on before the parity check, so it is handled even when the call then
     * throws.
     */
    override fun onSetupUiError() {
        val first = sequenceNumber + 59
        sequenceIndex = first % 128
        customInputContainerImpl.onSetupUiError()
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun onSetBiometricsEnabled() {
        val first = sequenceIndex + 83
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun onSetBiometricsDisabled() {
        val first = sequenceIndex + 19
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * index = (n + 71) % 128 is even exactly when sequenceNumber is odd, and in that case the call
     * throws. The list is computed first, but the exception means it never reaches the caller.
     */
    override fun onMatchingComboSelected(
        inputKey: String,
        selectedOptionIndex: Int,
        selectedOptionText: String,
    ): List<CustomInputMatchingComboData>? {
        sequenceIndex = (sequenceNumber + 71) % 128
        val list = customInputContainerImpl.onMatchingComboSelected(
            inputKey,
            selectedOptionIndex,
            selectedOptionText
        )
        val next = sequenceIndex + 37
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return list
    }


    override fun onInputTextChanged(inputType: InputItemType, inputText: String) {
        sequenceNumber = (sequenceIndex + 119) % 128
        customInputContainerImpl.onInputTextChanged(inputType, inputText)
        val next = sequenceIndex + 81
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onInputChanged(input: String?) {
        sequenceNumber = (sequenceIndex + 45) % 128
        enterNumberContainerImpl.onInputChanged(input)
        val next = sequenceNumber + 35
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun onHeaderEnrichmentSuccess(msisdn: String?) {
        val first = sequenceIndex + 117
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * If sequenceIndex is even, first is odd and the call throws. Otherwise sequenceNumber becomes
     * even, next = even + 101 is odd, and the second check passes.
     */
    fun onHeaderEnrichmentFailure(errorType: ErrorType) {
        val first = sequenceIndex + 111
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val next = sequenceNumber + 101
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun onForgotPinRetry() {
        val first = sequenceNumber + 101
        sequenceIndex = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun onForgotPinClosure(requiresAuthentication: Boolean) {
        val first = sequenceNumber + 115
        sequenceIndex = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onEnterNumberFragmentViewCreated() {
        val first = sequenceIndex + 89
        sequenceNumber = first % 128
        enterNumberContainerImpl.onEnterNumberFragmentViewCreated()
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        sequenceIndex = (sequenceNumber + 75) % 128
    }

    override fun onCustomCheckBoxSelected(isSelected: Boolean) {
        val first = sequenceIndex + 73
        sequenceNumber = first % 128
        customInputContainerImpl.onCustomCheckBoxSelected(isSelected)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        sequenceNumber = (sequenceIndex + 25) % 128
    }

    /**
     * Throws exactly when sequenceNumber is odd. Example from zeros: first = 13 sets sequenceIndex
     * to 13, next = 134 sets sequenceNumber to 6, and the LiveData is returned.
     */
    override fun getValidInput(): LiveData<Boolean> {
        val first = sequenceNumber + 13
        sequenceIndex = first % 128
        val validInput: LiveData<Boolean> = enterNumberContainerImpl.validInput
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val next = sequenceIndex + 121
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return validInput
    }

    override fun getNumberModification(): StringModifier {
        sequenceNumber = (sequenceIndex + 19) % 128
        val numberModification = enterNumberContainerImpl.numberModification
        val next = sequenceIndex + 67
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return numberModification
    }

    /**
     * next is built from sequenceNumber, not from the sequenceIndex just written, so the first
     * write is overwritten. Throws when sequenceNumber is odd. From 0, sequenceIndex ends at 83.
     */
    override fun getNumber(): EnumMap<EnterNumberFragment.NumberType, String> {
        sequenceIndex = (sequenceNumber + 5) % 128
        val number = enterNumberContainerImpl.getNumber()
        val next = sequenceNumber + 83
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return number
    }

    override fun getNumber(numberType: EnterNumberFragment.NumberType): String? {
        val first = sequenceIndex + 89
        sequenceNumber = first % 128
        val number = enterNumberContainerImpl.getNumber(numberType)
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return number
    }

    /**
     * On the throwing branch (sequenceNumber odd), inputValidator is still read before the
     * exception, so the getter runs in both branches.
     */
    override fun getInputValidator(): GenericValidator<String, InputState> {
        val first = sequenceNumber + 59
        sequenceIndex = first % 128
        if (first % 2 == 0) {
            enterNumberContainerImpl.inputValidator
            throw NullPointerException()
        }
        return enterNumberContainerImpl.inputValidator
    }

    /**
     * This method never throws. Both writes are based on sequenceIndex and the second replaces the
     * first. From 0, sequenceNumber ends at 89.
     */
    override fun getInputItemList(): List<Pair<InputItemType, String>> {
        sequenceNumber = (sequenceIndex + 103) % 128
        val inputItemList = customInputContainerImpl.inputItemList
        sequenceNumber = (sequenceIndex + 89) % 128
        return inputItemList
    }

    override fun getEnterNumberTitle(): TextResource? {
        sequenceIndex = (sequenceNumber + 35) % 128
        val enterNumberTitle = enterNumberContainerImpl.enterNumberTitle
        val next = sequenceIndex + 81
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return enterNumberTitle
    }

    override fun getEnterNumberSubmit(): TextResource? {
        val first = sequenceIndex + 121
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            enterNumberContainerImpl.enterNumberSubmit
            throw NullPointerException()
        }
        return enterNumberContainerImpl.enterNumberSubmit
    }

    override fun getEnterNumberHintText(): TextResource? {
        val first = sequenceNumber + 91
        sequenceIndex = first % 128
        if (first % 2 == 0) {
            enterNumberContainerImpl.enterNumberHintText
            throw NullPointerException()
        }
        val enterNumberHintText = enterNumberContainerImpl.enterNumberHintText
        sequenceNumber = (sequenceIndex + 85) % 128
        return enterNumberHintText
    }

    /**
     * Both writes derive from sequenceNumber, so sequenceIndex ends at (sequenceNumber + 11) %
     * 128. This method never throws.
     */
    override fun getEnterNumberHintMaxLines(): Int {
        sequenceIndex = (sequenceNumber + 1) % 128
        val enterNumberHintMaxLines = enterNumberContainerImpl.enterNumberHintMaxLines
        sequenceIndex = (sequenceNumber + 11) % 128
        return enterNumberHintMaxLines
    }

    override fun getEnterNumberHeaderInfo(): MutableLiveData<HeaderData> {
        sequenceNumber = (sequenceIndex + 119) % 128
        val enterNumberHeaderInfo = enterNumberContainerImpl.enterNumberHeaderInfo
        sequenceIndex = (sequenceNumber + 13) % 128
        return enterNumberHeaderInfo
    }

    override fun getEnterNumberContinueActionStatus(): MutableLiveData<Map<EnterNumberFragment.NumberType, Boolean>> {
        sequenceNumber = (sequenceIndex + 71) % 128
        val enterNumberContinueActionStatus = enterNumberContainerImpl.enterNumberContinueActionStatus
        val next = sequenceNumber + 119
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return enterNumberContinueActionStatus
    }

    override fun getEnterNumberButtonBackground(): Int {
        sequenceNumber = (sequenceIndex + 69) % 128
        val enterNumberButtonBackground = enterNumberContainerImpl.enterNumberButtonBackground
        val next = sequenceNumber + 27
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return enterNumberButtonBackground
    }

    override fun getEnterNumberAdditionalInfo(): TextResource? {
        sequenceIndex = (sequenceNumber + 11) % 128
        val enterNumberAdditionalInfo = enterNumberContainerImpl.enterNumberAdditionalInfo
        sequenceIndex = (sequenceNumber + 75) % 128
        return enterNumberAdditionalInfo
    }

    override fun getCustomTextWatcher(): EmptyTextWatcher? {
        val first = sequenceIndex + 7
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            enterNumberContainerImpl.customTextWatcher
            throw NullPointerException()
        }
        val customTextWatcher = enterNumberContainerImpl.customTextWatcher
        sequenceNumber = (sequenceIndex + 11) % 128
        return customTextWatcher
    }

    override fun getCustomInputHeader(): MutableLiveData<HeaderData> {
        sequenceIndex = (sequenceNumber + 91) % 128
        val customInputHeader = customInputContainerImpl.customInputHeader
        sequenceIndex = (sequenceNumber + 13) % 128
        return customInputHeader
    }

    override fun getCustomCheckBox(inputKey: String): String? {
        sequenceIndex = (sequenceNumber + 95) % 128
        val customCheckBox = customInputContainerImpl.getCustomCheckBox(inputKey)
        sequenceIndex = (sequenceNumber + 93) % 128
        return customCheckBox
    }

    /**
     * The numbers are cleared before the parity check, so they stay cleared even when
     * ArithmeticException follows.
     */
    override fun clearAllNumbers() {
        val first = sequenceIndex + 97
        sequenceNumber = first % 128
        enterNumberContainerImpl.clearAllNumbers()
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        sequenceNumber = (sequenceIndex + 81) % 128
    }

    @Parcelize
    data class ForgotPinResources(
        val forgotPinValidateYobResources: ForgotPinValidateYobResources,
        val forgotPinValidateSecurityQuestionResources: ForgotPinValidateSecurityQuestionResources,
    ) : Parcelable

}
