/*
 * A view model that drives a withdrawal to another bank: a bank picker, then account number entry,
 * then amount entry, then a confirmation screen. It implements the container interfaces of those
 * fragments, and offline-mode requests are delegated to an OfflineModeRequest instance. Each
 * screen's setup object is built lazily from the shared flow state and the ConfigurationRepository
 * singleton, and is then cached. The flow's amount and editability flags must therefore be set
 * before a screen first reads its data, because later changes to the flow are not picked up.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.CustomInputFilter
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.R
import kotlin.text.Regex

/**
 * Handles business logic for a bank withdrawal transaction
 */
open class WithdrawToOtherBankViewModel() :
    ViewModel(), NavigableViewModel, IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest by OfflineModeRequest(),
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    PopularDataProvider,
    ITransactionReport,
    ICloseButtonDefinition,
    IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    /**
     * Holds the transaction state that the lazy screen data reads on first access, such as the
     * amount and the account, bank-id and amount editability flags.
     */
    private val flow: WithdrawToOtherBankFlow = WithdrawToOtherBankFlow()
    /**
     * ConfigurationRepository is an object, so every instance of this view model reads the same
     * configuration and rules.
     */
    private val configurationRepository: ConfigurationRepository = ConfigurationRepository
    /**
     * Read once when the view model is constructed, so a later change to the repository's
     * transactionConfiguration is not seen here.
     */
    protected val transactionConfiguration: TransactionConfiguration = configurationRepository.transactionConfiguration
    /**
     * Lazy, so showOverdraw is evaluated on the first read and the result is reused for the life
     * of the view model.
     */
    protected val enableOverdrawFeature: Boolean by lazy {
        transactionConfiguration.showOverdraw(TransactionType.WITHDRAW_TO_OTHER_BANK)
    }

    //-- Header information ----//
    override val headerInfo: MutableLiveData<HeaderData> = MutableLiveData()

    //-- Dynamic Form ----//
    protected var bankIdEditable = false
    protected var isAccountNumberEditable = false

    /**
     * Enter number container
     *
     */
    private val enterNumberContainer: EnterNumberContainerImpl = EnterNumberContainerImpl(this)


    /**
     * Enter text container
     */
    private val enterTextContainer: EnterTextContainerImpl = EnterTextContainerImpl(this)


    /**
     * Contact picker delegate
     */
    private val contactPickerDelegate = ContactPickerDelegate()

    /**
     * Amount container
     *
     */
    private val amountContainer: AmountContainerImpl = AmountContainerImpl(this)


    //-- Transaction Data ----//
    open val contactData: ContactData by lazy {
        // Picker setup, built on first access; the property is open, so a subclass can replace the
        // whole configuration.
        val title = TextResource(R.string.withdrawToOtherBank_title)
        val popularBusinessState = ContactData.PopularBusinessState.EnabledPopularBusiness(
            TextResource(R.string.withdrawToOtherBank_banks)
        )
        val searchHint = TextResource(R.string.withdrawToOtherBank_searchBanksHint)
        val searchEmptyTitle = TextResource(R.string.withdrawToOtherBank_noBanksFound)
        val searchEmptyDescription = TextResource(R.string.common_picker_emptySearch_description)
        // Both the search-empty state and the plain empty state resolve the same theme attribute
        // for their icon.
        val searchEmptyIcon = getAttributeId(R.attr.emptyAvatarBanksIcon)
        val searchEmptyData = ContactData.SearchEmptyData(searchEmptyTitle, searchEmptyDescription, searchEmptyIcon)
        val emptyTitle = TextResource(R.string.withdrawToOtherBank_noBanksFound)
        // The plain empty state has no description, while the search-empty state uses the shared
        // picker description.
        val emptyDescription = TextResource.empty
        val emptyIcon = getAttributeId(R.attr.emptyAvatarBanksIcon)
        val emptyData = ContactData.EmptyData(emptyTitle, emptyDescription, emptyIcon)
        val quickActions = quickActions()
        val quickAction = quickAction()
        // Arguments are positional, so a reorder in ContactData's constructor would silently shift
        // the meaning of the boolean and numeric literals whenever the types still match.
        ContactData(
            title, false, 0, 10, true, false, false, true, true, false, 5L, true,
            searchHint, TransactionType.WITHDRAW_TO_OTHER_BANK, null, quickActions, quickAction,
            AnalyticsScreen.WithdrawToOtherBank.BankPicker, null, null, null,
            searchEmptyData, emptyData, false, null, popularBusinessState
        )
    }

    protected val amountData: AmountFragment.AmountData by lazy {
        // Stays null when the flow has no amount, so the amount screen gets no prefill; otherwise
        // the amount's string form is passed through.
        val amount = flow.amount?.toString()
        // The exit icon depends on whether either the account number or the bank id is editable in
        // the flow.
        val exitIcon = getExitIcon(flow.isAccountNumberEditable || flow.isBankIdNumberEditable)
        AmountFragment.AmountData(
            AmountFragment.AmountInfoHeaderType.HeaderInfo, 60, 0, false,
            AnalyticsScreen.WithdrawToOtherBank.EnterAmount, exitIcon, null, false, amount
        )
    }
    protected val accountData: EnterTextFragment.EnterTextData by lazy {
        // The maximum length comes from the withdraw-to-other-bank transaction rules, not from a
        // constant.
        val accountNumberMaxLength = configurationRepository
            .getTransactionRules(TransactionType.WITHDRAW_TO_OTHER_BANK)
            .accountNumberMaxLength
        // Built from accountNumberValidator, so a subclass override of that property changes which
        // characters the field accepts.
        val filter = CustomInputFilter(Regex(accountNumberValidator))
        // Passed to EnterTextData negated, so the flag there is true when the bank id is not
        // editable.
        val bankIdNumberEditable = flow.isBankIdNumberEditable
        EnterTextFragment.EnterTextData(
            null, R.string.withdrawToOtherBank_enterAccountNumber_hint, R.string.common_continue, null, false,
            40, 60, !bankIdNumberEditable, AnalyticsScreen.WithdrawToOtherBank.EnterAccountNumber,
            accountNumberMaxLength, false, false, filter
        )
    }
    protected val numberData by lazy { EnterNumberFragment.NumberData() }
    /**
     * The icon choice is fixed the first time the confirmation screen reads this value.
     */
    protected val confirmationData: ConfirmTransactionFragment.ConfirmationData by lazy {
        // When the amount is not editable, the close icon is used; otherwise the back icon is
        // used.
        val icon = if (!flow.isAmountEditable) R.drawable.ic_icon_close else R.drawable.ic_icon_back
        ConfirmTransactionFragment.ConfirmationData(AnalyticsScreen.WithdrawToOtherBank.Confirmation, icon)
    }
    private val addFavouriteData by lazy { AddFavouriteData() }


    //-- Transaction State ----//
    private val overdrawState = MutableLiveData<Boolean>()

    /**
     * Anchored and repeated with *, so the whole input must consist of letters, digits, backslash,
     * underscore, hyphen, #, /, |, & or whitespace, and an empty string also matches.
     */
    open val accountNumberValidator: String
        get() = "^[a-zA-Z0-9\\\\_\\-#/|&\\s]*$"

    /**
     * Private helpers; isBelowBillMinLength fetches the rules on every call, so it follows any
     * current billMinLength, for example a length-3 value against a minimum of 5 returns true.
     */
    companion object {
        // True when the bill number is shorter than the configured minimum length
        private fun isBelowBillMinLength(repository: ConfigurationRepository, value: String): Boolean =
            value.length < repository.getTransactionRules(TransactionType.WITHDRAW_TO_OTHER_BANK).billMinLength

        /**
         * For "" both this check and isBlankInput return true, while "  " is blank but not empty.
         */
        private fun isEmptyInput(value: String): Boolean = value.isEmpty()

        private fun isBlankInput(value: String): Boolean = value.isBlank()
    }
}
