/*
 * Runs the withdraw-to-other-bank transaction as one ViewModel that serves as the container for
 * the bank picker, number entry, text entry, amount and confirmation fragments. Most container
 * interfaces are delegated to stock implementations, each built with this transaction type's
 * strings, limits and validators. Bank data from the banks repository is mapped into picker items,
 * and business info and withdraw details arrive as Resource values that go through shared progress
 * and error callbacks. Screen changes, progress, toasts, header data and mapped error states are
 * exposed as LiveData for the fragments to observe, and the per-screen data objects are created
 * lazily on first use.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.banks.BanksRepository
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/**
 * Interface delegation creates a fresh ContactPickerDelegate, OfflineModeRequest, container
 * implementation and PreRequestNetworkVerificationDelegate for each view model, so their state is
 * never shared between instances. Inside these delegation expressions, names such as
 * configurations refer to the constructor parameters, which are read once while the object is
 * built.
 */
open class WithdrawToOtherBankViewModel(
    private val favoritesRepository: FavoritesRepository,
    withdrawToOtherBankFlow: WithdrawToOtherBankFlow,
    withdrawToOtherBankErrorHandler: WithdrawToOtherBankErrorHandler,
    repository: OrgValidateTransactionRepository,
    configurations: ConfigurationRepository,
    private val transactionConfiguration: TransactionConfiguration,
    private val biReporting: BIReporting,
    private val sessionRepository: AbstractSessionRepository,
    private val offlineModeDelegate: OfflineModeDelegate,
    banksRepository: BanksRepository,
    private val isSavedInstanceRestore: Boolean,
    favouritesMaxLength: Int
) : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer by ContactPickerDelegate(),
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest by OfflineModeRequest(),
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        title = TextResource(R.string.withdrawToOtherBank_title),
        hint = TextResource(R.string.withdrawToOtherBank_enterBankId_hint),
        actionText = TextResource(R.string.common_continue),
        validator = GenericValidator<String>().apply {
            /**
             * A bank id must first satisfy isValidBankId, which is checked against the
             * configuration repository. On failure, submission is disabled without showing an
             * error message, so the user just cannot continue.
             */
            addSimpleRule(
                rule = { isValidBankId(configurations, it) },
                onFailureState = InputState.DISABLE_SUBMISSION_NO_ERROR
            )
            /**
             * A second rule on the same validator also applies the generic isValidInput check to
             * the bank id, with the same silent disable on failure.
             */
            addSimpleRule(
                rule = { isValidInput(it) },
                onFailureState = InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        }
    ),
    EnterTextFragment.EnterTextContainer by EnterTextContainerImpl(
        validator = GenericValidator<String>().apply {
            // The text entry screen has only the generic input rule, so any text that passes
            // isValidInput can be submitted.
            addSimpleRule(
                rule = { isValidInput(it) },
                onFailureState = InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        }
    ),
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxTransactionAmount = configurations.getMaxAmountForTransaction(TransactionType.WITHDRAW_TO_OTHER_BANK),
        minTransactionAmount = configurations.getMinAmountForTransaction(TransactionType.WITHDRAW_TO_OTHER_BANK),
        showOverdraw = transactionConfiguration.showOverdraw(TransactionType.WITHDRAW_TO_OTHER_BANK),
        currency = TextResource(configurations.getDisplayCurrency()),
        showOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.WITHDRAW_TO_OTHER_BANK),
        showHomeBalance = configurations.isHomeBalanceEnabled()
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        actionButtonTextRes = R.string.confirmTransaction_withdrawToBankButton,
        showOverdraw = transactionConfiguration.showOverdraw(TransactionType.WITHDRAW_TO_OTHER_BANK)
    ),
    PopularDataProvider,
    ITransactionReport,
    ICloseButtonDefinition,
    IPreRequestNetworkVerificationDelegate by PreRequestNetworkVerificationDelegate(
        commonErrorsHandler = withdrawToOtherBankErrorHandler
    ),
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    protected val withdrawToOtherBankFlow: WithdrawToOtherBankFlow = withdrawToOtherBankFlow
        get() {
            val next = controlFlowCounter + 9
            controlFlowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    protected val withdrawToOtherBankErrorHandler: WithdrawToOtherBankErrorHandler =
        withdrawToOtherBankErrorHandler
        get() {
            var counter = controlFlowCounter
            val next = counter + 85
            controlFlowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val handler = field
            counter += 101
            controlFlowState = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return handler
        }

    protected val repository: OrgValidateTransactionRepository = repository
        get() {
            val next = controlFlowState + 113
            controlFlowCounter = next % 128
            val value = field
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    protected val configurations: ConfigurationRepository = configurations
        get() {
            val next = controlFlowCounter + 65
            controlFlowState = next % 128
            val value = field
            val following = controlFlowState + 103
            controlFlowCounter = following % 128
            if (following % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return value
        }

    // Like the other create*Data(this) holders below, this is built on first access rather than
    // during construction, so the factory receives a view model whose fields are already
    // initialised.
    private val contactData by lazy {
        createContactData(this)
    }

    // Has no initial value, so observers receive nothing until a header is posted.
    override val headerData: MutableLiveData<HeaderData> = MutableLiveData()

    // Starts empty and is reassigned as a whole list rather than mutated in place.
    private var banks = listOf<BanksData.Bank>()

    // Read once from the flow parameter at construction. Because a constructor parameter shadows
    // the property of the same name in initialisers, this reads the flow directly and not through
    // the property getter.
    private var bankIdNumberEditable: Boolean =
        withdrawToOtherBankFlow.isBankIdNumberEditable()

    // Captured once at construction like bankIdNumberEditable. It is protected and mutable, so
    // subclasses can change it afterwards.
    protected var isAccountNumberEditable: Boolean =
        withdrawToOtherBankFlow.isAccountNumberEditable()

    private val enterTextData by lazy {
        createEnterTextData(this)
    }

    private val enterNumberData by lazy {
        createEnterNumberData(this)
    }

    private val amountData by lazy {
        createAmountData(this)
    }

    private val confirmTransactionData by lazy {
        createConfirmTransactionData(this)
    }

    private val popularBusinessData by lazy {
        createPopularBusinessData(this)
    }

    private val addFavouriteData by lazy {
        // Receives favouritesMaxLength, which is only a constructor parameter, so the lazy lambda
        // captures that value for later use.
        createAddFavouriteData(favouritesMaxLength, this)
    }

    // Only this class can post screen changes; fragments see the read-only screenInfo view.
    private val _screenInfo = MutableLiveData<ScreenInformation<TransactionScreen>>()
    override val screenInfo: LiveData<ScreenInformation<TransactionScreen>> = _screenInfo

    // A true or false flag for the loading indicator, written by this class and read through
    // progress.
    private val _progress = MutableLiveData<Boolean>()
    override val progress: LiveData<Boolean> = _progress

    // Toast requests are set here and observed through toast. As LiveData, a new observer receives
    // the last value again.
    private val _toast = MutableLiveData<ToastView.Type>()
    override val toast: LiveData<ToastView.Type> = _toast

    // Transformations.map calls handleErrorState only while errorState has an active observer,
    // once for each value the handler's error state emits. It uses the error handler constructor
    // parameter directly.
    override val errorState: LiveData<ErrorState> = Transformations.map(
        withdrawToOtherBankErrorHandler.getErrorState()
    ) { errorState ->
        handleErrorState(errorState)
    }

    // A LinkedHashSet keeps screens in insertion order and ignores duplicates, so a screen added
    // twice keeps its first position.
    override var screens = LinkedHashSet<TransactionScreen>()

    // Routes each Resource<BusinessInfo> by state: success goes to handleBusInfoSuccess, loading
    // to onRequestInProgress and failure to onRequestError.
    private val businessInfoObserver: Observer<Resource<BusinessInfo>> = ResourceObserver<BusinessInfo>(
        { businessInfo -> handleBusInfoSuccess(businessInfo) },
        { onRequestInProgress() },
        ::onRequestError
    )

    // Uses the same progress and error callbacks as businessInfoObserver, so both requests drive
    // the spinner and error flow in the same way.
    private val withdrawDetailsObserver: Observer<Resource<WithdrawToOtherBankDetails>> =
        ResourceObserver<WithdrawToOtherBankDetails>(
            { withdrawToOtherBankDetails -> handleWithdrawToOtherBankDetailsSuccess(withdrawToOtherBankDetails) },
            ::onRequestInProgress,
            ::onRequestError
        )

    // The manual-entry quick action reuses the bank id hint string as its label. Its icon and text
    // colour are theme attribute ids, resolved through getAttributeId when the view model is
    // created.
    private val enterManuallyAction = QuickAction(
        id = R.id.action_enter_manually_id,
        text = R.string.withdrawToOtherBank_enterBankId_hint,
        drawableAttrResId = R.attr.dialIcon.getAttributeId(),
        textColorAttrResId = R.attr.enterManuallyColor.getAttributeId(),
        textStyleColorResId = R.style.ContactPicker_Item_Highlight
    )

    // A mutable list that starts with only the manual-entry action.
    private val quickActions = arrayListOf(enterManuallyAction)

    // Built during construction, so initiationType() runs before the lazy data holders exist.
    // Currency comes from the configurations constructor parameter.
    private val transactionReportData = TransactionReportData(
        initiationType = initiationType(),
        currency = configurations.getCurrency()
    )

    // Emits nothing and completes, so this picker lists no contacts. Its entries come from
    // popularBanksFlow.
    override val contactFlow: Flow<List<String>> = emptyFlow()

    // getBanks(false) is called once at construction. Each Resource it emits is converted by
    // toPopularBankItems into the list of picker items.
    override val popularBanksFlow: Flow<List<PickerItem>> =
        banksRepository.getBanks(false).map { resource ->
            toPopularBankItems(resource)
        }

    // Declared as read-only LiveData but backed by a MutableLiveData with no initial value, so
    // nothing is delivered until a section is set.
    override val popularSection: LiveData<Section<PickerItem>> = MutableLiveData()

    // Exposed as MutableLiveData so that code working through the container interface can post
    // overdraw details for the confirmation screen.
    override val overdrawInfo: MutableLiveData<OverdrawConfirmInfo> = MutableLiveData()

    // Because these counters live in the companion object, every instance of this view model in
    // the process shares them, and they are not reset per instance.
    companion object {
        // Shared counters updated and checked by the accessors above.
        private var controlFlowState = 1
        private var controlFlowCounter = 0
    }
}
