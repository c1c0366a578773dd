/*
 * Runs the two-factor OTP flow in one fragment container and redraws the screen from the outputs
 * of TwoFactorAuthenticationViewModel. A broadcast receiver waits for a retrieved SMS and opens
 * the user-consent prompt. The result of that prompt is parsed into a code and handed to the view
 * model together with the same receiver. Screen changes, loading, validation outcome and finishing
 * all come from view-model observers set up in onCreate. Errors open GeneralErrorActivity, either
 * for a result (OTP validation failed) or as a replacement for this activity.
 */
package com.obsarix.twofactorAuthentication

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.otp.OTPViewModel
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
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TwoFactorAuthenticationActivity : BaseActivity() {

    /**
     * NONE skips lazy synchronization, since the binding is only touched from onCreate on the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    private val viewModel: TwoFactorAuthenticationViewModel by viewModel()

    private val configurationRepository: ConfigurationRepository by inject()

    private val loadingDialog by lazy {
        // The dialog has a 60000 ms (60 s) timer; showFullLoading controls show and dismiss, while
        // startCountDownTimer starts the countdown.
        FullscreenLoadingTimerDialog(this, timeInMilliSeconds = 60000L)
    }

    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    private val generalErrorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGeneralErrorActivityResult(it)
        }

    private val registerActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    /**
     * This one receiver instance is passed to the number-confirmation fragment and to the
     * view-model callbacks, so they all refer to the same object.
     */
    private val smsBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            L.d("Received SMS with action ${intent.action}")
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val status =
                    intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                L.d("SMS content -> status = $status")
                // Only SUCCESS is handled; any other status code, or a missing status, is ignored
                // here.
                when (status?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent: Intent? =
                            intent.extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // The consent intent shows the system prompt asking to share that
                            // single message, and its outcome arrives in onActivityResult; if no
                            // activity can handle it, the error is only logged.
                            registerActivityForResult.launch(consentIntent)
                        } catch (e: ActivityNotFoundException) {
                            L.e("No Activity Found: $e")
                        }
                    }
                }
            }
        }
    }

    override fun isAuthenticatedActivity(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        nonNullObserve(viewModel.otpScreen) {
            onOTPScreenChanged(it)
        }

        nonNullObserve(viewModel.showFullLoading) {
            showLoadingScreen(it)
        }
        nonNullObserve(viewModel.validationCompleted) {
            onValidationCompeted(it)
        }
        nonNullObserve(viewModel.startCountDownTimer) {
            handleCountDownTimer(it)
        }
        nonNullObserve(viewModel.finishScreen) {
            handleFinishOTP(it)
        }
        // Uses observe rather than nonNullObserve, so onErrorStateChanged gets every emitted
        // ErrorState.
        observe(viewModel.errorState) {
            onErrorStateChanged(it)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * When the view model refuses back navigation, the press is swallowed and the activity stays.
     */
    override fun onBackPressed() {
        if (viewModel.shouldPerformBackNavigation()) {
            super.onBackPressed()
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // With RESULT_OK, acceptance is recorded first; if the result has no data, nothing else
        // happens.
        if (result.resultCode == RESULT_OK) {
            viewModel.onOTPAcceptSMSPermission()
            result.data?.let { data ->
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: ""
                val code = viewModel.parseSMSMessage(message)
                // An empty parsed code is treated as a retrieval error, in the same way as a
                // rejected prompt.
                if (code.isEmpty()) {
                    viewModel.onErrorRetrievingCode(smsBroadcastReceiver)
                } else {
                    viewModel.onActivationCodeReceived(code, smsBroadcastReceiver)
                }
            }
        } else {
            viewModel.onOTPRejectSMSPermission()
            viewModel.onErrorRetrievingCode(smsBroadcastReceiver)
        }
    }

    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        // Result code -2 from the error screen is read as "use another number"; any other code,
        // including OK and canceled, passes false.
        val willSelectUseOtherNumber = result.resultCode == -2
        viewModel.onGeneralErrorResult(willSelectUseOtherNumber)
    }

    private fun onErrorStateChanged(state: ErrorState) {
        // A failed OTP validation opens the error screen for a result, with back acting as retry.
        // Any other error finishes this activity first and then opens a general error that shows
        // the configured support number.
        if (state is ErrorState.ErrorData.OTPValidationFailed) {
            generalErrorLauncher.launch(
                GeneralErrorActivity.newInstance(
                    context = this,
                    description = TextResource(R.string.offNet_sim_swap_description),
                    title = TextResource(R.string.otp_failed_title),
                    hasBackAsRetry = true,
                    analyticsScreen = AnalyticsScreen.OTPValidation.InvalidOTP
                )
            )
        } else {
            finish()
            startActivity(
                GeneralErrorActivity.newInstance(
                    context = this,
                    description = TextResource(
                        R.string.generalError_description,
                        arrayOf(TextResource(configurationRepository.supportNumber))
                    )
                )
            )
        }
    }

    private fun onOTPScreenChanged(information: ScreenInformation<OTPViewModel.OTPScreen>) {
        L.d("2FA onScreenChanged moving to ${information.screen} with direction ${information.direction}")
        // INSERT_NUMBER hides the keyboard and gives the new fragment the shared SMS receiver.
        val fragment = when (information.screen) {
            OTPViewModel.OTPScreen.INSERT_NUMBER -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                ConfirmMsisdnForTwoFactorAuthenticationFragment.newInstance().apply {
                    setBroadcastReceiver(smsBroadcastReceiver)
                }
            }
            OTPViewModel.OTPScreen.OTP_BLOCKED -> TwoFactorAuthenticationValidationBlockedFragment.newInstance()
            OTPViewModel.OTPScreen.OTP_FAILED -> TwoFactorAuthenticationValidationFailedFragment.newInstance()
            // VALIDATING_OTP returns early, so the current fragment stays on screen.
            OTPViewModel.OTPScreen.VALIDATING_OTP -> return
        }
        supportFragmentManager.showFragment(null, information.direction, fragment)
    }

    private fun onValidationCompeted(success: Boolean) {
        L.d("ConfirmMsisdnForTwoFactorAuthenticationActivity", "onValidationCompeted - Success: $success")
        // On failure the failed fragment is shown with BACK direction; on success the view model
        // is told before the activity finishes successfully.
        if (!success) {
            supportFragmentManager.showFragment(
                null,
                ScreenDirection.BACK,
                TwoFactorAuthenticationValidationFailedFragment.newInstance()
            )
        } else {
            viewModel.onOTPLoginSuccess()
            finishSuccessfully()
        }
    }

    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun handleCountDownTimer(show: Boolean) {
        // A false value is ignored, so an already running countdown is not stopped here.
        if (show) {
            loadingDialog.startTimer()
        }
    }

    private fun handleFinishOTP(show: Boolean) {
        // The consent launcher is unregistered on every finishScreen emission, true or false, so
        // no later consent result is delivered. Only true finishes the activity as canceled.
        registerActivityForResult.unregister()
        if (show) {
            finishCanceled()
        }
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, TwoFactorAuthenticationActivity::class.java)
        }
    }
}
