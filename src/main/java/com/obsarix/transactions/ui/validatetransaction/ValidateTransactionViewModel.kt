/*
 * Runs the PIN step of a transaction. validateTransaction builds a PinNumber from the entered
 * digits, calls the subclass's request and relays each Resource it emits through
 * transactionStatus, moving validationState through PIN, LOADING, WAITING and finally SUCCESS or
 * FAILED. setState and handleSuccess copy the state and the success data into the
 * SavedStateHandle, so a recreated view model resumes where it stood. handleSuccess and
 * handleError end every run: they notify the listener, trackers and BI reporting, and subclasses
 * extend them through the open hooks. onRetry and retryWithSmsChannel start the cycle again, and
 * isFavorite follows the favourites repository from construction onwards.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.commons.TextResource
import com.obsarix.duebills.model.AbstractDueBillsRepository
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.actions.QuickActionTooltip
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.pinpad.ForgotPinState
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.tooltip.trackers.CategoryTransactionSuccessTooltipTracker
import com.obsarix.tooltip.trackers.QuickActionTooltipTracker
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.tracker.revenue.IRevenueTracker
import com.obsarix.transactions.models.tracker.revenue.TransactionRevenue
import com.obsarix.transactions.receipt.PaymentReceiptRepository
import com.obsarix.transactions.ui.validatetransaction.enums.ButtonAction
import com.obsarix.transactions.ui.validatetransaction.model.SuccessTransactionData
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.UserAuthenticationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of ValidateTransactionActivity: takes the PIN (or the biometrics), sends the
 * transaction of [validateTransactionData] with it and tells the outcome. Each transaction type
 * has its own subclass (see ValidateTransactionKoinManager), which sends the [request] to its
 * repository.
 */
abstract class ValidateTransactionViewModel<T : TransactionData>(
    protected val savedStateHandle: SavedStateHandle,
    val configuration: ConfigurationRepository,
    val commonErrorsHandler: CommonErrorsHandler,
    private val favoritesRepository: FavoritesRepository? = null,
    protected val sessionRepository: AbstractSessionRepository,
    protected val paymentReceiptRepository: PaymentReceiptRepository,
    val validateTransactionData: ValidateTransactionData<T>,
    val forgotPinState: ForgotPinState,
    protected val offlineModeConfiguration: AbstractOfflineModeConfiguration,
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val reportManager: BIReporting,
    val transactionConfiguration: TransactionConfiguration,
    private val revenueTracker: IRevenueTracker? = null,
    private val actionTooltipTracker: QuickActionTooltipTracker? = null,
    private val categoryTooltipTracker: CategoryTransactionSuccessTooltipTracker? = null,
    private val transactionListener: TransactionListener? = null,
    protected val remoteLogger: RemoteLogger,
    protected val biometricsHelper: AbstractBiometricsHelper,
    protected val dueBillsRepository: AbstractDueBillsRepository? = null,
    initialState: TextResource? = null
) : PinPadViewModel() {

    /** Where the validation stands. */
    enum class ValidationState {
        /** Waiting for the PIN. */
        PIN,
        /** The transaction is being sent. */
        LOADING,
        /** Sent; the outcome comes later (e.g. by push). */
        WAITING,
        /**
         * Set only by handleSuccess; wasTransactionSuccessful reads this value.
         */
        SUCCESS,
        /**
         * Set only by handleError; handleAction offers a retry only from this state.
         */
        FAILED
    }

    /** The type of the transaction. */
    abstract val type: ITransactionType

    /**
     * Defaults to [type]. The view model's own calls to the favourites, listener and revenue
     * tracker always use [type], so overriding this does not change them.
     */
    open val transactionType: ITransactionType
        get() = type

    /** Sends the transaction; [forceSmsChannel] asks for the SMS channel. */
    abstract fun request(
        confirmationData: TransactionConfirmationData<T>,
        forceSmsChannel: Boolean
    ): LiveData<Resource<Transaction>>

    /** Text (string resource) shown when the transaction succeeds. */
    var validateTransactionSuccessText: Int = R.string.validateTransaction_transactionSuccessful

    /** Text (string resource) shown when the transaction fails. */
    var validateTransactionFailedText: Int = R.string.validateTransaction_transactionFailed

    /** Text shown under the success text, when set. */
    val successDescription = MutableLiveData<TextResource?>(initialState)

    /**
     * Rebuilt on every read from validateTransactionSuccessText, so a later change to that var
     * shows up on the next read.
     */
    open val successTransactionMessage: TextResource
        get() = TextResource(validateTransactionSuccessText)

    /**
     * Rebuilt on every read from validateTransactionFailedText, as the success message is.
     */
    open val failedTransactionMessage: TextResource
        get() = TextResource(validateTransactionFailedText)

    /**
     * Restored from KEY_STATE, so a view model recreated from saved state starts in the state last
     * passed to setState; it starts in PIN when nothing was saved.
     */
    private val _validationState = MutableLiveData(
        savedStateHandle.get<ValidationState>(KEY_STATE) ?: ValidationState.PIN
    )
    /**
     * Read-only view; setState is the only writer and also saves each value.
     */
    val validationState: LiveData<ValidationState> get() = _validationState

    /** The outcome of a successful transaction, for the success screen and the receipt. */
    val successTransactionData = MutableLiveData<SuccessTransactionData?>(savedStateHandle.get(KEY_SUCCESS))

    /** The errors of the transaction, as the activity shows them. */
    open val errorStates: LiveData<ErrorState>
        get() = commonErrorsHandler.errorState.map(ValidateTransactionViewModelErrorStateMapper(this))

    /**
     * Each call to validateTransaction adds its request as a source. The source is removed once
     * SUCCESS or ERROR arrives, so a retry attaches a fresh request and the finished one no longer
     * feeds values.
     */
    private val transactionResult = MediatorLiveData<Resource<Transaction>>()

    /** Follows the request in flight; the activity observes it so that the request runs. */
    val transactionStatus: LiveData<Resource<Transaction>> get() = transactionResult

    /** The bill paid, when it is among the due bills of the user. */
    protected var subscribedBiller: Recipient? = null

    /**
     * Protected so that subclasses can post the receiver that should be offered.
     */
    protected val _showAddDueBillBottomSheet = MutableLiveData<Recipient>()

    /** Offers to add the receiver paid to the due bills. */
    val showAddDueBillBottomSheet: LiveData<Recipient> get() = _showAddDueBillBottomSheet

    /**
     * Has no value until the lookup in init finishes, and never gets one from init when there is
     * no receiver or no repository. After that, only the favourite add and delete calls change it.
     */
    private val _isFavorite = MutableLiveData<Boolean>()
    val isFavorite: LiveData<Boolean> get() = _isFavorite

    /** The receiver of the transaction. */
    open val recipientInformation: Recipient?
        get() = validateTransactionData.recipientInformation

    /**
     * Kept so that retryWithSmsChannel resends with the same kind of authentication; MANUAL until
     * the first validateTransaction call.
     */
    private var lastAuthenticationType = UserAuthenticationType.MANUAL

    /**
     * Written with value, so applyScreenAnalytics must run on the main thread, and an observer
     * that is not active only sees the latest screen.
     */
    private val _screenAnalytics = MutableLiveData<AnalyticsScreen>()

    /** Screens to log in the analytics; the activity logs each one it gets. */
    val screenAnalytics: LiveData<AnalyticsScreen> get() = _screenAnalytics

    /**
     * Written the same way as the screens, so only the latest event reaches an inactive observer.
     */
    private val _analyticEvent = MutableLiveData<AnalyticsEvent>()

    /** Events to send to the analytics; the activity sends each one it gets. */
    val analyticEvent: LiveData<AnalyticsEvent> get() = _analyticEvent

    /**
     * Runs once, at construction. The lookup runs on the IO dispatcher, so it posts its result
     * instead of setting it.
     */
    init {
        recipientInformation?.let { recipient ->
            favoritesRepository?.let { favorites ->
                viewModelScope.launch(Dispatchers.IO) {
                    // True when the repository has a favourite for this type and the receiver's
                    // number.
                    _isFavorite.postValue(favorites.getFavorite(type, recipient.number) != null)
                }
            }
        }
    }

    /**
     * Sends the transaction with the PIN entered (or the biometrics, as [authenticationType]
     * tells).
     */
    fun validateTransaction(authenticationType: UserAuthenticationType, forceSmsChannel: Boolean = false) {
        // Rejects a second submission while a request is loading. WAITING does not block a new
        // call.
        if (_validationState.value == ValidationState.LOADING) return
        lastAuthenticationType = authenticationType
        // The digits are copied into a new ArrayList before pinNumber is cleared at the end, so
        // the request has its own list.
        val pin = PinPadViewModel.PinNumber(
            ArrayList(pinNumber.pinDigits),
            if (authenticationType == UserAuthenticationType.BIOMETRICS) {
                // Only BIOMETRICS maps here; every other authentication type is sent as a manual
                // PIN.
                PinPadViewModel.AuthenticationMethod.BIOMETRICS
            } else {
                PinPadViewModel.AuthenticationMethod.MANUAL_PIN
            },
            pinNumber.lastPin
        )
        // Set before request is called, so the guard above already rejects a repeated call.
        setState(ValidationState.LOADING)
        transactionListener?.onTransactionStarted(type, viewModelScope)
        // Records the authentication type in the report data before the request is built; nothing
        // is recorded when reportData is null.
        validateTransactionData.transactionData.reportData?.setUserAuthenticationType(authenticationType)
        val request = request(TransactionConfirmationData(validateTransactionData.transactionData, pin), forceSmsChannel)
        // Every emission is copied into transactionResult for the activity and also moves the
        // state.
        transactionResult.addSource(request) { resource ->
            transactionResult.value = resource
            // For example, a request that emits LOADING, WAITING and then SUCCESS leaves the state
            // at LOADING, then WAITING, then SUCCESS via handleSuccess.
            when (resource.status) {
                Status.SUCCESS -> {
                    // Detached first, so any further emissions of this request no longer reach
                    // transactionResult.
                    transactionResult.removeSource(request)
                    // A success without data still ends in handleSuccess(null), which falls back
                    // to a null id and the amount from getTransactionAmount.
                    resource.data?.let { ValidateTransactionViewModelTransactionCallback(this).invoke(it) }
                        ?: handleSuccess(null)
                }
                Status.ERROR -> {
                    // Detached before handling, as on success.
                    transactionResult.removeSource(request)
                    // An error without an errorType is treated as a generic network error.
                    handleError(resource.errorType ?: ErrorType.Network.Generic())
                }
                // The source stays attached in WAITING and LOADING, so a later SUCCESS or ERROR
                // from the same request still ends the run.
                Status.WAITING -> setState(ValidationState.WAITING)
                Status.LOADING -> setState(ValidationState.LOADING)
            }
        }
        // Clears the pad as soon as the request is built; the request keeps the copy made above.
        pinNumber.clear()
    }

    /** A transaction came back: successful or not, as it tells. */
    fun handleTransaction(transaction: Transaction) {
        // A transaction that did not succeed carries no error type used here, so it is reported as
        // a generic network error.
        if (transaction.wasSuccess) {
            handleSuccess(transaction)
        } else {
            handleError(ErrorType.Network.Generic())
        }
    }

    /** The transaction succeeded. */
    open fun handleSuccess(transaction: Transaction?) {
        // The second field is always null here. The amount comes from the transaction, or else
        // from getTransactionAmount, which returns an empty string when the report amount is
        // missing or NaN.
        val data = SuccessTransactionData(
            transaction?.transactionId,
            null,
            transaction?.amount ?: getTransactionAmount()
        )
        // Stored in LiveData for the screen and in the saved state, where it is read back when a
        // view model is recreated.
        successTransactionData.value = data
        savedStateHandle[KEY_SUCCESS] = data
        // The data is set before the state, so an observer reacting to SUCCESS already finds
        // successTransactionData filled.
        setState(ValidationState.SUCCESS)
        (validateTransactionData.transactionData as? TransactionRevenue)?.getRevenue()?.let { revenue ->
            revenueTracker?.trackRevenue(type, revenue)
        }
        // The listener gets the initiation type, the transaction data and the transaction, which
        // may be null.
        transactionListener?.onSuccess(type, validateTransactionData.initiationType, validateTransactionData.transactionData, transaction)
        biometricsHelper.setFirstTransactionSuccessfulDone()
        reportNonTransactionEvent(TransactionStatusType.Successful(transaction?.transactionId))
        // Runs last, after the state, the trackers and the reports.
        doPostTransactionSuccessActions()
    }

    /** The transaction failed; subclasses report the error to [commonErrorsHandler]. */
    open fun handleError(errorType: ErrorType) {
        L.d("Transaction of $type failed: $errorType")
        // FAILED is what lets handleAction offer a retry.
        setState(ValidationState.FAILED)
        // The failure reason is the short description of a network error, with NOT_AVAILABLE as
        // its fallback; any error that is not a network error is always reported as NOT_AVAILABLE.
        reportNonTransactionEvent(
            TransactionStatusType.Failed(
                (errorType as? ErrorType.Network)?.getShortDescription(TransactionStatusType.Failed.NOT_AVAILABLE)
                    ?: TransactionStatusType.Failed.NOT_AVAILABLE
            )
        )
    }

    /**
     * The BI event of an operation that is not a money transaction (e.g. managing an operator),
     * reported with the outcome [transactionStatus]; null (the default) reports nothing.
     */
    open fun getNonTransactionReportEvent(transactionStatus: TransactionStatusType): ReportEvent.NonTransactionEvent? = null

    /**
     * Reports only when a subclass returns an event; the default returns null and nothing is sent.
     */
    private fun reportNonTransactionEvent(transactionStatus: TransactionStatusType) {
        getNonTransactionReportEvent(transactionStatus)?.let { reportManager.reportNonTransactionBIEvent(it) }
    }

    /** Whether the transaction went through. */
    fun wasTransactionSuccessful(): Boolean = _validationState.value == ValidationState.SUCCESS

    /** Logs [analyticsScreen] as shown (through [screenAnalytics]). */
    fun applyScreenAnalytics(analyticsScreen: AnalyticsScreen) {
        _screenAnalytics.value = analyticsScreen
    }

    /** Sends the click of the button [event] on [screen] (through [analyticEvent]). */
    fun applyAnalyticEvent(screen: AnalyticsScreen, event: String) {
        // The button name is wrapped with the screen in a ButtonClickEventFromScreen.
        _analyticEvent.value = AnalyticsEvent.ButtonClickEventFromScreen(screen, event)
    }

    /** An error was shown to the user; subclasses log its screen. */
    open fun onErrorState(errorState: ErrorState?) = Unit

    /** The user pressed back; the activity then leaves as the state tells. Subclasses log it. */
    open fun onBackPressed() = Unit

    /** Runs after a successful transaction (e.g. saving the receiver among the frequents). */
    open fun doPostTransactionSuccessActions() {
        // Marks the category tooltip as shown, on the IO dispatcher and only if it was not shown
        // yet; with no tracker it does nothing. Overrides that skip super lose this step.
        categoryTooltipTracker?.let { tracker ->
            viewModelScope.launch(Dispatchers.IO) {
                if (!tracker.wasShown()) tracker.setHasShownStatus()
            }
        }
    }

    /** Lets a subclass change an error before it is shown. */
    open fun mapErrorState(errorState: ErrorState): ErrorState = errorState

    /** The primary button of the result: back to the PIN after a failure that may be retried. */
    fun handleAction() {
        // Both conditions are needed: in any other state, or with neither retry flag set, the
        // button does nothing here.
        if (_validationState.value == ValidationState.FAILED &&
            (validateTransactionData.showRetryAction || validateTransactionData.retryWithoutFinish)
        ) {
            onRetry()
        }
    }

    /** Asks for the PIN again. */
    fun onRetry() {
        // Clears any digits left over and returns to PIN; transactionResult keeps its last value.
        pinNumber.clear()
        setState(ValidationState.PIN)
    }

    /** Sends the same transaction again, by SMS. */
    fun retryWithSmsChannel() {
        // Goes through the same path with forceSmsChannel true, so the LOADING guard still
        // applies.
        validateTransaction(lastAuthenticationType, forceSmsChannel = true)
    }

    /** The amount of the transaction, formatted. */
    open fun getTransactionAmount(): String =
        validateTransactionData.transactionData.reportData?.amount?.takeIf { !it.isNaN() }?.toAmount().orEmpty()

    /**
     * No correlation data by default; subclasses supply it.
     */
    open fun getCorrelationData(): CorrelationData? = null

    /** The message shared about a successful transaction. */
    open fun getTransactionTextResourceForSharing(): ShareTransactionDetailsState =
        ShareTransactionDetailsState.InvalidState

    /** Result data of the activity after a success. */
    open fun getSuccessData(): Intent? = null

    /** Result data of the activity after a failure. */
    open fun getFailureData(): Intent? = null

    /**
     * Empty when there is no receiver or it has no number.
     */
    open fun getRecipientNumber(): String = recipientInformation?.number.orEmpty()

    /**
     * This photo is stored with the favourite by addOrUpdateFavorite.
     */
    open fun getFavoritePhoto(): String? = recipientInformation?.photo

    /** Records that a quick action tooltip was shown. */
    open fun showActionTooltip(tooltipAction: QuickActionTooltip) {
        // Only increments the tracker's counter; does nothing when there is no tracker.
        actionTooltipTracker?.incrementTooltipCounter()
    }

    /**
     * Does nothing by default.
     */
    open fun onTransactionIdClick() = Unit

    /** The secondary button after a failure. */
    open fun getSecondaryButtonAction(showCustomerCare: Boolean, showForgotPinButton: Boolean): ButtonAction = when {
        // The checks run in order, so the forgotten PIN button wins when both flags are true.
        showForgotPinButton -> ButtonAction.ForgotPin
        showCustomerCare -> ButtonAction.CallCustomerCare
        else -> ButtonAction.Close
    }

    /**
     * Does nothing by default.
     */
    open fun onShareDetailsClicks() = Unit

    /** Adds the receiver to the favourites (or renames it), under [name]. */
    fun addOrUpdateFavorite(wasAdded: Boolean, name: String, number: String, secondaryNumber: String?) {
        // Returns at once when no favourites repository was given.
        val favorites = favoritesRepository ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // A blank name falls back to the receiver's name; for example, "  " is saved as
            // recipientInformation.name. The country code comes from the configuration.
            favorites.addOrUpdateFavorite(
                type,
                Recipient(
                    name = name.takeIf { it.isNotBlank() } ?: recipientInformation?.name,
                    number = number,
                    secondaryNumber = secondaryNumber,
                    photo = getFavoritePhoto(),
                    countryCode = configuration.countryCode
                )
            )
            // Set to true only after the write returns, and posted because this runs on the IO
            // dispatcher.
            _isFavorite.postValue(true)
        }
    }

    /**
     * Removes the favourite that matches this type, number and secondary number; it does nothing
     * without a repository.
     */
    fun deleteFavorite(number: String, secondaryNumber: String?) {
        val favorites = favoritesRepository ?: return
        viewModelScope.launch(Dispatchers.IO) {
            favorites.deleteFavorite(type, number, secondaryNumber)
            // Posted after the delete returns.
            _isFavorite.postValue(false)
        }
    }

    /** Whether the transaction may go by SMS when the network fails. */
    fun canUseSmsChannel(): Boolean =
        transactionConfiguration.supportsSmsChannel() && configuration.isSmsChannelEnabled &&
            offlineModeRepository.isOfflineModeFeatureEnabled()

    /**
     * The only writer of the state. It keeps the LiveData and the saved state in step and must run
     * on the main thread, because it sets value.
     */
    private fun setState(state: ValidationState) {
        _validationState.value = state
        savedStateHandle[KEY_STATE] = state
    }

    /**
     * Keys of the state and the success data in the SavedStateHandle; they are protected so that
     * subclasses can reach them.
     */
    protected companion object {
        const val KEY_STATE = "VALIDATE_TRANSACTION_STATE"
        const val KEY_SUCCESS = "VALIDATE_TRANSACTION_SUCCESS"
    }
}
