/*
 * Drives the withdraw-to-owner screens as a small state machine held in screenTransition. Each
 * navigation call reads the current screen and moves to the next one with a direction. The
 * delegated containers supply the amount, confirmation, offline and overdraft behaviour. This
 * class runs the verification request and turns its reply into the confirmation list and into the
 * header and data of the PIN screen. The verification is a LiveData with a single forever
 * observer, moved to each new request and removed in onCleared. saveInstanceState and
 * restoreInstanceState work as a pair: restore puts back the amount, the owner and the SMS choice,
 * then emits the saved screen.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.account.AccountInfo
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawConfirmationDescriptionUi
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.overdraw.OverdrawUiInfo
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.WithdrawToOwnerFlow
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.notifications.BlockRisk
import com.dortatra.mpesa.commons.model.transaction.TransactionDetails
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository

/**
 * View model of the withdraw-to-owner flow: the amount, a verification that names the owner and
 * the charge (and the overdraft it needs), the confirmation and the PIN. The activity gets it from
 * the factory registered under its type, with the flow, the default fee and whether its state is
 * being restored.
 *
 * @param defaultFee the fee shown until the verification brings the real one
 * @param isRestoring true when the activity restores a saved state: the first screen then comes
 * from [restoreInstanceState]
 */
class WithdrawToOwnerViewModel(
    private val validateTransactionRepository: OrgValidateTransactionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val withdrawToOwnerFlow: WithdrawToOwnerFlow,
    private val errorHandler: WithdrawToOwnerErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
    overdrawRepository: AbstractOverdrawRepository,
    private val offlineModeDelegate: OfflineModeDelegate,
    private val correlationDataProvider: CorrelationDataProvider,
    private val defaultFee: Int,
    isRestoring: Boolean,
    private val amountContainer: AmountContainerImpl = AmountContainerImpl(
        maxAmount = configurationRepository.getMaxAmountForTransaction(TransactionType.WITHDRAW_TO_OWNER, null),
        minAmount = configurationRepository.getMinAmountForTransaction(TransactionType.WITHDRAW_TO_OWNER, null),
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.WITHDRAW_TO_OWNER),
        currency = TextResource(configurationRepository.getDisplayCurrency()),
        supportDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.WITHDRAW_TO_OWNER),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.WITHDRAW_TO_OWNER),
    ),
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(
        R.string.withdrawToOwner_title,
        transactionConfiguration.showOverdraw(TransactionType.WITHDRAW_TO_OWNER)
    ),
    private val offlineModeRequest: OfflineModeRequest = OfflineModeRequest(),
    private val overdrawContainer: OverdrawContainer = OverdrawContainer(
        overdrawRepository,
        OverdrawUiInfo(
            R.string.overdraw_transactionType_withdrawToOwner,
            R.string.confirmTransaction_overdrawConfirmationMessage,
            R.string.confirmTransaction_overdrawConfirmationContinue,
            R.string.confirmTransaction_overdrawConfirmationCancel,
            R.string.withdrawToOwner_title
        ),
        OverdrawUiInfo(
            R.string.overdraw_transactionType_withdrawToOwner,
            R.string.confirmTransaction_overdrawOptInMessage,
            R.string.confirmTransaction_overdrawOptInContinue,
            R.string.confirmTransaction_overdrawOptInCancel,
            R.string.confirmTransaction_overdrawOptIn
        ),
        OverdrawConfirmationDescriptionUi(
            TextResource(R.string.confirmTransaction_overdrawDescriptionWarning),
            TextResource(R.string.confirmTransaction_overdrawDescriptionToast)
        )
    ),
) : ViewModel(), NavigableViewModel, ITransactionReport, IWithdrawToOwnerErrorHandlerListener,
    AmountFragment.AmountFragmentContainer by amountContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by confirmTransactionContainer,
    IOfflineModeDelegate by offlineModeDelegate,
    IOfflineModeRequest by offlineModeRequest,
    IOverdrawContainer by overdrawContainer {

    /** The steps of the flow, as the activity shows them. */
    enum class WithdrawScreen {
        SHOW_AMOUNT,
        CONFIRMATION,
        ENTER_PIN,
        OVERDRAW_OPT_IN,
        OVERDRAW_UNAVAILABLE,
        FINISH,
        NONE
    }

    // The single source of navigation state. currentScreen reads its value, so a screen the
    // activity has not observed yet already counts as current.
    private val _screenTransition = MutableLiveData<ScreenInformation<WithdrawScreen>>()
    val screenTransition: LiveData<ScreenInformation<WithdrawScreen>> = _screenTransition

    // True from the verification's loading state until its success or error handler sets it back
    // to false.
    private val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    /** The errors of the flow, as the error handler posts them. */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    private val _notification = MutableLiveData<Int>()

    /** The counter of the name-check notification to send for the owner found by the verification. */
    val notification: LiveData<Int> = _notification

    private val _showOfflineToast = MutableLiveData<Unit>()
    val showOfflineToast: LiveData<Unit> = _showOfflineToast

    // A getter, so every access asks the overdraw container again instead of keeping one
    // reference.
    val showOverdrawToast: LiveData<ToastView.Type>
        get() = getShowOverdrawToast()

    // The same configuration value the amount and confirmation containers were built with, read
    // once on first access.
    val enableOverdrawFeature: Boolean by lazy {
        transactionConfiguration.showOverdraw(TransactionType.WITHDRAW_TO_OWNER)
    }

    // Empty when the session has no support number.
    val supportNumber: String
        get() = sessionRepository.getSupportNumber().orEmpty()

    override val analyticsFeature: String
        get() = "Withdraw Owner"

    @Suppress("UNCHECKED_CAST")
    override val overdrawConfirmChanges: MutableLiveData<OverdrawConfirmInfo>
        get() = getOverdrawChanges() as MutableLiveData<OverdrawConfirmInfo>

    // Built once at construction, so the initiation type is fixed by the flow. getTransactionData
    // fills in amount and charge later.
    override val reportData: TransactionReportData =
        TransactionReportData(initiationType(), currency = configurationRepository.getCurrency())

    // Filled by a successful verification and by restore. While null, the name shows as empty text
    // and the picture is left out.
    private var ownerName: String? = null
    private var ownerPictureUrl: String? = null
    // The current request's result. It is kept so that its observer can be removed before a new
    // request starts and when the view model is cleared.
    private var verification: LiveData<Resource<Pair<TransactionDetails, AccountInfo>>>? = null

    // Loading shows the full-screen progress, and the success and error handlers each hide it
    // again. Success with null data calls neither handler.
    private val verificationObserver = Observer<Resource<Pair<TransactionDetails, AccountInfo>>> { resource ->
        when {
            resource.isLoading -> _showFullLoading.value = true
            resource.isSuccess -> resource.data?.let { onVerificationSuccess(it.first, it.second) }
            resource.isError -> onVerificationError(resource)
        }
    }

    // Order matters here. The listener is set before any verification that could report an error.
    // The default fee is set before a verification can replace it with the real one.
    init {
        errorHandler.setListener(this)
        offlineModeDelegate.setScope(viewModelScope)
        fee = defaultFee.toDouble()
        // A preset amount from the flow is applied; with none, the container keeps its own value.
        withdrawToOwnerFlow.amount?.let { amount = it }
        isAmountEditable = withdrawToOwnerFlow.amountEditable
        // When restoring, no screen is emitted here, and the first screen waits for
        // restoreInstanceState.
        if (!isRestoring) {
            if (withdrawToOwnerFlow.amountEditable) {
                moveTo(WithdrawScreen.SHOW_AMOUNT, ScreenDirection.NONE)
            } else {
                // The amount is fixed by the flow: the verification runs straight away.
                verify()
            }
        }
    }

    // Uses setValue, so it has to run on the main thread and observers see the new screen at once.
    private fun moveTo(screen: WithdrawScreen, direction: ScreenDirection) {
        _screenTransition.value = ScreenInformation(screen, direction)
    }

    private val currentScreen: WithdrawScreen?
        get() = _screenTransition.value?.screen

    // Sets reportData's initiation type: app-link and announcement flows are told apart, and every
    // other flow counts as manual.
    override fun initiationType(): InitiationType = when (withdrawToOwnerFlow) {
        is WithdrawToOwnerFlow.AppLinkFlow -> InitiationType.APP_LINK
        is WithdrawToOwnerFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        else -> InitiationType.MANUAL
    }

    // region navigation
    override fun nextScreen() {
        // From the amount screen, next means verifying, which reaches confirmation only on
        // success. From confirmation, next opens the PIN or opt-in modal. On any other screen
        // nothing happens.
        when (currentScreen) {
            WithdrawScreen.SHOW_AMOUNT -> verify()
            WithdrawScreen.CONFIRMATION -> showModal()
            else -> L.d("nextScreen: no next screen for $currentScreen")
        }
    }

    override fun previousScreen() {
        // Example: back from ENTER_PIN gives CONFIRMATION. Back from CONFIRMATION or either
        // overdraft screen gives SHOW_AMOUNT when the amount is editable, otherwise FINISH.
        // Anything else, SHOW_AMOUNT included, gives FINISH.
        val previous = when (currentScreen) {
            WithdrawScreen.CONFIRMATION,
            WithdrawScreen.OVERDRAW_OPT_IN,
            WithdrawScreen.OVERDRAW_UNAVAILABLE ->
                if (withdrawToOwnerFlow.amountEditable) WithdrawScreen.SHOW_AMOUNT else WithdrawScreen.FINISH
            WithdrawScreen.ENTER_PIN -> WithdrawScreen.CONFIRMATION
            else -> WithdrawScreen.FINISH
        }
        moveTo(previous, ScreenDirection.BACK)
    }

    override fun showModal() {
        // From confirmation, the opt-in screen replaces the PIN screen while userGotOptInError()
        // is true. The amount and unavailable screens always go to opt-in. Any other screen
        // returns without moving.
        val screen = when (currentScreen) {
            WithdrawScreen.CONFIRMATION ->
                if (userGotOptInError()) WithdrawScreen.OVERDRAW_OPT_IN else WithdrawScreen.ENTER_PIN
            WithdrawScreen.OVERDRAW_UNAVAILABLE,
            WithdrawScreen.SHOW_AMOUNT -> WithdrawScreen.OVERDRAW_OPT_IN
            else -> return
        }
        moveTo(screen, ScreenDirection.NONE)
    }

    override fun finishModal() {
        // The PIN modal closes back to confirmation. The opt-in modal closes to confirmation if
        // the opt-in error is still set, and to the amount screen otherwise.
        val screen = when (currentScreen) {
            WithdrawScreen.ENTER_PIN -> WithdrawScreen.CONFIRMATION
            WithdrawScreen.OVERDRAW_OPT_IN ->
                if (userGotOptInError()) WithdrawScreen.CONFIRMATION else WithdrawScreen.SHOW_AMOUNT
            else -> return
        }
        moveTo(screen, ScreenDirection.NONE)
    }

    // A retry restarts at the amount screen, or finishes when the flow fixes the amount.
    override fun onRetry() {
        moveTo(
            if (withdrawToOwnerFlow.amountEditable) WithdrawScreen.SHOW_AMOUNT else WithdrawScreen.FINISH,
            ScreenDirection.NONE
        )
    }

    /** Overdraft is not offered in offline mode: the unavailable screen is shown instead. */
    fun goToUnavailableFeature() {
        moveTo(WithdrawScreen.OVERDRAW_UNAVAILABLE, ScreenDirection.FORWARD)
    }

    /** The network level changed: offline mode follows it, and a lost network is told by a toast. */
    fun reportNetworkLevel(offlineModeStatus: Boolean) {
        setOfflineModeStatus(offlineModeStatus)
    }
    // endregion

    // region steps
    override fun hasValidConditions(): Boolean = amount > 0.0

    override fun onAmountContinueClick() {
        // Overdraft values from an earlier reply are cleared before the amount is verified again.
        clearOverdrawValues()
        verify()
    }

    override fun onAmountOverdrawClick() {
        clearOverdrawValues()
        showModal()
    }

    override fun onAmountBackClick() = previousScreen()

    override fun onConfirmButtonClick() = showModal()

    override fun onConfirmBackClick() = previousScreen()

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        // The edit action only works when the flow lets the amount change; otherwise the tap is
        // ignored.
        if (actionType == ConfirmInfoAction.EDIT_AMOUNT && withdrawToOwnerFlow.amountEditable) {
            moveTo(WithdrawScreen.SHOW_AMOUNT, ScreenDirection.BACK)
        }
    }

    override fun onOverdrawConfirmContinueClicked() {
        // Continue acts only while userGotOptInError() is true, and then follows showModal's rules
        // for the current screen.
        if (userGotOptInError()) showModal()
    }

    override fun onOverdrawConfirmCancelClicked() = previousScreen()

    // Uses the Double's text form, so an amount of 500 gives "500.0".
    override fun getTransactionAmount(): String = amount.toString()
    // endregion

    // region verification
    /** Verifies the withdrawal; the owner's name and the charge come back. */
    private fun verify() {
        // Stale overdraft data is cleared and the old request's observer is detached first, so a
        // late reply to an earlier request can no longer change the screens.
        clearOverdrawValues()
        verification?.removeObserver(verificationObserver)
        // The SMS flag and the correlation data are read when the request is made. The new
        // LiveData stays observed until it is replaced or the view model is cleared.
        verification = validateTransactionRepository.withdrawToOwnerVerification(
            givenScope = viewModelScope,
            amount = amount,
            currency = configurationRepository.getCurrency(),
            forceSmsChannel = useSmsChannel,
            correlationData = correlationDataProvider.getCorrelationData()
        ).also { it.observeForever(verificationObserver) }
    }

    private fun onVerificationSuccess(details: TransactionDetails, owner: AccountInfo) {
        _showFullLoading.value = false
        invalidateSmsChannel()
        transactionId = details.transactionId
        // An unparsable fee falls back to the default: "12.5" gives 12.5, while "abc" gives
        // defaultFee, so a default of 30 becomes 30.0.
        fee = details.feeAmount.toDoubleOrNull() ?: defaultFee.toDouble()
        ownerName = owner.name
        // An empty profile URL becomes null, so the header and confirmation get no picture at all.
        ownerPictureUrl = owner.profileUrl.takeIf { it.isNotEmpty() }
        if (owner.blockRisk != BlockRisk.UNDEFINED) {
            // The name check flagged the receiver: the activity sends the notification.
            HakikishaNotificationHelper.setPendingNotification(owner.blockRisk)
            // Posts the helper's counter minus one, read after the pending notification is stored;
            // a counter of 3 posts 2.
            _notification.value = HakikishaNotificationHelper.getCounter() - 1
        }
        // Runs before the list is built and before the screen changes, so the confirmation
        // reflects this reply's overdraft data.
        handleIfOverdrawNeeded(details.overdrawData, details.necessaryOverdraw)
        buildConfirmInfo(details)
        confirmActionStatus.value = true
        // Moving last means the confirmation screen finds the list and the owner already set.
        moveTo(WithdrawScreen.CONFIRMATION, ScreenDirection.FORWARD)
    }

    private fun onVerificationError(resource: Resource<Pair<TransactionDetails, AccountInfo>>) {
        _showFullLoading.value = false
        invalidateSmsChannel()
        // With no error type, only the loading is hidden and the screen stays where it is.
        resource.errorType?.let {
            errorHandler.handleError(it, WithdrawToOwnerErrorHandler.WITHDRAW_TO_OWNER_VERIFICATION)
        }
    }

    // The fee line shows the reply's raw fee text, while the amount line shows the Double, so an
    // amount of 500 reads as the display currency followed by 500.0.
    private fun buildConfirmInfo(details: TransactionDetails) {
        val currency = configurationRepository.getDisplayCurrency()
        val items = arrayListOf<ConfirmInfoItem>(
            ConfirmInfoItem.Header(
                title = TextResource(ownerName.orEmpty()),
                pictureUrl = ownerPictureUrl,
                description = TextResource(details.ownerMsisdn)
            ),
            ConfirmInfoItem.Content(TextResource(R.string.confirmTransaction_fee), TextResource("$currency ${details.feeAmount}"))
        )
        val amountItem = ConfirmInfoItem.Content(
            TextResource(R.string.confirmTransaction_amount),
            TextResource("$currency $amount"),
            action = ConfirmInfoAction.EDIT_AMOUNT
        )
        // The overdraft extra info is merged using the amount and the current fee. The amount
        // item's edit action leads back through onConfirmActionClick.
        items.applyOverdrawExtraInfo(amount, fee, amountItem)
        confirmInfo.value = items
    }
    // endregion

    // region PIN step
    fun isShowCategoryEnabled(): Boolean = transactionConfiguration.showCategory() && showTransactionIdForOverdraw()

    /** The header of the PIN screen: the flow's title and the owner the money goes to. */
    fun setupValidateTransactionHeader(): HeaderData = HeaderData(
        headerState = HeaderState.STATE_READY,
        pictureLocation = ownerPictureUrl,
        titlesList = arrayListOf(
            HeaderBarTitle.PrimaryTitle(TextResource(R.string.withdrawToOwner_title)),
            HeaderBarTitle.SecondaryTitleBlack(TextResource(R.string.confirmTransaction_to), TextResource(ownerName.orEmpty()))
        )
    )

    // Also writes amount and fee into reportData, so the report carries the values that are sent.
    // transactionId comes from the last successful verification.
    fun getTransactionData(): TransactionData.WithdrawToOwner {
        reportData.amount = amount
        reportData.charge = fee
        return TransactionData.WithdrawToOwner(
            transactionId = transactionId,
            amount = amount,
            fee = fee,
            currency = configurationRepository.getCurrency(),
            receiver = ownerName,
            reportData = reportData,
            correlationData = correlationDataProvider.getCorrelationData()
        )
    }
    // endregion

    // region state
    fun saveInstanceState(outState: Bundle) {
        // The delegates write their own entries first. The keys below share the same Bundle with
        // them, so they must not clash with the delegates' keys.
        saveInstanceConfirmTransaction(outState)
        offlineModeDelegate.saveOfflineModeInstanceState(outState)
        saveState(outState)
        correlationDataProvider.saveCorrelationDataInstance(outState)
        with(outState) {
            putDouble(KEY_AMOUNT, amount)
            putString(KEY_OWNER_NAME, ownerName)
            putString(KEY_OWNER_PICTURE, ownerPictureUrl)
            putBoolean(KEY_FORCE_SMS, useSmsChannel)
            // The screen is stored by enum name. When no screen has been set yet, nothing is
            // written and restore falls back.
            currentScreen?.let { putString(KEY_CURRENT_SCREEN, it.name) }
        }
    }

    fun restoreInstanceState(bundle: Bundle) {
        restoreInstanceConfirmTransaction(bundle)
        offlineModeDelegate.restoreOfflineModeInstanceState(bundle)
        restoreState(bundle)
        correlationDataProvider.restoreCorrelationDataInstance(bundle)
        // A missing amount reads as 0.0, which fails hasValidConditions.
        amount = bundle.getDouble(KEY_AMOUNT)
        ownerName = bundle.getString(KEY_OWNER_NAME)
        ownerPictureUrl = bundle.getString(KEY_OWNER_PICTURE)
        useSmsChannel = bundle.getBoolean(KEY_FORCE_SMS, false)
        // Because names are stored, renaming an enum value makes an older saved name fail in
        // valueOf. A missing name falls back to the amount screen, or to FINISH for a fixed
        // amount.
        val screen = bundle.getString(KEY_CURRENT_SCREEN)?.let { WithdrawScreen.valueOf(it) }
            ?: if (withdrawToOwnerFlow.amountEditable) WithdrawScreen.SHOW_AMOUNT else WithdrawScreen.FINISH
        // The PIN step is another activity: the flow resumes at the confirmation.
        moveTo(if (screen == WithdrawScreen.ENTER_PIN) WithdrawScreen.CONFIRMATION else screen, ScreenDirection.NONE)
    }
    // endregion

    override fun onCleared() {
        // Removing the forever observer here stops the request's LiveData from keeping this view
        // model reachable.
        verification?.removeObserver(verificationObserver)
        super.onCleared()
    }

    companion object {
        private const val KEY_AMOUNT = "AMOUNT"
        private const val KEY_OWNER_NAME = "OWNER_NAME"
        private const val KEY_OWNER_PICTURE = "OWNER_PICTURE"
        private const val KEY_CURRENT_SCREEN = "CURRENT_SCREEN_KEY"
        private const val KEY_FORCE_SMS = "FORCE_SMS_REQUEST"
    }
}
