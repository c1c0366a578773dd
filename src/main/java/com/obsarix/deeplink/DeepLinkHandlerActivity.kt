/*
 * Receives an incoming link, turns it into a parse result and routes the user on, finishing itself
 * along the way. onCreate calls the view model, and its handleAdjustDeeplink LiveData chooses the
 * path. One path converts the intent data through the helper. The other asks the injected handler,
 * whose parsedResult LiveData returns the result later. Both paths meet in handleParsedDeeplink.
 * The view model then maps the result to an intent, which is broadcast locally, wrapped for
 * Splash, or passed back to the view model. The view model's launch-screen events start the next
 * screen directly.
 */
package com.obsarix.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.home.model.HomeData
import com.obsarix.login.LoginActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.splash.SplashActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.session.SessionState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeepLinkHandlerActivity : BaseActivity() {

    private val viewModel: AbstractDeepLinkHandlerViewModel by viewModel()

    private val deepLinkHelper: IDeepLinkHelper by inject()
    private val deepLinkHandler: DeepLinkHandler by inject()
    private val activityProvider: ActivityProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidUtils.setColoredStatusBar(0, this)
        with(viewModel) {
            handleAdjustDeeplink()
        }

        observeLiveData()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onBackPressed() {
        // Below API 30, back presses are swallowed unless this activity is the task root. From API
        // 30 on, the default handling always runs.
        if (Build.VERSION.SDK_INT < 30) {
            if (isTaskRoot)
                    super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun isAuthenticatedActivity(): Boolean = false

    private fun observeLiveData() {
        nonNullObserve(viewModel.deepLinkLaunchScreen, ::onDeepLinkLaunchScreen)
        // true means the intent data is tried as an Adjust link first; false goes straight to the
        // handler's lookup.
        nonNullObserve(viewModel.handleAdjustDeeplink) {
            if (it) {
                handleParsedAdjustDeepLink()
            } else {
                fetchDynamicLink()
            }
        }
        // The handler's answer arrives here, possibly after the lookup started in
        // fetchDynamicLink, so a null value is still handled as an invalid link.
        observe(deepLinkHandler.parsedResult, ::handleParsedDeeplink)
    }

    private fun handleParsedAdjustDeepLink() {
        // If the intent has no data, or the helper yields no Uri, the chain is null and the
        // dynamic-link lookup runs instead.
        intent.data?.let {
            deepLinkHelper.getUriFromAdjustLink(it)
        }?.let {
            handleParsedDeeplink(it)
        } ?: fetchDynamicLink()
    }

    private fun fetchDynamicLink() {
        L.v("Waiting for dynamic link task...")
        deepLinkHandler.handleDeepLink(this)
    }

    /**
     * Both branches produce an IDeepLinkParseResult for handleParseResult. A null Uri yields the
     * helper's invalidDeepLinkError as the result, with a result code chosen from the initiator. A
     * non-null Uri is parsed and always reports RESULT_OK.
     */
    private fun handleParsedDeeplink(result: Uri?) {
        if (result == null) {
            L.v("handleParsedDeeplink error")
            setResultForInitiator()
            deepLinkHelper.invalidDeepLinkError
        } else {
            L.v("handleParsedDeeplink deeplink Found: $result")
            deepLinkHelper.parseDeepLink(result)
                .also { L.v("handleParsedDeeplink Result: $it") }.also { setResult(Activity.RESULT_OK) }
        }.also { handleParseResult(it) }
    }

    private fun handleParseResult(result: IDeepLinkHelper.IDeepLinkParseResult) {
        // finish only schedules the close, so the rest of this method still runs and can start
        // activities or send broadcasts.
        finish()
        val afterParseIntent = viewModel.getIntentFromParseResult(result, this)
        L.d("SessionState: ${viewModel.sessionState} | isTaskRoot: $isTaskRoot")
        if (afterParseIntent == null) {
            L.d("Intent afterParse is null")
            return
        }
        val sessionState = viewModel.sessionState
        // A null session counts as logged out. Any other non-LoggedOut state means the running
        // screens receive the intent as a local broadcast with action deep_link.
        if (sessionState !is SessionState.LoggedOut && sessionState != null) {
            // An active session already exists, so the running screens handle the link
            LocalBroadcastManager.getInstance(this).sendBroadcast(afterParseIntent.setAction("deep_link"))
        } else if (isTaskRoot) {
            // The task is cleared so Splash starts fresh, carrying the target intent inside
            // ExternalNavigationData under DeepLinkExtra.
            val splash = Intent(this, SplashActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .apply { putExtra("DeepLinkExtra", ExternalNavigationData(afterParseIntent)) }
            startActivity(splash)
            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        } else {
            // Reached when logged out or with no session while other activities sit below this one
            // in the task.
            viewModel.onLoggedUser(afterParseIntent)
        }
    }

    private fun setResultForInitiator() {
        // Missing extras make getString return null; the nullable equals then gives false, so only
        // a PUSH_NOTIFICATION initiator gets RESULT_CANCELED.
        setResult(if (intent?.extras?.getString("INITIATOR").equals("PUSH_NOTIFICATION")) Activity.RESULT_CANCELED else Activity.RESULT_OK)
    }

    /**
     * Login, Home and SignIn reuse an existing top instance via SINGLE_TOP. Splash clears the task
     * instead. The slide-up transition follows whichever branch ran.
     */
    private fun onDeepLinkLaunchScreen(state: AbstractDeepLinkHandlerViewModel.DeepLinkLaunchScreen) {
        when (state) {
            is AbstractDeepLinkHandlerViewModel.DeepLinkLaunchScreen.Login ->
                startActivity(LoginActivity.newInstance(this, externalNavigationData = state.externalNavigationData).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            is AbstractDeepLinkHandlerViewModel.DeepLinkLaunchScreen.Home -> {
                val home = activityProvider.getHomeIntent(context = this, homeData = HomeData(externalNavigationData = state.externalNavigationData)).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(home)
            }
            is AbstractDeepLinkHandlerViewModel.DeepLinkLaunchScreen.SignIn -> {
                val signInIntent = activityProvider.getSignInIntent(this, externalNavigationData = state.externalNavigationData).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(signInIntent)
            }
            is AbstractDeepLinkHandlerViewModel.DeepLinkLaunchScreen.Splash -> {
                val splash = Intent(this, SplashActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .apply { putExtra("DeepLinkExtra", state.externalNavigationData) }
                startActivity(splash)
            }
            is AbstractDeepLinkHandlerViewModel.DeepLinkLaunchScreen.Target -> startActivity(state.intent)
        }.also { overridePendingTransition(R.anim.slide_up, R.anim.no_anim) }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {

        /**
         * The INITIATOR extra makes an unparseable link end with RESULT_CANCELED. CLEAR_TOP
         * removes activities above an existing instance of this handler.
         */
        fun createIntentFromPushNotification(context: Context, uri: Uri) =
            Intent(context, DeepLinkHandlerActivity::class.java).apply {
                action = "deep_link"
                data = uri
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("INITIATOR", "PUSH_NOTIFICATION")
            }
    }
}
