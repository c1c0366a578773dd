/*
 * Base view model of the deep link entry. Subclasses decide how a parsed link becomes an intent
 * and which screen opens it, and they publish the choice through LiveData that the activity
 * observes. The mutable holders are protected, so only subclasses write them, while the activity
 * sees read-only views. onLoggedUser is the one shared decision: it chooses between login and
 * sign-in from the user saved on the device.
 */
package com.obsarix.deeplink

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.session.AbstractSessionRepository
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.session.SessionState

/**
 * Backs DeepLinkHandlerActivity: says whether the link is read from the attribution SDK first
 * ([handleAdjustDeeplink]), turns a parsed link into the intent of its screen
 * ([getIntentFromParseResult]) and, when nobody is logged in, which screen must be passed first
 * with the link waiting in its [ExternalNavigationData] ([deepLinkLaunchScreen]).
 */
abstract class AbstractDeepLinkHandlerViewModel(
    private val sessionRepository: AbstractSessionRepository
) : ViewModel() {

    /** The screen to open with the link; [Target] opens the link's own screen at once. */
    sealed class DeepLinkLaunchScreen {
        /**
         * Every screen except Target carries the link as ExternalNavigationData, to be followed
         * once that screen is passed. Target carries the finished intent.
         */
        data class Login(val externalNavigationData: ExternalNavigationData) : DeepLinkLaunchScreen()
        data class Home(val externalNavigationData: ExternalNavigationData) : DeepLinkLaunchScreen()
        data class SignIn(val externalNavigationData: ExternalNavigationData) : DeepLinkLaunchScreen()
        data class Splash(val externalNavigationData: ExternalNavigationData) : DeepLinkLaunchScreen()
        /**
         * Target holds the intent itself, so no navigation data is built for it.
         */
        data class Target(val intent: Intent) : DeepLinkLaunchScreen()
    }

    /**
     * The value is set with setValue, which LiveData allows only on the main thread. Subclasses
     * working off it would need postValue.
     */
    protected val _deepLinkLaunchScreen = MutableLiveData<DeepLinkLaunchScreen>()
    /**
     * This is a read-only view of the same holder, so observers always get what subclasses set.
     */
    val deepLinkLaunchScreen: LiveData<DeepLinkLaunchScreen> = _deepLinkLaunchScreen

    /** True: the link is read from the attribution SDK's link; false: from the dynamic link. */
    protected val _handleAdjustDeeplink = MutableLiveData<Boolean>()
    /**
     * This is a read-only view of _handleAdjustDeeplink, written by subclasses in
     * handleAdjustDeeplink.
     */
    val handleAdjustDeeplink: LiveData<Boolean> = _handleAdjustDeeplink

    /** The current session state; null before any session started. */
    val sessionState: SessionState?
        get() = sessionRepository.sessionStateFlow().value

    /** The user saved on the device, or null when there is none. */
    abstract val user: Operator?

    /** Emits on [handleAdjustDeeplink] where the link must be read from. */
    abstract fun handleAdjustDeeplink()

    /** The intent of the screen the parsed link points to, or null when there is none. */
    abstract fun getIntentFromParseResult(
        parseResult: IDeepLinkHelper.IDeepLinkParseResult,
        context: Context
    ): Intent?

    /**
     * Called when nobody is logged in: a user saved on the device logs in first, otherwise the
     * business signs in first; the link waits in the screen's navigation data.
     */
    open fun onLoggedUser(parseResultIntent: Intent) {
        // The link intent is wrapped once and given to whichever screen is chosen below.
        val navigationData = ExternalNavigationData(parseResultIntent)
        // user is read once. For example, a saved user leads to Login and no saved user leads to
        // SignIn, and both carry the same navigation data.
        _deepLinkLaunchScreen.value = if (user != null) {
            DeepLinkLaunchScreen.Login(navigationData)
        } else {
            DeepLinkLaunchScreen.SignIn(navigationData)
        }
    }
}
