/*
 * Shows a full-screen account error and routes the user onward from it. Callers build the launch
 * Intent with createIntent. onCreate reads those extras lazily, resolves AccountErrorViewModel
 * with the parcelled AccountError, and binds its LiveData streams to the layout: title, image,
 * texts, close button, contact channels, bottom buttons, loading dialog and screen transitions.
 * Button taps either report to the view model through onClosePressed, whose navigation comes back
 * on screenTransition and is handled by changeScreen, or start Login, Onboarding, switch-account
 * or support flows directly. Each nested callable class resolves one dependency, view model,
 * binding or the parcelled error when invoked.
 */
package com.obsarix.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.error.model.AccountErrorScreen
import com.obsarix.error.model.ButtonPressed
import com.obsarix.error.viewmodel.AccountErrorViewModel
import com.obsarix.forgotpin.ForgotPinActivity
import com.obsarix.forgotpin.ForgotPinFlow
import com.obsarix.home.model.ActionType
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.login.LoginActivity
import com.obsarix.onboarding.OnboardingActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.onLanguageChanged
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.setupLanguageSelector
import com.obsarix.shared.extensions.todo
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityAccountErrorBinding
import com.dortatra.mpesa.commons.ErrorType
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import android.content.ComponentCallbacks
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountErrorActivity : BaseActivity() {

    companion object {

        const val REQUEST_CODE_ERROR_ACTIVITY = 10

        /**
         * Writes the same five extras as the overload below. bottomActions is accepted but not
         * written to the Intent, so bottom buttons come only from the view model's bottomActions
         * stream.
         */
        @Deprecated(
            message = "BottomActions should be specified at the Error Definition",
            replaceWith = ReplaceWith("createIntent(context, accountError, isBlockedScreen, fromLogin, text, subText")
        )
        fun createIntent(
            context: Context,
            accountError: ErrorType.AccountError,
            isBlockedScreen: Boolean = true,
            fromLogin: Boolean = false,
            bottomActions: Boolean = false,
            text: String? = null,
            subText: String? = null
        ): Intent {
            val intent = Intent(context, AccountErrorActivity::class.java)
            // The error must be Parcelable. It is read back under this same key by the
            // accountError property and by AccountErrorResolver, so the key strings must stay in
            // step.
            intent.putExtra("extra_param_account_error_key", accountError)
            intent.putExtra("extra_param_blocked_screen_key", isBlockedScreen)
            intent.putExtra("extra_param_from_login_key", fromLogin)
            intent.putExtra("extra_param_text", text)
            intent.putExtra("extra_param_text_sub", subText)
            return intent
        }

        /**
         * With the defaults, the screen is blocked, not opened from login, and has no text
         * overrides. A null text or subText reads back as absent, so onCreate falls back to the
         * view model's strings.
         */
        fun createIntent(
            context: Context,
            accountError: ErrorType.AccountError,
            isBlockedScreen: Boolean = true,
            fromLogin: Boolean = false,
            text: String? = null,
            subText: String? = null
        ): Intent {
            val intent = Intent(context, AccountErrorActivity::class.java)
            intent.putExtra("extra_param_account_error_key", accountError)
            intent.putExtra("extra_param_blocked_screen_key", isBlockedScreen)
            intent.putExtra("extra_param_from_login_key", fromLogin)
            intent.putExtra("extra_param_text", text)
            intent.putExtra("extra_param_text_sub", subText)
            return intent
        }
    }

    /**
     * Koin builds the view model with the intent's AccountError, which is null when the extra is
     * missing. The first access to viewModel forces the accountError lazy.
     */
    private val viewModel: AccountErrorViewModel by viewModel {
        parametersOf(accountError)
    }

    /**
     * Uses the LOCAL update method. Its toggle observers are wired in onCreate only when
     * multi-language support and sign-in display are both on.
     */
    private val languageViewModel: LanguageSelectViewModel by viewModel {
        parametersOf(LanguageSelectViewModel.LanguageUpdateMethod.LOCAL)
    }

    private val activityProvider: ActivityProvider by inject()

    private val configurationRepository: ConfigurationRepository by inject()

    /**
     * Defaults to true when absent, so a screen launched without the extra hides the close button
     * whenever the view model asks for it to be hidden.
     */
    private val blockedScreen: Boolean by lazy {
        intent.getBooleanExtra("extra_param_blocked_screen_key", true)
    }

    /**
     * Defaults to false. It is passed with every onClosePressed call so the view model gets the
     * launch origin.
     */
    private val fromLogin: Boolean by lazy {
        intent.getBooleanExtra("extra_param_from_login_key", false)
    }

    /**
     * A missing extra reads as empty, and onCreate treats that as "no override".
     */
    private val errorText: String by lazy {
        intent.getStringExtra("extra_param_text") ?: ""
    }

    private val errorSubText: String by lazy {
        intent.getStringExtra("extra_param_text_sub") ?: ""
    }

    /**
     * Read with the untyped getParcelableExtra on every API level. AccountErrorResolver shows the
     * typed variant used from API 33 up.
     */
    private val accountError: ErrorType.AccountError? by lazy {
        intent.getParcelableExtra("extra_param_account_error_key")
    }

    /**
     * NONE is enough because the binding is touched only on the main thread. setContentView is its
     * first access, so the inflated root is the one shown and later reads reuse it.
     */
    private val binding: ActivityAccountErrorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountErrorBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first SHOW and reused for later show and dismiss cycles.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Order matters here. setContentView is the first binding access, and applyScreenAnalytics is
     * the first viewModel access, which builds the view model from accountError before any
     * observer is registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        applyScreenAnalytics(viewModel.featureName)

        nonNullObserve(viewModel.errorTitle) {
            setErrorTitle(it)
        }
        nonNullObserve(viewModel.errorImage) {
            setErrorImage(it)
        }
        // An intent-supplied text wins over the view model. With text "Account blocked", that
        // string is shown and viewModel.errorText is never observed. Without the extra, each
        // emission replaces the text.
        if (errorText.isEmpty()) {
            nonNullObserve(viewModel.errorText) {
                setErrorText(it)
            }
        } else {
            binding.errorText.text = errorText
        }
        // Same override rule as the main text, applied on its own, so a caller may override one
        // text and not the other.
        if (errorSubText.isEmpty()) {
            nonNullObserve(viewModel.errorSubText) {
                setErrorSubText(it)
            }
        } else {
            binding.errorSubText.text = errorSubText
        }
        nonNullObserve(viewModel.errorContactSupportContainer) {
            showContactSupportContainer(it)
        }
        // onLanguageToggle reads the close button's visibility at the moment it runs, so the
        // toggle layout depends on whether this stream has already set it.
        nonNullObserve(viewModel.errorCloseButton) {
            setupCloseButton(it)
        }
        nonNullObserve(viewModel.bottomActions) {
            setupBottomActions(it)
        }
        // Navigation requests from the view model arrive here; see changeScreen.
        nonNullObserve(viewModel.screenTransition) {
            changeScreen(it)
        }
        nonNullObserve(viewModel.showLanguageToggle) {
            setupLanguageToggle(it)
        }
        nonNullObserve(viewModel.showFullLoading) {
            showLoadingScreen(it)
        }
        // Language observers are registered only when several languages are supported and the
        // selector is meant for sign-in. Otherwise neither selectedLanguage nor languageToggle is
        // observed here. Each selectedLanguage emission re-checks displayInSignin and passes the
        // result to onSetupLanguageToggle.
        languageViewModel.run {
            if (hasMultiLanguageSupport()) {
                if (displayInSignin()) {
                    this@AccountErrorActivity.observe(selectedLanguage) {
                        if (displayInSignin()) {
                            onSetupLanguageToggle(true)
                        } else {
                            onSetupLanguageToggle(false)
                        }
                    }
                    this@AccountErrorActivity.observe(languageToggle, ::onLanguageToggle)
                }
            }
        }
    }

    /**
     * Dismisses a still-showing loading dialog before the window goes away, which Android would
     * otherwise report as a leaked window.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Back does not call super. It records a Back click and leaves any navigation to the view
     * model through onClosePressed with BACK.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("ErrorScreen", viewModel.screenName, "Back"))
        viewModel.onClosePressed(fromLogin, ButtonPressed.BACK)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onLocaleChanged() {
        onLanguageChanged()
    }

    override fun isAuthenticatedActivity(): Boolean = false

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    private fun setErrorTitle(textResource: TextResource) {
        binding.errorTitle.setText(textResource)
    }

    /**
     * imageDrawable is a drawable resource id. ContextCompat resolves it against this activity's
     * theme.
     */
    private fun setErrorImage(imageDrawable: Int) =
        binding.errorImage.setImageDrawable(ContextCompat.getDrawable(this, imageDrawable))

    private fun setErrorText(textResource: TextResource) {
        binding.errorText.setText(textResource)
    }

    private fun setErrorSubText(textResource: TextResource) {
        binding.errorSubText.setText(textResource)
    }

    /**
     * Builds the selector from the emitted items and locale. Picking a language calls
     * selectLanguage with this activity. hasCloseButton reflects errorCloseButton's visibility at
     * this moment, not later changes.
     */
    private fun onLanguageToggle(languageToggle: LanguageSelectViewModel.LanguageToggleInfo) {
        supportFragmentManager.setupLanguageSelector(
            languageToggle = binding.languageToggle,
            selectLanguage = { languageViewModel.selectLanguage(it, this) },
            hasCloseButton = binding.errorCloseButton.isVisible,
            languageItems = languageToggle.languageItems,
            selectedLocale = languageToggle.selectedLocale,
            showFlags = languageToggle.showFlags,
            showIcon = languageToggle.showIcon
        )
    }

    /**
     * Shows the bottom container and labels both buttons; a null key hides that button through
     * setTextOrGone. The click handlers read bottomActions.value at tap time rather than the
     * actions argument, so a later emission changes what an existing button does.
     */
    private fun setupBottomActions(actions: ErrorScreenBottomActions) {
        binding.bottomActionContainer.visibility = View.VISIBLE
        binding.primaryButton.setTextOrGone(actions.primaryButtonKey?.let { TextResource(it) })
        binding.primaryButton.setSingleClickListener {
            // Any primary action not matched below, including a null bottomActions value, falls
            // through to call support with a Call Support analytics event.
            when (viewModel.bottomActions.value?.primaryAction) {
                Action.PROCEED -> {
                    // PROCEED reports PROCEED on the primary button, while the same action on the
                    // secondary button reports BACK.
                    viewModel.onClosePressed(fromLogin, ButtonPressed.PROCEED)
                }
                Action.RETRY_ERROR_ACTION -> {
                    retryErrorAction()
                }
                Action.TODO -> todo()
                else -> {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Call Support"
                        )
                    )
                    viewModel.getCallSupportAction(this@AccountErrorActivity)
                }
            }
        }

        binding.secondaryButton.setTextOrGone(actions.secondaryButtonKey?.let { TextResource(it) })
        binding.secondaryButton.setSingleClickListener {
            // Secondary actions not listed here, and a null value, do nothing on tap.
            when (viewModel.bottomActions.value?.secondaryAction) {
                Action.SWITCH_ACCOUNT_ACTION -> {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Switch Account"
                        )
                    )
                    // false opens the switch-account screen when users are logged in; see
                    // switchAccount.
                    switchAccount(false)
                }
                Action.PROCEED -> {
                    viewModel.onClosePressed(fromLogin, ButtonPressed.BACK)
                }
                Action.RETRY_ERROR_ACTION -> {
                    retryErrorAction()
                }
                Action.NOT_WHITELISTED_ACTION -> {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Retry"
                        )
                    )
                    L.d("Account not whitelisted, retry button clicked")
                    // There are three targets. With logged users, Login opens in switch-account
                    // mode. Otherwise Login opens when isNewUser is false. In every other case,
                    // including isNewUser null or true or bottomActions null, Onboarding opens.
                    // This screen is not finished and stays on the back stack.
                    if (viewModel.hasLoggedUsers()) {
                        L.d("Account not whitelisted, going to Login with switch account")
                        startActivity(LoginActivity.newInstance(this@AccountErrorActivity, true))
                    } else if (viewModel.bottomActions.value?.isNewUser == false) {
                        L.d("Account not whitelisted, going to Login")
                        startActivity(LoginActivity.newInstance(this@AccountErrorActivity))
                    } else {
                        L.d("Account not whitelisted, going to Initials Screens")
                        startActivity(OnboardingActivity.newIntent(this@AccountErrorActivity, true))
                    }
                }
                // Same support call as CALL_SUPPORT_ACTION, with its own debug message.
                Action.PRE_CREATED_OWNER_OPERATOR_MISSING_ACTION -> {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Call Support"
                        )
                    )
                    L.d("Missing Owner operator, support button clicked")
                    viewModel.getCallSupportAction(this@AccountErrorActivity)
                }
                // Unlike the other handlers, this one records the button's shown label under a
                // fixed analytics screen.
                Action.HEADER_ENRICHMENT_ACTION -> {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEventFromScreen(
                            analyticsScreen = AnalyticsScreen.ErrorScreen.InvalidUserMsisdn,
                            buttonName = binding.secondaryButton.text.toString()
                        )
                    )
                    L.d("Retry button clicked - Doing header enrichment")
                    // Login with header enrichment starts only when users are already logged in.
                    // The screen finishes in both cases, so without logged users the user returns
                    // to whatever is below.
                    if (viewModel.hasLoggedUsers()) {
                        startActivity(LoginActivity.newInstance(this@AccountErrorActivity, doHeaderEnrichment = true))
                    }
                    finish()
                }
                Action.CALL_SUPPORT_ACTION -> {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Call Support"
                        )
                    )
                    L.d("Customer care clicked - calling support")
                    viewModel.getCallSupportAction(this@AccountErrorActivity)
                }
                Action.CALL_SUPPORT_ACTION_FINISH -> {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Call Support"
                        )
                    )
                    L.d("Customer care clicked - calling support")
                    // finish only schedules teardown, so the activity is still a valid context for
                    // the support call that follows. The user does not come back to this screen
                    // afterwards.
                    finish()
                    viewModel.getCallSupportAction(this@AccountErrorActivity)
                }
                // Same support call again, kept as a separate case with its own debug message.
                Action.UNEXPECTED_ERROR_ACTION -> {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Call Support"
                        )
                    )
                    L.d("Unexpected error - Support button clicked")
                    viewModel.getCallSupportAction(this@AccountErrorActivity)
                }
                else -> {}
            }
        }
    }

    /**
     * Shared by the primary and secondary RETRY_ERROR_ACTION. It sends a Retry event and reports
     * RETRY, leaving navigation to the view model.
     */
    private fun retryErrorAction() {
        sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                feature = "ErrorScreen",
                screenName = viewModel.screenName,
                buttonName = "Retry"
            )
        )
        L.d("Retry button clicked  - going back to previous screen")
        viewModel.onClosePressed(fromLogin, ButtonPressed.RETRY)
    }

    /**
     * Hidden only when the view model says hide and the screen is blocked. For example,
     * visible=false with blockedScreen=false still shows the button. When shown, a tap behaves
     * like the back key minus its analytics event.
     */
    private fun setupCloseButton(visible: Boolean) {
        if (!visible && blockedScreen) binding.errorCloseButton.visibility = View.GONE else {
            binding.errorCloseButton.visibility = View.VISIBLE
            binding.errorCloseButton.setSingleClickListener {
                viewModel.onClosePressed(fromLogin, ButtonPressed.BACK)
            }
        }
    }

    private fun setupLanguageToggle(visible: Boolean) {
        // Even when the view model asks for the toggle, it appears only if displayInSignin also
        // allows it. visible=false always turns it off.
        languageViewModel.onSetupLanguageToggle(if (visible) languageViewModel.displayInSignin() else false)
    }

    /**
     * toSplash matters only with logged users. true goes back through the base class, and false
     * opens the switch-account intent with a slide. Without logged users, a MaliciousUserRequest
     * error goes back and finishes at once. Otherwise the provider's intent starts with CLEAR_TOP,
     * or base back handling runs when the provider returns null. Every path finishes this
     * activity.
     */
    private fun switchAccount(toSplash: Boolean) {
        if (viewModel.hasLoggedUsers()) {
            if (!toSplash) {
                startActivity(activityProvider.getSwitchAccountActionIntent(this, true))
                overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
            } else {
                // super.onBackPressed bypasses this class's override, so no Back analytics event
                // or onClosePressed call is made on this path.
                super.onBackPressed()
            }
        } else {
            if (viewModel.bottomActions.value?.accountError == ErrorType.AccountError.MaliciousUserRequest) {
                super.onBackPressed()
                finish()
                return
            }
            activityProvider.getSwitchAccountActionIntent(this, false, accountError)?.let {
                startActivity(it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            } ?: super.onBackPressed()
        }
        finish()
    }

    /**
     * With visible=false the whole container is hidden and no listener is attached. Otherwise each
     * channel is checked separately: disabled ones are hidden, and enabled ones get a click
     * listener while keeping the layout's visibility.
     */
    private fun showContactSupportContainer(visible: Boolean) {
        if (!visible) {
            binding.supportActionContainer.visibility = View.GONE
        } else {
            binding.supportActionContainer.visibility = View.VISIBLE

            if (configurationRepository.isActionEnabled(ActionType.FACEBOOK)) {
                binding.actionFacebook.setSingleClickListener {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Facebook"
                        )
                    )
                    viewModel.getFacebookAction(this)
                }
            } else {
                binding.actionFacebook.visibility = View.GONE
            }

            if (configurationRepository.isActionEnabled(ActionType.TWITTER)) {
                binding.actionTwitter.setSingleClickListener {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Twitter"
                        )
                    )
                    viewModel.getTwitterAction(this)
                }
            } else {
                binding.actionTwitter.visibility = View.GONE
            }

            if (configurationRepository.isActionEnabled(ActionType.INSTAGRAM)) {
                binding.actionInstagram.setSingleClickListener {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Instagram"
                        )
                    )
                    viewModel.getInstagramAction(this)
                }
            } else {
                binding.actionInstagram.visibility = View.GONE
            }

            if (configurationRepository.isActionEnabled(ActionType.CALL_SUPPORT)) {
                binding.actionCallSupport.setSingleClickListener {
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            feature = "ErrorScreen",
                            screenName = viewModel.screenName,
                            buttonName = "Call Support"
                        )
                    )
                    viewModel.getCallSupportAction(this)
                }
            } else {
                binding.actionCallSupport.visibility = View.GONE
            }
        }
    }

    /**
     * Only SHOW displays the dialog. Any other state dismisses it if one exists, and does nothing
     * before the first SHOW.
     */
    private fun showLoadingScreen(visible: FullscreenLoadingDialog.LoadingScreenState) {
        if (visible == FullscreenLoadingDialog.LoadingScreenState.SHOW) {
            if (loadingDialog == null) loadingDialog = FullscreenLoadingDialog(this)
            loadingDialog?.show()
        } else loadingDialog?.dismiss()
    }

    /**
     * Close and Canceled finish this screen, and Canceled also sets RESULT_CANCELED for a caller
     * waiting on a result. Onboarding, Login and ForgotPin start the next screen without finishing
     * this one, with custom animations for Login and ForgotPin. SwitchAccountLogin goes through
     * switchAccount(true).
     */
    private fun changeScreen(screenInformationModel: ScreenInformation<out AccountErrorScreen>) {
        L.d("changeScreen moving to ${screenInformationModel.screen}")
        when (screenInformationModel.screen) {
            is AccountErrorScreen.Close -> finish()
            is AccountErrorScreen.Onboarding -> {
                startActivity(
                    OnboardingActivity.newIntent(this, false)
                )
            }
            is AccountErrorScreen.Login -> {
                startActivity(
                    LoginActivity.newInstance(this@AccountErrorActivity),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.no_anim,
                        R.anim.slide_down
                    ).toBundle()
                )
            }
            is AccountErrorScreen.Canceled -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
            is AccountErrorScreen.SwitchAccountLogin -> switchAccount(true)
            is AccountErrorScreen.ForgotPin -> {
                startActivity(
                    ForgotPinActivity.newInstance(
                        this,
                        ForgotPinFlow.ResetPinError
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.no_anim,
                        R.anim.anim_out_right
                    ).toBundle()
                )
            }
        }
    }

    /**
     * Resolves RemoteLogger from the given component's Koin scope on every invoke; nothing is
     * cached.
     */
    internal class RemoteLoggerLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parametersProvider: (() -> ParametersHolder)?,
    ) : () -> RemoteLogger {
        override fun invoke(): RemoteLogger {
            val koin = callbacks.getKoinScope()
            return koin.get<RemoteLogger>(qualifier, parametersProvider)
        }
    }

    /**
     * Same lookup pattern as RemoteLoggerLookup, for ConfigurationRepository.
     */
    internal class ConfigurationRepositoryLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parametersProvider: (() -> ParametersHolder)?,
    ) : () -> ConfigurationRepository {
        override fun invoke(): ConfigurationRepository {
            val koin = callbacks.getKoinScope()
            return koin.get<ConfigurationRepository>(qualifier, parametersProvider)
        }
    }

    /**
     * Same lookup pattern again, for ActivityProvider.
     */
    internal class ActivityProviderLookup(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parametersProvider: (() -> ParametersHolder)?,
    ) : () -> ActivityProvider {
        override fun invoke(): ActivityProvider {
            val koin = callbacks.getKoinScope()
            return koin.get<ActivityProvider>(qualifier, parametersProvider)
        }
    }

    // Reads the account error from the intent; when it is missing, logs it, falls back to
    // AccountLocked and optionally replaces this screen with the generic error screen.
    internal class AccountErrorResolver(
        private val activity: Activity,
        private val finishWhenMissing: Boolean,
        private val errorActivity: AccountErrorActivity,
    ) : () -> ErrorType.AccountError {
        /**
         * From API 33 the type-checked getParcelableExtra overload is used, and older levels use
         * the untyped one. The fallback value is returned even after logAndFinish has finished the
         * activity, so a caller cannot assume the screen is still live.
         */
        override fun invoke(): ErrorType.AccountError {
            val intent = errorActivity.intent
            val value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

            val accountErrorType: ErrorType.AccountError? = if (value) {
                intent.getParcelableExtra(
                    "extra_param_account_error_key",
                    ErrorType.AccountError::class.java
                )
            } else {
                intent.getParcelableExtra("extra_param_account_error_key")
            }

            if (accountErrorType == null) {
                logAndFinish(activity = activity)
            }

            return accountErrorType ?: ErrorType.AccountError.AccountLocked
        }

        private fun logAndFinish(activity: Activity) {
            // The logger is looked up from the activity's Koin scope on first use, which is the
            // remoteLogMessage call below.
            val remoteLogger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                RemoteLoggerLookup(
                    callbacks = activity,
                    qualifier = null,
                    parametersProvider = null
                ).invoke()
            }

            // The message names the Java class, not the extra key, so the log shows which type was
            // null.
            val description = "Found null value of type [${ErrorType.AccountError::class.java}]"

            remoteLogger.remoteLogMessage(description)
            L.e(description)

            // finish comes before starting the generic error screen. The activity stays usable as
            // a context until this call returns, and the slide-up transition applies to the new
            // screen.
            if (finishWhenMissing) {
                activity.finish()
                val fallbackIntent = GeneralErrorActivity.newInstance(
                    context = activity,
                    description = TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                    showPrimaryButton = false
                )
                activity.startActivity(fallbackIntent)
                activity.overridePendingTransition(
                    com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                    com.ixvoza.mpesa.sharedui.R.anim.no_anim
                )
            }
        }
    }

    /**
     * Inflates a new binding on every call, separate from the activity's lazy binding property.
     */
    class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
        override fun invoke(): ViewBinding {
            val inflater = activity.layoutInflater
            return ActivityAccountErrorBinding.inflate(inflater)
        }
    }

    /**
     * Stores the view model in the activity's ViewModelStore with no key, so repeated calls and
     * configuration changes return the same instance. Creation extras default to the activity's
     * own when no provider is given.
     */
    class AccountErrorViewModelProvider(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProvider: (() -> CreationExtras)?,
        private val parametersProvider: (() -> ParametersHolder)?,
    ) : () -> com.obsarix.error.viewmodel.AccountErrorViewModel {
        override fun invoke(): com.obsarix.error.viewmodel.AccountErrorViewModel {
            val owner = activity
            val modelClass = com.obsarix.error.viewmodel.AccountErrorViewModel::class
            val viewModelContainer = owner.viewModelStore
            val creationExtras = extrasProvider?.invoke() ?: owner.defaultViewModelCreationExtras
            val koinContext = owner.getKoinScope()

            return resolveViewModel(modelClass, viewModelContainer, null, creationExtras, qualifier, koinContext, parametersProvider)
        }
    }

    /**
     * Same resolution as AccountErrorViewModelProvider, for LanguageSelectViewModel.
     */
    class LanguageSelectViewModelProvider(
        private val activity: ComponentActivity,
        private val qualifier: Qualifier?,
        private val extrasProvider: (() -> CreationExtras)?,
        private val parametersProvider: (() -> ParametersHolder)?
    ) : () -> com.obsarix.locale.ui.LanguageSelectViewModel {
        override fun invoke(): com.obsarix.locale.ui.LanguageSelectViewModel {
            val owner = activity
            val modelClass = com.obsarix.locale.ui.LanguageSelectViewModel::class
            val viewModelContainer = owner.viewModelStore
            val creationExtras = extrasProvider?.invoke() ?: owner.defaultViewModelCreationExtras
            val koinContext = owner.getKoinScope()

            return resolveViewModel(
                modelClass,
                viewModelContainer,
                null,
                creationExtras,
                qualifier,
                koinContext,
                parametersProvider
            )
        }
    }
}
