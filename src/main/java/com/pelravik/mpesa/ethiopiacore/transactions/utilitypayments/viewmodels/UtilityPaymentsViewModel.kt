/*
 * Shared machinery for the utility payment flows. Subclasses supply the validation inputs, the
 * screen LiveData and the reactions to a validated bill. validateUtilityPayment sends the order
 * id, card number and offer code to the repository. handleValidation then turns each emission into
 * a loader state and either calls setBusinessInfo or passes the error to the error handler. The
 * handler's errorState reaches observers only through interceptErrorState. Activity results from
 * the PIN step and from error dialogs are mapped onto _transactionScreen, and the loader state and
 * the balance flag live in SavedStateHandle so they survive process death.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.app.Activity.RESULT_OK

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.FullscreenLoadingDialog.LoadingScreenState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.pelravik.mpesa.ethiopiacore.transactions.EtTransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentValidationData
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.UtilityPaymentsDetails

import kotlinx.coroutines.launch

/**
 * The base of the utility payment view models (DStv, Canal+, the airline and the electricity
 * utility): the header of the business, the full-screen loading and error dialog, the check of
 * the order id with the backend and the end of the flow.
 */
abstract class UtilityPaymentsViewModel(
        private val flow: UtilityPaymentsFlow,
        savedStateHandler: SavedStateHandle,
        resources: UtilityPaymentResources,
        private val repository: UtilityPaymentsRepository,
        val errorHandler: UtilityPaymentsErrorHandler,
) : ViewModel(), NavigableViewModel {

    /**
     * The business name drives the placeholder text, its colour and the title, so the same name
     * always gives the same placeholder colour.
     */
    protected val headerData: HeaderData = HeaderData(
            headerState = HeaderState.STATE_READY,
            pictureLocation = resources.iconUrl,
            placeholder = PlaceHolderInfo(
                    placeholderText = flow.business.businessName,
                    placeholderColors = PlaceholderUtils.getPlaceholderColor(flow.business.businessName),
            ),
            titlesList = arrayListOf(
                    HeaderBarTitle.PrimaryTitleSemiBold(
                            title = TextResource(flow.business.businessName)
                    )
            ),
    )
    /**
     * Every error from the handler passes through the subclass's interceptErrorState before
     * observers see it, so a subclass can rewrite or replace it.
     */
    val errorState: LiveData<ErrorState> = errorHandler
            .errorState
            .map(::interceptErrorState)
    /**
     * This is backed by the saved state under "SAVED_STATE_LOADING", so a pending loading or error
     * dialog is restored after process recreation.
     */
    val _showFullLoading: MutableLiveData<LoadingScreenState> = savedStateHandler.getLiveData("SAVED_STATE_LOADING")
    /**
     * This is the read-only view for observers; updates go through _showFullLoading.
     */
    val showFullLoading: LiveData<LoadingScreenState> = _showFullLoading
    /**
     * Subclasses post screen names here for the host to report.
     */
    protected val _applyScreenAnalytics: MutableLiveData<AnalyticsScreen> = MutableLiveData()
    val applyScreenAnalytics: LiveData<AnalyticsScreen> = _applyScreenAnalytics
    /**
     * Subclasses post single analytics events here.
     */
    protected val _onAnalyticsEvent: MutableLiveData<AnalyticsEvent> = MutableLiveData()
    val onAnalyticsEvent: MutableLiveData<AnalyticsEvent> = _onAnalyticsEvent
    /**
     * This persists in saved state and reads as true when nothing has been stored yet.
     */
    protected var sufficientBalance: Boolean by MandatorySavedProperty(savedStateHandler, SAVED_STATE_SUFFICIENT_BALANCE, true)


    /**
     * A getter rather than a stored value, because the subclass sets _transactionScreen only after
     * this base constructor has run. Copying it into a field here would capture null.
     */
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>>
        get() = _transactionScreen
    /**
     * Built by the subclass from the validated bill and passed on to the PIN step.
     */
    abstract val validateTransactionData: ValidateTransactionData<EtTransactionData.PayUtility>
    /**
     * Supplies the order id, card number, offer code and error request name used by
     * validateUtilityPayment and handleValidation.
     */
    abstract val validateUtilityData: UtilityPaymentValidationData

    /**
     * Holds the navigation target. It is also set here to FinishAll when an activity result ends
     * the flow.
     */
    protected abstract val _transactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>>

    /**
     * Runs on every errorState emission, and its return value is what observers receive.
     */
    abstract fun interceptErrorState(state: ErrorState): ErrorState

    /**
     * Called by the activity once when the flow starts (not when it is recreated), after its
     * observers are set: a flow that brings its number looks its bill up here.
     */
    open fun start() {}
    /**
     * Receives the backend's details for the order id once validation succeeds, and is called only
     * from handleValidation.
     */
    abstract fun setBusinessInfo(details: UtilityPaymentsDetails)
    /**
     * Subclasses fill in the confirmation screen data here.
     */
    abstract fun setConfirmInfo()

    /**
     * Success hands the details to the subclass and loading shows the full-screen loader. An
     * error hides the loader and goes to the error handler under the request name of the
     * validation, which picks the message (invalid number, already paid, expired...).
     */
    private fun handleValidation(result: Resource<UtilityPaymentsDetails>) {
        // Success and error both hide the loader, so a pending SHOW from the loading step never
        // stays on screen after a result arrives.
        result.fold(
                onSuccess = {
                    _showFullLoading.value = LoadingScreenState.HIDE
                    setBusinessInfo(it)
                },
                onError = {
                    _showFullLoading.value = LoadingScreenState.HIDE
                    errorHandler.handleError(it, validateUtilityData.errorHandlerRequestName.orEmpty())
                },
                onLoading = {
                    _showFullLoading.value = LoadingScreenState.SHOW
                })
    }

    /**
     * This section is for flow handling.
     */

    protected fun validateUtilityPayment() {
        // This runs in viewModelScope, so the request is cancelled and its result is dropped if
        // the ViewModel is cleared first.
        viewModelScope.launch {
            // Reads the current validation data when the request starts. A null order id is sent
            // as an empty string, and cardNumber and offerCode are passed through unchanged.
            with(validateUtilityData) {
                // Each emission is handled in order, so a loading emission shows the loader before
                // the success or error emission hides it.
                repository.payUtilityValidate(
                    provider = flow.business.provider.name,
                    orderId = orderId.orEmpty(),
                    cardNumber = cardNumber,
                    offerCode = offerCode
                ).collect { result -> handleValidation(result) }
            }
        }
    }

    /**
     * Handles the result of the PIN step.
     */
    fun onValidateTransactionActivityResult(resultCode: Int) {
        // RESULT_OK ends the whole flow, -2 retries, and any other code, including a cancel, only
        // closes the modal.
        when (resultCode) {
            // FinishAll with no direction closes every screen of the flow at once.
            RESULT_OK -> {
                _transactionScreen.value = ScreenInformation(screen = TransactionScreen.FinishAll, direction = ScreenDirection.NONE)
            }
            // -2 asks for a retry
            -2 -> onRetry()
            else -> finishModal()
        }
    }

    /**
     * Unlike the validation result, any code other than -2 ends the whole flow here instead of
     * just closing the modal.
     */
    open fun onGeneralErrorResultReceived(resultCode: Int) {
        // Only -2 retries, matching the PIN-step result handling.
        if (resultCode == -2) {
            onRetry()
        } else {
            // For example, a cancel code 0 here closes the whole flow, whereas the same code from
            // the PIN step only closes the modal.
            _transactionScreen.value = ScreenInformation(screen = TransactionScreen.FinishAll, direction = ScreenDirection.NONE)
        }
    }

    /**
     * Only delegates to the NavigableViewModel implementation; subclasses may override it.
     */
    override fun finishModal() {
        super.finishModal()
    }

    /**
     * Only delegates to the NavigableViewModel implementation; it is called for the -2 result
     * code.
     */
    override fun onRetry() {
        super.onRetry()
    }

    /**
     * Only delegates to the NavigableViewModel implementation.
     */
    override fun showModal() {
        super.showModal()
    }

    companion object {
        @JvmStatic
        protected val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"
        @JvmStatic
        protected val SAVED_STATE_SUFFICIENT_BALANCE = "SAVED_STATE_SUFFICIENT_BALANCE"
        @JvmStatic
        protected val SCREEN_TAG_ENTER_NUMBER = "SCREEN_TAG_ENTER_NUMBER"
        @JvmStatic
        protected val SCREEN_TAG_CONFIRMATION = "SCREEN_TAG_CONFIRMATION"
        @JvmStatic
        protected val SCREEN_TAG_VALIDATION = "SCREEN_TAG_VALIDATION"
        @JvmStatic
        protected val KEY_CONFIRM_INFO = "KEY_CONFIRM_INFO"
        @JvmStatic
        protected val ENTER_NUMBER_START_PROGRESS = 20
        @JvmStatic
        protected val ENTER_NUMBER_END_PROGRESS = 40
    }
}
