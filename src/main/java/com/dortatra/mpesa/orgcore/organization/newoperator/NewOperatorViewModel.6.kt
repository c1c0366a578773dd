package com.dortatra.mpesa.orgcore.organization.newoperator

import android.content.Context
import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.InputState
import com.obsarix.shared.extensions.removeSpaces
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.orgcore.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow

open class NewOperatorViewModel:
    ViewModel(),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    private val documentInputs = MutableLiveData<DocumentInputInfo>()

    // One bit per input, set while that input is filled and valid
    private var filledFields = 0

    private val genderLabel = MutableLiveData<TextResource>()

    private val roleLabel = MutableLiveData<TextResource>()

    private val operatorIdState: MutableStateFlow<NewOperatorFormState>

    private val formState: MutableStateFlow<NewOperatorFormState>

    private val operatorNameState: MutableStateFlow<NewOperatorFormState>

    private val dateState: MutableStateFlow<NewOperatorFormState>

    private val phoneState: MutableStateFlow<NewOperatorFormState>

    private val documentIdState: MutableStateFlow<NewOperatorFormState>

    private var canSubmit = MutableLiveData<Boolean>()

    private val summaryText = MutableLiveData<String>()

    private var selectedDate: Date? = null

    private var selectedGender: OperatorGender? = null

    private var selectedRole: OperatorRole? = null

    private var selectedDocumentType: DocumentIdType? = null

    private val confirmContainer: ConfirmTransactionContainerImpl

    private val genders: List<OperatorGender>

    private val phoneValidator: GenericValidator<String, InputState>

    companion object {

        // Invoked through dispatch with the view model and the entered operator id
        private fun validateOperatorId(args: Array<Any?>): Any {
            val model = args[0] as NewOperatorViewModel
            val operatorId = args[1] as String
            val enteredText = operatorId.removeSpaces()
            val validator = model.operatorIdValidator

            if (model.operatorIdExists(enteredText)) {
                model.operatorIdState.value =
                    NewOperatorFormState.Error(TextResource(R.string.operator_createOperatorIdExistsErrorMessage))
            } else if (validator != null) {
                val error = validator.findErrorOrNull(enteredText)
                if (error == null) {
                    model.operatorIdState.value = NewOperatorFormState.Valid
                    return false
                }
                val penalty = error.penalty
                val mapping = WhenMappings.`$EnumSwitchMapping$2`
                val ordinal: Int
                // Position of the penalty in the when mapping, read through a method whose name is decoded at runtime
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptChars(
                        (Process.getGidForName("") + 1).toChar(),
                        charArrayOf(),
                        450372910 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        charArrayOf(),
                        charArrayOf(),
                        decoded
                    )
                    ordinal = Enum::class.java.getMethod(decoded[0] as String).invoke(penalty) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                when (mapping[ordinal]) {
                    1, 3 -> {
                        model.operatorIdState.value =
                            NewOperatorFormState.Error(TextResource(R.string.operator_invalidOperatorId))
                        return true
                    }
                    2 -> {
                        model.operatorIdState.value = NewOperatorFormState.Valid
                        return true
                    }
                    else -> {
                        model.operatorIdState.value = NewOperatorFormState.Valid
                        return false
                    }
                }
            } else if (enteredText.any { !it.isLetter() }) {
                model.operatorIdState.value =
                    NewOperatorFormState.Error(TextResource(R.string.inputOperatorID_error_containsNonLetters))
            } else if (enteredText.length == 1) {
                model.operatorIdState.value =
                    NewOperatorFormState.Error(TextResource(R.string.operator_invalidOperatorId))
            } else {
                model.operatorIdState.value = NewOperatorFormState.Valid
                return false
            }

            return true
        }
    }

    fun setGender(position: Int) {
        val gender = genders[position]
        selectedGender = gender
        genderLabel.value = genderLabelOf(gender)
        updateProgress()
    }

    fun setRole(position: Int) {
        val role = roles[position]
        selectedRole = role
        roleLabel.value = getRoleDetails(role)?.roleName
        updateProgress()
    }

    fun getDocumentsList(context: Context): List<String> {
        val documents = documentTypes
        documents.sortBy { it.order }
        val values = ArrayList<String>()
        for (documentType in documents) {
            val documentIdType = documentType.documentIdType
            if (documentIdType != null) {
                values.add(documentIdType.getValue(context))
            }
        }
        return values
    }

    fun onInputChange(viewId: Int, text: String): Boolean {
        val filled: Boolean
        val isError = when (viewId) {
            1 -> validateName(text)
            2 -> validateField2(text)
            3 -> return validateField3(text)
            4 -> dispatch(arrayOf<Any?>(this, text), 252742153, -252742153, System.identityHashCode(this)) as Boolean
            8 -> checkContactNumber(false, text)
            16 -> {
                val today = Calendar.getInstance()
                today[Calendar.HOUR_OF_DAY] = 0
                today[Calendar.MINUTE] = 0
                today[Calendar.SECOND] = 0
                today[Calendar.MILLISECOND] = 0
                val date = selectedDate
                if (date != null && date.time > today.time.time) {
                    dateState.value = NewOperatorFormState.Error(TextResource(R.string.operator_invalidDate))
                    true
                } else {
                    false
                }
            }
            64 -> validateDocument(text)
            80 -> validateField80(text)
            else -> false
        }
        filled = text.isNotBlank() && !isError
        filledFields =
            if (!filled) viewId.inv() and filledFields else viewId or filledFields

        val hasFormError = formState.value is NewOperatorFormState.Error
        canSubmit.value = areRequiredFieldsFilled() && !hasFormError
        updateProgress()
        return isError
    }

    fun checkContactNumber(showAlwaysError: Boolean, contactNumber: String?): Boolean {
        val phoneNumberWithoutSpaces = contactNumber?.removeSpaces()
        if (phoneNumberWithoutSpaces == null) {
            phoneState.value = NewOperatorFormState.Valid
            return false
        }
        val error = phoneValidator.findErrorOrNull(phoneNumberWithoutSpaces)
        if (error == null) {
            phoneState.value = NewOperatorFormState.Valid
            return false
        }
        val penalty = error.penalty
        val mapping = WhenMappings.`$EnumSwitchMapping$2`
        val ordinal: Int
        // Position of the penalty in the when mapping, read through a method whose name is decoded at runtime
        try {
            val decoded = arrayOfNulls<Any>(1)
            decryptChars(
                ExpandableListView.getPackedPositionType(0L).toChar(),
                charArrayOf(),
                450372910 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                charArrayOf(),
                charArrayOf(),
                decoded
            )
            ordinal = Enum::class.java.getMethod(decoded[0] as String).invoke(penalty) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        when (mapping[ordinal]) {
            1, 2 -> phoneState.value =
                if (showAlwaysError) {
                    NewOperatorFormState.Error(TextResource(R.string.enterPhoneNumber_invalid))
                } else {
                    NewOperatorFormState.Valid
                }
            3 -> phoneState.value =
                NewOperatorFormState.Error(TextResource(R.string.enterPhoneNumber_invalid))
            else -> throw NoWhenBranchMatchedException()
        }
        return true
    }

    private fun validateDocument(documentNumber: String): Boolean {
        var isError = false
        val input = documentNumber.removeSpaces()
        val validator = getOperatorDocumentIdValidator(selectedDocumentType)
        if (validator != null) {
            val error = validator.findErrorOrNull(input)
            if (error != null) {
                val penalty = error.penalty
                val mapping = WhenMappings.`$EnumSwitchMapping$2`
                val ordinal: Int
                // Position of the penalty in the when mapping, read through a method whose name is decoded at runtime
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptChars(
                        (Process.myPid() shr 22).toChar(),
                        charArrayOf(),
                        Process.getGidForName("") + 450372911,
                        charArrayOf(),
                        charArrayOf(),
                        decoded
                    )
                    ordinal = Enum::class.java.getMethod(decoded[0] as String).invoke(penalty) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                when (mapping[ordinal]) {
                    2 -> documentIdState.value = NewOperatorFormState.Valid
                    1, 3 -> documentIdState.value = NewOperatorFormState.Error(
                        TextResource(
                            R.string.operator_invalidDocumentType,
                            getDocumentInputInfo(selectedDocumentType)?.documentIdType ?: TextResource.empty
                        )
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                isError = true
            }
        }

        if (!isError)
            documentIdState.value = NewOperatorFormState.Valid

        return isError
    }

    private fun validateName(name: String): Boolean {
        val error = operatorNameValidator?.findErrorOrNull(name)
        if (error == null) {
            operatorNameState.value = NewOperatorFormState.Valid
            return false
        }
        val penalty = error.penalty
        val mapping = WhenMappings.`$EnumSwitchMapping$2`
        val ordinal: Int
        // Position of the penalty in the when mapping, read through a method whose name is decoded at runtime
        try {
            val decoded = arrayOfNulls<Any>(1)
            decryptChars(
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                charArrayOf(),
                (KeyEvent.getMaxKeyCode() shr 16) + 450372910,
                charArrayOf(),
                charArrayOf(),
                decoded
            )
            ordinal = Enum::class.java.getMethod(decoded[0] as String).invoke(penalty) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        when (mapping[ordinal]) {
            1, 3 -> operatorNameState.value =
                NewOperatorFormState.Error(TextResource(R.string.operator_names_min_value))
            2 -> operatorNameState.value = NewOperatorFormState.Valid
            else -> {
                operatorNameState.value = NewOperatorFormState.Valid
                return false
            }
        }
        return true
    }

}
