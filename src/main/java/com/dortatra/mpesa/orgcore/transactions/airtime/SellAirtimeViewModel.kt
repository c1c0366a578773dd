/*
 * View model of the sell-airtime flow: it keeps a back stack of steps, runs the customer KYC
 * lookup and the sale verification, and fills both the confirmation list and the PIN step's data.
 * The number, amount and confirmation parts are delegated to container implementations, and this
 * class reads and writes their state (number, amount, transactionId, fee, confirmInfo,
 * headerInfo). The entered number feeds fetchCustomerKyc, the amount feeds verify, and the
 * verification result goes to handleSellAirtimeDetails, which opens CONFIRM; the activity observes
 * screenTransition and shows each step. On recreation, init skips its start-up navigation, so
 * saveInstanceState and restoreInstanceState must be used as a pair.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.account.AccountInfo
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.obsarix.transactions.flows.SellAirtimeFlow
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.transaction.SellAirtimeDetails
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.account.AccountBalance
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import kotlinx.coroutines.launch

/**
 * Selling airtime to a customer: the customer's phone number (checked with KYC), the amount, a
 * verification that gives the commission, the confirmation and the PIN. The steps are the
 * [SellAirtimeScreens] the activity shows.
 */
class SellAirtimeViewModel(
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurations: OrgConfigurationRepository<*>,
    private val sessionRepository: AbstractSessionRepository,
    private val errorHandler: SellAirtimeErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    offlineModeRepository: AbstractOfflineModeRepository,
    private val flow: SellAirtimeFlow,
    isSavedInstanceRestore: Boolean,
    private val offlineModeDelegate: OfflineModeDelegate = OfflineModeDelegate(offlineModeRepository),
) : ViewModel(), NavigableViewModel, ITransactionReport, ISellAirtimeErrorHandlerListener,
    IOfflineModeDelegate by offlineModeDelegate,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        enterNumberTitle = TextResource(R.string.category_feature_sellAirtime),
        enterNumberSubmit = TextResource(R.string.common_continue),
    ),
    AmountFragment.AmountFragmentContainer by AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.SELL_AIRTIME),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.SELL_AIRTIME),
        enableOverdrawFeature = false,
        currency = TextResource(configurations.getDisplayCurrency()),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.SELL_AIRTIME),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.SELL_AIRTIME),
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        confirmActionButtonText = R.string.confirmTransaction_confirm
    ) {

    /** The steps of the flow, in order. */
    enum class SellAirtimeScreens { MSISDN, AMOUNT, CONFIRM, PIN, CLOSE }

    override val analyticsFeature: String
        get() = "Sell Airtime"

    // Holds the current step and the direction of the move; nextScreen and saveInstanceState take
    // the current screen from its value.
    private val _screenTransition = MutableLiveData<ScreenInformation<SellAirtimeScreens>>()
    val screenTransition: LiveData<ScreenInformation<SellAirtimeScreens>> = _screenTransition

    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    // Every error state passes through SellAirtimeViewModelLambda0 before it reaches the view.
    val errorState: LiveData<ErrorState> = errorHandler.errorState.map { SellAirtimeViewModelLambda0(this).invoke(it) as ErrorState }

    /** Changes of the names the KYC found, for the notification of the receiver. */
    val notification: LiveData<Int> = validateTransactionRepository.notification

    // Gives an empty string when the session has no support number.
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    // Built once; amount and charge are filled in only when validateTransactionData is read.
    override val reportData: TransactionReportData = TransactionReportData(
        initiationType(),
        currency = configurations.getCurrency()
    )

    // Entered numbers are checked only against the configured default MSISDN rule.
    override val inputValidator: GenericValidator<String, InputState> =
        GenericValidator<String, InputState>().addRule(configurations.defaultMsisdnRule)

    private val correlationData = CorrelationData(UserJourney.NONE)
    private var accountInfo: AccountInfo? = null
    private var details: SellAirtimeDetails? = null
    private var forceSmsChannel = false
    // Back stack of visited steps, each present at most once with the latest last; PIN and CLOSE
    // are never stored in it.
    private val screens = ArrayList<SellAirtimeScreens>()

    init {
        // The handler needs its listener before any request can fail.
        errorHandler.setListener(this)
        offlineModeDelegate.setScope(viewModelScope)
        // A number or amount supplied by the flow is set before any navigation, so both KYC and
        // verification use it.
        flow.msisdn?.let { setNumber(it, EnterNumberFragment.NumberType.GENERIC) }
        flow.amount?.let { amount = it }
        isAmountEditable = flow.amountEditable
        // On a restore, the screen and the stack come from restoreInstanceState instead, and no
        // request is repeated.
        if (!isSavedInstanceRestore) {
            // A fixed number means the number step is skipped, so the KYC lookup has to start
            // here.
            if (!flow.msisdnEditable) fetchCustomerKyc()
            // Example: a fixed number with an editable amount opens AMOUNT; with both fixed,
            // CONFIRM opens and verify starts at once.
            dispatch(
                when {
                    flow.msisdnEditable -> SellAirtimeScreens.MSISDN
                    flow.amountEditable -> SellAirtimeScreens.AMOUNT
                    else -> SellAirtimeScreens.CONFIRM
                },
                ScreenDirection.NONE
            )
            if (!flow.msisdnEditable && !flow.amountEditable) verify()
        }
    }

    // region navigation

    private fun dispatch(screen: SellAirtimeScreens, direction: ScreenDirection) {
        // Moving a step to the end keeps it in the stack only once: MSISDN, AMOUNT followed by
        // dispatch(MSISDN) leaves AMOUNT, MSISDN.
        if (screen != SellAirtimeScreens.PIN && screen != SellAirtimeScreens.CLOSE) {
            screens.remove(screen)
            screens.add(screen)
        }
        _screenTransition.value = ScreenInformation(screen, direction)
    }

    override fun nextScreen() {
        // From CONFIRM the PIN step opens as a modal; from PIN, from CLOSE or with no screen,
        // nothing happens.
        when (_screenTransition.value?.screen) {
            SellAirtimeScreens.MSISDN -> dispatch(SellAirtimeScreens.AMOUNT, ScreenDirection.FORWARD)
            SellAirtimeScreens.AMOUNT -> dispatch(SellAirtimeScreens.CONFIRM, ScreenDirection.FORWARD)
            SellAirtimeScreens.CONFIRM -> showModal()
            else -> Unit
        }
    }

    override fun previousScreen() {
        // With one step left, going back closes the flow instead of emptying the stack.
        if (screens.size > 1) {
            screens.removeAt(screens.lastIndex)
            _screenTransition.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
        } else {
            _screenTransition.value = ScreenInformation(SellAirtimeScreens.CLOSE, ScreenDirection.BACK)
        }
    }

    override fun showModal() {
        _screenTransition.value = ScreenInformation(SellAirtimeScreens.PIN, ScreenDirection.MODAL)
    }

    // Returning from the PIN modal shows the top of the stack again with direction NONE.
    override fun finishModal() {
        screens.lastOrNull()?.let { _screenTransition.value = ScreenInformation(it, ScreenDirection.NONE) }
    }

    /** Starts again from the amount (or from the number when the amount is fixed). */
    override fun onRetry() {
        // Example: with MSISDN, AMOUNT, CONFIRM on the stack and an editable amount, it pops back
        // to AMOUNT. When the target was never stacked, popping stops at the first entry.
        val target = if (flow.amountEditable) SellAirtimeScreens.AMOUNT else SellAirtimeScreens.MSISDN
        while (screens.size > 1 && screens.last() != target) screens.removeAt(screens.lastIndex)
        screens.lastOrNull()?.let { _screenTransition.value = ScreenInformation(it, ScreenDirection.BACK) }
    }

    /** The next requests go by SMS. */
    fun useSmsChannel() {
        // verify reads this flag, so it affects verifications started after this call; nothing in
        // this class sets it back to false.
        forceSmsChannel = true
    }

    // endregion

    // region steps

    fun onAccountBalancesReceived(balances: List<AccountBalance>) {
        // Only the WORKING_MMF_ACCOUNT balance is used. customBalance is created on first use and
        // reused afterwards, and nothing changes when that account or its balance is missing.
        balances.firstOrNull { it.accountType == AccountType.WORKING_MMF_ACCOUNT.accountName }?.balance?.let {
            (customBalance ?: MutableLiveData<Double>().also { live -> customBalance = live }).value = it
        }
    }

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // KYC starts for the entered number while the amount step opens; its result arrives later
        // through the handlers.
        fetchCustomerKyc()
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) = previousScreen()

    // An amount of zero or below fails this check.
    override fun hasValidConditions(): Boolean = amount > 0.0

    // Continuing from the amount step does not move on by itself: CONFIRM opens only when
    // verification succeeds.
    override fun onAmountContinueClick() = verify()

    override fun onAmountBackClick() = previousScreen()

    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // Any other action ends here through the early return.
        val target = when (actionType) {
            ConfirmInfoAction.EDIT_NUMBER, ConfirmInfoAction.EDIT_CONTACT_NUMBER -> SellAirtimeScreens.MSISDN
            ConfirmInfoAction.EDIT_AMOUNT -> SellAirtimeScreens.AMOUNT
            else -> return
        }
        // Pops back to the chosen step; if that step was never stacked, as with a fixed number,
        // popping stops at the first remaining entry.
        while (screens.size > 1 && screens.last() != target) screens.removeAt(screens.lastIndex)
        _screenTransition.value = ScreenInformation(screens.last(), ScreenDirection.BACK)
    }

    // endregion

    // region requests

    private val customerMsisdn: String
        get() = getNumber(EnterNumberFragment.NumberType.GENERIC)

    private fun fetchCustomerKyc() {
        // The LiveData result is turned into a Flow and collected in viewModelScope, so collection
        // ends when the view model is cleared.
        val results = validateTransactionRepository.fetchCustomerKyc(
            msisdn = customerMsisdn,
            viewModelScope = viewModelScope,
            transactionType = TransactionType.SELL_AIRTIME,
            hakikishaEnabled = configurations.isHakikishaEnabled,
            correlationData = correlationData
        ).asFlow()
        // Errors go to SellAirtimeViewModelLambda3 and non-null account info to
        // SellAirtimeViewModelLambda1; a null success value is dropped.
        viewModelScope.launch {
            results.collect { resource ->
                resource.fold(
                    onError = { SellAirtimeViewModelLambda3(this@SellAirtimeViewModel).invoke(it) },
                    onSuccess = { info -> info?.let { SellAirtimeViewModelLambda1(this@SellAirtimeViewModel).invoke(it) } }
                )
            }
        }
    }

    /** Verifies the sale; the commission and the validation id come back. */
    private fun verify() {
        // Full-screen loading stays on until a failure or handleSellAirtimeDetails turns it off.
        _showFullLoading.value = true
        // The amount and forceSmsChannel are read at call time, so a later change to either needs
        // a new verify.
        val results = validateTransactionRepository.sellAirtimeVerification(
            givenScope = viewModelScope,
            amount = amount,
            currency = configurations.getCurrency(),
            customerMsisdn = customerMsisdn,
            forceSmsChannel = forceSmsChannel,
            correlationData = correlationData
        ).asFlow()
        viewModelScope.launch {
            results.collect { resource ->
                resource.fold(
                    onError = { _showFullLoading.value = false; errorHandler.handleError(it, SellAirtimeErrorHandler.SELL_AIRTIME_VERIFICATION) },
                    onSuccess = { it?.let { details -> SellAirtimeViewModelLambda4(this@SellAirtimeViewModel).invoke(details) } }
                )
            }
        }
    }

    // endregion

    // region handlers

    fun handleErrorState(errorState: ErrorState): ErrorState {
        // Any error state that passes through here also ends the full-screen loading.
        _showFullLoading.value = false
        return errorState
    }

    fun handleAccountInfo(info: AccountInfo) = SellAirtimeViewModelLambda2(this).invoke(info)

    fun updateAccountInfo(info: AccountInfo) {
        // The header refreshes at once, so the KYC name replaces the plain number.
        accountInfo = info
        headerInfo.value = headerData()
    }

    fun handleErrorType(errorType: ErrorType) {
        // KYC errors are reported under CUSTOMER_KYC, apart from the verification errors.
        errorHandler.handleError(errorType, SellAirtimeErrorHandler.CUSTOMER_KYC)
    }

    fun handleSellAirtimeDetails(sellAirtimeDetails: SellAirtimeDetails) {
        _showFullLoading.value = false
        details = sellAirtimeDetails
        // The validation id becomes the transaction id that the PIN step sends.
        transactionId = sellAirtimeDetails.validationId
        // A commission that does not parse counts as a zero fee: "12.5" gives 12.5, "abc" gives
        // 0.0.
        fee = sellAirtimeDetails.commission.toDoubleOrNull() ?: 0.0
        // The header shows the KYC name when it is not blank and the number otherwise. The
        // commission row shows the raw string, while fee holds its parsed value.
        confirmInfo.value = arrayListOf(
            ConfirmInfoItem.Header(
                title = TextResource(accountInfo?.name?.takeIf { it.isNotBlank() } ?: customerMsisdn),
                pictureUrl = sellAirtimeDetails.customerPhotoUrl
            ),
            ConfirmInfoItem.Content(
                TextResource(R.string.confirmTransaction_phoneNumber),
                TextResource(customerMsisdn),
                action = ConfirmInfoAction.EDIT_NUMBER
            ),
            ConfirmInfoItem.Content(
                TextResource(R.string.confirmTransaction_amount),
                TextResource("${configurations.getDisplayCurrency()} $amount"),
                action = ConfirmInfoAction.EDIT_AMOUNT
            ),
            ConfirmInfoItem.Content(
                TextResource(R.string.confirmTransaction_commission),
                TextResource(sellAirtimeDetails.commission)
            )
        )
        // CONFIRM opens only after the details and rows are stored, so the confirmation shows
        // fresh data.
        dispatch(SellAirtimeScreens.CONFIRM, ScreenDirection.FORWARD)
    }

    // endregion

    override fun getTransactionAmount(): String = amount.toString()

    // Any flow not listed here counts as manual.
    override fun initiationType(): InitiationType = when (flow) {
        is SellAirtimeFlow.AppLinkFlow -> InitiationType.APP_LINK
        is SellAirtimeFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        is SellAirtimeFlow.QrCodeFlow -> InitiationType.QR_CODE
        else -> InitiationType.MANUAL
    }

    private fun headerData(): HeaderData = HeaderData(
        headerState = HeaderState.STATE_READY,
        titlesList = arrayListOf(
            HeaderBarTitle.PrimaryTitle(TextResource(accountInfo?.name?.takeIf { it.isNotBlank() } ?: customerMsisdn)),
            HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_phoneNumber), TextResource(customerMsisdn))
        )
    )

    /** The data of the PIN step. */
    val validateTransactionData: ValidateTransactionData<TransactionData.SellAirtime>
        get() {
            // Reading this property also writes the current amount and fee into reportData.
            reportData.amount = amount
            reportData.charge = fee
            return ValidateTransactionData(
                transactionHeaderData = headerData(),
                transactionType = TransactionType.SELL_AIRTIME,
                screen = AnalyticsScreen.SellAirtime.EnterPin,
                transactionData = TransactionData.SellAirtime(
                    transactionId = transactionId,
                    amount = amount,
                    fee = fee,
                    receiver = customerMsisdn,
                    currency = configurations.getCurrency(),
                    reportData = reportData,
                    correlationData = correlationData
                ),
                initiationType = initiationType()
            )
        }

    // Only the number, the amount and the current screen's name are saved; the stack is rebuilt on
    // restore.
    fun saveInstanceState(outState: Bundle) {
        saveOfflineModeInstanceState(outState)
        saveInstanceConfirmTransaction(outState)
        outState.putString(KEY_MSISDN, customerMsisdn)
        outState.putDouble(KEY_AMOUNT, amount)
        outState.putString(KEY_SCREEN, _screenTransition.value?.screen?.name)
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        restoreOfflineModeInstanceState(savedInstanceState)
        restoreInstanceConfirmTransaction(savedInstanceState)
        savedInstanceState.getString(KEY_MSISDN)?.let { setNumber(it, EnterNumberFragment.NumberType.GENERIC) }
        // A missing amount key reads as 0.0.
        amount = savedInstanceState.getDouble(KEY_AMOUNT)
        // Without a saved screen, the flow restarts at MSISDN.
        val screen = savedInstanceState.getString(KEY_SCREEN)?.let { SellAirtimeScreens.valueOf(it) }
            ?: SellAirtimeScreens.MSISDN
        // Rebuilds the stack in enum order from every step up to the saved one, leaving out PIN
        // and the steps the flow fixes, though the saved step itself is always kept. Example: a
        // saved CONFIRM with a fixed number gives AMOUNT, CONFIRM.
        screens.clear()
        SellAirtimeScreens.entries.filter {
            it.ordinal <= screen.ordinal && it != SellAirtimeScreens.PIN &&
                (it == screen || ((it != SellAirtimeScreens.MSISDN || flow.msisdnEditable) &&
                    (it != SellAirtimeScreens.AMOUNT || flow.amountEditable)))
        }.forEach { screens.add(it) }
        // Direction NONE shows the saved step without a forward or back move.
        _screenTransition.value = ScreenInformation(screen, ScreenDirection.NONE)
    }

    private companion object {
        /**
         * Bundle keys that saving and restoring must share.
         */
        const val KEY_MSISDN = "sell_airtime_msisdn"
        const val KEY_AMOUNT = "sell_airtime_amount"
        const val KEY_SCREEN = "sell_airtime_screen"
    }
}
