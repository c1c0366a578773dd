/*
 * Shows the confirmation screen after an overdraw opt-in succeeds: it inflates the layout, fills
 * the title, description and button with string resources, and sends screen analytics. Each of the
 * two buttons sends a click event and then finishes with its own result code, so the caller can
 * tell the dashboard choice from a close. The session and shake-to-report delegates are created
 * once the content is set.
 */
package com.obsarix.overdraw.optin.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obsarix.commons.getStringRes
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityOverdrawSuccessBinding
import kotlin.LazyThreadSafetyMode

class OverdrawSuccessActivity : BaseActivity() {

    companion object {
        const val SCREEN_NAME = "Opt-In Success"

        /**
         * The Intent carries no extras. A caller that starts it for a result gets RESULT_OK or
         * RESULT_CANCELED back.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, OverdrawSuccessActivity::class.java)
        }
    }

    /**
     * NONE skips locking because the binding is only used on the UI thread. The layout is first
     * inflated when binding.root is read in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOverdrawSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyScreenAnalytics(AnalyticsScreen.Overdraw.OverdrawOptInInfo)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this@OverdrawSuccessActivity)

        binding.apply {
            successTitle.text = this@OverdrawSuccessActivity.getStringRes(R.string.overdraw_optIn_successful_title)
            successDescription.text = this@OverdrawSuccessActivity.getStringRes(R.string.overdraw_optIn_successful_description)
            successButton.text = this@OverdrawSuccessActivity.getStringRes(R.string.overdraw_optIn_successful_button)

            // The single-click listener is meant to stop a fast double tap from sending two events
            // or finishing twice.
            successButton.setSingleClickListener {
                sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(
                    feature = AnalyticsScreen.Overdraw.OverdrawOptInInfo.featureName,
                    screenName = SCREEN_NAME,
                    buttonName = "Overdraw Dashboard"
                    )
                )
                // RESULT_OK tells the caller the user chose the dashboard.
                setResult(RESULT_OK)
                finish()
            }

            successCloseButton.setSingleClickListener {
                sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(
                    feature = AnalyticsScreen.Overdraw.OverdrawOptInInfo.featureName,
                    screenName = SCREEN_NAME,
                    buttonName = "Close"
                    )
                )
                // RESULT_CANCELED marks a close, as opposed to the dashboard button.
                setResult(RESULT_CANCELED)
                finish()
            }
        }

        // Both delegates are built but not kept in a field.
        SessionStateDelegate(this)
        ShakeToReportDelegate(this@OverdrawSuccessActivity, lifecycle)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * These overrides only call through to super.
     */
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }
}
