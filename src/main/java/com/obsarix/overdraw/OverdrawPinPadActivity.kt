/*
 * Runs a PIN pad screen for overdraw and overdraft flows, turning each error state from the view
 * model into an inline hint, a general error screen, or a result code returned to the caller.
 * onCreate subscribes to the view model's finish state, which onFinishState maps to finish or
 * finishAffinity. Error screens started through overdraftOptInResultLauncher report back to
 * onOverdraftOptInResultLauncher, which either ends this screen with its own result code or resets
 * the pad so the user can try again. Error states this class does not recognise go to the parent's
 * onErrorState, and createIntent builds the launching intent.
 */
package com.obsarix.overdraw

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.pinpad.PinPadActivity
import com.obsarix.pinpad.PinPadData
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import org.koin.android.ext.android.inject

class OverdrawPinPadActivity : PinPadActivity() {
    /**
     * Injected lazily through Koin and used only to build the dashboard intent in
     * redirectToScreen.
     */
    private val activityProvider: ActivityProvider by inject()

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val overdraftOptInResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? -> this.onOverdraftOptInResultLauncher(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every finish state the view model emits closes this screen through onFinishState, so
        // closing is driven by the view model rather than directly by this activity.
        nonNullObserve(
            this.viewModel.finishState
        ) { finishState -> this.onFinishState(finishState) }
    }

    override fun onErrorState(errorState: ErrorState) {
        // A balance error keeps the user on the PIN pad and shows the message in the error colour
        // with the error animation, without opening another screen.
        if (errorState is ErrorState.ErrorData.OverdrawBalance) {
            binding.pinPadLayout.setHintMessage(
                TextResource.invoke(R.string.overdraw_balance_error),
                getAttributeId(R.attr.generalErrorColor)
            )
            binding.pinPadLayout.showErrorAnimation()
        } else if (errorState is ErrorState.ErrorData.OverdrawOptIn) {
            // The pad is cleared before the opt-in failure screen opens. That screen is started
            // with request code 1 through startActivityForResult, so its result does not reach
            // onOverdraftOptInResultLauncher.
            this.binding.pinPadLayout.reset()

            startActivityForResult(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource.invoke(R.string.overdraw_optIn_failed_description),
                    TextResource.invoke(R.string.overdraw_optIn_failed_title),
                    getAttributeId(R.attr.overdrawWalletRedIcon),
                    showRetryButton = false,
                    showGoHomeButton = true,
                    displayDoneButton = true,
                    backgroundAttributeId = getAttributeId(R.attr.buttonSecondaryBackground),
                    textColorAttributeId = getAttributeId(R.attr.buttonSecondaryTextColor)
                ),
                1
            )
        } else if (errorState is ErrorState.OptOut.OptOutFailed) {
            val requestName = errorState.requestName
            // The request name picks the flow: an overdraw opt-out failure shows a screen and
            // closes this one, an overdraft opt-out failure offers a retry, and any other name
            // goes to the parent's handling.
            if (requestName == "overdraw_opt_out") {
                this.startActivity(
                    GeneralErrorActivity.newInstance(
                        this, TextResource.invoke(R.string.overdraw_optOut_failed_description),
                        TextResource.invoke(R.string.overdraw_optOut_title),
                        image = getAttributeId(R.attr.overdrawWalletRedIcon),
                        showGoHomeButton = false,
                        displayDoneButton = true
                    )
                )

                this.overridePendingTransition(
                    R.anim.slide_up,
                    R.anim.no_anim
                )

                // Finishing after starting the error screen means the error screen replaces this
                // one, so backing out of it skips the PIN pad.
                finish()
            } else if (requestName == "overdraft_opt_out") {
                // The header's left icon is enabled again before the retry-capable error screen
                // opens.
                this.binding.headerBar.enableLeftIcon(true)

                // This screen shows a retry button, so its result can be the retry code -2, which
                // onOverdraftOptInResultLauncher passes up to the caller.
                this.overdraftOptInResultLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this, TextResource.invoke(R.string.overdraw_optIn_genericError_description),
                        TextResource.invoke(R.string.overdraw_optIn_genericError_title),
                        analyticsScreen = AnalyticsScreen.Overdraw.OverdrawOptOutGenericError,
                        showRetryButton = true,
                        backgroundAttributeId = getAttributeId(R.attr.tertiaryBackgroundSelector),
                        showGoHomeButton = true,
                        displayDoneButton = true
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            } else {
                super.onErrorState(errorState)
            }
        } else if (errorState is ErrorState.OptOut.OptOutPendingLoanError) {
            this.startActivity(
                GeneralErrorActivity.newInstance(
                    this, TextResource.invoke(R.string.overdraw_optOut_payPendingLoanErrorDescription),
                    TextResource.invoke(R.string.overdraw_optOut_title),
                    image = getAttributeId(R.attr.overdrawWalletRedIcon),
                    showRetryButton = true,
                    showGoHomeButton = false,
                    displayDoneButton = true
                )
            )

            // Result 3 is set, but this activity stays open here, so the caller only receives it
            // when this screen later finishes.
            this.setResult(3)

            this.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_anim
            )
        } else if (errorState is ErrorState.ErrorScreen) {
            if (errorState.errorType is ErrorType.OverdrawInactiveAccount) {
                // The result is set before finishing so the caller gets 4. The error screen is
                // started after finish, which still works because finish only schedules the
                // activity to close.
                this.setResult(4)

                this.finish()

                this.startActivity(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource.invoke(R.string.generalError_default_description),
                        analyticsScreen = AnalyticsScreen.Overdraw.IncorrectOverdrawState,
                        displayDoneButton = true
                    )
                )

                this.overridePendingTransition(
                    R.anim.slide_up,
                    R.anim.no_anim
                )
            } else {
                super.onErrorState(errorState)
            }
        } else if (errorState is ErrorState.OptIn.OptInFailed) {
            // An opt-in failure uses the same retry-capable error screen as the overdraft opt-out
            // failure, tagged with the opt-in analytics screen.
            this.overdraftOptInResultLauncher.launch(
                GeneralErrorActivity.newInstance(
                    this, TextResource.invoke(R.string.overdraw_optIn_genericError_description),
                    TextResource.invoke(R.string.overdraw_optIn_genericError_title),
                    analyticsScreen = AnalyticsScreen.Overdraw.OverdrawOptInGenericError,
                    showRetryButton = true,
                    backgroundAttributeId = getAttributeId(R.attr.tertiaryBackgroundSelector),
                    showGoHomeButton = true,
                    displayDoneButton = true
                ),
                ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.slide_up,
                    R.anim.no_anim
                )
            )
        } else if (errorState is ErrorState.OptIn.NotEligible) {
            // Not-eligible screens take their text, image, analytics screen and button text from
            // the error state itself, and never show a retry button.
            this.overdraftOptInResultLauncher.launch(
                GeneralErrorActivity.newInstance(
                    this,
                    description = errorState.description,
                    title = errorState.title,
                    image = errorState.image,
                    showRetryButton = false,
                    analyticsScreen = errorState.analyticsScreen,
                    backgroundAttributeId = getAttributeId(R.attr.tertiaryBackgroundSelector),
                    showGoHomeButton = true,
                    retryButtonText = errorState.retryButtonText,
                    displayDoneButton = true
                ),
                ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.slide_up,
                    R.anim.no_anim
                )
            )
        } else {
            // Every error type not matched above falls through to the parent's default handling.
            super.onErrorState(errorState)
        }
    }

    override fun redirectToScreen(requestScreenName: RequestPinPadViewModel.ScreenName) {
        // Only DASHBOARD is handled. Starting the dashboard before finishAffinity keeps it on
        // screen while this activity and the ones below it with the same affinity are closed.
        when (requestScreenName) {
            RequestPinPadViewModel.ScreenName.DASHBOARD -> {
                this.startActivity(
                    activityProvider.getOverdrawDashboardIntent(this, true),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.anim_in_left,
                        0
                    ).toBundle()
                )

                finishAffinity()
            }
        }
    }

    override fun finishOnBackPressed() {
        // Back presses go to the view model, which decides how to close this screen and reports
        // that through finishState.
        viewModel.finishOnBackPressed()
    }

    internal fun onFinishState(finishState: RequestPinPadViewModel.FinishState) {
        when (finishState) {
            RequestPinPadViewModel.FinishState.FINISH -> this.finish()
            RequestPinPadViewModel.FinishState.FINISH_AFFINITY -> this.finishAffinity()
        }
    }

    /**
     * When the error screen returns RESULT_CANCELED (0), this screen returns 3 and finishes. When
     * it returns -2, this screen passes -2 up and finishes. Any other code, or a null result that
     * makes resultCode null, is logged and only resets the pad so the user stays here.
     */
    private fun onOverdraftOptInResultLauncher(result: ActivityResult?) {
        when (result?.resultCode) {
            Activity.RESULT_CANCELED -> {
                L.v("Activity Result Code is CANCELED, ending flow...")

                this.setResult(3)

                this.finish()
            }

            // -2 is the retry result code
            -2 -> {
                L.v("Activity Result Code is RETRY, going to previous screen...")

                this.setResult(-2)

                this.finish()
            }

            else -> {
                L.v("Activity Result Code is " + result?.resultCode)

                this.binding.pinPadLayout.reset()
            }
        }
    }

    companion object {
        /**
         * The PIN pad data goes into the EXTRA_PIN_PAD_DATA extra of an explicit intent for this
         * activity.
         */
        fun createIntent(context: Context, pinPadData: PinPadData): Intent {
            return Intent(
                context,
                OverdrawPinPadActivity::class.java
            ).putExtra("EXTRA_PIN_PAD_DATA", pinPadData)
        }
    }
}
