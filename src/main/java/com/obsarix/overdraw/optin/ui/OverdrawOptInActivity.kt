/*
 * Presents the overdraw opt-in introduction as a pager of pages supplied by the view model. The
 * pager auto-advances while the activity is resumed and stops on the first touch. The continue
 * button hands control to the view model, which answers through screenTransition (success screen,
 * PIN pad or dashboard), showFullLoading and errorState. Error states reach
 * handleErrorStateReceived through the injected CommonErrorHandlingObserver. Success and error
 * screens are started for a result, and onActivityResult turns their outcome into opening the
 * dashboard or finishing. The showAsModal extra set in createIntent decides the close icon and the
 * exit animation in finish().
 */
package com.obsarix.overdraw.optin.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.overdraw.OverdrawPinPadActivity
import com.obsarix.overdraw.optin.viewmodel.AbstractOverdrawOptInViewModel
import com.obsarix.pinpad.HeaderBar
import com.obsarix.pinpad.PinPadData
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.adapters.GenericViewPagerAdapter
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.shared.spannable.CustomClickableSpannable
import com.obsarix.shared.spannable.TypefaceSpan
import com.obsarix.termsAndConditions.InformationActivity
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityOverdrawOptInBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * OverdrawOptInActivity shows the first impression screen when user is opting in for Overdraw.
 * It can be opened as a modal or as a full screen activity.
 */
internal class OverdrawOptInActivity : BaseActivity(), ICloseButtonDefinition {

    companion object {
        /**
         * Puts the flag under the same key that showAsModal reads; leaving the argument out gives
         * false, the full-screen form.
         */
        fun createIntent(context: Context, showAsModal: Boolean = false): Intent {
            return Intent(context, OverdrawOptInActivity::class.java).putExtra("extra_show_as_modal", showAsModal)
        }
    }

    /**
     * Lazy because the intent can only be read once the activity exists; a missing extra reads as
     * false.
     */
    private val showAsModal: Boolean by lazy { intent.getBooleanExtra("extra_show_as_modal", false) }
    private val viewModel: AbstractOverdrawOptInViewModel by viewModel()

    /**
     * Koin passes this activity and a reference to handleErrorStateReceived as parameters; the
     * observer is attached to viewModel.errorState in onCreate.
     */
    private val commonErrorHandlingObserver: CommonErrorHandlingObserver by inject { parametersOf(this, ::handleErrorStateReceived) }
    private val activityProvider: ActivityProvider by inject()
    /**
     * Thread-safety mode NONE relies on the binding being touched only from the main thread, as it
     * is in the lifecycle callbacks here.
     */
    private val binding: ActivityOverdrawOptInBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOverdrawOptInBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Created on the first request to show loading and reused for later requests; null until then.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyScreenAnalytics(AnalyticsScreen.Overdraw.OverdrawOptInInfo)
        AndroidUtils.setWhiteStatusBar(this)
        setContentView(binding.root)
        binding.apply {
            // The icon choice receives the inverse of showAsModal, and the button acts as back, so
            // closing reports RESULT_CANCELED.
            overdrawOptInCloseButton.setImageResource(getExitIcon(!showAsModal))
            overdrawOptInCloseButton.setOnClickListener { onBackPressed() }
            overdrawOptInTitle.text = getStringRes(R.string.overdraw_optIn_title)
            // One page fragment is built per entry of viewModel.pages, in the same order.
            overdrawOptInViewPager.adapter = GenericViewPagerAdapter(
                supportFragmentManager,
                viewModel.pages.map { OverdrawOptInPageFragment.newInstance(it) }
            )
            overdrawOptInViewPagerIndicator.setupWithViewPager(overdrawOptInViewPager)

            // Each emission moves one page forward with smooth scrolling; the emitted value itself
            // is not used.
            nonNullObserve(viewModel.autoScrollPage) { overdrawOptInViewPager.setCurrentItem(overdrawOptInViewPager.currentItem.plus(1), true) }

            overdrawOptInButton.text = getStringRes(R.string.overdraw_optIn_continue)
            overdrawOptInButton.setSingleClickListener {
                sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        AnalyticsScreen.Overdraw.OverdrawOptInInfo.featureName,
                        AnalyticsScreen.Overdraw.OverdrawOptInInfo.screenName,
                        "Opt-In"
                    )
                )
                // Nothing is navigated here; this screen only moves on through the
                // screenTransition, showFullLoading and errorState observers registered below.
                viewModel.onOverdrawOptInClicked()
            }
            val actionText = getStringRes(R.string.overdraw_optIn_footer_action)
            // The footer is the formatted text with actionText inserted, and both spans below
            // assume actionText ends the string: for example, a 14-character fullText and a
            // 5-character actionText give the range 9 to 14.
            val fullText = getStringRes(R.string.overdraw_optIn_footer_text, actionText)
            val spannable = SpannableString(fullText)
            val spanned = CustomClickableSpannable(
                ContextCompat.getColor(this@OverdrawOptInActivity, R.attr.colorPrimary.getAttributeId()),
                SafeClickListener {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            AnalyticsScreen.Overdraw.OverdrawOptInInfo.featureName,
                            AnalyticsScreen.Overdraw.OverdrawOptInInfo.screenName,
                            "Terms And Conditions"
                        )
                    )
                    startActivity(
                        InformationActivity.createIntent(this@OverdrawOptInActivity, getStringRes(R.string.termsAndConditions_title), viewModel.appDocumentType)
                    )
                    overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
                }
            )
            spannable.setSpan(spanned, fullText.length - actionText.length, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannable.setSpan(TypefaceSpan(Typeface.create(Typeface.DEFAULT, Typeface.BOLD)), fullText.length - actionText.length, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod lets the clickable span receive taps; the transparent highlight
            // hides the selection colour on a tap.
            overdrawOptInTermsText.movementMethod = LinkMovementMethod.getInstance()
            overdrawOptInTermsText.highlightColor = Color.TRANSPARENT
            overdrawOptInTermsText.post(LifecycleRunnable(lifecycle, { overdrawOptInTermsText.text = spannable }))
        }
        // A null from showFullLoading is treated as hide, while screenTransition only delivers
        // non-null screens.
        observe(viewModel.showFullLoading, ::handleShowFullLoading)
        observe(viewModel.errorState, commonErrorHandlingObserver)
        nonNullObserve(viewModel.screenTransition, ::changeScreenTo)
        // These delegates are constructed with this activity, and no reference to them is kept
        // here.
        NetworkConnectionDelegate(binding.actionToast, this, this)
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * Handle showing/hiding the full screen loading
     *
     * @param show - Boolean value whether to show loading or not
     */
    private fun handleShowFullLoading(show: Boolean?) {
        // Only an explicit true shows the dialog; false and null both dismiss it, which does
        // nothing before the dialog has been created.
        if (show == true) {
            loadingDialog = loadingDialog ?: FullscreenLoadingDialog(this, FullscreenLoadingDialog.LoadingAnimation.Overdraw)
            loadingDialog?.show()
        } else loadingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Auto-scroll restarts from the page the user is on, since onPause and touches stop it.
        viewModel.startAutoScroll(binding.overdrawOptInViewPager.currentItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Set before the request code is checked, so any returning child leaves RESULT_OK as this
        // activity's result; only onBackPressed replaces it with RESULT_CANCELED.
        setResult(Activity.RESULT_OK)

        when (requestCode) {
            // Request code 2 is the success screen started for WELCOME in changeScreenTo: anything
            // but RESULT_OK just closes, otherwise the dashboard is opened and this screen closes.
            2 -> {
                if (resultCode != RESULT_OK) {
                    finish()
                    return
                }
                startActivity(activityProvider.getOverdrawDashboardIntent(this, true))
                overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
                finish()
            }
            // Request code 1 is used by both error screens in handleErrorStateReceived; whatever
            // they return, this screen closes.
            1 -> finish()
            else -> Unit
        }
    }

    override fun onPause() {
        // Auto-scroll is stopped on every pause and restarted in onResume.
        viewModel.stopAutoScroll()
        super.onPause()
    }

    override fun onBackPressed() {
        // Replaces any RESULT_OK set by onActivityResult and finishes directly instead of using
        // the default back handling.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onDestroy() {
        // Dismissing here keeps the dialog from outliving its window when the activity is
        // destroyed while loading is shown.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // The transition is applied right after super.finish(); modal screens slide down with no
        // enter animation, and full-screen ones use the horizontal pair.
        if (!showAsModal) {
            overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
        } else
            overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * When screen is touched the auto scrolling will be stopped
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN stops scrolling, and the event is always passed on so the pager and
        // buttons still receive it; scrolling stays off until the next onResume.
        ev?.let { if (it.action == MotionEvent.ACTION_DOWN) viewModel.stopAutoScroll() }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Navigates to the given screen of the opt-in flow
     *
     * @param screen - Screen to switch to
     */
    private fun changeScreenTo(screen: AbstractOverdrawOptInViewModel.OverdrawOptScreen) {
        when (screen) {
            AbstractOverdrawOptInViewModel.OverdrawOptScreen.WELCOME -> {
                // Started for a result with request code 2, which onActivityResult handles.
                startActivityForResult(
                    OverdrawSuccessActivity.newInstance(this),
                    2
                )
                overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
            }
            // Started without a result, so this activity stays open underneath the PIN pad.
            AbstractOverdrawOptInViewModel.OverdrawOptScreen.PIN_REQUEST -> startActivity(
                OverdrawPinPadActivity.createIntent(
                    this,
                    PinPadData(
                        false,
                        HeaderBar.SimpleHeaderBar(getStringRes(R.string.overdraw_pinPad_title)),
                        RequestPinPadViewModel.RequestType.OverdrawOptIn,
                        fingerprintDialogData = BiometricsDelegator.FingerprintDialogData(
                            title = getStringRes(TextResource(R.string.biometricsDialog_transactionTitle)),
                            description = getStringRes(TextResource(R.string.biometricsDialog_description)),
                            errorHint = getStringRes(TextResource(R.string.biometricsDialog_errorHint)),
                            cancelButtonText = getStringRes(TextResource(R.string.biometricsDialog_cancel))
                        )
                    )
                )
            ).also { overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right) }
            AbstractOverdrawOptInViewModel.OverdrawOptScreen.DASHBOARD -> {
                startActivity(activityProvider.getOverdrawDashboardIntent(this, true))
                finish()
                // Called after finish(), so this animation pair replaces the exit animation that
                // finish() applies.
                overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * Shows an error screen for the received error state: a confirmation screen while
     * the opt-in is pending, or a failure screen for the default error.
     *
     * @param errorState - Error state to handle.
     */
    private fun handleErrorStateReceived(errorState: ErrorState) {
        // States other than these two are ignored here; both screens use request code 1, so
        // onActivityResult closes this activity when they return.
        when (errorState) {
            is ErrorState.OverdrawOptIn.OptInPendingConfirmation -> {
                val title = TextResource(R.string.overdraw_optIn_pending_confirmation_title)
                val message = TextResource(R.string.overdraw_optIn_pending_confirmation_description)
                // The pending-confirmation screen always shows the primary button and never the
                // retry button.
                startActivityForResult(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = message,
                        title = title,
                        image = R.drawable.illustration_overdraw_opt_out_success,
                        showPrimaryButton = true,
                        showRetryButton = false,
                        backgroundSelector = R.attr.buttonSecondaryBackground.getAttributeId(),
                        textColorAttributeId = R.attr.buttonSecondaryTextColor.getAttributeId()
                    ),
                    1
                )
                overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
            }
            is ErrorState.ErrorData.DefaultError -> {
                val title = TextResource(R.string.overdraw_optIn_failed_title)
                val message = TextResource(R.string.overdraw_optIn_failed_description)
                // For the default error, the view model decides which buttons appear.
                startActivityForResult(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = message,
                        title = title,
                        image = R.attr.overdrawWalletRedIcon.getAttributeId(),
                        showPrimaryButton = viewModel.showErrorClose(),
                        showRetryButton = viewModel.showErrorRetry(),
                        backgroundSelector = R.attr.buttonSecondaryBackground.getAttributeId(),
                        textColorAttributeId = R.attr.buttonSecondaryTextColor.getAttributeId()
                    ),
                    1
                )
                overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
            }
            else -> Unit
        }
    }

}
