/*
 * Runs the first screen a new user sees: slider pages that turn on a timer, then the choice to
 * sign up or sign in. Sign-in is a short chain of requests sent through onSignUpClicked. The
 * screen answers each one by calling back checkDualSim, onPermissionRefusal or
 * onDualSimWarningResult, and the chain ends with ContinueSignIn. The page shown is held in
 * currentPage: startAutoScroll moves it forward, and onCreate and saveInstanceState keep it when
 * the screen is recreated. Subclasses supply the pages, texts, logo and sign-up behaviour, and may
 * emit states of their own through the protected LiveData.
 */
package com.obsarix.onboarding.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.framework.PhoneNetworkInformationProvider
import com.obsarix.knowyourcustomer.AbstractKnowYourCustomerRepository
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.onboarding.AbstractOnboardingErrorHandler
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.sliderviewpager.SliderPage
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The first screen of a new user: slider pages that turn by themselves, sign-up (a website) and
 * sign-in. Sign-in first asks for the permissions it needs and warns about a second SIM card; then
 * the phone number is checked by the screen ([SignUpClickState.ContinueSignIn]). Errors of that
 * check that need another screen (OTP, off-net activation) go to [navigateToScreen], the others to
 * [errorState].
 */
abstract class AbstractOnboardingViewModel(
    private val errorHandler: AbstractOnboardingErrorHandler,
    protected val knowYourCustomerRepository: AbstractKnowYourCustomerRepository,
    protected val offlineModeRepository: AbstractOfflineModeRepository,
    private val configurationRepository: ConfigurationRepository,
    private val phoneNetworkInformationProvider: PhoneNetworkInformationProvider
) : ViewModel() {

    /** The session the PIN pad opens with once the user is signed in. */
    abstract val pinPadArguments: SessionArguments

    /**
     * The slider pages. Their count sets where auto-scroll stops, and an empty list means it never
     * turns a page.
     */
    abstract val pages: List<SliderPage>

    /** The sign-up sentence (with a place for the action) and its action; null hides sign-up. */
    abstract val signUpText: TextResource?

    abstract val signUpAction: TextResource?

    abstract val logo: Int

    var externalNavigationData: ExternalNavigationData? = null

    /**
     * Set only on a fresh start (no saved state), so a recreated screen does not report the home
     * screen a second time.
     */
    private val _applyScreenAnalytics = MutableLiveData<AnalyticsScreen>()
    val applyScreenAnalytics: LiveData<AnalyticsScreen> = _applyScreenAnalytics

    /**
     * Only true is ever set. Every set is a new event, so each one turns one page even though the
     * value is the same.
     */
    private val _autoScrollPage = MutableLiveData<Boolean?>()

    /** Each value asks the screen to turn to the next page. */
    val autoScrollPage: LiveData<Boolean?> = _autoScrollPage

    /**
     * Protected so subclasses can send the user to other screens. handleError uses it for the OTP
     * and off-net activation cases.
     */
    protected val _navigateToScreen = MutableLiveData<OnboardingNextScreen>()
    val navigateToScreen: LiveData<OnboardingNextScreen> = _navigateToScreen

    /**
     * Protected so subclass code, such as onSignUpButtonClicked, can push its own sign-in or
     * sign-up step.
     */
    protected val _onSignUpClicked = MutableLiveData<SignUpClickState>()
    val onSignUpClicked: LiveData<SignUpClickState> = _onSignUpClicked

    /**
     * Exposes the error handler's own LiveData. Errors passed to errorHandler.handleError show up
     * here.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    /**
     * The running auto-scroll loop, or null. It is kept so the loop can be cancelled before a new
     * one starts.
     */
    private var autoScrollJob: Job? = null

    /**
     * Index of the page shown. It is restored from the saved bundle and moved forward by the
     * auto-scroll loop.
     */
    private var currentPage = 0

    abstract fun onSignUpButtonClicked(context: Context)

    /** The second-SIM warning shown before sign-in; an app may tag it with its own analytics screen. */
    protected open val dualScreenWarningScreen: SignUpClickState.ShowDualSIMWarning
        get() = SignUpClickState.ShowDualSIMWarning(AnalyticsScreen.ErrorScreen.DualSimCardWarning)

    /**
     * Sign-in: the SMS permissions come first when the SMS channel needs them, then the second-SIM
     * warning when it is on; then the phone number is checked.
     */
    open fun onSignInButtonClicked() {
        // The user has taken over, so the pages stop turning.
        stopAutoScroll()
        // The order matters. When the SMS channel is on, the permission step comes first, and its
        // result later leads to the SIM check. The dual-SIM check is asked for directly only when
        // the SMS channel is off.
        _onSignUpClicked.value = when {
            configurationRepository.isSmsChannelEnabled() -> SignUpClickState.CheckSMSPermissions
            configurationRepository.isDualSimWarningEnabled() -> SignUpClickState.CheckDualSIMWarning
            else -> SignUpClickState.ContinueSignIn
        }
    }

    fun onCreate(savedInstanceState: Bundle?) {
        // A saved page wins. With no bundle, or no key in it, the pages start at 0.
        currentPage = savedInstanceState?.getInt(CURRENT_PAGE_KEY, 0) ?: 0
        if (savedInstanceState == null) {
            _applyScreenAnalytics.value = AnalyticsScreen.Home(INITIAL_SCREEN)
        }
    }

    /**
     * Writes the page under the same key that onCreate reads.
     */
    fun saveInstanceState(bundle: Bundle) {
        bundle.putInt(CURRENT_PAGE_KEY, currentPage)
    }

    /**
     * Turns the pages one after the other, from [currentItem] to the last one.
     */
    fun startAutoScroll(currentItem: Int) {
        // Cancels any loop already running, so two loops never move the same page counter.
        stopAutoScroll()
        currentPage = currentItem
        autoScrollJob = viewModelScope.launch {
            // Example: with 3 pages and currentItem 0, page 1 is emitted after 5 s and page 2
            // after 10 s, and then the loop ends at the last page.
            while (currentPage < pages.size - 1) {
                delay(AUTO_SCROLL_DELAY)
                currentPage++
                _autoScrollPage.value = true
            }
        }
    }

    /**
     * Clearing the reference as well lets a later startAutoScroll begin from a clean state.
     */
    fun stopAutoScroll() {
        autoScrollJob?.cancel()
        autoScrollJob = null
    }

    /**
     * The permissions are there: with two SIM cards in the phone the user is warned first.
     */
    fun checkDualSim(activity: Activity) {
        // Both the configuration flag and the device must agree. With the flag off, a phone with
        // two SIM cards goes straight on to sign-in.
        _onSignUpClicked.value =
            if (configurationRepository.isDualSimWarningEnabled() && phoneNetworkInformationProvider.isDeviceHoldingMultipleSimCards()) {
                dualScreenWarningScreen
            } else {
                SignUpClickState.ContinueSignIn
            }
    }

    /**
     * A permission was refused: the sign-in goes on without what it gives (the SMS channel, the
     * SIM check), and the number check says what is missing.
     */
    fun onPermissionRefusal(activity: Activity) {
        _onSignUpClicked.value = SignUpClickState.ContinueSignIn
    }

    /**
     * The user read the second-SIM warning and goes on.
     */
    fun onDualSimWarningResult(activity: Activity) {
        _onSignUpClicked.value = SignUpClickState.ContinueSignIn
    }

    /**
     * An error of the phone-number check.
     */
    fun handleError(errorType: ErrorType) {
        // Only the two errors that need another screen are routed here. Every other error type
        // goes to the handler and ends up in errorState.
        when (errorType) {
            is ErrorType.RequiresOTPValidation -> _navigateToScreen.value = OnboardingNextScreen.OtpValidation
            is ErrorType.RequiresOffNetActivation -> _navigateToScreen.value = OnboardingNextScreen.OffNetActivation
            else -> errorHandler.handleError(errorType)
        }
    }

    /**
     * Offline mode was turned on (or off) from an error screen.
     */
    fun setOfflineModeStatus(enabled: Boolean) {
        // Runs on the IO dispatcher inside viewModelScope, so the write stops if the view model is
        // cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            offlineModeRepository.setOfflineModeSettingValue(enabled)
        }
    }

    override fun onCleared() {
        // Stops the page loop before the view model goes away.
        stopAutoScroll()
        super.onCleared()
    }

    /**
     * What the sign-in button asks the screen to do next.
     */
    sealed class SignUpClickState {
        /**
         * Emitted when the SMS channel is on. The permission result comes back through
         * checkDualSim or onPermissionRefusal.
         */
        object CheckSMSPermissions : SignUpClickState()
        /**
         * Emitted when the SMS channel is off but the dual-SIM warning is enabled.
         */
        object CheckDualSIMWarning : SignUpClickState()
        /**
         * Carries the analytics screen to show with the warning. It comes from
         * dualScreenWarningScreen, which a subclass can override.
         */
        data class ShowDualSIMWarning(val analyticsScreen: AnalyticsScreen) : SignUpClickState()
        /**
         * The final step, after which the screen checks the phone number.
         */
        object ContinueSignIn : SignUpClickState()
    }

    private companion object {
        /**
         * Bundle key shared by onCreate and saveInstanceState.
         */
        const val CURRENT_PAGE_KEY = "ONBOARDING_CURRENT_PAGE"
        const val INITIAL_SCREEN = "Initial Screen"
        /**
         * Milliseconds per page, so each page stays for 5 seconds.
         */
        const val AUTO_SCROLL_DELAY = 5000L
    }
}
