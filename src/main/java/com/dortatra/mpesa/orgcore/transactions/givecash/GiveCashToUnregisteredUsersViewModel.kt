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

    private val enterNumberContainer: EnterNumberContainerImpl = EnterNumberContainerImpl(
        enterNumberTitle = TextResource(R.string.giveCash_title),
        enterNumberHintText = TextResource(R.string.giveCash_enterPhoneNumber_hint),
        enterNumberSubmit = TextResource(R.string.common_continue),
        inputValidator = GenericValidator<String, InputState>().apply {
            addRule(configuration.defaultMsisdnRule)
        }
    )
    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) {
        enterNumberContainer.setNumber(newNumber, numberType)
    }
    override fun getValidInput(): LiveData<Boolean> = enterNumberContainer.validInput
    override fun getCustomTextWatcher(): EmptyTextWatcher = enterNumberContainer.customTextWatcher
    override fun getNumberModification(): StringModifier = enterNumberContainer.numberModification

    private val enterTextContainer: EnterTextContainerImpl = EnterTextContainerImpl(
        inputTextValidator = GenericValidator<String, InputState>().apply {
            addSimpleRule(
                condition = {
                    with(configuration) {
                        it.length !in giveCashMinVoucherLength..giveCashMaxVoucherLength
                    }
                },
                error = InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        }
    )

    private val confirmContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(
        R.string.confirmTransaction_giveCash,
        false
    )

    private val analyticsFeatureName: String by lazy {
        configuration.getCustomAnalyticsData(GIVE_CASH_TO_UNREGISTERED_USERS).featureName
    }

    private val enterNumberData: EnterNumberFragment.NumberData by lazy {
        EnterNumberFragment.NumberData(
            20,
            50,
            phoneFormatted = true,
            analyticsData = AnalyticsScreen.GiveCashToUnregisteredUsers.EnterMsisdn(analyticsFeatureName)
        )
    }
    private val enterTextData: EnterTextFragment.EnterTextData by lazy {
        EnterTextFragment.EnterTextData(
            resHint = R.string.giveCash_enterVoucherCode_hint,
            resButtonTitle = R.string.common_continue,
            paddingTop = 50,
            paddingBottom = 80,
            maxInputLength = configuration.giveCashMaxVoucherLength,
            disableEmoji = true,
            characterValidation = CustomInputFilter(Regex("")),
            analyticsData = AnalyticsScreen.GiveCashToUnregisteredUsers.EnterVoucherCode(analyticsFeatureName)
        )
    }
    private val confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy {
        ConfirmTransactionFragment.ConfirmationData(
            analyticsData = AnalyticsScreen.GiveCashToUnregisteredUsers.Confirmation(analyticsFeatureName)
        )
    }
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = _transactionScreen

    val errorState: LiveData<ErrorState> = giveCashToUnregisteredUsersErrorHandler.errorState

    private var screens = LinkedHashSet<TransactionScreen>()

    private fun dispatch(screen: TransactionScreen, direction: ScreenDirection) {
        screens.add(screen)
        _transactionScreen.value = ScreenInformation(screen, direction)
    }

    init {
        if (!isSavedInstanceRestore) {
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

    override fun previousScreen() {
        _transactionScreen.postValue(ScreenInformation(getScreenByIndex(), ScreenDirection.BACK))
    }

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

    private fun getScreenByIndex(screen: TransactionScreen, direction: ScreenDirection) {
        if (screens.contains(screen)) {
            screens.removeAll(screens.filterIndexed { index, _ ->
                index > screens.indexOf(screen)
            }.toSet())
            dispatch(screens.last(), direction)
        }
    }

    private fun getScreenByIndex(): TransactionScreen = if (screens.count() > 1) {
        screens.remove(screens.last())
        screens.last()
    } else {
        TransactionScreen.CloseTransaction
    }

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

    private val reportData: TransactionReportData = TransactionReportData(
        transactionCurrency = configuration.currency,
        initiationType = initiationType()
    )

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        updateHeaderForNumber()
        nextScreen()
    }

    private fun updateHeaderForNumber() {
        getHeaderInfo().value = HeaderData(
            headerState = HeaderState.STATE_READY,
            headerBarTitles = mutableListOf(
                HeaderBarTitle.PrimaryTitle(TextResource(R.string.giveCash_title)),
                HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.common_phoneNumber),
                    TextResource(getNumber(EnterNumberFragment.NumberType.GENERIC))
                )
            ),
            placeholder = PlaceHolderInfo(
                svgResId = getAttributeId(R.attr.quickActionGiveCashIcon),
                svgColorId = getAttributeId(R.attr.quickActionGiveCashColor),
                svgPadding = R.dimen.dimen_12
            )
        )
    }

    override fun onEnterTextBackClick() {
        previousScreen()
    }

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
                svgColorId = getAttributeId(R.attr.quickActionGiveCashColor),
                svgResId = getAttributeId(R.attr.quickActionGiveCashIcon),
                svgPadding = R.dimen.dimen_12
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
                TextResource(getText()),
                actionIcon = getAttributeId(R.attr.editIcon),
                action = ConfirmInfoAction.EDIT_DESCRIPTION
            )
        )
        getConfirmInfo().value = ArrayList(confirmItems)
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onConfirmButtonClick() {
        showModal()
    }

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

    override fun getAnalyticsFeature(): String =
        configuration.getCustomAnalyticsData(GIVE_CASH_TO_UNREGISTERED_USERS).featureName

    override fun getReportData(): TransactionReportData = reportData

    override fun initiationType(): InitiationType = when (giveCashToUnregisteredUsersFlow) {
        is GiveCashToUnregisteredUsersFlow.RegularFlow -> InitiationType.MANUAL
        is GiveCashToUnregisteredUsersFlow.AppLinkFlow -> InitiationType.APP_LINK
        is GiveCashToUnregisteredUsersFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
    }

    fun getSupportNumber(): String = sessionRepository.supportNumber

    override fun setTransactionId(transactionId: String) {
        confirmContainer.setTransactionId(transactionId)
    }

    override fun setText(text: String) {
        enterTextContainer.setText(text)
    }

    override fun setNumber(number: EnumMap<EnterNumberFragment.NumberType, String?>) {
        enterNumberContainer.setNumber(number)
    }

    override fun setFee(fee: Double) {
        confirmContainer.setFee(fee)
    }

    override fun setEnterTextButtonBackground(drawable: Int) {
        enterTextContainer.setEnterTextButtonBackground(drawable)
    }

    override fun setEnterNumberButtonBackground(drawable: Int) {
        enterNumberContainer.setEnterNumberButtonBackground(drawable)
    }

    override fun saveInstanceConfirmTransaction(outState: Bundle) {
        confirmContainer.saveInstanceConfirmTransaction(outState)
    }

    override fun restoreInstanceConfirmTransaction(savedInstanceState: Bundle) {
        confirmContainer.restoreInstanceConfirmTransaction(savedInstanceState)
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

    override fun isOverdrawEnabledInConfirmation(): Boolean {
        return confirmContainer.isOverdrawEnabledInConfirmation()
    }

    override fun getHeaderInfo(): MutableLiveData<HeaderData> {
        return enterTextContainer.headerInfo
    }

    override fun hasEnterTextValidConditions(): Boolean {
        return enterTextContainer.hasEnterTextValidConditions()
    }

    override fun getTransactionId(): String {
        return confirmContainer.transactionId
    }

    override fun getText(): String {
        return enterTextContainer.text
    }

    override fun getShowEnterNumberError(): LiveData<EnterNumberFragment.ErrorData> {
        return enterNumberContainer.showEnterNumberError
    }

    override fun getShowConfirmWarning(): MutableLiveData<TextResource> {
        return confirmContainer.showConfirmWarning
    }

    override fun getShowConfirmNote(): MutableLiveData<TextResource> {
        return confirmContainer.showConfirmNote
    }

    override fun getScreenVerificationError(): MutableLiveData<String> {
        return confirmContainer.screenVerificationError
    }

    override fun getShowError(): MutableLiveData<EnterTextFragment.ErrorData?> {
        return enterTextContainer.showError
    }

    override fun getOverdrawConfirmChanges(): MutableLiveData<OverdrawConfirmInfo> {
        return confirmContainer.overdrawConfirmChanges
    }

    override fun getNumber(): EnumMap<EnterNumberFragment.NumberType, String?> {
        return enterNumberContainer.number
    }

    override fun getNumber(numberType: EnterNumberFragment.NumberType): String {
        return enterNumberContainer.getNumber(numberType)
    }

    override fun getInputValidator(): GenericValidator<String, InputState> {
        return enterNumberContainer.inputValidator
    }

    override fun getInputTextValidator(): GenericValidator<String, InputState> {
        return enterTextContainer.inputTextValidator
    }

    override fun getFee(): Double {
        return confirmContainer.fee
    }

    override fun getEnterTextHintMaxLines(): Int {
        return enterTextContainer.enterTextHintMaxLines
    }

    override fun getEnterTextButtonBackground(): Int {
        return enterTextContainer.enterTextButtonBackground
    }

    override fun getEnterNumberTitle(): TextResource {
        return enterNumberContainer.enterNumberTitle
    }

    override fun getEnterNumberSubmit(): TextResource {
        return enterNumberContainer.enterNumberSubmit
    }

    override fun getEnterNumberHintText(): TextResource {
        return enterNumberContainer.enterNumberHintText
    }

    override fun getEnterNumberHintMaxLines(): Int {
        return enterNumberContainer.enterNumberHintMaxLines
    }

    override fun getEnterNumberHeaderInfo(): MutableLiveData<HeaderData?> {
        return enterNumberContainer.enterNumberHeaderInfo
    }

    override fun getEnterNumberContinueActionStatus(): MutableLiveData<Map<EnterNumberFragment.NumberType, Boolean>> {
        return enterNumberContainer.enterNumberContinueActionStatus
    }

    override fun getEnterNumberButtonBackground(): Int {
        return enterNumberContainer.enterNumberButtonBackground
    }

    override fun getEnterNumberAdditionalInfo(): TextResource? {
        return enterNumberContainer.enterNumberAdditionalInfo
    }


    override fun getConfirmTransactionFooterMessage(): Int? {
        return confirmContainer.confirmTransactionFooterMessage
    }

    override fun getConfirmInfo(): MutableLiveData<ArrayList<ConfirmInfoItem>> {
        return confirmContainer.confirmInfo
    }

    override fun getConfirmContinueButtonBackground(): Int {
        return confirmContainer.confirmContinueButtonBackground
    }

    override fun getConfirmActionStatus(): MutableLiveData<Boolean> {
        return confirmContainer.confirmActionStatus
    }

    override fun getConfirmActionButtonText(): Int {
        return confirmContainer.confirmActionButtonText
    }

    override fun getAddListPaddingBottom(): Boolean {
        return confirmContainer.addListPaddingBottom
    }

    override fun clearAllNumbers() {
        enterNumberContainer.clearAllNumbers()
    }

    fun saveInstanceState(outState: Bundle) {
        saveInstanceConfirmTransaction(outState)
        outState.putParcelable(
            KEY_SAVED_GIVE_CASH_DATA,
            GiveCashToUnregisteredUsersState(
                phoneNumber = getNumber(EnterNumberFragment.NumberType.GENERIC),
                voucherCode = getText(),
                headerData = getHeaderInfo().value,
                currentTransactionScreen = transactionScreen.value?.screen,
                screens = screens
            )
        )
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        restoreInstanceConfirmTransaction(savedInstanceState)
        (savedInstanceState
            .getParcelable<Parcelable>(
                KEY_SAVED_GIVE_CASH_DATA
            ) as? GiveCashToUnregisteredUsersState)
            ?.let { data ->
                setNumber(data.phoneNumber)
                setText(data.voucherCode)
                getHeaderInfo().value = data.headerData
                screens = data.screens
                getScreenByIndex(
                    data.currentTransactionScreen
                        ?: TransactionScreen.EnterNumber(SCREEN_NAME_PHONE, enterNumberData),
                    ScreenDirection.NONE
                )
            }
    }

    val validateTransactionData: ValidateTransactionData<TransactionData.GiveCashToUnregisteredUsers>
        get() = ValidateTransactionData(
            headerData = getHeaderData(),
            transactionType = TransactionType.GIVE_CASH,
            targetAnalyticsScreen = AnalyticsScreen.GiveCashToUnregisteredUsers.EnterPin(
                analyticsFeatureName
            ),
            transactionData = getTransactionData(),
            registerNotificationsReceiver = true,
            showHeader = true,
            initiationType = InitiationType.MANUAL
        )

    private fun getHeaderData(): HeaderData = HeaderData(
        headerState = HeaderState.STATE_READY,
        headerBarTitles = arrayListOf(
            HeaderBarTitle.PrimaryTitle(TextResource(R.string.giveCash_title)),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.giveCash_phoneNumber),
                TextResource(getNumber(EnterNumberFragment.NumberType.GENERIC))
            ),
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.giveCash_voucherCode),
                TextResource(getText())
            )
        ),
        placeholder = PlaceHolderInfo(
            svgResId = getAttributeId(R.attr.quickActionGiveCashIcon),
            svgColorId = getAttributeId(R.attr.quickActionGiveCashColor),
            svgPadding = R.dimen.dimen_12
        )
    )

    private fun getTransactionData(): TransactionData.GiveCashToUnregisteredUsers =
        TransactionData.GiveCashToUnregisteredUsers(
            validationId = "EMPTY_VALIDATION_ID",
            currency = configuration.currency,
            voucherCode = getText(),
            phoneNumber = getNumber(EnterNumberFragment.NumberType.GENERIC),
            analyticsEvent = configuration.getCustomAnalyticsData(
                GIVE_CASH_TO_UNREGISTERED_USERS,
                GIVE_CASH_TO_UNREGISTERED_USERS
            ).eventName,
            transactionReport = reportData
        )

    data class GiveCashToUnregisteredUsersState(
        val phoneNumber: String,
        val voucherCode: String,
        val headerData: HeaderData?,
        val currentTransactionScreen: TransactionScreen?,
        val screens: LinkedHashSet<TransactionScreen>
    ) : Parcelable {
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

            override fun newArray(size: Int): Array<GiveCashToUnregisteredUsersState?> = arrayOfNulls(size)
        }
    }

    companion object {
        private const val GIVE_CASH_TO_UNREGISTERED_USERS = "GiveCashToUnregisteredUsers"
        private const val KEY_SAVED_GIVE_CASH_DATA = "GiveCash_SavedData"
        private const val SCREEN_NAME_PHONE = "GiveCash_PhoneNumber"
        private const val SCREEN_NAME_VOUCHER = "GiveCash_VoucherCode"
        private const val SCREEN_NAME_CONFIRM = "GiveCash_Confirmation"
        private const val SCREEN_NAME_VALIDATE = "GiveCash_ValidateTransaction"
    }
}
