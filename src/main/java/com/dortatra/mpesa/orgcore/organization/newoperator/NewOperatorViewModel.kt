package com.dortatra.mpesa.orgcore.organization.newoperator

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.obsarix.commons.TextResource
import com.obsarix.nationality.Nationality
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import java.lang.reflect.Method
import java.util.Date
import kotlin.math.sign
import kotlinx.coroutines.flow.MutableStateFlow
import decoder.DecoderState
import decoder.DynamicLoader

/**
 * View Model to handle add new operator flow.
 *
 * Emits state for showing/hiding fields, dates, nationality, transaction and input state.
 *
 * @param childStoreShortCode the identification of the child store organization available indicator
 */
open class NewOperatorViewModel(
    val childStoreShortCode: String? = null,
    private val sessionRepository: AbstractSessionRepository,
    private val transactionConfiguration: TransactionConfiguration,
    private val organizationRepository: OrganizationRepository,
    private val storesRepository: StoresRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModel(), ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
    R.string.organization_addNewOperator,
    transactionConfiguration.showOverdraw(TransactionType.CREATE_OPERATOR)
) {

    companion object {
        const val VIEW_FIRST_NAME = 1
        const val VIEW_LAST_NAME = 2
        const val VIEW_MIDDLE_NAME = 3
        const val VIEW_OPERATOR_ID = 4
        const val VIEW_CONTACT_NUMBER = 8
        const val VIEW_ROLE = 48
        const val VIEW_ID_TYPE = 32
        const val VIEW_ID_NUMBER = 64
        const val VIEW_DATE_OF_BIRTH = 16
        const val VIEW_YEAR_OF_BIRTH = 80
        /**
         * 127 is the OR of 1, 2, 4, 8, 16, 32 and 64.
         */
        const val VIEW_TOTAL = 127
        const val VIEW_LANGUAGE = 129
        const val MAX_PROGRESS_MANDATORY_INPUTS = 75.0
        const val START_PROGRESS = 10.0

        // Masks used by decode, set by initDecoderKeys
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L

        /**
         * Property initializers and init blocks run in declaration order, so the key fields must
         * stay above this block, or their defaults would overwrite what initDecoderKeys sets.
         */
        init {
            initDecoderKeys()
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, extra1: Int, extra2: Int, extra3: Int): Any? = dispatchMember(args)

        /**
         * Decodes the encrypted characters in [data] with [key] and [table] and stores the
         * resulting string in result[0].
         */
        private fun decode(mask: Char, table: CharArray, offset: Int, key: CharArray, data: CharArray, result: Array<Any?>) {
            val state = DecoderState()
            val keyCopy = key.copyOf()
            val tableCopy = table.copyOf()
            // Both arrays are copied first, so the caller's key and table are never changed by
            // this call or by the swaps below.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            // This requires the table to have at least three entries.
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val output = CharArray(data.size)
            val constantMask = 0xc0b5adc7530679beuL.toLong()
            state.index = 0
            while (state.index < data.size) {
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // Each reflected method is looked up only when its slot in methodCache is
                    // empty and is stored there afterwards, so later iterations and calls skip the
                    // class loading.
                    var indexMethod = DynamicLoader.methodCache.get(1479094806)
                    if (indexMethod == null) {
                        val fadeChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        indexMethod = (DynamicLoader.loadClass(
                            fadeChar,
                            65 - zoomControlsTimeout.sign,
                            (ViewConfiguration.getTapTimeout() shr 16) + 94648
                        ) as Class<*>).getMethod("j", Any::class.java)
                        DynamicLoader.methodCache.put(1479094806, indexMethod)
                    }
                    tableIndex = (indexMethod as Method).invoke(null, state) as Int
                    var keyMethod = DynamicLoader.methodCache.get(54284564)
                    if (keyMethod == null) {
                        keyMethod = (DynamicLoader.loadClass(
                            (10742 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            Color.argb(0, 0, 0, 0) + 105,
                            7039 - View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod("g", Any::class.java)
                        DynamicLoader.methodCache.put(54284564, keyMethod)
                    }
                    keyIndex = (keyMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    throw e.cause ?: e
                }
                // The key is read cyclically over its first four entries, so it must hold at least
                // four chars. For example, index 5 reads keyCopy[1].
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var stepMethod = DynamicLoader.methodCache.get(-690698515)
                    if (stepMethod == null) {
                        stepMethod = (DynamicLoader.loadClass(
                            (43236 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 74,
                            Color.red(0) + 100225
                        ) as Class<*>).getMethod(
                            "m",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicLoader.methodCache.put(-690698515, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapProduct = keyCopy[keyIndex].code * 32718
                val swapChar = tableCopy[tableIndex]
                val nextChar: Char
                try {
                    var charMethod = DynamicLoader.methodCache.get(1275198598)
                    if (charMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        charMethod = (DynamicLoader.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            -16777133 - Color.rgb(0, 0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 123743
                        ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(1275198598, charMethod)
                    }
                    nextChar = (charMethod as Method).invoke(null, swapProduct, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key entries are replaced before the output char is computed, so
                // the output uses the updated keyCopy[keyIndex]. Reordering these lines changes
                // every decoded char.
                tableCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.current
                val position = state.index
                val encrypted = data[state.index]
                // Each key field is XORed with constantMask before being folded in, and the final
                // toInt().toChar() keeps only the low 16 bits of the combined value.
                output[position] = ((keyCopy[keyIndex].code xor encrypted.code).toLong() xor
                        (keyLong xor constantMask) xor
                        (keyInt.toLong() xor constantMask).toInt().toLong() xor
                        (keyChar.code.toLong() xor constantMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The output has the same length as data, so empty data stores an empty string. result
            // must have at least one slot.
            result[0] = String(output)
        }
    }

    open val showOperatorIdField: Boolean = true
    open val flowWithOperatorLanguage: Boolean = true
    private val operatorRoles: List<OperatorRole> = listOf(OperatorRole.UNDEFINED)

    private val _stringValue = MutableLiveData<String>()
    val stringValue: LiveData<String> = _stringValue

    /**
     * This starts as UNDEFINED, which nationalityList excludes, so the user can never pick it back
     * from the list.
     */
    private var selectedNationality: Nationality = Nationality.UNDEFINED
    private var gender: OperatorGender = OperatorGender.UNDEFINED
    private var idType: DocumentIdType = DocumentIdType.UNDEFINED
    private var role: OperatorRole = OperatorRole.UNDEFINED

    // Flag show middle name field
    private var middleNameFieldShown: Boolean = false
    /**
     * This is open so a subclass can replace it. The base value comes from a backing flag that
     * starts false and is not set anywhere in this file.
     */
    open val showMiddleNameField: Boolean get() = middleNameFieldShown

    private var trimNames: Boolean = false
    open val shouldApplyTrimToNames: Boolean get() = trimNames

    private var completeData: Boolean = false
    open val flowWithCompleteData: Boolean get() = completeData

    private var yearOfBirthEnabled: Boolean = false
    open val flowWithYearOfBirth: Boolean get() = yearOfBirthEnabled

    private var screen: NewOperatorScreen? = null
    private var dateValue: Date? = null
    private var currentOperator: OrganizationOperator? = null
    private var currentText: String? = null
    private var currentCount: Int = 0
    private var stateFlag: Boolean = false

    // Progress state to handle updates to UI.
    private val _progressUi = MutableLiveData(10)
    /**
     * The initial 10 matches START_PROGRESS as an Int.
     */
    val progressData: MutableLiveData<Int> = _progressUi

    private val _idInput = MutableLiveData<DocumentInputInfo>()
    val idInputDocument: MutableLiveData<DocumentInputInfo> = _idInput

    private val _operator = MutableLiveData<OrganizationOperator>()
    val operatorNew: MutableLiveData<OrganizationOperator> = _operator

    private val _date = MutableLiveData<Date>()
    val date: MutableLiveData<Date> = _date

    // Date of birth state to handle updates to UI.
    private val _dob = MutableLiveData<Date>()
    val dob: MutableLiveData<Date> = _dob

    // Nationality state to handle updates to UI.
    private val _nationality = MutableLiveData<Nationality?>()
    val nationality: MutableLiveData<Nationality?> = _nationality

    // Confirm transaction state to handle updates to UI.
    private val _confirm = MutableLiveData<TextResource>()
    val confirm: MutableLiveData<TextResource> = _confirm

    private val _label = MutableLiveData<TextResource>()
    val buttonLabelData: MutableLiveData<TextResource> = _label

    // Input validation mechanism using a flow.
    private val _formStateFlowFirstName = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStatFirstName: LiveData<NewOperatorFormState> = _formStateFlowFirstName.asLiveData()

    private val _formStateFlowLastName = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStatLastName: LiveData<NewOperatorFormState> = _formStateFlowLastName.asLiveData()

    private val _formStateFlowMiddleName = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStatMiddleName: LiveData<NewOperatorFormState> = _formStateFlowMiddleName.asLiveData()

    private val _formStateFlowOperatorId = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStatOperatorId: LiveData<NewOperatorFormState> = _formStateFlowOperatorId.asLiveData()

    private val _formStateFlowPhoneNumber = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStatePhoneNumber: LiveData<NewOperatorFormState> = _formStateFlowPhoneNumber.asLiveData()

    private val _formStateFlowRole = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStateRole: LiveData<NewOperatorFormState> = _formStateFlowRole.asLiveData()

    private val _formStateFlowIdNumber = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStateIdNumber: LiveData<NewOperatorFormState> = _formStateFlowIdNumber.asLiveData()

    private var _childStoreMandatory = MutableLiveData(false)
    val childStoreShouldBeMandatory: MutableLiveData<Boolean> = _childStoreMandatory

    private val _navigation = MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction>>()
    val navigate: MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction>> = _navigation

    // Language state to handle updates to UI.
    private val _language = MutableLiveData<LanguageSelectorData>()
    val language: LiveData<LanguageSelectorData> = _language

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    /**
     * UNDEFINED is filtered out so only real values are offered for selection.
     */
    val nationalityList = Nationality.values()
        .filter { it != Nationality.UNDEFINED }

    val gendersList =
        OperatorGender.values().filter { it != OperatorGender.UNDEFINED }

    /**
     * The default MSISDN rule is fetched and added once, when the view model is built. Later
     * configuration changes are not picked up by this validator.
     */
    private val rootGenericValidatorRule = GenericValidator<String, InputState>().apply {
        addRule(configurationRepository.getDefaultMsisdnRule())
    }
}
