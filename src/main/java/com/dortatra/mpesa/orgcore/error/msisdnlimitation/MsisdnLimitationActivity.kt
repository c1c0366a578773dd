/*
 * Shows an unauthenticated error screen that asks the user to validate their account, and retries
 * number detection through the header enrichment flow inherited from the base activity. The button
 * starts that flow, and a successful result passes the detected number to the view model. The view
 * model reports back through two observed values: one shows an error toast, the other names the
 * screen to close towards. Back presses and the close path both finish this activity, but only the
 * close path applies a slide transition.
 */
package com.dortatra.mpesa.orgcore.error.msisdnlimitation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.core.view.ViewCompat
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.knowyourcustomer.HeaderEnrichmentActivity
import com.obsarix.login.LoginActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.databinding.ActivityIdentityValidationBinding
import com.dortatra.mpesa.orgcore.R
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class MsisdnLimitationActivity : HeaderEnrichmentActivity() {

    override fun isAuthenticatedActivity(): Boolean {
        return false
    }

    /**
     * Inflated lazily without synchronisation, so it must only be touched on the main thread; its
     * first use is in setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIdentityValidationBinding.inflate(layoutInflater)
    }

    private val viewModel: MsisdnLimitationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyScreenAnalytics(AnalyticsScreen.ErrorScreen.MsisdnLimitationError)
        AndroidUtils.setWhiteStatusBar(this)

        binding.run {
            identityValidationTitle.text =
                this@MsisdnLimitationActivity.getStringRes(TextResource(R.string.accountValidation_title))
            identityValidationImage.setImageResource((R.attr.checkIdIllustration).getAttributeId())
            identityValidationInfo.text =
                this@MsisdnLimitationActivity.getStringRes(TextResource(R.string.accountValidation_description))
            validateButton.run {
                text =
                    this@MsisdnLimitationActivity.getStringRes(TextResource(R.string.accountValidation_button))
                // Starts the base class's header enrichment; its results come back through
                // onErrorActivityResult and proceedWithFlow below.
                setSingleClickListener {
                    doHeaderEnrichment()
                }
            }
        }

        handleBackPressButton()
        ShakeToReportDelegate(this, lifecycle)

        // Observers are registered after the content view is set, so their handlers can use the
        // binding at once.
        nonNullObserve(viewModel.showPrimaryToast) {
            showErrorToast(it)
        }
        nonNullObserve(viewModel.closeScreen) {
            sendToScreen(it)
        }
    }

    /**
     * Only RESULT_OK triggers another enrichment attempt; any other result code leaves the screen
     * waiting for the next button press.
     */
    override fun onErrorActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            doHeaderEnrichment()
        }
    }

    /**
     * The MSISDN may be null and is passed on unchecked; the view model decides what follows.
     */
    override fun proceedWithFlow(msisdn: String?) {
        viewModel.onHeaderEnrichmentSucceeded(msisdn)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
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

    /**
     * Finishes without overridePendingTransition, unlike sendToScreen, so back uses the default
     * animation.
     */
    private fun handleBackPressButton() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * A false value does nothing; it does not hide a toast that is already showing.
     */
    internal fun showErrorToast(show: Boolean) {
        if (show) {
            // Keep the toast above the other views of the screen
            ViewCompat.setTranslationZ(binding.identityValidationToast, 11f)
            binding.identityValidationToast.show(
                ToastView.Type.Error(message = TextResource(R.string.common_error_generic)),
                2000L
            )
        }
    }

    /**
     * LOGIN_FLOW starts the login screen before finishing; any other value only finishes.
     */
    internal fun sendToScreen(screen: MsisdnLimitationViewModel.FinishScreen) {
        if (screen == MsisdnLimitationViewModel.FinishScreen.LOGIN_FLOW) {
            startActivity(LoginActivity.newInstance(this))
        }
        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
        finish()
    }

    companion object {
        /**
         * Plain explicit intent with no extras or flags.
         */
        fun newInstance(context: Context) = Intent(context, MsisdnLimitationActivity::class.java)
    }


}
