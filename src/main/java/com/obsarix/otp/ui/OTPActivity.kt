/*
 * Runs the one-time-code sign-in flow inside a single fragment container, showing whatever screen,
 * loading state or outcome the observed OTPViewModel streams report. onCreate inflates the layout,
 * registers the SMS consent launcher and subscribes to every view-model stream, so all navigation
 * decisions come from the view model. A broadcast receiver, passed to the phone-number fragment,
 * reacts to SMS Retriever results by launching the user-consent intent. The returned message is
 * parsed by the view model and handed back together with that receiver. Errors open
 * GeneralErrorActivity either for a result, keeping this activity, or as its replacement.
 */
package com.obsarix.otp.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.otp.OTPViewModel
import com.obsarix.otp.OTPViewModel.OTPScreen
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingTimerDialog
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OTPActivity : BaseActivity() {
    /**
     * Assigned in onCreate and read by the SMS receiver, so it must be set before any SMS
     * Retriever broadcast is delivered.
     */
    private lateinit var registerActivityForResult: ActivityResultLauncher<Intent>
    private val configurationRepository: ConfigurationRepository by inject()
    private val viewModel by viewModel<OTPViewModel>()
    /**
     * Built on first use and shared by the loading observer, the countdown observer and onDestroy.
     */
    private val loadingDialog by lazy { FullscreenLoadingTimerDialog(this, null, 60000L, false) }

    /**
     * No synchronisation is needed because the binding is only read on the main thread, first in
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which result
     * launchers require.
     */
    private val generalErrorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The view model receives true only for result code -2; RESULT_OK (-1),
            // RESULT_CANCELED (0) and any other code give false.
            viewModel.onGeneralErrorResult(
                it.resultCode == -2,
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)

        // Registering here is still before STARTED, so the launcher is valid by the time a
        // broadcast can arrive.
        registerActivityForResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { onActivityResult(it) }

        nonNullObserve(viewModel.otpScreen) { onOTPScreenChanged(it) }
        nonNullObserve(viewModel.showFullLoading) { showLoadingScreen(it) }
        nonNullObserve(viewModel.validationCompleted) {
            onValidationCompeted(
                it,
            )
        }
        nonNullObserve(viewModel.startCountDownTimer) {
            handleCountDownTimer(
                it,
            )
        }
        nonNullObserve(viewModel.finishScreen) { handleFinishOTP(it) }
        observe(viewModel.errorState) { onErrorStateChanged(it) }
    }

    private val otpBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                L.d("Received SMS with action ${intent.action}")
                // Any other action is ignored, so one receiver can be registered without extra
                // filtering.
                if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return

                val extras = intent.extras
                // The safe cast yields null when extras are missing or hold something other than a
                // Status, and then no branch below matches.
                val smsRetrieverStatus =
                    extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

                L.d("SMS content -> status = $smsRetrieverStatus")
                // Only SUCCESS is handled; every other status code, or a null status, ends the
                // call silently.
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent =
                            intent.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // launch returns Unit, so the elvis logs only when the consent intent
                            // itself is null.
                            consentIntent
                                ?.run {
                                    registerActivityForResult.launch(consentIntent)
                                }
                                ?: L.e("Consent Intent is null")
                        } catch (e: ActivityNotFoundException) {
                            L.e("No Activity Found: $e")
                        }
                    }
                }
            }
        }

    override fun isAuthenticatedActivity(): Boolean = false

    private fun onActivityResult(result: ActivityResult) {
        // RESULT_OK means the user allowed the app to read that one message; any other code is a
        // rejection.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onOTPAcceptSMSPermission()
            val data = result.data
            // If data is null, acceptance is still reported but no code is parsed and neither
            // success nor error callback runs.
            data?.run {
                // A missing message becomes an empty string, so the parser always gets input; for
                // example a null extra gives "" and leads to the error branch when the parser
                // returns empty.
                getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty().let { message ->
                    viewModel
                        .parseSMSMessage(message)
                        .let { otpValue ->
                            when {
                                otpValue.isEmpty() ->
                                    viewModel.onErrorRetrievingCode(otpBroadcastReceiver)
                                else ->
                                    viewModel.onActivationCodeReceived(
                                        otpValue,
                                        otpBroadcastReceiver,
                                    )
                            }
                        }
                }
            }
        } else {
            viewModel.onOTPRejectSMSPermission()
        }
    }

    private fun onErrorStateChanged(it: ErrorState) {
        // A failed validation opens the error screen for a result and keeps this activity; every
        // other error finishes this activity and opens a general error naming the configured
        // support number.
        if (it is ErrorState.ErrorData.OTPValidationFailed) {
            val googleCallback =
                GeneralErrorActivity.newInstance(
                    this@OTPActivity,
                    TextResource(R.string.offNet_sim_swap_description),
                    TextResource(R.string.otp_failed_title),
                    null,
                    AnalyticsScreen.OTPValidation.InvalidOTP,
                    true,
                    true,
                )
            generalErrorLauncher.launch(googleCallback)
        } else {
            // finish only schedules teardown, so the following startActivity still runs from this
            // context.
            finish()
            startActivity(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource(
                        R.string.generalError_description,
                        TextResource(configurationRepository.supportNumber),
                    ),
                ),
            )
        }
    }

    private fun onOTPScreenChanged(it: ScreenInformation<*>) {
        L.d(
            "onScreenChanged moving to ${it.screen} with direction ${it.direction}",
        )
        (
            when (it.screen as OTPScreen) {
                OTPScreen.INSERT_NUMBER -> {
                    AndroidUtils.hideKeyboard(this, window.currentFocus)
                    // The fragment receives the receiver so it can register it when it requests
                    // the code.
                    OTPInsertPhoneNumberFragment.newInstance().apply { setBroadcastReceiver(otpBroadcastReceiver) }
                }

                OTPScreen.OTP_BLOCKED -> OTPValidationBlockedFragment.newInstance()
                OTPScreen.OTP_FAILED -> OTPValidationFailedFragment.newInstance()
                // Returns from the whole method, leaving the current fragment in place while
                // validation runs.
                OTPScreen.VALIDATING_OTP -> return
            }
        ).let { fragment ->
            supportFragmentManager.showFragment(null, it.direction, fragment)
        }
    }

    /**
     * Success reports the login and finishes with a success result; failure shows the failed
     * screen directly with BACK direction rather than through the screen stream.
     */
    private fun onValidationCompeted(success: Boolean) {
        L.d("OTPActivity", "onValidationCompeted - Success: $success")
        when {
            success -> {
                viewModel.onOTPLoginSuccess()
                finishSuccessfully()
            }
            else -> {
                supportFragmentManager.showFragment(
                    screen = null,
                    direction = ScreenDirection.BACK,
                    nextFragment = OTPValidationFailedFragment.newInstance(),
                )
            }
        }
    }

    private fun showLoadingScreen(it: Boolean) =
        when {
            it -> loadingDialog.show()
            else -> loadingDialog.dismiss()
        }

    private fun handleCountDownTimer(it: Boolean) {
        when {
            // A false value is ignored; the timer is never stopped from here.
            it -> loadingDialog.startTimer()
            else -> {}
        }
    }

    private fun handleFinishOTP(finishOTP: Boolean) {
        when {
            // Only true finishes, returning a canceled result to the caller.
            finishOTP -> finishCanceled()
            else -> Unit
        }
    }

    override fun onDestroy() {
        // Dismissing before destruction keeps the dialog from outliving this window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onBackPressed() {
        when {
            // Back presses are swallowed whenever the view model refuses navigation.
            viewModel.shouldPerformBackNavigation() -> super.onBackPressed()
        }
    }

    companion object {
        /**
         * Callers start the flow only through this intent, which carries no extras.
         */
        fun createIntent(context: Context) =
            Intent(context, OTPActivity::class.java)
    }
}
