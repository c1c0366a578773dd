/*
 * Shows the splash layout, lets SplashViewModel decide which screen comes next, then starts that
 * activity and finishes itself. onCreate stores any deep-link data in the view model, registers
 * observers for its screen-change and loading streams, and only then calls init with the intent
 * extras. changeScreenListener maps each SplashNavigationScreen value to an intent. The external
 * navigation data goes from the intent into the view model and comes back in SplashNavigationData,
 * so most destinations receive it. Start-up traces are started here, and the ApplicationStart
 * trace is stopped on resume.
 */
package com.obsarix.splash

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.home.model.HomeData
import com.obsarix.login.LoginActivity
import com.obsarix.notifications.NotificationResultActivity
import com.obsarix.onboarding.OnboardingActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.wasNotLaunchedFromRecents
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.splash.viewmodel.SplashNavigationData
import com.obsarix.splash.viewmodel.SplashNavigationScreen
import com.obsarix.splash.viewmodel.SplashViewModel
import com.pelravik.mpesa.analytics.common.AnalyticsManager
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivitySplashScreenBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Splash Activity is the initial screen that routes to the next screen.
 */
class SplashActivity : BaseActivity() {

    private val viewModel: SplashViewModel by viewModel()

    override val shouldForceDefinedLocale: Boolean = false

    /**
     * Lazy, so the dialog is only built the first time the view model asks for the loading screen.
     */
    private val fullLoadingDialog by lazy { FullscreenLoadingDialog(this) }

    override fun isAuthenticatedActivity(): Boolean = false

    /**
     * No synchronization is used; the binding is read from onCreate and the navigation handler.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashScreenBinding.inflate(layoutInflater) }

    private val analyticsManager: AnalyticsManager by inject()

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Analytics is set up with this activity before the view model's init runs.
        analyticsManager.initializeAnalyticsManager(this)

        // A launch from recents skips the deep-link extra, so an old link is not routed again. It
        // is stored before init so the view model already holds it when it decides the route.
        if (intent.wasNotLaunchedFromRecents()) {
            onExternalData(intent.getParcelableExtra("DeepLinkExtra"))
        }

        // Adds the stable and hide-navigation layout flags to the current system UI visibility.
        window?.apply {
            addFlags(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            decorView.systemUiVisibility =
                decorView.systemUiVisibility + View.SYSTEM_UI_FLAG_LAYOUT_STABLE + View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }

        // The observers are registered before init, so screen changes or loading states emitted
        // while init runs are still handled.
        nonNullObserve(viewModel.changeScreenTo) {
            changeScreenListener(it)
        }

        nonNullObserve(viewModel.showFullLoading) {
            showLoadingScreen(it)
        }

        nonNullObserve(viewModel.applyScreenAnalytics) {
        }

        with(viewModel) {
            init(intent?.extras, this@SplashActivity)
        }

        // Clears the shared dismissed flag so the offline toast for this screen can appear again.
        NetworkConnectionDelegate.dismissed = false
        NetworkConnectionDelegate(binding.actionToast, this, this)

        // Enable shake to report
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onStart() {
        super.onStart()

        Trace.startEvent(TraceEvent.AppStartToOnboarding())
        Trace.startEvent(TraceEvent.AppStartToLogin())
    }

    override fun onResume() {
        super.onResume()

        // ApplicationStart ends when the splash resumes. The two traces started next run until the
        // onboarding or login screen is reached.
        Trace.stopEvent(TraceEvent.ApplicationStart())
        Trace.startEvent(TraceEvent.AppStartToOnboarding())
        Trace.startEvent(TraceEvent.AppStartToLogin())
    }

    override fun onPause() {
        super.onPause()
        // Pushes ON_STOP into the registry already at pause, so lifecycle-aware observers
        // registered on it, such as the shake delegate, stop once the screen loses focus.
        when (lifecycle) {
            is LifecycleRegistry -> (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    override fun onBackPressed() {
        // Below Android 11, back is ignored unless the splash is the task root. From Android 11
        // on, the default handling always runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (!isTaskRoot)
                return
        }

        super.onBackPressed()
    }

    private fun changeScreenListener(data: SplashNavigationData) {
        L.v("Change screen to ${data.splashNavigation}")
        // Set before leaving so the next screen may show the offline-mode toast.
        NetworkConnectionDelegate.shouldShowOfflineModeToast = true
        // Resolved from Koin each time a screen change is handled.
        val controller: ActivityProvider by inject()
        when (data.splashNavigation) {
            SplashNavigationScreen.HOME -> {
                startActivity(
                    controller.getHomeIntent(
                        context = this,
                        homeData = HomeData(externalNavigationData = data.externalNavigationData)
                    )
                )
                finish()
            }
            SplashNavigationScreen.ONBOARDING -> {
                try {
                    // Animates the splash logo into onboarding as a shared element. If building
                    // the options or starting the activity throws, onboarding starts again with
                    // animate set to false.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this, binding.splashLogo,
                        resources.getString(R.string.onboarding_logo_transition_name)
                    )
                    startActivity(OnboardingActivity.newIntent(this, animate = true, externalNavigationData = data.externalNavigationData), options.toBundle())
                    finish()
                } catch (e: Throwable) {
                    L.d("Activity sceneTransition - Activity not started")
                    startActivity(OnboardingActivity.newIntent(this, animate = false, externalNavigationData = data.externalNavigationData))
                    finish()
                }
            }
            SplashNavigationScreen.LOGIN -> {
                val notificationData = viewModel.notificationData
                // With notification data, the notification result screen is tried first.
                // createIntent may return null, and then login opens instead. The intent's extras
                // are replaced with an empty bundle once that intent is built.
                val nextIntent = if (notificationData != null) {
                    val notificationIntent = NotificationResultActivity.createIntent(this, notificationData)
                    intent.replaceExtras(Bundle())
                    notificationIntent ?: LoginActivity.newInstance(
                        context = this,
                        externalNavigationData = data.externalNavigationData
                    )
                } else {
                    LoginActivity.newInstance(
                        context = this,
                        externalNavigationData = data.externalNavigationData
                    )
                }
                startActivity(nextIntent)
                finish()
            }
            SplashNavigationScreen.SIGN_IN -> {
                startActivity(controller.getSignInIntent(this, data.externalNavigationData))
                // Called after startActivity so the slide animation applies to this transition.
                overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
                finish()
            }
            SplashNavigationScreen.TERMS_AND_CONDITIONS -> {
                startActivity(controller.getTermsAndConditionsIntent(this, data.externalNavigationData))
                overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
                finish()
            }
            SplashNavigationScreen.ACTIVATION -> {
                // Activation receives the view model's session arguments instead of the external
                // navigation data.
                startActivity(controller.getActivationScreen(this, viewModel.getSessionArguments()))
                finish()
            }
        }
    }

    /**
     * This will handle external navigation through deep link by storing the data for later use.
     */
    private fun onExternalData(data: ExternalNavigationData?) {
        // Always overwrites the stored value, so a null argument clears any earlier data.
        viewModel.externalNavigationData = data
        data?.let {
            L.d("External Data [Pending DeepLink Intent]: ${it.component1()}")
        }
    }

    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            fullLoadingDialog.show()
        } else {
            fullLoadingDialog.dismiss()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    // Locale changes are not handled on this screen
    override fun onLocaleChanged() {}
}
