/*
 * An onboarding screen that shows swipeable intro pages, a language picker, a sign-in button and a
 * sign-up link, then sends the user to whichever screen the view model picks. onCreate binds the
 * views and subscribes to view-model streams for auto-scroll, navigation, errors and sign-up
 * steps. Each step is turned into a permission request or an activity launch through launchers
 * registered up front, and their results feed back into the view model or
 * knowYourCustomerViewModel. Launch options arrive as intent extras written by newIntent and are
 * read lazily. A language change reopens the activity at once if it is resumed, otherwise on the
 * next onResume.
 */
package com.obsarix.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.obsarix.commons.TextResource
import com.obsarix.dualsim.DualSimWarningActivity
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.knowyourcustomer.HeaderEnrichmentActivity
import com.obsarix.locale.ui.LanguageItem
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.login.LoginActivity
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.offnetactivation.ui.OffNetActivationActivity
import com.obsarix.onboarding.viewmodel.AbstractOnboardingViewModel
import com.obsarix.onboarding.viewmodel.AbstractOnboardingViewModel.SignUpClickState
import com.obsarix.onboarding.viewmodel.OnboardingNextScreen
import com.obsarix.otp.ui.OTPActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.actions.QuickActionType
import com.obsarix.shared.adapters.GenericViewPagerAdapter
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.animation
import com.obsarix.shared.extensions.checkSelfPermissions
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.shared.sliderviewpager.transformers.ParallaxPageTransformer
import com.obsarix.shared.spannable.CustomClickableSpannable
import com.obsarix.twofactorAuthentication.TwoFactorAuthenticationActivity
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityOnboardingBinding
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.safaricom.smschannel.SmsLayer
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The overrides such as proceedWithFlow, handleError, showOfflineModeToast and enableOfflineMode
 * are callbacks from HeaderEnrichmentActivity. knowYourCustomerViewModel and getCommonError are
 * used here but not declared in this class.
 */
class OnboardingActivity : HeaderEnrichmentActivity() {
    private val viewModel: AbstractOnboardingViewModel by viewModel()
    /**
     * Koin passes LanguageUpdateMethod.LOCAL as the parameter when it creates this view model.
     */
    private val languageViewModel: LanguageSelectViewModel by viewModel {
        parametersOf(LanguageSelectViewModel.LanguageUpdateMethod.LOCAL)
    }

    // Set when the language changes while not resumed; the screen is reopened on the next resume.
    private var recreatePending = false

    /**
     * Defaults to true, so an intent without this extra makes back call finishAffinity and close
     * every activity below this one in the task.
     */
    private val backShouldFinish by lazy { intent.extras?.getBoolean(EXTRA_BACK_SHOULD_FINISH, true) ?: true }
    /**
     * Read only in onActivityResult, where it decides whether a finished sign-in flow also closes
     * this screen.
     */
    private val returnToLogin by lazy { intent.extras?.getBoolean(EXTRA_RETURN_TO_LOGIN, false) ?: false }
    /**
     * finishAndReopen removes this extra from the intent, so the reopened instance reads false and
     * does not show the success toast a second time.
     */
    private val showLoginToast by lazy { intent.extras?.getBoolean(EXTRA_SHOW_LOGIN_TOAST, false) ?: false }
    /**
     * When true, proceedWithFlow skips the sign-in intent and goes straight to LoginActivity.
     */
    private val fromSimSwap by lazy { intent.extras?.getBoolean(EXTRA_FROM_SIM_SWAP, false) ?: false }

    /**
     * First read by setContentView in onCreate. Every later access is on the main thread, so no
     * locking is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityOnboardingBinding.inflate(layoutInflater) }

    /**
     * The launchers are property initializers, so they are registered while the activity is
     * constructed. The result API requires registration before the activity reaches STARTED.
     */
    private val registerForOTPValidationActivityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPerformOTPValidationResult(result)
        }

    private val register2FALoginActivityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPerform2FALogin(result)
        }

    private val registerForOffNetActivationActivityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPerformOffNetActivationResult(result)
        }

    private val registerForDualSimWarningActivityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onDualSimWarningResult(result)
        }

    /**
     * Single-permission request used only for READ_PHONE_STATE; its boolean goes straight to
     * onPermissionResult.
     */
    private val registerForReadPhoneStateActivityResult =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            onPermissionResult(isGranted)
        }

    /**
     * Requests the whole SMS permission set at once; the map of permission to granted is reduced
     * to one boolean in onSmsPermissionsResult.
     */
    private val registerForSMSRequestActivityResult = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        onSmsPermissionsResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribed before the content view is set, so screen analytics emitted during view setup
        // are not missed.
        nonNullObserve(viewModel.applyScreenAnalytics) { screenEvent ->
            applyScreenAnalytics(screenEvent)
        }

        setContentView(binding.root)

        // API 33 added the type-safe overload; older versions need the deprecated reified call.
        val externalNavigationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(DEEP_LINK_EXTRA, ExternalNavigationData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<ExternalNavigationData>(DEEP_LINK_EXTRA)
        }
        // Kept on the view model so proceedWithFlow can pass it into the sign-in intent later.
        viewModel.externalNavigationData = externalNavigationData
        externalNavigationData?.let {
            L.d("External Data [Pending DeepLink Intent]: ${it.component1()}")
        }

        window?.run {
            // Lets the window extend past the screen decorations; the inset listener below pushes
            // content back into the visible area.
            addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

            // Draw the layout behind the status and navigation bars.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }

        /* Onboarding logo appears under status bar -> offset to be below the status bar. */
        ViewCompat.setOnApplyWindowInsetsListener(binding.onboardingLogo) { v, insets ->
            (v.layoutParams as ConstraintLayout.LayoutParams).topMargin = insets.systemWindowInsetTop
            (binding.onboardingSignUpText.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin +=
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // The listener removes itself after the first dispatch, so the margins are applied
            // once. Without this, the += on the sign-up margin would add the bar height again on
            // every inset pass.
            ViewCompat.setOnApplyWindowInsetsListener(v, null)
            // Consumed so children of the logo don't apply the same system-window insets a second
            // time.
            insets.consumeSystemWindowInsets()
        }

        // Animates only on a fresh launch that asked for it. A restore from saved state, or a
        // reopen via finishAndReopen (which sets the extra to false), skips the zoom.
        val shouldAnimate =
            (intent.extras?.getBoolean(EXTRA_SHOULD_ANIMATE, false) ?: false) && savedInstanceState == null
        with(binding) {
            // One OnboardingPageFragment is built per entry in viewModel.pages, so the page count
            // always equals the pages list.
            onboardingViewPager.adapter = GenericViewPagerAdapter(supportFragmentManager,
                viewModel.pages.map { OnboardingPageFragment.newInstance(it) })
            // The first argument reverses the drawing order so the parallax transformer can
            // overlap pages correctly.
            onboardingViewPager.setPageTransformer(true, ParallaxPageTransformer())
            onboardingViewPagerIndicator.setupWithViewPager(onboardingViewPager)

            if (shouldAnimate) {
                onboardingViewPager.animation =
                    AnimationUtils.loadAnimation(applicationContext, R.anim.zoom_in).apply {
                        interpolator = DecelerateInterpolator()
                    }
            }

            // Builds a bottom sheet with one quick option per language. The current language gets
            // the SELECTED state and the selected-language color.
            onboardingLanguageToggle.setSingleClickListener {
                BottomSheetDialog.Builder()
                    .showHandle()
                    .setTitle(getString(R.string.choose_language_title))
                    .setQuickOptions(
                        languageViewModel.getLanguageItems().map { item ->
                            QuickAction(
                                title = item.text,
                                icon = item.icon,
                                color = R.color.primary_text_color,
                                state = if (item.isSelected) QuickActionState.SELECTED else QuickActionState.DEFAULT,
                                quickActionType = QuickActionType.LanguageSelection(item.locale),
                                itemSelectedColor = R.color.selected_language_color,
                            )
                        },
                    )
                    .setQuickOptionsAction {
                        // The cast holds because every option above was created with a
                        // LanguageSelection type carrying its locale.
                        languageViewModel.selectLanguage((it.quickActionType!!  as QuickActionType.LanguageSelection).locale, this@OnboardingActivity)
                    }
                    .disableDialogRecreation()
                    .build().show(supportFragmentManager, "LANGUAGE_PICKER_TAG")
            }

            onboardingLogo.setImageResource(viewModel.logo)

            // Both texts must resolve; if either is null the sign-up line is hidden below.
            val signUpText = viewModel.signUpText?.getValue(this@OnboardingActivity)
            val signUpActionText = viewModel.signUpAction?.getValue(this@OnboardingActivity)
            if (signUpText != null && signUpActionText != null) {
                // signUpText is a format pattern whose placeholder receives the action text, and
                // the whole string is uppercased for display.
                val text = signUpText.format(signUpActionText).uppercase(Locale.getDefault())
                val spannedText = SpannableString(text)

                val clickableSpannable = CustomClickableSpannable(
                    ContextCompat.getColor(this@OnboardingActivity, getAttributeId(R.attr.colorPrimary)),
                    SafeClickListener {
                        sendAnalyticEvent(
                            AnalyticsEvent.ButtonClickEvent("Home", "Initial Screen", "Sign-Up"),
                        )
                        viewModel.onSignUpButtonClicked(this@OnboardingActivity)
                    },
                )
                // The span starts where the two-character placeholder sat in the pattern, so only
                // the action text is clickable. For example, pattern "NEW? %s" (length 7) with
                // action "JOIN" gives "NEW? JOIN"; the span runs from 5 to 9 and covers "JOIN".
                // This relies on the placeholder being last and two characters long.
                spannedText.setSpan(
                    clickableSpannable,
                    signUpText.length - 2,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                // Without LinkMovementMethod the clickable span receives no taps; the transparent
                // highlight hides the press color.
                onboardingSignUpText.movementMethod = LinkMovementMethod.getInstance()
                onboardingSignUpText.highlightColor = Color.TRANSPARENT
                // Posted to the view's queue, so the text is set after the work already pending
                // there.
                onboardingSignUpText.post(
                    LifecycleRunnable(lifecycle) {
                        onboardingSignUpText.text = spannedText
                    },
                )
            } else {
                // INVISIBLE rather than GONE keeps the view's space, so constraints anchored to it
                // don't shift.
                onboardingSignUpText.visibility = View.INVISIBLE
            }
            onboardingSignInButton.setSingleClickListener {
                sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent("Home", "Initial Screen", "Sign-In"),
                )
                viewModel.onSignInButtonClicked()
                Unit
            }

            NetworkConnectionDelegate(actionToast, this@OnboardingActivity, this@OnboardingActivity)
            // Success toast for a removed user, shown for 2000 ms once the toast view has been
            // laid out.
            if (showLoginToast) {
                actionToast.post(
                    LifecycleRunnable(lifecycle) {
                        actionToast.show(
                            ToastView.Type.Success(
                                message = TextResource(
                                    R.string.onboarding_manageAccounts_removeUser_completed,
                                ),
                            ),
                            2000L,
                        )
                    },
                )
            }

            ShakeToReportDelegate(this@OnboardingActivity, lifecycle)

            // Each emission advances the pager one page through changeScreen.
            this@OnboardingActivity.observe(viewModel.autoScrollPage) { changeScreen(it) }
            this@OnboardingActivity.nonNullObserve(viewModel.navigateToScreen) { nextScreen ->
                navigateToScreen(nextScreen)
            }
            this@OnboardingActivity.observe(viewModel.errorState, getCommonError())

            // Without multi-language support, the toggle stays in its layout default and no
            // language observer is registered.
            languageViewModel.apply {
                if (hasMultiLanguageSupport()) {
                    this@OnboardingActivity.observe(
                        selectedLanguage,
                        Observer { onLanguageChanged(it) },
                    )
                    binding.onboardingLanguageToggle.visibility = View.VISIBLE
                    binding.onboardingLanguageToggle.setLanguage(
                        LanguageItem(
                            getSelectedLocale(),
                            shouldShowFlags = languageViewModel.shouldShowFlags(),
                            showLanguageIcon = languageViewModel.showLanguageIcon(),
                        ),
                    )
                }
            }

            this@OnboardingActivity.nonNullObserve(viewModel.onSignUpClicked) { event ->
                this@OnboardingActivity.onSignUpClicked(event)
            }
        }

        // Called after every observer is registered, with the same bundle that saveInstanceState
        // writes into.
        viewModel.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // A language change that arrived while not resumed is applied here by reopening the
        // screen.
        if (recreatePending) {
            recreatePending = false
            finishAndReopen()
        }
        // Auto-scroll resumes from the page the user is on rather than the first page.
        viewModel.startAutoScroll(binding.onboardingViewPager.currentItem)
        Trace.cancelEvent(TraceEvent.AppStartToLogin())
        Trace.stopEvent(TraceEvent.AppStartToOnboarding())
    }

    /**
     * Reuses this activity's own intent, so every other extra is carried into the new instance,
     * including the deep-link data and the back, return-to-login and SIM-swap flags.
     */
    private fun finishAndReopen() {
        finish()
        intent.apply {
            putExtra(EXTRA_SHOULD_ANIMATE, false)
            removeExtra(EXTRA_SHOW_LOGIN_TOAST)
        }.also { startActivity(it) }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onPause() {
        super.onPause()
        // Paired with startAutoScroll in onResume so pages don't advance while the screen is
        // hidden.
        viewModel.stopAutoScroll()
    }

    override fun onBackPressed() {
        if (backShouldFinish) finishAffinity() else finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Any touch-down stops auto-scroll so it doesn't fight a manual swipe. In this class only
        // onResume starts it again.
        if (ev?.action == MotionEvent.ACTION_DOWN) viewModel.stopAutoScroll()
        return super.dispatchTouchEvent(ev)
    }

    override fun isAuthenticatedActivity() = false

    /**
     * Shared by the READ_PHONE_STATE request and the SMS request. Grant continues to the dual-SIM
     * check; refusal is left to the view model.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        L.v("Permission accepted = $isGranted")
        if (isGranted) {
            viewModel.checkDualSim(this@OnboardingActivity)
        } else {
            viewModel.onPermissionRefusal(this@OnboardingActivity)
        }
    }

    /**
     * This screen finishes after starting login, so back from login does not return here.
     */
    private fun navigateToLogin() {
        startActivity(LoginActivity.newInstance(this))
        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
        finish()
    }

    /**
     * Called from the base class; msisdn is not used here. The ActivityProvider delegate is
     * declared locally, so it is resolved through Koin on each call. The legacy request code makes
     * the result arrive in onActivityResult, not in a launcher.
     */
    override fun proceedWithFlow(msisdn: String?) {
        if (fromSimSwap) {
            navigateToLogin()
        } else {
            val activityProvider: ActivityProvider by inject()
            startActivityForResult(
                activityProvider.getSignInIntent(this@OnboardingActivity, viewModel.externalNavigationData), SIGN_IN_REQUEST_CODE)
            overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
        }
    }

    override fun handleError(errorType: ErrorType) = viewModel.handleError(errorType)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the sign-in-finished code is acted on, whatever the request code. Any other result
        // leaves this screen open.
        if (resultCode == SIGN_IN_FLOW_FINISHED_RESULT_CODE) {
            if (returnToLogin) {
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    override fun onLocaleChanged() {
        // No-op, this activity is recreating itself after receiving new language.
    }

    /**
     * Any non-null value, including false, advances the pager with smooth scrolling; for example,
     * page 2 moves to 3. Null does nothing.
     */
    internal fun changeScreen(changeScreen: Boolean?) {
        changeScreen?.let {
            with(binding.onboardingViewPager) {
                setCurrentItem(currentItem + 1, true)
            }
        }
    }

    private fun onLanguageChanged(languageItem: LanguageItem) {
        binding.onboardingLanguageToggle.setLanguage(languageItem)
        // Starting a new activity is done only while resumed. Otherwise the flag defers it to
        // onResume.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            finishAndReopen()
        } else {
            recreatePending = true
        }
    }

    /**
     * Information toast whose action opens the offline-mode dashboard on its about section,
     * sliding up, visible for 2000 ms.
     */
    override fun showOfflineModeToast() {
        binding.actionToast.post(LifecycleRunnable(lifecycle) {
            binding.actionToast.show(
                ToastView.Type.Information(
                    message = TextResource(R.string.offlineMode_toast_message),
                    text = TextResource(R.string.offlineMode_toast_actionText),
                    action = {
                        ContextCompat.startActivity(
                            this,
                            OfflineModeDashboardActivity.newIntent(
                                context = this,
                                offlineModeType = OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION,
                            ),
                            null,
                        )
                        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    },
                ),
                2000L,
            )
        })
    }

    override fun enableOfflineMode() {
        viewModel.setOfflineModeStatus(true)
    }

    private fun onPerform2FALogin(it: ActivityResult) {
        // Results other than RESULT_OK are ignored, so cancelling 2FA leaves the user on this
        // screen.
        if (it.resultCode == RESULT_OK) {
            knowYourCustomerViewModel.requestAdditionalInformation(true)
        }
    }

    /**
     * A successful OTP check takes the same next step as 2FA: ask for additional customer
     * information.
     */
    private fun onPerformOTPValidationResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            knowYourCustomerViewModel.requestAdditionalInformation(true)
        }
    }

    /**
     * After off-net activation, customer details are fetched with a 200 ms delay rather than
     * additional information being requested.
     */
    private fun onPerformOffNetActivationResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            knowYourCustomerViewModel.getCustomerDetails(fromOnboarding = true, delayDuration = 200L)
        }
    }

    /**
     * Only an accepted warning continues the sign-up flow; dismissal leaves the user here.
     */
    private fun onDualSimWarningResult(it: ActivityResult) {
        if (it.resultCode == RESULT_OK) {
            viewModel.onDualSimWarningResult(this@OnboardingActivity)
        }
    }

    private fun onSmsPermissionsResult(result: Map<String, Boolean>?) {
        // A null map counts as refused, and an empty map counts as accepted. Otherwise every
        // permission must be granted, so {SEND: true, READ: false} gives false.
        val permissionAccepted = result?.run {
            isEmpty() || values.all { isAccepted -> isAccepted }
        } ?: false
        onPermissionResult(permissionAccepted)
    }

    /**
     * The OTP, 2FA and off-net screens go through launchers, so their results return to the
     * handlers above. Login replaces this screen. Other is started without expecting a result,
     * using transition options derived from its direction.
     */
    internal fun navigateToScreen(nextScreen: OnboardingNextScreen) =
        when (nextScreen) {
            is OnboardingNextScreen.OtpValidation -> {
                L.d("performOTPValidation called - Launching OTPActivity")
                registerForOTPValidationActivityResult.launch(OTPActivity.createIntent(this),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right))
            }
            is OnboardingNextScreen.Login ->
                navigateToLogin()

            is OnboardingNextScreen.TwoFactorAuthenticationLogin -> {
                L.d("perform2FALogin called - Launching ConfirmMsisdnForTwoFactorAuthenticationActivity")
                register2FALoginActivityResult.launch(
                    TwoFactorAuthenticationActivity.createIntent(this),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.anim_in_left,
                        R.anim.anim_out_right,
                    ))
            }

            is OnboardingNextScreen.OffNetActivation ->
                registerForOffNetActivationActivityResult.launch(
                    OffNetActivationActivity.newIntent(this),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right),
                )

            is OnboardingNextScreen.Other -> nextScreen.screenNavigation.let { screenNavigation ->
                startActivity(screenNavigation.intent, this.animation(screenNavigation.screenDirection))
            }
        }

    /**
     * Steps of the sign-up flow emitted by the view model. The permission states either request
     * what is missing or go straight to the dual-SIM check. ShowDualSIMWarning opens the warning
     * screen, whose OK result calls viewModel.onDualSimWarningResult. ContinueSignIn hands over to
     * the customer-details check.
     */
    internal fun onSignUpClicked(signUpClickState: SignUpClickState) =
        when (signUpClickState) {
            is SignUpClickState.CheckSMSPermissions -> {
                if (checkSelfPermissions(*SmsLayer.getPermissionsNeeded()) != PackageManager.PERMISSION_GRANTED) {
                    registerForSMSRequestActivityResult.launch(SmsLayer.getPermissionsNeeded())
                } else {
                    viewModel.checkDualSim(this@OnboardingActivity)
                }
            }
            is SignUpClickState.CheckDualSIMWarning -> {
                if (ActivityCompat.checkSelfPermission(
                        this@OnboardingActivity,
                        Manifest.permission.READ_PHONE_STATE,
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    registerForReadPhoneStateActivityResult.launch(Manifest.permission.READ_PHONE_STATE)
                } else {
                    viewModel.checkDualSim(this@OnboardingActivity)
                }
            }
            is SignUpClickState.ShowDualSIMWarning -> {
                registerForDualSimWarningActivityResult.launch(
                    DualSimWarningActivity.newInstance(this, signUpClickState.analyticsScreen),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim),
                )
            }
            is SignUpClickState.ContinueSignIn -> {
                knowYourCustomerViewModel.checkCustomerDetails(fromOnboarding = true)
            }
        }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    /**
     * SIGN_IN_FLOW_FINISHED_RESULT_CODE is public; onActivityResult closes this screen when an
     * activity it started returns that code and returnToLogin is set.
     */
    companion object {
        const val ERROR_REQUEST_CODE = 4
        private const val SIGN_IN_REQUEST_CODE = 1
        const val SIGN_IN_FLOW_FINISHED_RESULT_CODE = 2

        private const val EXTRA_SHOULD_ANIMATE = "EXTRA_SHOULD_ANIMATE"
        private const val EXTRA_BACK_SHOULD_FINISH = "EXTRA_BACK_SHOULD_FINISH"
        private const val EXTRA_RETURN_TO_LOGIN = "EXTRA_RETURN_TO_LOGIN"
        private const val EXTRA_SHOW_LOGIN_TOAST = "EXTRA_SHOW_LOGIN_TOAST"
        private const val EXTRA_FROM_SIM_SWAP = "EXTRA_FROM_SIM_SWAP"
        private const val DEEP_LINK_EXTRA = "DeepLinkExtra"

        /**
         * Writes every extra explicitly, with defaults matching the fallbacks used when the extras
         * are read. A null externalNavigationData is still put and reads back as null in onCreate.
         */
        fun newIntent(
            context: Context,
            animate: Boolean,
            backShouldFinish: Boolean = true,
            shouldReturnToLogin: Boolean = false,
            showLoginToast: Boolean = false,
            externalNavigationData: ExternalNavigationData? = null,
            fromSimSwap: Boolean = false,
        ): Intent = Intent(context, OnboardingActivity::class.java)
            .putExtra(EXTRA_SHOULD_ANIMATE, animate)
            .putExtra(EXTRA_BACK_SHOULD_FINISH, backShouldFinish)
            .putExtra(EXTRA_RETURN_TO_LOGIN, shouldReturnToLogin)
            .putExtra(EXTRA_SHOW_LOGIN_TOAST, showLoginToast)
            .putExtra(DEEP_LINK_EXTRA, externalNavigationData)
            .putExtra(EXTRA_FROM_SIM_SWAP, fromSimSwap)
    }
}
