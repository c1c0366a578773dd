/*
 * Runs a give-cash flow for a phone number and voucher code through four steps: number entry,
 * voucher entry, confirmation and a validation modal. The view model implements the number, text
 * and confirm container interfaces by forwarding to three container objects, which hold the input
 * and the LiveData that the fragments observe. Every forward move goes through dispatch, which
 * records the screen in an insertion-ordered set used as a back stack and publishes it on
 * transactionScreen; back moves and edits trim that set. The constructor flag decides whether init
 * shows a first screen or leaves that to restoreInstanceState, which rebuilds the stack from the
 * parcelable snapshot that saveInstanceState writes.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.GiveCashToUnregisteredUsersFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.CustomInputFilter
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import java.util.EnumMap
import java.util.LinkedHashSet

/**
 * The flow's two editable flags decide which screens appear, and its subtype sets the report's
 * initiation type. The error handler is not kept as a field; only its errorState is read, once, at
 * construction.
 */
class GiveCashToUnregisteredUsersViewModel constructor(
    private val configuration: OrgConfigurationRepository<*>,
    private val giveCashToUnregisteredUsersFlow: GiveCashToUnregisteredUsersFlow,
    giveCashToUnregisteredUsersErrorHandler: GiveCashToUnregisteredUsersErrorHandler,
    private val sessionRepository: AbstractSessionRepository,
    isSavedInstanceRestore: Boolean
) : ViewModel(),
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    NavigableViewModel,
    ITransactionReport {

    /**
     * Holds the phone number entry, and its validator applies the configured default MSISDN rule
     * to each input.
     */
    private val enterNumberContainer: EnterNumberContainerImpl = EnterNumberContainerImpl(
        enterNumberTitle = TextResource(R.string.giveCash_title),
        enterNumberHintText = TextResource(R.string.giveCash_enterPhoneNumber_hint),
        enterNumberSubmit = TextResource(R.string.common_continue),
        inputValidator = GenericValidator<String, InputState>().apply {
            addRule(configuration.defaultMsisdnRule)
        }
    )
    /**
     * From here to numberModification, calls forward straight to enterNumberContainer. The number
     * fragment therefore works on the same state that the header and confirm list later read back
     * through getNumber.
     */
    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) {
        enterNumberContainer.setNumber(newNumber, numberType)
    }
    override val validInput: LiveData<Boolean>
        get() = enterNumberContainer.validInput
    override var customTextWatcher: EmptyTextWatcher?
        get() = enterNumberContainer.customTextWatcher
        set(value) {
            enterNumberContainer.customTextWatcher = value
        }
    override val numberModification: StringModifier?
        get() = enterNumberContainer.numberModification

    /**
     * Holds the voucher code text and, through headerInfo, the header LiveData that the number
     * step and restoreInstanceState also write.
     */
    private val enterTextContainer: EnterTextContainerImpl = EnterTextContainerImpl(
        inputTextValidator = GenericValidator<String, InputState>().apply {
            addSimpleRule(
                predicate = {
                    with(configuration) {
                        // The range is inclusive at both ends. With a configured range of 6..10, a
                        // 5- or 11-character code matches this rule and disables submission
                        // without showing an error, while codes of 6 to 10 characters do not
                        // match.
                        it.length !in giveCashMinVoucherLength..giveCashMaxVoucherLength
                    }
                },
                value = InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        }
    )

    /**
     * Holds the transaction id, fee, confirm list and overdraw state, and is the only container
     * here with its own saved-instance handling.
     */
    private val confirmContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(
        R.string.confirmTransaction_giveCash,
        false
    )

    /**
     * Read from the configuration once, on first use, and shared by every analytics screen built
     * below; analyticsFeature instead asks the configuration again on each read.
     */
    private val analyticsFeatureName: String by lazy {
        configuration.getCustomAnalyticsData(GIVE_CASH_TO_UNREGISTERED_USERS).featureName
    }

    /**
     * Lazy, so it is built only when a screen first needs it, using the cached feature name. The
     * two numbers are this step's progress range, which ends where the voucher step starts.
     */
    private val enterNumberData: EnterNumberFragment.NumberData by lazy {
        EnterNumberFragment.NumberData(
            20,
            50,
            analyticsScreen = AnalyticsScreen.GiveCashToUnregisteredUsers.EnterMsisdn(analyticsFeatureName)
        )
    }
    /**
     * Built once, so showCloseButton keeps the value phoneNumberEditable had at first use.
     * maxCharsInput caps typing at the same maximum that the text validator checks.
     */
    private val enterTextData: EnterTextFragment.EnterTextData by lazy {
        EnterTextFragment.EnterTextData(
            enterTextTitle = null,
            enterTextHintText = R.string.giveCash_enterVoucherCode_hint,
            enterTextSubmit = R.string.common_continue,
            enterTextOptionalText = null,
            showProgressBar = true,
            // The voucher step carries the progress on from the phone step (20 to 50).
            startProgress = 50,
            endProgress = 80,
            // The voucher step is the first screen when the phone number is not editable.
            showCloseButton = !giveCashToUnregisteredUsersFlow.phoneNumberEditable,
            maxCharsInput = configuration.giveCashMaxVoucherLength,
            allowEmojis = false,
            inputFilter = CustomInputFilter(Regex("")),
            screen = AnalyticsScreen.GiveCashToUnregisteredUsers.EnterVoucherCode(analyticsFeatureName)
        )
    }
    private val confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(
            screen = AnalyticsScreen.GiveCashToUnregisteredUsers.Confirmation(analyticsFeatureName)
        )
    }
    /**
     * Private mutable source behind transactionScreen; only dispatch and previousScreen write it.
     */
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    /**
     * Exposed as the handler's own LiveData, so errors reach observers without passing through
     * this view model.
     */
    val errorState: LiveData<ErrorState> = giveCashToUnregisteredUsersErrorHandler.errorState

    /**
     * Back stack of shown screens in display order. Because it is a set, adding a screen equal to
     * one already present keeps that screen at its old position instead of appending it. It is a
     * var because restoreInstanceState replaces it as a whole.
     */
    private var screens = LinkedHashSet<TransactionScreen>()

    /**
     * The screen is recorded before it is published, so the stack already holds it when observers
     * react. setValue delivers synchronously and must be called on the main thread.
     */
    private fun dispatch(screen: TransactionScreen, direction: ScreenDirection) {
        screens.add(screen)
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    /**
     * When restoring, nothing is dispatched here. restoreInstanceState then rebuilds the stack and
     * chooses the screen, so the restored stack does not get a fresh first screen pushed ahead of
     * it.
     */
    init {
        if (!isSavedInstanceRestore) {
            // The first screen is the earliest editable step: the phone screen if the number is
            // editable, else the voucher screen if the voucher is editable, else the confirmation
            // screen directly.
            when {
                giveCashToUnregisteredUsersFlow.phoneNumberEditable -> {
                    dispatch(
                        TransactionScreen.EnterNumber(SCREEN_NAME_PHONE, enterNumberData),
                        ScreenDirection.NONE
                    )
                }
                giveCashToUnregisteredUsersFlow.voucherNumberEditable -> {
                    dispatch(
                        TransactionScreen.EnterDescription(
                            SCREEN_NAME_VOUCHER,
                            enterTextData
                        ),
                        ScreenDirection.NONE
                    )
                }
                else -> {
                    dispatch(
                        TransactionScreen.ConfirmTransaction(
                            SCREEN_NAME_CONFIRM,
                            confirmationData
                        ),
                        ScreenDirection.NONE
                    )
                }
            }
        }
    }

    /**
     * Advances one step from the current screen: number to voucher, voucher to confirmation,
     * confirmation to validation. From any other screen, or when no screen has been set yet, it
     * only logs and changes nothing.
     */
    override fun nextScreen() {
        val nextScreen = when (transactionScreen.value?.screen) {
            is TransactionScreen.ConfirmTransaction -> {
                TransactionScreen.ValidateTransaction(
                    SCREEN_NAME_VALIDATE,
                    validateTransactionData
                )
            }
            is TransactionScreen.EnterNumber -> {
                TransactionScreen.EnterDescription(
                    SCREEN_NAME_VOUCHER,
                    enterTextData
                )
            }
            is TransactionScreen.EnterDescription -> {
                TransactionScreen.ConfirmTransaction(
                    SCREEN_NAME_CONFIRM,
                    confirmationData
                )
            }
            else -> {
                L.d("nextScreen: Invalid next screen for ${transactionScreen.value?.screen}")
                return
            }
        }
        dispatch(nextScreen, ScreenDirection.FORWARD)
    }

    /**
     * Pops the top of the stack and shows the new top with BACK. postValue applies the value later
     * on the main thread, so transactionScreen.value still holds the old screen for a while even
     * though screens is already trimmed.
     */
    override fun previousScreen() {
        _transactionScreen.postValue(ScreenInformation(getScreenByIndex(), ScreenDirection.BACK))
    }

    /**
     * Opens validation only from the confirmation screen, and uses direction NONE rather than
     * FORWARD.
     */
    override fun showModal() {
        if (transactionScreen.value?.screen is TransactionScreen.ConfirmTransaction) {
            dispatch(
                TransactionScreen.ValidateTransaction(
                    SCREEN_NAME_VALIDATE,
                    validateTransactionData
                ),
                ScreenDirection.NONE
            )
        }
    }

    /**
     * Returns from validation to confirmation. If the new confirmation screen equals the one
     * already in the stack, the set keeps it in place and the validation entry stays after it.
     */
    override fun finishModal() {
        if (transactionScreen.value?.screen is TransactionScreen.ValidateTransaction) {
            dispatch(
                TransactionScreen.ConfirmTransaction(
                    SCREEN_NAME_CONFIRM,
                    confirmationData
                ),
                ScreenDirection.NONE
            )
        }
    }

    /**
     * Truncates the stack so it ends at the given screen, then dispatches that screen. Example:
     * with the stack [EnterNumber, EnterDescription, ConfirmTransaction, ValidateTransaction] and
     * EnterNumber asked for, indexOf gives 0, entries 1 to 3 are removed, and [EnterNumber]
     * remains and is shown. If the screen is not in the stack, nothing changes and nothing is
     * shown.
     */
    private fun getScreenByIndex(screen: TransactionScreen, direction: ScreenDirection) {
        if (screens.contains(screen)) {
            // filterIndexed builds a new list before any removal, so the set is not modified while
            // it is being iterated.
            screens.removeAll(screens.filterIndexed { index, _ ->
                index > screens.indexOf(screen)
            }.toSet())
            dispatch(screens.last(), direction)
        }
    }

    /**
     * Pops the top screen and returns the new top. With one screen or none, the stack is left as
     * it is and CloseTransaction is returned; this path never adds CloseTransaction to the stack.
     */
    private fun getScreenByIndex(): TransactionScreen = if (screens.count() > 1) {
        screens.remove(screens.last())
        screens.last()
    } else {
        TransactionScreen.CloseTransaction
    }

    /**
     * When the voucher is editable, the stack is trimmed back to the voucher screen, which is
     * shown with NONE and keeps the entered number. Otherwise CloseTransaction is requested
     * through the same path, and it is shown only if that screen is in the stack.
     */
    override fun onRetry() {
        if (giveCashToUnregisteredUsersFlow.voucherNumberEditable) {
            getScreenByIndex(
                TransactionScreen.EnterDescription(
                    SCREEN_NAME_VOUCHER,
                    enterTextData
                ),
                ScreenDirection.NONE
            )
        } else {
            getScreenByIndex(TransactionScreen.CloseTransaction, ScreenDirection.NONE)
        }
    }

    /**
     * Built during construction; initiationType reads only the constructor's flow, which is
     * already assigned at that point.
     */
    override val reportData: TransactionReportData = TransactionReportData(
        initiationType(),
        currency = configuration.currency
    )

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    /**
     * The header is written before moving on, so the voucher screen that nextScreen shows already
     * carries the entered number.
     */
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        updateHeaderForNumber()
        nextScreen()
    }

    /**
     * Writes into the text container's header LiveData, for the screen that follows, with the
     * number read back from the number container.
     */
    private fun updateHeaderForNumber() {
        headerInfo.value = HeaderData(
            headerState = HeaderState.STATE_READY,
            titlesList = mutableListOf(
                HeaderBarTitle.PrimaryTitle(TextResource(R.string.giveCash_title)),
                HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.common_phoneNumber),
                    TextResource(getNumber(EnterNumberFragment.NumberType.GENERIC))
                )
            ),
            placeholder = PlaceHolderInfo(
                placeholderIcon = getAttributeId(R.attr.quickActionGiveCashIcon),
                placeholderBackgroundColor = getAttributeId(R.attr.quickActionGiveCashColor),
                placeholderIconPadding = R.dimen.dimen_12
            )
        )
    }

    override fun onEnterTextBackClick() {
        previousScreen()
    }

    /**
     * The confirm list is built from the current number and text before the forward step reaches
     * the confirmation screen.
     */
    override fun onEnterTextContinueClick() {
        updateConfirmInfo()
        nextScreen()
    }

    // Fills the confirmation list with the phone number and voucher code, each editable.
    private fun updateConfirmInfo() {
        val confirmItems = mutableListOf<ConfirmInfoItem>()
        confirmItems.add(
            ConfirmInfoItem.Header(
                TextResource(R.string.giveCash_title),
                backgroundColor = getAttributeId(R.attr.quickActionGiveCashColor),
                icon = getAttributeId(R.attr.quickActionGiveCashIcon),
                iconPadding = R.dimen.dimen_12
            )
        )
        confirmItems.add(
            ConfirmInfoItem.Content(
                TextResource(R.string.giveCash_confirmTransaction_phoneNumber),
                TextResource(getNumber(EnterNumberFragment.NumberType.GENERIC)),
                actionIcon = getAttributeId(R.attr.editIcon),
                action = ConfirmInfoAction.EDIT_NUMBER
            )
        )
        confirmItems.add(
            ConfirmInfoItem.Content(
                TextResource(R.string.giveCash_confirmTransaction_voucherCode),
                TextResource(text),
                actionIcon = getAttributeId(R.attr.editIcon),
                action = ConfirmInfoAction.EDIT_DESCRIPTION
            )
        )
        // confirmInfo is typed as an ArrayList, so the items are copied into one.
        confirmInfo.value = ArrayList(confirmItems)
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

    /**
     * EDIT_NUMBER trims the stack back to an equal phone screen and shows it with BACK; if the
     * phone step was never stacked, nothing happens. EDIT_DESCRIPTION pops the confirmation, which
     * shows the voucher screen when that screen sits directly below it.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        when (actionType) {
            ConfirmInfoAction.EDIT_NUMBER -> {
                getScreenByIndex(
                    TransactionScreen.EnterNumber(
                        SCREEN_NAME_PHONE,
                        enterNumberData
                    ),
                    ScreenDirection.BACK
                )
            }
            ConfirmInfoAction.EDIT_DESCRIPTION -> {
                previousScreen()
            }
            else -> L.d("do nothing for now")
        }
    }

    override val analyticsFeature: String
        get() = configuration.getCustomAnalyticsData(GIVE_CASH_TO_UNREGISTERED_USERS).featureName

    /**
     * The when has no else branch, so these three subtypes cover every flow, and adding another
     * subtype would stop this from compiling.
     */
    override fun initiationType(): InitiationType = when (giveCashToUnregisteredUsersFlow) {
        is GiveCashToUnregisteredUsersFlow.RegularFlow -> InitiationType.MANUAL
        is GiveCashToUnregisteredUsersFlow.AppLinkFlow -> InitiationType.APP_LINK
        is GiveCashToUnregisteredUsersFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
    }

    /**
     * Returns an empty string when the session has no support number.
     */
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    /**
     * From here on, properties and callbacks forward to the matching container, so the fragments
     * of each step share one state through this view model.
     */
    override var transactionId: String
        get() = confirmContainer.transactionId
        set(value) {
            confirmContainer.transactionId = value
        }

    override var text: String
        get() = enterTextContainer.text
        set(value) {
            enterTextContainer.text = value
        }

    override var number: EnumMap<EnterNumberFragment.NumberType, String>
        get() = enterNumberContainer.number
        set(value) {
            enterNumberContainer.number = value
        }

    override var fee: Double
        get() = confirmContainer.fee
        set(value) {
            confirmContainer.fee = value
        }

    override var enterTextButtonBackground: Int
        get() = enterTextContainer.enterTextButtonBackground
        set(value) {
            enterTextContainer.enterTextButtonBackground = value
        }

    override var enterNumberButtonBackground: Int
        get() = enterNumberContainer.enterNumberButtonBackground
        set(value) {
            enterNumberContainer.enterNumberButtonBackground = value
        }

    override fun saveInstanceConfirmTransaction(bundle: Bundle) {
        confirmContainer.saveInstanceConfirmTransaction(bundle)
    }

    override fun restoreInstanceConfirmTransaction(bundle: Bundle) {
        confirmContainer.restoreInstanceConfirmTransaction(bundle)
    }

    override fun onTextFragmentViewCreated() {
        enterTextContainer.onTextFragmentViewCreated()
    }

    override fun onOverdrawConfirmContinueClicked() {
        confirmContainer.onOverdrawConfirmContinueClicked()
    }

    override fun onOverdrawConfirmCancelClicked() {
        confirmContainer.onOverdrawConfirmCancelClicked()
    }

    override fun onInputChanged(input: String?) {
        enterNumberContainer.onInputChanged(input)
    }

    override fun onEnterNumberFragmentViewCreated() {
        enterNumberContainer.onEnterNumberFragmentViewCreated()
    }

    override fun onDescriptionClicked() {
        confirmContainer.onDescriptionClicked()
    }

    override fun onDescriptionChanged(input: String?) {
        confirmContainer.onDescriptionChanged(input)
    }

    override val isOverdrawEnabledInConfirmation: Boolean
        get() = confirmContainer.isOverdrawEnabledInConfirmation

    /**
     * This is the text container's header LiveData. updateHeaderForNumber, saveInstanceState and
     * restoreInstanceState all read or write this same object.
     */
    override val headerInfo: MutableLiveData<HeaderData>
        get() = enterTextContainer.headerInfo

    override fun hasEnterTextValidConditions(): Boolean {
        return enterTextContainer.hasEnterTextValidConditions()
    }

    override val showEnterNumberError: LiveData<EnterNumberFragment.ErrorData>
        get() = enterNumberContainer.showEnterNumberError

    override val showConfirmWarning: MutableLiveData<TextResource>
        get() = confirmContainer.showConfirmWarning

    override val showConfirmNote: MutableLiveData<TextResource>
        get() = confirmContainer.showConfirmNote

    override val screenVerificationError: MutableLiveData<String>
        get() = confirmContainer.screenVerificationError

    override val showError: MutableLiveData<EnterTextFragment.ErrorData>
        get() = enterTextContainer.showError

    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo>
        get() = confirmContainer.overdrawConfirmChanges

    override fun getNumber(numberType: EnterNumberFragment.NumberType): String {
        return enterNumberContainer.getNumber(numberType)
    }

    override val inputValidator: GenericValidator<String, InputState>
        get() = enterNumberContainer.inputValidator

    override val inputTextValidator: GenericValidator<String, InputState>
        get() = enterTextContainer.inputTextValidator

    override val enterTextHintMaxLines: Int
        get() = enterTextContainer.enterTextHintMaxLines

    override val enterNumberTitle: TextResource?
        get() = enterNumberContainer.enterNumberTitle

    override val enterNumberSubmit: TextResource
        get() = enterNumberContainer.enterNumberSubmit

    override val enterNumberHintText: TextResource
        get() = enterNumberContainer.enterNumberHintText

    override val enterNumberHintMaxLines: Int
        get() = enterNumberContainer.enterNumberHintMaxLines

    override val enterNumberHeaderInfo: LiveData<HeaderData>
        get() = enterNumberContainer.enterNumberHeaderInfo

    override val enterNumberContinueActionStatus: LiveData<Map<EnterNumberFragment.NumberType, Boolean>>
        get() = enterNumberContainer.enterNumberContinueActionStatus

    override val enterNumberAdditionalInfo: TextResource
        get() = enterNumberContainer.enterNumberAdditionalInfo


    override val confirmTransactionFooterMessage: Int?
        get() = confirmContainer.confirmTransactionFooterMessage

    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>>
        get() = confirmContainer.confirmInfo

    override val confirmContinueButtonBackground: Int
        get() = confirmContainer.confirmContinueButtonBackground

    override val confirmActionStatus: MutableLiveData<Boolean>
        get() = confirmContainer.confirmActionStatus

    override val confirmActionButtonText: Int
        get() = confirmContainer.confirmActionButtonText

    override val addListPaddingBottom: Boolean
        get() = confirmContainer.addListPaddingBottom

    override fun clearAllNumbers() {
        enterNumberContainer.clearAllNumbers()
    }

    /**
     * First writes the confirm container's state into the same bundle, then a snapshot of the
     * number, voucher code, header, current screen and stack under KEY_SAVED_GIVE_CASH_DATA.
     */
    fun saveInstanceState(outState: Bundle) {
        saveInstanceConfirmTransaction(outState)
        outState.putParcelable(
            KEY_SAVED_GIVE_CASH_DATA,
            GiveCashToUnregisteredUsersState(
                phoneNumber = getNumber(EnterNumberFragment.NumberType.GENERIC),
                voucherCode = text,
                headerData = headerInfo.value,
                currentTransactionScreen = transactionScreen.value?.screen,
                screens = screens
            )
        )
    }

    /**
     * Mirrors saveInstanceState. If the key is missing or holds another type, the as? cast yields
     * null and only the confirm container's state is restored.
     */
    fun restoreInstanceState(savedInstanceState: Bundle) {
        restoreInstanceConfirmTransaction(savedInstanceState)
        (savedInstanceState
            .getParcelable<Parcelable>(
                KEY_SAVED_GIVE_CASH_DATA
            ) as? GiveCashToUnregisteredUsersState)
            ?.let { data ->
                setNumber(data.phoneNumber)
                text = data.voucherCode
                headerInfo.value = data.headerData
                // The saved set replaces the stack before trimming, so getScreenByIndex works on
                // the saved order. With no saved current screen it falls back to the phone screen,
                // which is shown only if an equal screen is in the restored stack.
                screens = data.screens
                getScreenByIndex(
                    data.currentTransactionScreen
                        ?: TransactionScreen.EnterNumber(SCREEN_NAME_PHONE, enterNumberData),
                    ScreenDirection.NONE
                )
            }
    }

    /**
     * Rebuilt on every read, so it carries the number and voucher code current at the moment
     * validation opens.
     */
    val validateTransactionData: ValidateTransactionData<TransactionData.GiveCashToUnregisteredUsers>
        get() = ValidateTransactionData(
            transactionHeaderData = getHeaderData(),
            transactionType = TransactionType.GIVE_CASH,
            screen = AnalyticsScreen.GiveCashToUnregisteredUsers.EnterPin(
                analyticsFeatureName
            ),
            transactionData = getTransactionData(),
            initiationType = InitiationType.MANUAL
        )

    /**
     * Same layout as the number header, plus a voucher code row and giveCash-specific labels, for
     * the validation step.
     */
    private fun getHeaderData(): HeaderData = HeaderData(
        headerState = HeaderState.STATE_READY,
        titlesList = arrayListOf(
            HeaderBarTitle.PrimaryTitle(TextResource(R.string.giveCash_title)),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.giveCash_phoneNumber),
                TextResource(getNumber(EnterNumberFragment.NumberType.GENERIC))
            ),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.giveCash_voucherCode),
                TextResource(text)
            )
        ),
        placeholder = PlaceHolderInfo(
            placeholderIcon = getAttributeId(R.attr.quickActionGiveCashIcon),
            placeholderBackgroundColor = getAttributeId(R.attr.quickActionGiveCashColor),
            placeholderIconPadding = R.dimen.dimen_12
        )
    )

    /**
     * Collects the currency, voucher code, number, analytics event name and report data into the
     * payload passed to validation.
     */
    private fun getTransactionData(): TransactionData.GiveCashToUnregisteredUsers =
        TransactionData.GiveCashToUnregisteredUsers(
            validationId = "EMPTY_VALIDATION_ID",
            currency = configuration.currency,
            voucherCode = text,
            phoneNumber = getNumber(EnterNumberFragment.NumberType.GENERIC),
            analyticsEvent = configuration.getCustomAnalyticsData(
                GIVE_CASH_TO_UNREGISTERED_USERS,
                GIVE_CASH_TO_UNREGISTERED_USERS
            ).eventName,
            reportData = reportData
        )

    /**
     * Parcelable snapshot of the flow. The explicit equals, hashCode and toString replace the
     * generated ones and cover the same five fields.
     */
    data class GiveCashToUnregisteredUsersState(
        val phoneNumber: String,
        val voucherCode: String,
        val headerData: HeaderData?,
        val currentTransactionScreen: TransactionScreen?,
        val screens: LinkedHashSet<TransactionScreen>
    ) : Parcelable {
        // The write order must match createFromParcel exactly. The stack is written as its size
        // followed by each screen in set order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phoneNumber)
            parcel.writeString(voucherCode)
            parcel.writeParcelable(headerData, flags)
            parcel.writeParcelable(currentTransactionScreen, flags)
            parcel.writeInt(screens.size)
            screens.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        // Returns 0 because the contents hold no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GiveCashToUnregisteredUsersState) return false

            return kotlin.run {
                phoneNumber == other.phoneNumber &&
                        voucherCode == other.voucherCode &&
                        headerData == other.headerData &&
                        currentTransactionScreen == other.currentTransactionScreen &&
                        screens == other.screens
            }
        }

        override fun hashCode(): Int {
            // Standard 31-based combination in which a null header or null screen contributes 0.
            var result = phoneNumber.hashCode()
            result = 31 * result + voucherCode.hashCode()
            result = 31 * result + (headerData?.hashCode() ?: 0)
            result = 31 * result + (currentTransactionScreen?.hashCode() ?: 0)
            result = 31 * result + screens.hashCode()
            return result
        }

        override fun toString(): String {
            return "GiveCashToUnregisteredUsersState(phoneNumber=$phoneNumber," +
                    " voucherCode=$voucherCode," +
                    " headerData=$headerData," +
                    " currentTransactionScreen=$currentTransactionScreen," +
                    " screens=$screens)"
        }

        companion object CREATOR : Parcelable.Creator<GiveCashToUnregisteredUsersState> {
            /**
             * Reads fields in the same order they were written. Both strings were written from
             * non-null fields, which is what the non-null assertions rely on. The stored count
             * sizes the set and then drives exactly that many reads, so the saved order is kept.
             */
            override fun createFromParcel(parcel: Parcel): GiveCashToUnregisteredUsersState =
                GiveCashToUnregisteredUsersState(
                    phoneNumber = parcel.readString()!!,
                    voucherCode = parcel.readString()!!,
                    headerData = parcel.readParcelable(
                        GiveCashToUnregisteredUsersState::class.java.classLoader
                    ),
                    currentTransactionScreen = parcel.readParcelable(
                        GiveCashToUnregisteredUsersState::class.java.classLoader
                    ),
                    screens = parcel.readInt().let { count ->
                        LinkedHashSet<TransactionScreen>(count).apply {
                            repeat(count) {
                                add(
                                    parcel.readParcelable(
                                        GiveCashToUnregisteredUsersState::class.java.classLoader
                                    )!!
                                )
                            }
                        }
                    }
                )

            /**
             * Required by Parcelable.Creator for typed arrays; every entry starts as null.
             */
            override fun newArray(size: Int): Array<GiveCashToUnregisteredUsersState?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Analytics lookup key used for the feature name and the event name.
         */
        private const val GIVE_CASH_TO_UNREGISTERED_USERS = "GiveCashToUnregisteredUsers"
        private const val KEY_SAVED_GIVE_CASH_DATA = "GiveCash_SavedData"
        /**
         * Names given to the TransactionScreen objects built here; they are part of what equal
         * screens must share for stack lookups to match.
         */
        private const val SCREEN_NAME_PHONE = "GiveCash_PhoneNumber"
        private const val SCREEN_NAME_VOUCHER = "GiveCash_VoucherCode"
        private const val SCREEN_NAME_CONFIRM = "GiveCash_Confirmation"
        private const val SCREEN_NAME_VALIDATE = "GiveCash_ValidateTransaction"
    }
}
