/*
 * Reads the analytics screen stored under "analytics_screen" in the notifications fragment's
 * arguments and falls back to Home when it is absent. An absent value is sent to the remote logger
 * and the local log. If finishOnError is set, the hosting activity is also finished and replaced
 * by the generic error screen, which asks for an app restart.
 */
package com.obsarix.notifications

import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.LazyThreadSafetyMode

/**
 * Provider for [AnalyticsScreen].
 */
internal class AnalyticsScreenProvider(
    private val fragment: Fragment,
    private val finishOnError: Boolean,
    private val notificationsFragment: NotificationsFragment,
) : () -> AnalyticsScreen {
    override fun invoke(): AnalyticsScreen {
        val analyticsScreen =
            notificationsFragment.arguments?.getParcelable<AnalyticsScreen>("analytics_screen")
        if (analyticsScreen == null) {
            // The logger is resolved only on this error path, so a normal read never touches the
            // Koin scope.
            val remoteLogger: RemoteLogger by lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                RemoteLoggerLazy(fragment, null, null)
            )
            val message = "Parcelable with null value of type [${AnalyticsScreen::class.java}]"
            remoteLogger.remoteLogMessage(message)
            L.e(message)
            if (finishOnError) {
                val activity = fragment.activity
                // With no attached activity, nothing is finished or started and only the Home
                // fallback applies.
                activity?.let {
                    it.finish()
                    fragment.startActivity(
                        GeneralErrorActivity.newInstance(
                            it,
                            TextResource(R.string.common_error_generic),
                            shouldRestartApp = true,
                        )
                    )
                    it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
        }
        return analyticsScreen ?: AnalyticsScreen.Home()
    }
}
