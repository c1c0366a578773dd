/*
 * Drives the known-user login as a LiveData of screen states and gives home its start data. The
 * screen starts at ENTER_PIN. nextScreen moves it to FINISH_SUCCESS and previousScreen moves it to
 * FINISH_CANCEL. The view then calls onFinishSuccess or onFinishSuccessWithIncorrectAccount, which
 * publish homeData. The pending external navigation data and notification data live in the view
 * model and are saved to and read back from a Bundle with the current screen, so they survive a
 * recreation.
 */
package com.obsarix.login.shared

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.deeplink.IDeepLinkHelper
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.home.model.HomeData
import com.obsarix.notifications.NotificationData
import com.obsarix.onboarding.AbstractOnboardingErrorHandler
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.model.user.User

/**
 * The navigation of the login screen of a known user: the PIN pad first, then home (or back out
 * of the app). What waits for the user after login - the notification that opened the app, the
 * link - goes to home with [homeData]. Markets build the session arguments a PIN is checked with.
 */
abstract class LoginViewModel(
    sessionRepository: AbstractSessionRepository,
    kycErrorHandler: AbstractOnboardingErrorHandler,
    protected val overdrawRepository: AbstractOverdrawRepository,
    var notificationData: NotificationData? = null,
    externalNavigationData: ExternalNavigationData? = null,
    biReporting: BIReporting,
    protected val deepLinkHelper: IDeepLinkHelper
) : AbstractLoginViewModel(sessionRepository, kycErrorHandler, externalNavigationData, biReporting) {

    enum class LoginScreen {
        ENTER_PIN,
        FINISH_CANCEL,
        FINISH_SUCCESS,
        FINISH_SUCCESS_WITH_INCORRECT_ACCOUNT
    }

    /**
     * Starts on the PIN pad with no direction. Every later value is assigned through value, not
     * postValue, so it must be set on the main thread.
     */
    protected val _screenTransition = MutableLiveData(ScreenInformation(LoginScreen.ENTER_PIN, ScreenDirection.NONE))
    val screenTransition: LiveData<ScreenInformation<LoginScreen>> = _screenTransition

    private val _homeData = MutableLiveData<HomeData>()

    /**
     * What home opens with once the login has finished.
     */
    val homeData: LiveData<HomeData> = _homeData

    override fun getUser(): User? = sessionRepository.getCurrentOperator()

    // The property's JVM setter has this name too, so the function goes out under another one.
    @JvmName("updateExternalNavigationData")
    fun setExternalNavigationData(externalNavigationData: ExternalNavigationData?) {
        this.externalNavigationData = externalNavigationData
    }

    /**
     * The connection came or went: while offline, the login works in offline mode.
     */
    fun onNetworkStateChanged(offline: Boolean) {
        setOnOfflineMode(offline)
    }

    override fun nextScreen() {
        // Only the PIN pad moves on, so a repeated call after success or cancel leaves the
        // finished state as it is.
        if (_screenTransition.value?.screen == LoginScreen.ENTER_PIN) {
            _screenTransition.value = ScreenInformation(LoginScreen.FINISH_SUCCESS, ScreenDirection.FORWARD)
        }
    }

    override fun previousScreen() {
        // There is no guard here: cancelling is taken from any screen, even after FINISH_SUCCESS.
        _screenTransition.value = ScreenInformation(LoginScreen.FINISH_CANCEL, ScreenDirection.BACK)
    }

    /**
     * The link waiting for the user is read with the app's class loader, so its parsed result can
     * be read back on home.
     */
    open fun updateNavigationData(context: Context) {
        // Does nothing when there is no external navigation data or it has no pending intent.
        externalNavigationData?.pendingDeepLinkIntent?.setExtrasClassLoader(context.classLoader)
    }

    fun onFinishSuccess() {
        _homeData.value = HomeData(externalNavigationData = externalNavigationData, notificationData = notificationData)
    }

    /**
     * The user logged in with another account than the one the notification was for: home opens
     * without it.
     */
    fun onFinishSuccessWithIncorrectAccount() {
        _homeData.value = HomeData(externalNavigationData = externalNavigationData)
    }

    override fun termsConditionsAccepted() = sessionRepository.termsConditionsAccepted()

    override fun saveInstanceState(bundle: Bundle) {
        // Stores the enum name, e.g. "ENTER_PIN", or null when the transition has no value yet.
        // The direction isn't stored.
        bundle.putString(CURRENT_SCREEN_KEY, _screenTransition.value?.screen?.name)
        bundle.putParcelable(EXTRA_DEEP_LINK, externalNavigationData)
        bundle.putParcelable(EXTRA_NOTIFICATION_DATA, notificationData)
    }

    override fun restoreInstanceState(bundle: Bundle) {
        // With no saved screen the current transition stays. A saved name that is no LoginScreen
        // constant makes valueOf throw. The restored screen comes back with direction NONE.
        bundle.getString(CURRENT_SCREEN_KEY)?.let { name ->
            _screenTransition.value = ScreenInformation(LoginScreen.valueOf(name), ScreenDirection.NONE)
        }
        // Both fields are overwritten, with null when the bundle holds nothing under the key.
        externalNavigationData = bundle.getParcelable(EXTRA_DEEP_LINK)
        notificationData = bundle.getParcelable(EXTRA_NOTIFICATION_DATA)
    }

    /**
     * These keys must stay the same for saveInstanceState and restoreInstanceState, or the
     * restored data reads as null.
     */
    private companion object {
        const val EXTRA_DEEP_LINK = "DeepLinkExtra"
        const val EXTRA_NOTIFICATION_DATA = "notificationData"
    }
}
