/*
 * Runs a customer-registration transaction as a small screen state machine: form input, then
 * confirmation, then a PIN validation modal. The current screen is kept in the SavedStateHandle
 * and published through a LiveData together with a ScreenDirection. When the form is submitted,
 * onFormContinueClick stores the customer, builds confirmation rows into the delegate's
 * confirmInfo, and moves forward. The confirmation container calls back through the onConfirm*
 * overrides, and validateTransactionData assembles the PIN step's header and payload from the same
 * customer data. The selected* type fields and the date of birth are plain fields that are not
 * stored in the handle.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNullOrBlank
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OccupationType
import com.dortatra.mpesa.commons.model.user.PurposeOfTheAccountType
import com.dortatra.mpesa.commons.model.user.SourceOfFundsType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.transactions.registercustomer.model.NewCustomerData
import java.util.Date

/**
 * The confirmation-container behaviour is delegated to a ConfirmTransactionContainerImpl. It is
 * built with this flow's button text and with the overdraw flag that the configuration returns for
 * REGISTER_CUSTOMER.
 */
open class RegisterCustomerViewModel(
    savedStateHandle: SavedStateHandle,
    private val transactionConfigurationDefault: TransactionConfiguration,
    private val flow: RegisterCustomerFlow,
    initialScreen: RegisterCustomerScreen = RegisterCustomerScreen.FormInput(),
) : ViewModel(),
    NavigableViewModel,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.registerCustomer_addCustomer,
        enableOverdrawFeature = transactionConfigurationDefault.showOverdraw(TransactionType.REGISTER_CUSTOMER),
    ) {
    /**
     * Lazy, so nextScreen and finishModal both hand the same ConfirmationData instance to every
     * confirmation screen they create.
     */
    protected val confirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(screen = AnalyticsScreen.RegisterCustomer.Confirmation)
    }

    /**
     * Persisted in the saved-state handle under its own key. The initial value has an empty date
     * of birth and phone number, so reads made before the form is submitted still return an
     * object.
     */
    private val newCustomerProperty = MandatorySavedProperty<NewCustomerData>(handle = savedStateHandle, key = "saved_state_new_customer_data", initialValue = NewCustomerData(dateOfBirth = "", phoneNumber = ""))
    open var newCustomer: NewCustomerData by newCustomerProperty
    /**
     * This and the other selected* values start at UNDEFINED on every new instance, because they
     * are not saved in the handle. Their setters only store the value.
     */
    private var selectedIdTypeValue = DocumentIdType.UNDEFINED
    var selectedIdType: DocumentIdType
        get() = selectedIdTypeValue
        set(value) {
            selectedIdTypeValue = value
        }
    private var selectedOccupationTypeValue = OccupationType.UNDEFINED
    var selectedOccupationType: OccupationType
        get() = selectedOccupationTypeValue
        set(value) {
            selectedOccupationTypeValue = value
        }
    private var selectedSourceOfFundsTypeValue = SourceOfFundsType.UNDEFINED
    var selectedSourceOfFundsType: SourceOfFundsType
        get() = selectedSourceOfFundsTypeValue
        set(value) {
            selectedSourceOfFundsTypeValue = value
        }
    private var selectedPurposeOfTheAccountTypeValue = PurposeOfTheAccountType.UNDEFINED
    var selectedPurposeOfTheAccountType: PurposeOfTheAccountType
        get() = selectedPurposeOfTheAccountTypeValue
        set(value) {
            selectedPurposeOfTheAccountTypeValue = value
        }

    /**
     * Each emission pairs a screen with a direction. The authoritative screen is
     * currentTransactionScreen, which survives through the handle.
     */
    protected val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen
    private val currentTransactionScreenProperty = MandatorySavedProperty<TransactionScreen>(handle = savedStateHandle, key = "saved_state_screen", initialValue = initialScreen)
    protected var currentTransactionScreen: TransactionScreen by currentTransactionScreenProperty
    /**
     * Only used to format the date shown on the confirmation and PIN screens. When it is null,
     * both screens format the current date instead.
     */
    private var selectedDateOfBirthValue: Date? = null
    var selectedDateOfBirth: Date?
        get() = selectedDateOfBirthValue
        set(value) {
            selectedDateOfBirthValue = value
        }

    init {
        // Republishes the saved or initial screen with direction NONE so observers get the current
        // state on creation. Because postValue is used, the LiveData value is set asynchronously.
        _transactionScreen.postValue(ScreenInformation(currentTransactionScreen, ScreenDirection.NONE))
    }

    /**
     * Returns the companion constant 6 unless a subclass overrides it.
     */
    open fun getTotalMandatoryInputs() = totalMandatoryInputs
    override fun nextScreen() {
        // The check reads the last value held by the LiveData, not currentTransactionScreen. The
        // forward move happens only while that value is the form screen; otherwise the call is
        // logged and ignored.
        val inputScreen = _transactionScreen.value?.screen
        if (inputScreen !is RegisterCustomerScreen.FormInput) {
            L.d("Invalid screen $currentTransactionScreen")
            return
        }
        currentTransactionScreen = TransactionScreen.ConfirmTransaction(
            tag = SCREEN_TAG_CONFIRMATION,
            confirmationData = confirmationData,
        )
        _transactionScreen.postValue(
            ScreenInformation(currentTransactionScreen, ScreenDirection.FORWARD),
        )
    }

    /**
     * Back from the form closes the transaction, and back from confirmation returns to a fresh
     * form with no selected item. From the PIN modal or any other screen, the call is logged and
     * does nothing.
     */
    override fun previousScreen() {
        val prevScreen = when (_transactionScreen.value?.screen) {
            is RegisterCustomerScreen.FormInput -> TransactionScreen.CloseTransaction
            is TransactionScreen.ConfirmTransaction -> RegisterCustomerScreen.FormInput()
            else -> {
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }

        currentTransactionScreen = prevScreen
        _transactionScreen.postValue(
            ScreenInformation(
                currentTransactionScreen,
                ScreenDirection.BACK,
            ),
        )
    }

    /**
     * The PIN modal can only open from confirmation. The value is set synchronously with setValue,
     * which LiveData requires to happen on the main thread.
     */
    override fun showModal() {
        if (currentTransactionScreen is TransactionScreen.ConfirmTransaction) {
            // validateTransactionData is a getter, so the modal receives a snapshot of newCustomer
            // taken at this moment.
            currentTransactionScreen = TransactionScreen.ValidateTransaction(
                tag = SCREEN_TAG_PIN,
                validateTransactionData = validateTransactionData,
            )
            _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.MODAL)
        } else {
            L.d("Invalid screen $currentTransactionScreen")
        }
    }

    /**
     * Dismissing the PIN modal rebuilds the confirmation screen, reusing the shared
     * confirmationData.
     */
    override fun finishModal() {
        if (currentTransactionScreen is TransactionScreen.ValidateTransaction) {
            currentTransactionScreen = TransactionScreen.ConfirmTransaction(
                tag = SCREEN_TAG_CONFIRMATION,
                confirmationData = confirmationData,
            )
            _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.MODAL_DISMISS)
        } else {
            L.d("Invalid screen $currentTransactionScreen")
        }
    }

    /**
     * Resets to an empty form from any screen, without checking the current one.
     */
    override fun onRetry() {
        currentTransactionScreen = RegisterCustomerScreen.FormInput()
        _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.NONE)
    }

    companion object {
        /**
         * Returned by getTotalMandatoryInputs. The two tags identify the confirmation and PIN
         * screens.
         */
        private const val totalMandatoryInputs = 6
        const val SCREEN_TAG_CONFIRMATION = "RegisterCustomer_Confirmation"
        const val SCREEN_TAG_PIN = "RegisterCustomer_Pin"
    }

    /**
     * confirmInfo comes from the delegated container. The rows are collected into a local list,
     * and the assignment at the end publishes an ArrayList copy of that list as confirmInfo's
     * value.
     */
    open fun loadConfirmationInfo() {
        confirmInfo.apply {
            mutableListOf<ConfirmInfoItem>().apply {
                // The header colour is computed only for a non-empty display name; an empty name
                // leaves placeholderColors null.
                add(
                    ConfirmInfoItem.Header(
                        title = TextResource(R.string.registerCustomer_title),
                        name = newCustomer.displayName,
                        placeholderColors = newCustomer.displayName.takeIf { it.isNotEmpty() }?.let { name ->
                            PlaceholderUtils.getPlaceholderColor(name)
                        },
                        icon = getAttributeId(R.attr.emptyAvatarIcon),
                    ),
                )
                add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.registerCustomer_firstName),
                        value = newCustomer.firstName?.let { TextResource(it) },
                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.EDIT_FIRST_NAME,
                    ),
                )
                // The middle-name row is added only when the value is non-null and not blank. For
                // example, a middle name of "  " produces no row.
                if (newCustomer.middleName.isNotNullOrBlank()) {
                    add(
                        ConfirmInfoItem.Content(
                            title = TextResource(R.string.registerCustomer_middleName),
                            value = newCustomer.middleName?.let { TextResource(it) },
                            actionIcon = getAttributeId(R.attr.editIcon),
                            action = ConfirmInfoAction.EDIT_MIDDLE_NAME,
                        ),
                    )
                }
                add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.registerCustomer_lastName),
                        value = newCustomer.lastName?.let { TextResource(it) },
                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.EDIT_LAST_NAME,
                    ),
                )
                add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.registerCustomer_phoneNumber),
                        value = TextResource(newCustomer.phoneNumber),
                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.EDIT_CONTACT_NUMBER,
                    ),
                )
                // Only the first identity entry is used. If its type is neither passport nor
                // national ID, or there is no entry, the title falls back to an empty text.
                add(
                    ConfirmInfoItem.Content(
                        title = getPickedDocumentTypeLabel() ?: TextResource(""),
                        value = newCustomer.identity?.firstOrNull()?.documentIdNumber?.let { TextResource(it) },
                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.EDIT_ID_NUMBER,
                    ),
                )
                // With no selected date of birth, this row shows today's date formatted with the
                // short formatter.
                add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.registerCustomer_dateBirth),
                        value = TextResource(DateUtils.DATE_SHORTER_FORMATTER.instance.format(selectedDateOfBirthValue ?: Date())),
                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.EDIT_DATE_BIRTH,
                    ),
                )
                value = ArrayList(this)
            }
        }
    }

    /**
     * The order matters. The customer is saved first, the rows are built from it, and only then
     * does navigation move forward, so confirmation shows the submitted data.
     */
    fun onFormContinueClick(customerData: NewCustomerData) {
        newCustomer = customerData
        loadConfirmationInfo()
        nextScreen()
    }

    /**
     * Rebuilt on every access, so it always reflects the current newCustomer and
     * selectedDateOfBirthValue.
     */
    open val validateTransactionData: ValidateTransactionData<TransactionData.RegisterCustomer>
        get() {
            // In the payload, missing first and last names become empty strings and the middle
            // name stays nullable. The date of birth is the string held in newCustomer, not the
            // selected Date. The document type and number come from the first identity entry,
            // defaulting to UNDEFINED and an empty string.
            return ValidateTransactionData(
                transactionHeaderData = HeaderData(
                    placeholder = PlaceHolderInfo(
                        placeholderText = newCustomer.displayName,
                        placeholderColors = newCustomer.displayName.takeIf { it.isNotEmpty() }
                            ?.let { name -> PlaceholderUtils.getPlaceholderColor(name) },
                    ),
                    titlesList = mutableListOf<HeaderBarTitle>().apply {
                        // The primary title repeats the display name; when that name is empty, the
                        // header shows empty text.
                        add(HeaderBarTitle.PrimaryTitle(title = TextResource(newCustomer.displayName)))
                        add(
                            HeaderBarTitle.SecondaryTitleBlack(
                                title = TextResource(R.string.registerCustomer_phoneNumber),
                                description = TextResource(newCustomer.phoneNumber),
                            ),
                        )
                        // Unlike the confirmation row, this title is passed through as null when
                        // the document type has no label.
                        add(
                            HeaderBarTitle.SecondaryTitleBlack(
                                title = getPickedDocumentTypeLabel(),
                                description = TextResource(newCustomer.identity?.firstOrNull()?.documentIdNumber.orEmpty()),
                            ),
                        )
                        // Like the confirmation screen, this falls back to today's date when no
                        // date of birth has been selected.
                        add(
                            HeaderBarTitle.SecondaryTitleBlack(
                                title = TextResource(R.string.registerCustomer_dateBirth),
                                description = TextResource(DateUtils.DATE_SHORTER_FORMATTER.instance.format(selectedDateOfBirthValue ?: Date())),
                            ),
                        )
                    },
                ),
                screen = AnalyticsScreen.RegisterCustomer.EnterPin,
                transactionType = TransactionType.REGISTER_CUSTOMER,
                transactionData = TransactionData.RegisterCustomer(
                    firstName = newCustomer.firstName.orEmpty(),
                    middleName = newCustomer.middleName,
                    lastName = newCustomer.lastName.orEmpty(),
                    dateOfBirth = newCustomer.dateOfBirth,
                    contactNumber = newCustomer.phoneNumber,
                    documentIdType = newCustomer.identity?.firstOrNull()?.documentIdType ?: DocumentIdType.UNDEFINED,
                    documentIdNumber = newCustomer.identity?.firstOrNull()?.documentIdNumber.orEmpty(),
                ),
                initiationType = initiationType(),
            )
        }

    /**
     * The when is used as an expression without an else branch, so it compiles only while all
     * three flow types are covered. Adding a flow type requires a new branch here.
     */
    protected fun initiationType(): InitiationType {
        return when (flow) {
            is RegisterCustomerFlow.RegularFlow -> InitiationType.MANUAL
            is RegisterCustomerFlow.AppLinkFlow -> InitiationType.APP_LINK
            is RegisterCustomerFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        }
    }

    /**
     * The document types offered to the form, in display order. Only these two are selectable,
     * even though the labels and defaults also handle other values.
     */
    fun getDocumentTypes(): Array<DocumentIdType> {
        return arrayOf(
            DocumentIdType.NATIONAL_ID,
            DocumentIdType.PASSPORT,
        )
    }

    /**
     * A fixed list of four occupation choices, returned as a new array on each call.
     */
    fun getOccupationTypes(): Array<OccupationType> {
        return arrayOf(
            OccupationType.EMPLOYED,
            OccupationType.SELF_EMPLOYED,
            OccupationType.UNEMPLOYED,
            OccupationType.STUDENT,
        )
    }

    /**
     * A fixed list of six source-of-funds choices, in display order.
     */
    fun getSourceOfFundsTypes(): Array<SourceOfFundsType> {
        return arrayOf(
            SourceOfFundsType.BUSINESS,
            SourceOfFundsType.GIFT_OR_DONATION,
            SourceOfFundsType.INVESTMENTS,
            SourceOfFundsType.LOANS_AND_SAVINGS,
            SourceOfFundsType.SALARY,
            SourceOfFundsType.POCKET_MONEY,
        )
    }

    /**
     * A fixed list of three account-purpose choices, in display order.
     */
    fun getPurposeOfTheAccountTypes(): Array<PurposeOfTheAccountType> {
        return arrayOf(
            PurposeOfTheAccountType.PERSONAL_PAYMENTS,
            PurposeOfTheAccountType.BUSINESS_PAYMENTS,
            PurposeOfTheAccountType.LOANS_AND_SAVINGS,
        )
    }

    /**
     * Always false here; it is open so a subclass can enable the feature.
     */
    open fun isNewCustomerAgentOccupationEnabled(): Boolean {
        return false
    }

    /**
     * Maps the first identity entry's type to its label. Any other type, an empty list, or a null
     * list yields null.
     */
    protected fun getPickedDocumentTypeLabel(): TextResource? {
        return when (newCustomer.identity?.firstOrNull()?.documentIdType) {
            DocumentIdType.PASSPORT -> TextResource(R.string.registerCustomer_passportNumber)
            DocumentIdType.NATIONAL_ID -> TextResource(R.string.registerCustomer_nationalIdNumber)
            else -> null
        }
    }

    /**
     * The feature name reported through the confirmation container.
     */
    override val analyticsFeature: String
        get() = "Register Customer"

    /**
     * The confirm button opens the PIN modal; showModal ignores the call unless confirmation is
     * the current screen.
     */
    override fun onConfirmButtonClick() {
        showModal()
    }

    /**
     * Back from confirmation goes through previousScreen, which returns to a fresh form.
     */
    override fun onConfirmBackClick() {
        previousScreen()
    }

    /**
     * An edit action returns to the form carrying the tapped action as selectedItem, using
     * direction BACK. It skips the screen check that previousScreen performs.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        currentTransactionScreen = RegisterCustomerScreen.FormInput(selectedItem = actionType)
        _transactionScreen.value = ScreenInformation(currentTransactionScreen, ScreenDirection.BACK)
    }
}
