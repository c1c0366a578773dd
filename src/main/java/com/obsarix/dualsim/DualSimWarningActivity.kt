/*
 * Shows a warning screen with two buttons, built from a view binding inflated on first use.
 * Callers get the launch intent from newInstance, which carries an AnalyticsScreen extra. That
 * screen tags the screen analytics and both button clicks. Close just finishes. Continue finishes
 * through finishSuccessfully with a slide-down exit animation.
 */
package com.obsarix.dualsim

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityDualSimWarningBinding
import org.koin.android.ext.android.inject

class DualSimWarningActivity : BaseActivity() {

    /**
     * Resolved on first access in onCreate, once the intent is available, and then reused by both
     * click listeners.
     */
    private val analyticsScreen: AnalyticsScreen by lazy {
        @Suppress("DEPRECATION")
        val screen: AnalyticsScreen? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("ANALYTICS_SCREEN", AnalyticsScreen::class.java)
        } else {
            intent.getParcelableExtra("ANALYTICS_SCREEN")
        }
        screen ?: run {
            // Missing extra: report it and fall back to the dual SIM warning screen
            val message = "Found null value of type [${AnalyticsScreen::class.java}]"
            inject<RemoteLogger>().value.remoteLogMessage(message)
            L.e(message)
            AnalyticsScreen.ErrorScreen.DualSimCardWarning
        }
    }

    /**
     * Synchronization is skipped because the binding is only touched from onCreate and click
     * callbacks on the main thread.
     */
    private val binding: ActivityDualSimWarningBinding by lazy(
        mode = LazyThreadSafetyMode.NONE
    ) {
        ActivityDualSimWarningBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        applyScreenAnalytics(analyticsScreen)

        AndroidUtils.setWhiteStatusBar(this)

        setupUI()

        ShakeToReportDelegate(this, lifecycle)
    }

    fun setupUI() {
        binding.dualSimWarningCloseButton.setSingleClickListener(
            analyticsScreen,
            "Close"
        ) { this.finish() }

        binding.dualSimWarningButton.setSingleClickListener(
            analyticsScreen,
            "Continue"
        ) {
            L.d("Dual Sim Warning presented continuing...")
            finishSuccessfully()
            // Called after finishing, so it replaces the default exit animation with a slide down.
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
        }
    }

    override fun isAuthenticatedActivity(): Boolean = false

    companion object {

        /**
         * Writes the same "ANALYTICS_SCREEN" key that analyticsScreen reads, so a changed key must
         * change in both places.
         */
        fun newInstance(
            context: Context,
            analyticsScreen: AnalyticsScreen
        ) = Intent(context, DualSimWarningActivity::class.java)
            .putExtra("ANALYTICS_SCREEN", analyticsScreen)
    }
}
