/*
 * Backs the create-payment-link flow by acting as the container for the amount, text-entry and
 * confirmation fragments, whose interfaces it implements. Most amount, text and confirmation state
 * is passed straight to three helper containers: enterTextContainer, amountContainer and
 * confirmationFragment. Many fragment callbacks are empty here. Submission goes through the
 * no-argument sendMoney. It builds an amount, the entered text and the selected-contact options,
 * calls getCreatePaymentLinkUseCase, and publishes loading, success and error through LiveData.
 * Property initializers run top to bottom, so amountContainer has to exist before
 * confirmationFragment and before selectMoreLiveData read it.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment

/**
 * Route string for this screen; it becomes the id of createPaymentLinkScreenId and is one of the
 * keys matched by paymentLinkId.
 */
internal const val CREATE_PAYMENT_LINK_SCREEN = "master/payment-link"

/**
 * Screen descriptor for this flow; it is also exposed as hintsFilter, and its helpsIds list holds
 * two help entry ids.
 */
internal val createPaymentLinkScreenId = ScreenId(
    id = CREATE_PAYMENT_LINK_SCREEN,
    name = "Create a Payment Link",
    helpsIds = listOf(
        "3432f7d2-e3db-480c-b572-3aa1017664c3",
        "663fba6b-f5c0-4e61-9fa8-a6553254b745"
    )
)

/**
 * Maps the four payment-link screen routes to their payment-link constants; any other screen id
 * yields null, so callers have to handle a null result.
 */
internal val ScreenId.paymentLinkId
    get() = when (id) {
        PAYMENT_LINK_MERCHANT_CODE_SCREEN -> PAYMENT_LINK_MERCHANT_CODE
        PAYMENT_LINK_TILL_NUMBER_SCREEN -> PAYMENT_LINK_TILL_NUMBER
        CREATE_PAYMENT_LINK_SCREEN -> PAYMENT_LINK_CREATE
        CREATE_PAYMENT_LINK_FROM_TEMPLATE_SCREEN -> PAYMENT_LINK_FROM_TEMPLATE
        else -> null
    }

/**
 * The constructor dependencies are shared: the contact and profile use cases go into
 * amountContainer, stringValueResourceUtils resolves every string the screen shows, and
 * dispatchers.main is where the submission result is collected.
 */
class CreatePaymentLinkViewModel(
    private val getCreatePaymentLinkUseCase: GetCreatePaymentLinkUseCase,
    private val saveUserPictureUseCase: SaveProfilePictureUseCase,
    private val profileRepository: ProfileRepository,
    private val isValidSelectedContactUseCase: IsValidSelectedContactUseCase,
    private val getContactNameUseCase: GetContactNameUseCase,
    private val dispatchers: ApplicationDispatchers,
    private val stringValueResourceUtils: StringValueResourceUtils
) : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    override fun getCallerName() = "GHSCallerManagement"

    override fun getCallerIconUrl(): String = "ic_mpesa"

    override fun scanQrCode(searchId: String?) {}

    override fun goToScanQrCode() {}

    /**
     * Holds the last InputState each input reported, keyed by that input's key; it starts empty,
     * so the next button stays disabled until at least one input reports.
     */
    private val inputItemsStatus = mutableMapOf<String, InputState>()

    /**
     * A later report for the same key replaces the earlier one, so an input moving from Empty to
     * filled lifts its block on the button.
     */
    override fun updateButtonStatus(key: String, state: InputState) {
        inputItemsStatus[key] = state
    }

    /**
     * Returns true when at least one input has reported and no reported state is
     * InputState.Empty; a single key holding InputState.Empty disables the button.
     */
    override fun shouldEnableNextButton(): Boolean =
        inputItemsStatus.isNotEmpty() && inputItemsStatus.none { it.value == InputState.Empty }

    override fun advanceButton(advanceFlowEvent: AdvanceFlowEvent) {}

    override val useCustomBackground = true
    override val fieldType: FieldType = FieldType.MOBILE

    override val additionalBeforeConfirmData: Map<String, String> = emptyMap()
    override val maskedPhoneNumber: String get() = "2547xxxxxx43"
    val isEligibleForBusinessPartnership: Boolean = false
    override fun pressCheckboxAdd() {}
    /**
     * Reuses the screen descriptor from the top of this file, so hints are filtered by this
     * screen's id and help entries.
     */
    override val hintsFilter: GhsFragment = createPaymentLinkScreenId
    override val goExternCallToSearch: Boolean = false

    /**
     * Text entry is configured as an alphanumeric account field; the hint title and description
     * are resolved once, when the ViewModel is constructed.
     */
    private val enterTextContainer = EnterTextContainerImpl(
        keypadType = KeypadType.ALPHANUMERIC,
        fieldType = FieldType.ACCOUNT,
        enterTextHintData = EnterTextHintData(
            title = stringValueResourceUtils.getString(R.string.create_payment_link_hint_title),
            description = stringValueResourceUtils.getString(R.string.create_payment_link_hint_description)
        )
    )
    /**
     * Receives the same isValidSelectedContactUseCase instance that this ViewModel uses, so a
     * contact stored through setContactSelected is the one sendMoney later reads.
     */
    private val amountContainer = AmountContainerImpl(
        saveUserPictureUseCase = saveUserPictureUseCase,
        profileRepository = profileRepository,
        isValidSelectedContactUseCase = isValidSelectedContactUseCase,
        getContactNameUseCase = getContactNameUseCase
    )

    override fun setIsShowingBusinessPartnershipCta() {}

    override fun openPhoneBook() {}

    /**
     * Stores the contact first and validates it second, so validation always runs against the item
     * just stored; a null contact is passed through as is.
     */
    override fun setContactSelected(contactItemView: ContactItemView?) {
        isValidSelectedContactUseCase.setSelectedContactItem(contactItemView)
        isValidSelectedContactUseCase.validateSelectedContact()
    }

    /**
     * This is the text container's loading flag; the submission spinner is the separate
     * visibleLoading.
     */
    override val isLoadingLiveData: LiveData<Boolean> get() = enterTextContainer.isLoadingLiveData

    override val transparentStatusBar: Boolean = false
    override val forbidMobileMoneyContacts: Boolean = true
    override val canDeleteInvalidBalances: Boolean = false
    override val hasContactSelected = false
    override val showWrongPinModal: Boolean = false
    override val showEnterPinWarning: Boolean = false
    override val ftNumberRegex: String? = null
    override val hasRecipientContainer = false
    override val accountKeypadMethods: AccountKeypadMethods = AccountKeypadMethods.ACC_ALPHA_NUMERIC
    override val validator: Rule<String, AccountNumberKeypadValidator> get() = throw NotImplementedError()
    override val updateDeleteContactVisible: MutableLiveData<Boolean> =
        MutableLiveData()
    override val updateClearErrorEvent: LiveData<String> get() = amountContainer.updateClearErrorEvent
    override val hasDecimalAmount = true
    override val showRecentTransactionButton = false
    override val showEasyWithdrawText = false
    override val keyWhenAutoNextEnabled = ""
    override val withdrawalFeeMessage: TextResource get() = R.string.pay_to_pochi_fees.asTextResource
    override val shouldAddAlternativeDisclaimer = false
    override val merchantCode: String? = null
    override val showAddToContactDeterminedAfterLogin = false

    private val mShowKeyboardLiveData = MutableLiveData<Boolean>()
    val showKeyboardLiveData: LiveData<Boolean> = mShowKeyboardLiveData
    override fun showKeyboard() {}

    /**
     * Built once at construction and never recomputed: the option id is fixed, and the payment
     * type depends on screenId. The merchant-code screen gets PAYMENT_TYPE_MERCHANT, the
     * till-number screen gets PAYMENT_TYPE_MERCHANT_TILL, and any other screen gets an empty
     * payment type.
     */
    override val intentArgument: LiveData<IntentArgs?> =
        with(IntentArgs(optionId = OPTION_ID_CREATE_PAYMENT_LINK)) {
            when (screenId) {
                PAYMENT_LINK_MERCHANT_CODE_SCREEN -> this.copy(
                    paymentType = PAYMENT_TYPE_MERCHANT
                )
                PAYMENT_LINK_TILL_NUMBER_SCREEN -> this.copy(
                    paymentType = PAYMENT_TYPE_MERCHANT_TILL
                )
                else -> this.copy(paymentType = "")
            }
        }.asLiveData

    override fun onBackClicked() {}

    override val updateAllowManualEntryContact: LiveData<Boolean> get() = enterTextContainer.updateAllowManualEntryContact
    override val currencyTreeId: String = KotlinArgs.PAYMENT_LINK_CREATE_TREE

    /**
     * Resolved once at construction, not on each read.
     */
    override val screenTitle = stringValueResourceUtils.getString(R.string.create_a_payment_link)
    override val defaultManualAddressEntryToUpperCase = true
    override val hiddenToolbarOptions: Flow<ToolbarOptionGroup> = emptyFlow()
    override val fragmentMessages: Flow<FragmentMessages> = emptyFlow()

    /**
     * Submission spinner state: sendMoney sets it true when the flow starts, and false on the
     * first emission or on an upstream error.
     */
    val mVisibleLoading = MutableLiveData<Boolean>()
    val visibleLoading:LiveData<Boolean> = mVisibleLoading

    override fun onBind(getNavController: () -> NavController) {}

    override val onTextEditedLiveData: LiveData<Unit?> get() = enterTextContainer.onTextEditedLiveData
    override fun pressClickOneNext() {}

    override fun setConfirmationView(confirmationView: PageWithMessage?) {}

    override fun pressCheckboxConfirm(isChecked: Boolean) {
        amountContainer.pressCheckboxConfirm(isChecked)
    }

    override fun stepBack() {}

    override val phoneNumberRegex get() = enterTextContainer.phoneNumberRegex

    override fun onInputTextChanged(input: String) = enterTextContainer.onInputTextChanged(input)

    override val text: String get() = enterTextContainer.text
    override val confirmationDisclaimers = emptyList<TextResource>()

    override fun payBill() {}
    override fun buyTill() {}
    override fun payPochi() {}
    override val allowBackNavigation = true
    override val forceSpecificWalletManagement = false
    override val showTotalAmountToConfirm: Boolean get() = amountContainer.showTotalAmountToConfirm

    override fun updateText(text: String) {}

    override val autoNext: Boolean = false
    override fun configureOnProcess() {}

    override fun advanceAllowed(): Boolean {
        return true
    }

    override val cantRememberAccountLabel: Int
        get() {
            TODO("Not yet implemented")
        }
    override val showCantRememberAccountAction: Boolean
        get() {
            TODO("Not yet implemented")
        }

    override val countryCode get() = enterTextContainer.countryCode

    override val buyTillFooter: Int? = null

    override val canCreateGoal: Boolean = false
    override val goalsFooter: Int? = null
    override val helpMobile: Int = R.string.help_mobile_number_payment_link

    override val financialTransactionIdContact: LiveData<FinancialTransactionResult?> get() = enterTextContainer.financialTransactionIdContact
    override val firebaseEventName = "PAYMENT_LINK_CREATE"

    /**
     * Unlike the getter-based forwards below, this captures the container's LiveData once at
     * construction; that only works because amountContainer is declared earlier in the class.
     */
    override val selectMoreLiveData: LiveData<Unit?> = amountContainer.selectMoreLiveData
    override val viewModelName = "PAYMENT_LINK_CREATE"

    /**
     * The scope is created on the IO dispatcher, but sendMoney launches on dispatchers.main. That
     * keeps the LiveData value assignments in the flow callbacks on the main thread, which
     * setValue requires.
     */
    private val paymentLinkViewModelScope = CoroutineScope(ViewModelCache.viewModelDispatchers.inputOutput)

    override fun sendMoney(accountNumberDestination: String?, textResource: Int?) {
    }

    override fun emitOtpResult(otpResult: OtpResult) {
    }

    /**
     * Passes a deferred response to the confirmation container, which owns the confirmation state.
     */
    override fun setResponseFromDeferred(localMessage: String?, errorModel: IsoErrorModel?) {
        confirmationFragment.setResponseFromDeferred(localMessage, errorModel)
    }

    /**
     * The amount falls back in order: the formatted totalAmount, then the formatted current
     * minimum amount, then "0". For example, with totalAmount null and updateMinAmount holding
     * 10.0, the formatted 10.0 is sent. The entered text goes in as transactionId. Null option
     * values are filtered out before the non-null cast, so the cast cannot fail and only known
     * contact details are sent.
     */
    override fun sendMoney() {
        paymentLinkViewModelScope.launch(dispatchers.main) {
            getCreatePaymentLinkUseCase.invoke(
                amount = amountContainer.totalAmount?.formatAmount()
                    ?: amountContainer.updateMinAmount.value?.formatAmount()
                    ?: "0",
                transactionId = enterTextContainer.text,
                options = mapOf(
                    SELECTED to isValidSelectedContactUseCase.getSelectedContactItem()?.fullName,
                    SELECTED_COUNTRY_REGION to isValidSelectedContactUseCase.getSelectedCountryCode(),
                    SELECTED_PHONE_NUMBER to isValidSelectedContactUseCase.getSelectedAccount()
                ).filterValues { it != null }.mapValues { it.value!! }
            )
                .onStart { mVisibleLoading.value = true }
                .catch {
                    // catch only sees exceptions from upstream of the collector, so the spinner is
                    // cleared here as well as at the start of collect.
                    mVisibleLoading.value = false
                    mErrorEvent.value = it.asDetailedTextResource()
                }
                .collect { response ->
                    mVisibleLoading.value = false
                    // Loading has already been cleared, so any result type other than SUCCESS and
                    // ERROR only stops the spinner and publishes nothing.
                    when (response.resultsType) {
                        ResultsType.SUCCESS -> {
                            // On success the result carries the response's description and
                            // transaction id and a fixed success message body, and it is marked as
                            // final rather than intermediate.
                            mSuccessEvent.value = SendMoneyResultModel(
                                result = response.descResult,
                                transactionId = response.responseTransactionId,
                                isIntermediate = false,
                                transactionInfoMessageBody = stringValueResourceUtils.getString(
                                    R.string.payment_link_success_message_body
                                )
                            )
                        }
                        ResultsType.ERROR -> {
                            // When the response has no errorModel the default is used directly.
                            val defaultError =
                                if (response.descResult.isBlank()) {
                                    // A blank descResult, such as one holding only spaces, falls
                                    // back to resultsDescription; otherwise descResult becomes the
                                    // title and responseCode the code.
                                    response.resultsDescription.asDetailedTextResource()
                                } else {
                                    DetailedTextResource(
                                        title = response.descResult.asTextResource,
                                        code = response.responseCode
                                    )
                                }
                            // If errorModel is present but getPaymentLinkErrorModel returns null,
                            // the elvis still falls back to defaultError, so an error event is
                            // published in every ERROR case.
                            mErrorEvent.value = response.errorModel?.getPaymentLinkErrorModel(
                                default = defaultError
                            ) ?: defaultError
                        }
                    }
                }
        }
    }

    override val successDescriptionSpan: Int? = null
    override val disclaimerContinue: Int? = null

    /**
     * Declared after sendMoney, but it is only touched when a submission is collected, which is
     * after construction has finished.
     */
    private val mErrorEvent: MutableLiveData<DetailedTextResource> = MutableLiveData()
    override val updateErrorEvent: LiveData<DetailedTextResource?> = mErrorEvent

    private val mSuccessEvent: MutableLiveData<SendMoneyResultModel> = MutableLiveData()
    override val successEvent: LiveData<SendMoneyResultModel?> = mSuccessEvent

    override fun setMinDecimalCases(decimalCases: Int) = amountContainer.setMinDecimalCases(decimalCases)
    override fun customWalletNeedPin(): String? = amountContainer.customWalletNeedPin()
    override fun getAutoAmount(): String? = amountContainer.getAutoAmount()
    override fun getContactNameFromAccount(account: String?): String? = amountContainer.getContactNameFromAccount(account)
    override fun needConfirmTransaction(): Boolean = true
    override fun validateMinAmount(amount: String?): Boolean = amountContainer.validateMinAmount(amount)

    /**
     * Shares amountContainer, so totals and fees on the confirmation page come from the same
     * amount state the amount screen edits; its page model flow emits a single default
     * ConfirmPageModel.
     */
    private val confirmationFragment = ConfirmTransactionContainerImpl(
        resourcesUtils = stringValueResourceUtils,
        amountContainer = amountContainer,
        confirmConfirmPageModel = {
            flowOf(ConfirmPageModel())
        }
    )
    /**
     * Completion is reported through the finished callback, which the confirmation container
     * invokes.
     */
    override fun checkConfirmFlow(finished: () -> Unit) = confirmationFragment.checkConfirmFlow(finished)
    override fun getTotalAmountWithFees(): BigDecimal? = confirmationFragment.getTotalAmountWithFees()
    override fun getWithdrawalFees(): WithdrawFeesInfoModel? = confirmationFragment.getWithdrawalFees()

    override val transactionInfoModel: TransactionFormattedModel get() = enterTextContainer.transactionInfoModel
    override fun startTransactionInfoModel() = enterTextContainer.startTransactionInfoModel()
    override fun hideShare(): Boolean = enterTextContainer.hideShare()
    override fun setShareImage(bitmap: Bitmap?) = enterTextContainer.setShareImage(bitmap)

    // Amount, text entry and confirmation state forwarded to the shared containers.
    override val withdrawalFee: Double get() = amountContainer.withdrawalFee
    override val withdrawFeesMethod: WithdrawFeesMethod<*> get() = amountContainer.withdrawFeesMethod
    override val validatorCustomRules: List<Rule<String, AmountValidator>> get() = amountContainer.validatorCustomRules
    override val updateMinAmount: MutableLiveData<Double> get() = amountContainer.updateMinAmount
    override val updateMaxAmount: MutableLiveData<Double> get() = amountContainer.updateMaxAmount
    override val updateDecimalSupport: MutableLiveData<Boolean> get() = amountContainer.updateDecimalSupport
    /**
     * This comes from the confirmation container and is not the transactionId argument that
     * sendMoney sends, which is taken from the entered text.
     */
    override val transactionId get() = confirmationFragment.transactionId
    override val totalAmountLabel: Int get() = amountContainer.totalAmountLabel
    override val totalAmount: Double? get() = amountContainer.totalAmount
    override val supportsOutdatedBalance: Boolean get() = amountContainer.supportsOutdatedBalance
    override val supportsFastLogin: Boolean get() = amountContainer.supportsFastLogin
    override val supportDecimalAmount: Boolean get() = amountContainer.supportDecimalAmount
    override val showWithdrawalFees: Boolean get() = amountContainer.showWithdrawalFees
    override val showTotalAmountCheckBoxSubText: Boolean get() = amountContainer.showTotalAmountCheckBoxSubText
    override val showTotalAmountCheck: Boolean get() = amountContainer.showTotalAmountCheck
    override val showMultipleWalletTooltip: MutableLiveData<Boolean> get() = amountContainer.showMultipleWalletTooltip
    override val showFastWithdrawCheckBox: Boolean get() = amountContainer.showFastWithdrawCheckBox
    override val showError: MutableLiveData<EnterTextFragment.ErrorData> get() = enterTextContainer.showError
    override val showConfirmWarning: MutableLiveData<TextResource> get() = confirmationFragment.showConfirmWarning
    override val showConfirmNote: MutableLiveData<TextResource> get() = confirmationFragment.showConfirmNote
    override val screenVerificationError: MutableLiveData<String> get() = confirmationFragment.screenVerificationError
    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo> get() = confirmationFragment.overdrawConfirmChanges
    override val minAmountLabel: Int get() = amountContainer.minAmountLabel
    override val minAmount: Double get() = amountContainer.minAmount
    override val maxDecimalCases: Int get() = amountContainer.maxDecimalCases
    override val maxAmountLabel: Int get() = amountContainer.maxAmountLabel
    override val maxAmount: Double get() = amountContainer.maxAmount
    override val limitAmount: Double? get() = amountContainer.limitAmount
    override val inputTextValidator: GenericValidator<String, InputState> get() = enterTextContainer.inputTextValidator
    override val headTitle get() = amountContainer.headTitle
    /**
     * The confirmation container's fee, kept apart from withdrawalFee, which comes from the amount
     * container.
     */
    override val fee: Double get() = confirmationFragment.fee
    override val fastWithdrawDetails get() = amountContainer.fastWithdrawDetails
    override val enterTextHintMaxLines: Int get() = enterTextContainer.enterTextHintMaxLines
    override val enterTextButtonBackground: Int get() = enterTextContainer.enterTextButtonBackground
    override val customWallets: MutableLiveData<List<Wallet>> get() = amountContainer.customWallets
    override val customBalance: MutableLiveData<Double> get() = amountContainer.customBalance
    override val currency get() = amountContainer.currency
    override val continueButtonBackground: Int get() = amountContainer.continueButtonBackground
    override val confirmTransactionFooterMessage: Int? get() = confirmationFragment.confirmTransactionFooterMessage

}
