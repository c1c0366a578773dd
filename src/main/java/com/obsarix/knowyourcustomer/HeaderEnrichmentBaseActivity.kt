/*
 * Gives its subclasses a shared phone-number check together with its error loop. onCreate starts
 * observing the know-your-customer state, and doHeaderEnrichment starts a check. Loading toggles a
 * fullscreen dialog through setHeaderEnrichementBusy and showLoading. A found number is stored by
 * the view model and then passed to proceedWithFlow, while an error goes through handleError to
 * the header-enrichment view model. Error screens open through activityResultLauncher, and their
 * result decides in onErrorActivityResult whether to check again, with or without offline mode.
 * Subclasses override the open hooks and use the observe extension to route header-enrichment
 * errors.
 */
package com.obsarix.knowyourcustomer

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorActivity
import com.obsarix.offlinemode.listeners.IOfflineModeListener
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.splash.SplashActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.Resource
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the screens that need the user's phone number before they go on (onboarding, login,
 * sign-in, forgot PIN...). A screen starts the check with [doHeaderEnrichment] (or through
 * [knowYourCustomerViewModel]); the number found goes to [proceedWithFlow], a failure to
 * [handleError], which by default shows the error screen. What the user chose there comes back to
 * [onErrorActivityResult]: retry checks again, offline mode turns offline mode on first.
 */
abstract class HeaderEnrichmentBaseActivity : BaseActivity(), ITokenReady {

    /**
     * Read as a property or with [getKnowYourCustomerViewModel]; both give the one view model of
     * this screen.
     */
    @get:JvmName("knowYourCustomerViewModelInstance")
    val knowYourCustomerViewModel: KnowYourCustomerViewModel by viewModel()

    /**
     * Private, so its errorState is observed only through the observe extension below; the mapping
     * done in handleError reaches the screen only once a subclass has called that extension.
     */
    private val headerEnrichmentViewModel: HeaderEnrichmentViewModel by viewModel()

    /**
     * Handles the error states of the screen's own view model: the account errors open their
     * screens, any other error screen opens the error screen of header enrichment. Read as a
     * property or with [getCommonError].
     */
    @get:JvmName("commonErrorObserver")
    val commonError: CommonErrorHandlingObserver by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips synchronisation, so the first read must not race across
        // threads. Of the states this listener receives, only ErrorScreen opens a screen; the
        // others are dropped here.
        CommonErrorHandlingObserver(this, listener = { state ->
            if (state is ErrorState.ErrorScreen) {
                // Opened through activityResultLauncher, so the user's choice on the error screen
                // returns to onErrorActivityResult.
                showErrorScreen(ErrorActivity.ErrorActivityData(state.errorType))
            }
        })
    }

    /**
     * Opens the error screens; their result goes to [onErrorActivityResult].
     */
    protected val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onErrorActivityResult(result)
        }

    /**
     * The number input of screens that let the user type the number; null on the others.
     */
    open val textInputProvider: HeaderEnrichmentTextInput? = null

    /**
     * True only when an input exists and reports step-up; a screen without textInputProvider is
     * never step-up.
     */
    protected val isStepUpAPI: Boolean
        get() = textInputProvider?.isStepUpAPI == true

    /**
     * A lost session sends the user back to the start, where the app routes them again.
     */
    protected val onNoSessionError: () -> Unit = {
        startActivity(Intent(this, SplashActivity::class.java).withFinishAffinity())
    }

    /**
     * Created on the first busy state and reused for every later one.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /** Whether the number check shows its own loading dialog; screens with their own loading turn it off. */
    private var isHELoadingEnabled = true

    /**
     * Plain getters for callers that need a method; the JvmName on the property getters keeps them
     * from clashing with these on the JVM.
     */
    fun getKnowYourCustomerViewModel(): KnowYourCustomerViewModel = knowYourCustomerViewModel

    fun getCommonError(): CommonErrorHandlingObserver = commonError

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation starts once per activity instance, so a check a subclass starts after
        // super.onCreate already has its observer.
        observeState()
    }

    override fun onDestroy() {
        // A dialog still showing is dismissed before the activity goes, so its window does not
        // outlive the activity.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        super.onDestroy()
    }

    /**
     * Follows the number check started by the screen: loading marks the screen busy, the number
     * is stored and handed to [proceedWithFlow], an error goes to [handleError].
     */
    open fun observeState() {
        // Each event is taken through contentIfNotHandled, so an event already consumed, for
        // example one redelivered to the new observer after recreation, is skipped.
        knowYourCustomerViewModel.knowYourCustomerState.observe(this) { event ->
            val resource = event.contentIfNotHandled ?: return@observe
            // A resource matching none of the three states does nothing.
            when {
                resource.isLoading -> setHeaderEnrichementBusy(true)
                resource.isSuccess -> {
                    setHeaderEnrichementBusy(false)
                    // The view model records the result before the subclass hook runs; the value,
                    // possibly null, is passed unchanged to proceedWithFlow.
                    knowYourCustomerViewModel.onHeaderEnrichmentSuccess(resource.data)
                    proceedWithFlow(resource.data)
                }
                resource.isError -> {
                    setHeaderEnrichementBusy(false)
                    // A missing error type falls back to a generic network error, so handleError
                    // always receives a value.
                    handleError(resource.getErrorType() ?: ErrorType.Network.Generic())
                }
            }
        }
    }

    /**
     * Starts the number check. Without [forceRefresh] a result already at hand is used again.
     */
    fun doHeaderEnrichment(forceRefresh: Boolean = false) {
        // forceRefresh calls getCustomerDetails and otherwise checkCustomerDetails; every retry
        // from an error screen forces.
        if (forceRefresh) {
            knowYourCustomerViewModel.getCustomerDetails()
        } else {
            knowYourCustomerViewModel.checkCustomerDetails()
        }
    }

    /**
     * The phone number was found (null when the check passed without one); the screen goes on.
     */
    open fun proceedWithFlow(msisdn: String?) {
        // Default only logs; subclasses override it to continue their flow.
        L.d("Header enrichment finished, the screen goes on with its own flow")
    }

    /**
     * The number check failed. By default the error is mapped by the header-enrichment handler
     * and its error screen opens.
     */
    open fun handleError(errorType: ErrorType) {
        // Default path: the header-enrichment view model maps the error and emits on its
        // errorState, which the observe extension routes.
        headerEnrichmentViewModel.onErrorReceived(errorType)
    }

    /**
     * The user left an error screen: retry checks the number again; turning offline mode on there
     * turns it on for this screen, says so and checks again; closing leaves the screen as it is.
     */
    open fun onErrorActivityResult(result: ActivityResult) {
        // Example: RESULT_OFFLINE_MODE runs enableOfflineMode, then the toast, then a forced
        // check, in that order, so the new check starts with offline mode already set. RESULT_OK
        // and RESULT_RETRY only check again, and RESULT_CANCELED, as from the back button, only
        // logs.
        when (result.resultCode) {
            ErrorActivity.RESULT_OFFLINE_MODE -> {
                enableOfflineMode()
                showOfflineModeToast()
                doHeaderEnrichment(forceRefresh = true)
            }
            RESULT_OK, ErrorActivity.RESULT_RETRY -> doHeaderEnrichment(forceRefresh = true)
            else -> L.d("Error screen closed with result ${result.resultCode}")
        }
    }

    /**
     * Offline mode was turned on from an error screen.
     */
    open fun enableOfflineMode() {
        // Writes the flag through the view model; an override may add its own offline handling.
        knowYourCustomerViewModel.setOfflineModeStatus(true)
    }

    /**
     * Tells the user the app works in offline mode; screens that show offline toasts with an
     * action do it through [IOfflineModeListener].
     */
    open fun showOfflineModeToast() {
        (this as? IOfflineModeListener)?.showOfflineModeToast(
            TextResource(R.string.offlineMode_toast_message),
            TextResource(R.string.offlineMode_toast_actionText)
        )
    }

    /**
     * Default maps busy straight to showLoading; a screen with its own indicator can override
     * either one.
     */
    open fun setHeaderEnrichementBusy(busy: Boolean) {
        showLoading(busy)
    }

    /**
     * A header-enrichment answer named a campaign.
     */
    open fun setHeaderEnrichementCampaignIdReceired(campaignId: CampaignId) {
        // Default only logs the campaign id.
        L.d("Header enrichment campaign ${campaignId.value}")
    }

    /**
     * A header-enrichment answer arrived with its headers: the number they hold is checked for
     * the country of [selectedCountryCode].
     */
    open fun initialize(header: Map<String, String>?, selectedCountryCode: String) {
        // The headers are sent first, then initialize runs with isSimCard false and the chosen
        // country code.
        knowYourCustomerViewModel.sendHeaderEnrichmentResult(header)
        knowYourCustomerViewModel.initialize(isSimCard = false, countryCode = selectedCountryCode)
    }

    /**
     * The push token the requests wait for is there.
     */
    override fun onTokenReady() {
        // Default only logs.
        L.d("Token ready")
    }

    /**
     * Turns the loading dialog of the number check on or off.
     */
    fun setEnableHELoading(enabled: Boolean) {
        // Affects only later showLoading calls. Once this is disabled, even showLoading(true)
        // dismisses any dialog still open.
        isHELoadingEnabled = enabled
    }

    open fun showLoading(show: Boolean) {
        // The dialog shows only when both show and the flag hold; every other combination
        // dismisses it. Example: with loading disabled, showLoading(true) closes an open dialog
        // instead of showing one.
        if (show && isHELoadingEnabled) {
            // Created once, tied to the activity's lifecycle, and reused; show is skipped when the
            // dialog is already visible.
            val dialog = loadingDialog ?: FullscreenLoadingDialog(this, lifecycle).also { loadingDialog = it }
            if (!dialog.isShowing) dialog.show()
        } else {
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    protected fun setPopButtonVisibility(pseudoMsisdnVisibility: Boolean) {
        // These three forward to the number input when there is one and do nothing otherwise.
        textInputProvider?.setPopButtonVisibility(pseudoMsisdnVisibility)
    }

    protected fun setInfoViewVisibility(visibility: Boolean) {
        textInputProvider?.setInfoViewVisibility(visibility)
    }

    protected fun setIdentifierLabel(label: Boolean) {
        textInputProvider?.setIdentifierLabel(label)
    }

    /**
     * Opens the error screen of header enrichment for a result.
     */
    protected fun showErrorScreen(data: ErrorActivity.ErrorActivityData) {
        // Slides up over an unmoving background; the result returns through onErrorActivityResult.
        activityResultLauncher.launch(
            ErrorActivity.newInstance(this, data),
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
        )
    }

    /**
     * Watches the header-enrichment errors with this observer. The account errors open the
     * screens the observer knows; any other error screen goes to [goToErrorActivity]. A default
     * error goes back ([onGoBack]), ends the session ([onNoSessionError]) or is mapped again by
     * [onErrorReceived] (the header-enrichment handler maps every error to an error screen).
     */
    protected fun CommonErrorHandlingObserver.observe(
        onGoBack: () -> Unit,
        goToErrorActivity: (ErrorState) -> Unit,
        onErrorReceived: (ErrorType) -> Unit,
        onNoSessionError: () -> Unit,
    ) {
        val observer = this
        // Observed with the activity as owner, so it stops on destroy. Branch order matters. An
        // ErrorScreen with an AccountError skips the first branch and reaches the observer's own
        // handling. A DefaultError checks shouldGoBack before shouldLogout, so one with both flags
        // set only goes back.
        headerEnrichmentViewModel.errorState.observe(this@HeaderEnrichmentBaseActivity) { state ->
            when {
                state is ErrorState.ErrorScreen && state.errorType !is ErrorType.AccountError -> goToErrorActivity(state)
                state is ErrorState.ErrorData.DefaultError -> when {
                    state.shouldGoBack -> onGoBack()
                    state.shouldLogout -> onNoSessionError()
                    else -> onErrorReceived(state.errorType)
                }
                else -> observer.onChanged(state)
            }
        }
    }
}

/**
 * The number input of the screen, read like a view binding; null on screens without one.
 */
internal val HeaderEnrichmentBaseActivity.binding: HeaderEnrichmentTextInput?
    get() = textInputProvider

/**
 * Hands the state of a request to the callback of its status. The content is read, not consumed,
 * so other observers of the same event still get it.
 */
internal fun <T> Event<Resource<T>>.handleContent(
    onSuccess: (T) -> Unit,
    onLoading: () -> Unit,
    onFailed: (ErrorType?) -> Unit,
) {
    // peekContent leaves the event unconsumed, unlike contentIfNotHandled in observeState.
    val resource = peekContent()
    when {
        resource.isLoading -> onLoading()
        // A success with null data is reported as a failure with a null error type.
        resource.isSuccess -> resource.data?.let(onSuccess) ?: onFailed(null)
        resource.isError -> onFailed(resource.getErrorType())
    }
}

/**
 * Whether the request has ended, with a result or an error.
 */
internal fun <T> Resource<T>.isCompleted(): Boolean = !isLoading

/**
 * Hands the value of a successful request to [success], the error of a failed one to [error].
 */
internal fun <T> Resource<T>.handleEvent(
    success: (T) -> Unit,
    error: (ErrorType?) -> Unit = {},
) {
    // Neither callback runs while loading, nor for a success with null data.
    when {
        isSuccess -> data?.let(success)
        isError -> error(getErrorType())
    }
}
