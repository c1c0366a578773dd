package com.dortatra.mpesa.orgcore.organization.newoperator

import com.obsarix.shared.PlaceholderColors
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import android.app.Activity
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.obsarix.shared.ScreenDirection
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.user.Operator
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
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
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
         * Until this runs, the key, seed and char keep their zero defaults.
         */
        internal fun initDecoderKeys() {
            keyLong = 2744428907423640306L
            keyInt = 1392933310
            keyChar = '\u79be'
        }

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

    /**
     * The screens of the add-operator flow. [name] tags the fragment of each screen, so the
     * activity can find it again when the flow goes back.
     */
    sealed class NewOperatorScreen(val name: String) {
        /** The form, built from [newOperatorInputFragmentParameters]. */
        data class Input(
            val newOperatorInputFragmentParameters: NewOperatorInputFragment.NewOperatorInputFragmentParameters
        ) : NewOperatorScreen("input")

        /** The summary of the new operator, to confirm. */
        object Confirm : NewOperatorScreen("confirm")

        /** The PIN entry that sends [transactionData]. */
        data class Pin(val transactionData: ValidateTransactionData<out TransactionData>) : NewOperatorScreen("pin")

        /** Closes the flow, the user having backed out. */
        object CloseCanceled : NewOperatorScreen("close_canceled")

        /** Closes the flow, the operator having been created. */
        object CloseSuccessfully : NewOperatorScreen("close_successfully")

        /** Closes the flow with no result. */
        object Close : NewOperatorScreen("close")
    }

    /**
     * What the language picker of the form looks like, given by the screen that starts the flow:
     * its [title], the text colour of the items and of the selected item.
     */
    data class LanguageSelectorParams(
        val title: String,
        val titleColor: Int,
        val selectedItemTextColor: Int,
    )

    /** The language picker to open: its [title] and one quick action per language. */
    data class LanguageSelectorData(
        val title: String,
        val quickActions: List<QuickAction>,
    )

    /**
     * An identity document the operator can give: its [type], the label shown for it
     * ([documentIdType]), whether it is picked from a list ([hasSpinner]) and the [hint] of its
     * number field.
     */
    data class DocumentInputInfo(
        val type: DocumentIdType,
        val documentIdType: TextResource?,
        val hasSpinner: Boolean,
        val hint: TextResource,
    )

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

    /**
     * This starts false, and the open getter below lets a subclass report the operator-role flow
     * without changing this field.
     */
    private var operatorRoleFlow = false
    open val flowWithOperatorRole: Boolean
        get() {
            return operatorRoleFlow
        }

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

    private val _navigation = MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction?>>()
    val navigate: MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction?>> = _navigation

    /**
     * The screen and the confirm action travel together in one Pair, so an observer always
     * receives both in a single emission.
     */
    val screenTransition: MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction?>> get() {
        return _navigation
    }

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

    // Local data
    private lateinit var operatorId: String
    private val shortCodeLiveData = MutableLiveData<String>()

    /**
     * distinctUntilChanged stops the language list from being fetched again when init sets the
     * same short code a second time.
     */
    val languageSelected: LiveData<String> = shortCodeLiveData
        .distinctUntilChanged()
        .switchMap { shortCode ->
            liveData {
                emitSource(
                    sessionRepository.getSupportedServiceLanguages(shortCode).map {
                        it.languageName
                    }
                )
            }
        }

    /**
     * Seven mandatory inputs in the complete-data flow, three otherwise.
     */
    protected open val totalMandatoryInputs: Int
        get() = if (flowWithCompleteData) 7 else 3

    /**
     * This is null until a subclass assigns the operator being built.
     */
    protected var newOperator: OrganizationOperator?
        get() {
            return currentOperator
        }
        set(value) {
            currentOperator = value
        }

    fun setupValidateTransactionHeader(): HeaderData {
        val displayName = currentOperator?.displayName
        // Color is derived only from a non-empty name, so an empty name gets a null color.
        val placeholderColor: PlaceholderColors? = currentOperator?.displayName
            ?.takeIf { it.isNotEmpty() }
            ?.let { PlaceholderUtils.getPlaceholderColor(it) }
        val info = PlaceHolderInfo(displayName, placeholderColors = placeholderColor)
        val titles = mutableListOf<HeaderBarTitle>(
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.organization_addNewOperator)
            )
        )
        val operatorName = currentOperator?.displayName
        // An empty name falls back to the operator id label. The second title is added only when
        // the operator id is non-empty.
        val nameText = if (operatorName != null && operatorName != "") {
            TextResource(operatorName)
        } else {
            TextResource(R.string.operator_operatorId)
        }
        val operatorId = currentOperator?.operatorId
        if (operatorId.isNotNullOrEmpty()) {
            titles.add(
                HeaderBarTitle.SecondaryTitleBlack(
                    nameText,
                    operatorId?.let { TextResource(it) })
            )
        }
        return HeaderData(placeholder = info, titlesList = titles)
    }

    /**
     * The data of the operator to create, or null while none is built. A subclass may send another
     * kind of transaction data for it.
     */
    open fun getTransactionData(): TransactionData? {
        val operator = currentOperator
        return operator?.let {
            val n = childStoreShortCode
            TransactionData.CreateOperator(
                it, if (n == null) "" else n,
                n.isNotNullOrEmpty()
            )
        }
    }

    fun init() {
        val newScreen = NewOperatorInputFragment.NewOperatorInputFragmentParameters(
            actionType = null,
            showOperatorIdField = showOperatorIdField,
            showMiddleNameField = showMiddleNameField,
            shouldApplyTrimToNames = shouldApplyTrimToNames,
            flowWithCompleteData = flowWithCompleteData,
            flowWithOperatorLanguage = flowWithOperatorLanguage,
            flowWithYearOfBirth = flowWithYearOfBirth,
            flowWithOperatorRole = flowWithOperatorRole
        ).let { NewOperatorScreen.Input(it) }
        screen = newScreen
        // postValue delivers later on the main thread, and only the last value posted before
        // delivery is seen.
        _navigation.postValue(ScreenInformation<NewOperatorScreen>(newScreen, ScreenDirection.NONE) to null)

        val currentOperator = sessionRepository.getCurrentOperator() as? Operator

        // Assigning value directly requires the main thread. With no short code and no current
        // operator, an empty string is set.
        shortCodeLiveData.value = if (childStoreShortCode.isNullOrEmpty()) {
            currentOperator?.shortCode ?: ""
        } else {
            childStoreShortCode
        }

        // Empty when there is no current operator. This must run before isKnownOperator is called
        // without a short code, or reading the lateinit property throws.
        operatorId = currentOperator?.operatorId.orEmpty()
    }

    /**
     * Without a short code, an id is known if it is the current operator's own or is in the
     * organization. With a short code, only the store's child operators count.
     */
    private fun isKnownOperator(operatorId: String?): Boolean {
        if (childStoreShortCode.isNullOrEmpty())
            return operatorId == this.operatorId || organizationRepository.hasOperator(operatorId)
        return storesRepository.hasChildOperator(operatorId)
    }

    /**
     * -2 restarts input, -3 closes without success, and any other code is ignored.
     */
    fun onValidateTransactionActivityResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> _navigation.postValue(
                ScreenInformation<NewOperatorScreen>(
                    NewOperatorScreen.CloseSuccessfully,
                    ScreenDirection.FORWARD
                ) to null
            )

            -2 -> onRetry()

            -3 -> _navigation.postValue(
                ScreenInformation<NewOperatorScreen>(
                    NewOperatorScreen.Close,
                    ScreenDirection.FORWARD
                ) to null
            )

            Activity.RESULT_CANCELED -> previousScreen()
        }
    }

    fun previousScreen(customAction: ConfirmInfoAction? = null) {
        // From Input, back closes the flow. From Confirm, it rebuilds Input carrying customAction.
        // From Pin, it returns to Confirm. Other screens do nothing.
        val targetScreen = when (screen) {
            is NewOperatorScreen.Input -> NewOperatorScreen.CloseCanceled
            NewOperatorScreen.Confirm -> NewOperatorInputFragment.NewOperatorInputFragmentParameters(
                actionType = customAction,
                showOperatorIdField = showOperatorIdField,
                showMiddleNameField = showMiddleNameField,
                shouldApplyTrimToNames = shouldApplyTrimToNames,
                flowWithCompleteData = flowWithCompleteData,
                flowWithOperatorLanguage = flowWithOperatorLanguage,
                flowWithYearOfBirth = flowWithYearOfBirth,
                flowWithOperatorRole = flowWithOperatorRole
            ).let { NewOperatorScreen.Input(it) }

            is NewOperatorScreen.Pin -> NewOperatorScreen.Confirm

            else -> null
        }

        targetScreen?.let {
            screen = it
            // Returning to Confirm uses no animation direction; every other back step uses BACK.
            _navigation.postValue(ScreenInformation(it, if (it == NewOperatorScreen.Confirm) ScreenDirection.NONE else ScreenDirection.BACK) to customAction)
        }
    }

    protected fun nextScreen() {
        val targetScreen = when (screen) {
            is NewOperatorScreen.Input -> NewOperatorScreen.Confirm

            // Without transaction data the flow stays on Confirm.
            NewOperatorScreen.Confirm -> getTransactionData()?.let {
                NewOperatorScreen.Pin(
                    ValidateTransactionData(
                        setupValidateTransactionHeader(),
                        TransactionType.CREATE_OPERATOR,
                        screen = AnalyticsScreen.CreateOperator.EnterPin,
                        transactionData = it,
                        showAmount = false,
                        showPinValidation = true,
                        initiationType = InitiationType.MANUAL
                    )
                )
            }
            else -> null
        }

        targetScreen?.let {
            screen = it
            _navigation.postValue(ScreenInformation(it, ScreenDirection.FORWARD) to null)
        }
    }

    /**
     * Starts a fresh Input with no custom action and no animation, whatever the current screen is.
     */
    fun onRetry() {

        val newScreen = NewOperatorInputFragment.NewOperatorInputFragmentParameters(
            actionType = null,
            showOperatorIdField = showOperatorIdField,
            showMiddleNameField = showMiddleNameField,
            shouldApplyTrimToNames = shouldApplyTrimToNames,
            flowWithCompleteData = flowWithCompleteData,
            flowWithOperatorLanguage = flowWithOperatorLanguage,
            flowWithYearOfBirth = flowWithYearOfBirth,
            flowWithOperatorRole = flowWithOperatorRole
        ).let { NewOperatorScreen.Input(it) }

        screen = newScreen
        _navigation.postValue(ScreenInformation<NewOperatorScreen>(newScreen, ScreenDirection.NONE) to null)
    }
}
