/*
 * Shows the notifications list screen inside a single fragment container. Callers build the launch
 * intent with createIntent, which stores an AnalyticsScreen extra. onCreate reads that extra
 * through analyticsScreen and passes it to the fragment supplied by the injected FragmentProvider.
 * Back navigation from the system or from the fragment ends in finish, which slides the screen
 * down.
 */
package com.obsarix.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.commons.model.notifications.Notification
import kotlin.Pair
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class NotificationsActivity : BaseActivity(), INotificationsActions {
    private val fragmentProvider: FragmentProvider by inject()
    /**
     * Inflated on first access in onCreate; NONE skips locking, so the binding must only be
     * touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Resolved on first read in onCreate, after every property initialiser has run, so
     * remoteLogger can already be used here. For example, createIntent(context) stores Home, so
     * this branch is skipped; an intent without the extra logs the error remotely and locally,
     * then falls back to a new Home.
     */
    private val analyticsScreen by lazy {
        intent?.getParcelableExtra<AnalyticsScreen>(EXTRA_ANALYTICS_SCREEN)
            ?: AnalyticsScreen.Home().let { defaultAnalyticsScreen ->
                val remoteLogger = remoteLogger
                val errorMessage = "Found null value of type [${AnalyticsScreen::class.java}]"
                remoteLogger.remoteLogMessage(errorMessage)
                L.e(errorMessage)
                if (showError) {
                    finish()
                    val errorText = TextResource.invoke(R.string.common_error_generic)
                    startActivity(
                        GeneralErrorActivity.newInstance(
                            this@NotificationsActivity,
                            errorText,
                            dismissOnButtonClick = true
                        )
                    )
                    overridePendingTransition(
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                }
                defaultAnalyticsScreen
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidUtils.setWhiteStatusBar(this)
        setContentView(binding.root)
        // replace keeps a single notifications fragment in the container, and the tag lets it be
        // looked up again by name.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                fragmentProvider.getNotificationsFragment(true, analyticsScreen),
                "Notifications_NotificationsList"
            )
            .commit()
        // The delegates are not kept in fields. The network one gets the toast view from the
        // binding, which is already inflated at this point.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSystemNotificationClicked(notificationData: Pair<Notification, String>) {
        // Nothing to do for system notifications on this screen.
    }

    override fun onNotificationsBackClicked() {
        // Goes through onBackPressed so the fragment's back button ends the same way as the system
        // back key.
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the exit plays slide_down and the screen underneath gets no
        // enter animation.
        this.overridePendingTransition(
            0,
            R.anim.slide_down,
        )
    }

    private val showError = false

    private val remoteLogger by inject<RemoteLogger>()

    companion object {
        private const val EXTRA_ANALYTICS_SCREEN = "analytics_screen"
        // Home is the default extra, so launches through this method always carry an analytics
        // screen.
        fun createIntent(
            context: Context,
            analyticsScreen: AnalyticsScreen = AnalyticsScreen.Home()
        ): Intent = Intent(context, NotificationsActivity::class.java)
            .putExtra(EXTRA_ANALYTICS_SCREEN, analyticsScreen)
    }
}
