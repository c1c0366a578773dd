package com.dortatra.mpesa.orgcore.organization.newoperator

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.locale.ui.LanguageItem
import com.obsarix.nationality.Nationality
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.RuleError
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.orgcore.R
import kotlinx.coroutines.flow.MutableStateFlow

open class NewOperatorViewModel : ViewModel(), ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    companion object {
        // Keys used when decoding the encoded method names
        private var decryptionKey: Long = 0L
        private var decryptionSeed: Int = 0
        private var decryptionChar: Char = '\u0000'

        /**
         * Until this runs, the key, seed and char keep their zero defaults.
         */
        internal fun initDecryptionKeys() {
            decryptionKey = 2744428907423640306L
            decryptionSeed = 1392933310
            decryptionChar = '\u79be'
        }
    }

    // Bit mask of the mandatory inputs that are filled
    private var filledInputs: Int = 0
    private val confirmContainer: ConfirmTransactionContainerImpl

    var nationality = Nationality.UNDEFINED
        private set

    var gender = OperatorGender.UNDEFINED
        private set

    private val progress = MutableLiveData<Int>()

    private val nameFormState: MutableStateFlow<NewOperatorFormState> = MutableStateFlow(NewOperatorFormState.Valid)
    private val nameFormStateAlt: MutableStateFlow<NewOperatorFormState> = MutableStateFlow(NewOperatorFormState.Valid)

    private val genderFormState: MutableStateFlow<NewOperatorFormState> = MutableStateFlow(NewOperatorFormState.Valid)
    private val idFormState: MutableStateFlow<NewOperatorFormState> = MutableStateFlow(NewOperatorFormState.Valid)
    /**
     * Starts false, so the form is blocked until a check recomputes it.
     */
    private var isValid = MutableLiveData<Boolean>().apply { value = false }


    private val verificationError = MutableLiveData<String>()

    private fun checkOperatorName(name: String): Boolean {
        // With the default null validator, findErrorOrNull is never called and the name counts as
        // valid.
        val validationResult: RuleError<InputState>? = getOperatorNameValidator()?.findErrorOrNull(name)
        return if (validationResult == null) {
            // isValid is recomputed from the bit mask rather than set to true, so a valid name
            // alone does not enable the form.
            isValid.value = areRequiredFieldsFilled()
            nameFormState.value = NewOperatorFormState.Valid
            return false
        } else {
            val penalty = validationResult.penalty
            val penaltyMapping = WhenMappings.`$EnumSwitchMapping$2`
            // The enum method is resolved by a name decoded at runtime
            val ordinal = try {
                val methodName = arrayOfNulls<Any>(1)
                decryptChars(
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    charArrayOf('\ud34c', '\ua94a', '\u864b', '\ue6a3'),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 450372910,
                    charArrayOf('\u2e01', '\ud825', '\u551a', '\u9300'),
                    charArrayOf('\u951c', '\u2d2c', '\u7177', '\u8589', '\udaf2', '\ueeb9', '\u6fa5'),
                    methodName
                )
                // Any failure inside the reflective call is rethrown as its cause, so callers see
                // the underlying exception instead of the reflection wrapper.
                Enum::class.java.getMethod(methodName[0] as String).invoke(penalty) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Mappings 1 and 3 block the form and show the minimum-length error. Mapping 2 leaves
            // the field valid but still returns true. Any other mapping returns false like a name
            // with no error.
            when (penaltyMapping[ordinal]) {
                1, 3 -> {
                    isValid.value = false
                    nameFormState.value = NewOperatorFormState.Error(TextResource(R.string.operator_names_min_value))
                    true
                }

                2 -> {
                    isValid.value = areRequiredFieldsFilled()
                    nameFormState.value = NewOperatorFormState.Valid
                    true
                }

                else -> {
                    isValid.value = areRequiredFieldsFilled()
                    nameFormState.value = NewOperatorFormState.Valid
                    false
                }
            }
        }
    }

    private fun isTooShort(value: String): Boolean {
        // Exactly 4 characters is not too short. An empty string is.
        return value.length < 4
    }


    override fun setTransactionId(transactionId: String) = confirmContainer.setTransactionId(transactionId)
    override fun getTransactionId(): String? = confirmContainer.getTransactionId()

    override fun setFee(fee: Double) = confirmContainer.setFee(fee)
    override fun getFee(): Double = confirmContainer.getFee()
    override fun saveInstanceConfirmTransaction(bundle: Bundle) = confirmContainer.saveInstanceConfirmTransaction(bundle)

    override fun restoreInstanceConfirmTransaction(bundle: Bundle) {
        confirmContainer.restoreInstanceConfirmTransaction(bundle)
    }

    override fun onOverdrawConfirmContinueClicked() =
        confirmContainer.onOverdrawConfirmContinueClicked()

    override fun onOverdrawConfirmCancelClicked() = confirmContainer.onOverdrawConfirmCancelClicked()
    override fun onDescriptionClicked() = confirmContainer.onDescriptionClicked()

    override fun onDescriptionChanged(input: String?) = confirmContainer.onDescriptionChanged(input)
    override fun isOverdrawEnabledInConfirmation(): Boolean =
        confirmContainer.isOverdrawEnabledInConfirmation()

    override fun getShowConfirmWarning() = confirmContainer.getShowConfirmWarning()
    override fun getShowConfirmNote() = confirmContainer.getShowConfirmNote()
    override fun getScreenVerificationError() = confirmContainer.getScreenVerificationError()
    override fun getOverdrawConfirmChanges() = confirmContainer.getOverdrawConfirmChanges()
    override fun getConfirmTransactionFooterMessage(): Int? =
        confirmContainer.getConfirmTransactionFooterMessage()

}
