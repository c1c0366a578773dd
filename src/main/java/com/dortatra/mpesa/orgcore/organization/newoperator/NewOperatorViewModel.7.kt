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
    /**
     * Same mapping as checkOperatorName, but it only updates the second name field's state and
     * never touches isValid.
     */
    private fun checkOperatorNameAlt(name: String): Boolean {
        val validationResult: RuleError<InputState>? = getOperatorNameValidator()?.findErrorOrNull(name)
        return if (validationResult == null) {
            nameFormStateAlt.value = NewOperatorFormState.Valid
            return false
        } else {
            val penalty = validationResult.penalty
            val penaltyMapping = WhenMappings.`$EnumSwitchMapping$2`
            // The enum method is resolved by a name decoded at runtime
            val ordinal = try {
                val methodName = arrayOfNulls<Any>(1)
                decryptChars(
                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                    charArrayOf('\ud34c', '\ua94a', '\u864b', '\ue6a3'),
                    450372910 - Gravity.getAbsoluteGravity(0, 0),
                    charArrayOf('\u2e01', '\ud825', '\u551a', '\u9300'),
                    charArrayOf('\u951c', '\u2d2c', '\u7177', '\u8589', '\udaf2', '\ueeb9', '\u6fa5'),
                    methodName
                )
                Enum::class.java.getMethod(methodName[0] as String).invoke(penalty) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The return value matches checkOperatorName for each mapping, so both name fields
            // report a penalty the same way.
            when (penaltyMapping[ordinal]) {
                1, 3 -> {
                    nameFormStateAlt.value = NewOperatorFormState.Error(TextResource(R.string.operator_names_min_value))
                    true
                }

                2 -> {
                    nameFormStateAlt.value = NewOperatorFormState.Valid
                    true
                }

                else -> {
                    nameFormStateAlt.value = NewOperatorFormState.Valid
                    false
                }
            }
        }
    }

    private fun isTooShort(value: String): Boolean {
        // Exactly 4 characters is not too short. An empty string is.
        return value.length < 4
    }

    protected open fun updateProgress() {
        var completed = 0
        if (isMandatoryInputFilled(1)) {
            completed += 1
        }
        if (isMandatoryInputFilled(2)) {
            completed += 1
        }
        if (isMandatoryInputFilled(4)) {
            completed += 1
        }
        if (isMandatoryInputFilled(8)) {
            completed += 1
        }
        if (isMandatoryInputFilled(16)) {
            completed += 1
        }
        if (isMandatoryInputFilled(32)) {
            completed += 1
        }
        if (isMandatoryInputFilled(64)) {
            completed += 1
        }
        // Filled inputs share 75 points, plus a base of 10 and 2.5 each for gender and
        // nationality, so the full form reaches 100. For example, 4 of 7 filled with gender set
        // gives 4*75/7 + 10 + 2.5 = 55.36, shown as 55.
        var progress = completed * 75.0
        // If the total is 0, the Double division gives NaN or Infinity, and toInt() turns these
        // into 0 or Int.MAX_VALUE.
        progress /= getTotalMandatoryInputs()
        progress += 10.0
        if (gender != OperatorGender.UNDEFINED) progress += 2.5
        if (nationality != Nationality.UNDEFINED) progress += 2.5
        this.progress.value = progress.toInt()
    }

    protected open fun areRequiredFieldsFilled(): Boolean {
        val value = filledInputs
        // 127 sets all seven bits (1+2+4+8+16+32+64). 108 sets only 4, 8, 32 and 64 (4+8+32+64),
        // so the shorter flow needs inputs 1, 2 and 16 to be neither filled nor empty.
        return if (getFlowWithCompleteData()) {
            value == 127
        }else{
            value == 108
        }
    }

    /**
     * Text input valid when filled requested input mask
     */
    protected fun isMandatoryInputFilled(id: Int): Boolean {
        // Every bit in id must be set. A multi-bit id is true only when all of its inputs are
        // filled.
        val value = filledInputs
        return ((value and id) == id)
    }



    private fun genderLabel(gender: OperatorGender): TextResource? {
        val genderMapping = WhenMappings.`$EnumSwitchMapping$1`
        // The enum method is resolved by a name decoded at runtime
        val ordinal = try {
            val methodName = arrayOfNulls<Any>(1)
            decryptChars(
                Drawable.resolveOpacity(0, 0).toChar(),
                charArrayOf('\ud34c', '\ua94a', '\u864b', '\ue6a3'),
                450372910 - TextUtils.indexOf("", ""),
                charArrayOf('\u2e01', '\ud825', '\u551a', '\u9300'),
                charArrayOf('\u951c', '\u2d2c', '\u7177', '\u8589', '\udaf2', '\ueeb9', '\u6fa5'),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(gender) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Only mappings 1 and 2 have a label. Every other value returns null, which callers must
        // handle.
        return when (genderMapping[ordinal]) {
            1 -> TextResource(R.string.operator_genderMale)
            2 -> TextResource(R.string.operator_genderFemale)
            else -> null
        }
    }


    override fun setTransactionId(transactionId: String) = confirmContainer.setTransactionId(transactionId)
    override fun getTransactionId(): String? = confirmContainer.getTransactionId()

    override fun setFee(fee: Double) = confirmContainer.setFee(fee)
    open fun setAvailableLanguages(availableLanguages: List<LanguageItem>) {
    }
    override fun getFee(): Double = confirmContainer.getFee()
    override fun saveInstanceConfirmTransaction(bundle: Bundle) = confirmContainer.saveInstanceConfirmTransaction(bundle)

    override fun restoreInstanceConfirmTransaction(bundle: Bundle) {
        confirmContainer.restoreInstanceConfirmTransaction(bundle)
    }

    override fun onOverdrawConfirmContinueClicked() =
        confirmContainer.onOverdrawConfirmContinueClicked()

    override fun onOverdrawConfirmCancelClicked() = confirmContainer.onOverdrawConfirmCancelClicked()
    open fun onOpenLanguageSelector(){}
    open fun onLanguageSelected(selectedLanguageLocale: String) {
    }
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

    /**
     * Subclasses supply the validators. These defaults return null, which disables the checks that
     * use them.
     */
    open fun getOperatorNameValidator(): GenericValidator<String, InputState>? {
        return null
    }

    open fun getOperatorIdValidator(): GenericValidator<String, InputState>? {
        return null
    }

    open fun getOperatorDocumentIdValidator(documentIdType: DocumentIdType): GenericValidator<String, InputState>? {
        return null
    }
}
