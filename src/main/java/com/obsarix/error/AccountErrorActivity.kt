package com.obsarix.error

import android.app.Activity
import android.content.ComponentCallbacks
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import com.obsarix.commons.TextResource
import com.obsarix.error.model.AccountErrorScreen
import com.obsarix.error.viewmodel.AccountErrorViewModel
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.ScreenInformation
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityAccountErrorBinding
import com.dortatra.mpesa.commons.ErrorType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class AccountErrorActivity : AppCompatActivity() {
    /**
     * Resolved on first access; a missing intent extra finishes this screen and opens the generic
     * error screen, but a non-null value is still returned.
     */
    private val accountError: ErrorType.AccountError by lazy(
        AccountErrorResolver(
            activity = this,
            finishWhenMissing = true,
            errorActivity = this,
        )
    )

    /**
     * Inflated from the activity's own inflater on first access and kept for the activity's
     * lifetime.
     */
    private val binding: ViewBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewBindingFactory(activity = this).invoke()
    }

    /**
     * Scoped to this activity's view model store, so the same instance survives configuration
     * changes.
     */
    private val viewModel: AccountErrorViewModel by lazy(
        AccountErrorViewModelProvider(activity = this, qualifier = null, extrasProvider = null, parametersProvider = null)
    )

    private val languageSelectViewModel: LanguageSelectViewModel by lazy(
        LanguageSelectViewModelProvider(activity = this, qualifier = null, extrasProvider = null, parametersProvider = null)
    )

    private val activityProvider: ActivityProvider by lazy(
        ActivityProviderLookup(callbacks = this, qualifier = null, parametersProvider = null)
    )

    private val configurationRepository: ConfigurationRepository by lazy(
        ConfigurationRepositoryLookup(callbacks = this, qualifier = null, parametersProvider = null)
    )

    /**
     * FirstLoad and every NavigateTo target, including a null screen, currently lead to no UI
     * change.
     */
    private fun changeScreen(screenInformation: ScreenInformation<out AccountErrorScreen>) {
        when (screenInformation) {
            is ScreenInformation.FirstLoad -> {
                //noop
            }

            is ScreenInformation.NavigateTo -> when (screenInformation.screen) {
                AccountErrorScreen.AccountLocked -> {}
                AccountErrorScreen.AccountLockedNonRecoverable -> {}
                AccountErrorScreen.AccountClosed -> {}
                AccountErrorScreen.AccountDeactivated -> {}
                AccountErrorScreen.AccountDormant -> {}
                AccountErrorScreen.AccountNotRegistered -> {}
                AccountErrorScreen.InvalidCredsError -> {}
                AccountErrorScreen.AccountNotWhiteListed -> {}
                AccountErrorScreen.NoNetwork -> {}
                AccountErrorScreen.TimeOut -> {}
                AccountErrorScreen.ServerUnavailable -> {}
                AccountErrorScreen.VerificationFailed -> {}
                AccountErrorScreen.GenericError -> {}
                AccountErrorScreen.SiebelResultCode1 -> {}
                AccountErrorScreen.SiebelResultCode132 -> {}
                AccountErrorScreen.SiebelResultCode134 -> {}
                AccountErrorScreen.TemporaryServerError -> {}
                AccountErrorScreen.SiebelResultCode287 -> {}
                null -> {}
            }
        }
    }

    /**
     * Any state other than Show hides the dialog, so every non-Show state must mean "not loading".
     */
    private fun showLoadingScreen(loadingState: FullscreenLoadingDialog.LoadingScreenState) {
        when (loadingState) {
            is FullscreenLoadingDialog.LoadingScreenState.Show -> {
                FullscreenLoadingDialog.showLoading(activity = this, loadingMessageText = loadingState.showAsString(activity = this))
            }

            else -> {
                FullscreenLoadingDialog.hideLoading(activity = this)
            }
        }
    }

    private fun setErrorImage(imageResId: Int) {
        // The factory always inflates ActivityAccountErrorBinding, so this cast succeeds; a
        // different binding would make every setter a silent no-op.
        val binding: ActivityAccountErrorBinding? = binding as? ActivityAccountErrorBinding
        if (binding == null) {
            return
        }
        binding.imageIcon.visible()
        binding.imageIcon.setImageResource(imageResId)
    }

    private fun setupLanguageToggle(enabled: Boolean) {
        val binding: ActivityAccountErrorBinding? = binding as? ActivityAccountErrorBinding
        if (binding == null) {
            return
        }
        if (!enabled) {
            binding.flagView.gone()
            binding.languageTextView.gone()
        } else {
            binding.flagView.visible()
            // Enabling the toggle always shows the same flag drawable and label, whatever language
            // is active.
            binding.flagView.setImageResource(com.ixvoza.mpesa.sharedui.R.drawable.flag_ke)
            binding.languageTextView.visible()
            binding.languageTextView.setText(com.ixvoza.mpesa.sharedui.R.string.common_language_toggle)
        }
    }

    private fun setErrorTitle(text: TextResource) {
        val binding: ActivityAccountErrorBinding? = binding as? ActivityAccountErrorBinding
        if (binding == null) {
            return
        }
        // Made visible on each call because the title can start hidden; setErrorText below leaves
        // visibility unchanged.
        binding.errorTitleTextView.visible()
        binding.errorTitleTextView.text = text.showAsString(activity = this)
    }

    private fun setErrorText(text: TextResource) {
        val binding: ActivityAccountErrorBinding? = binding as? ActivityAccountErrorBinding
        if (binding == null) {
            return
        }
        binding.errorTextView.text = text.showAsString(activity = this)
    }

    private fun setErrorSubText(text: TextResource) {
        val binding: ActivityAccountErrorBinding? = binding as? ActivityAccountErrorBinding
        if (binding == null) {
            return
        }
        binding.errorSubTextView.visible()
        binding.errorSubTextView.text = text.showAsString(activity = this)
    }

    private fun setupCloseButton(enabled: Boolean) {
        val binding: ActivityAccountErrorBinding? = binding as? ActivityAccountErrorBinding
        if (binding == null) {
            return
        }
        if (enabled) {
            binding.closeButton.visible()
        } else {
            binding.closeButton.gone()
        }
    }

    private fun showContactSupportContainer(isVisible: Boolean) {
        val binding: ActivityAccountErrorBinding? = binding as? ActivityAccountErrorBinding
        if (binding == null) {
            return
        }
        if (isVisible) {
            binding.contactSupportContainer.visible()
        } else {
            binding.contactSupportContainer.gone()
        }
    }

    /**
     * A left value supplies the button label; any right value hides that button.
     */
    private fun setupBottomActions(bottomActions: ErrorScreenBottomActions) {
        val binding: ActivityAccountErrorBinding? = binding as? ActivityAccountErrorBinding
        if (binding == null) {
            return
        }
        bottomActions.actionButton.fold(ifLeft = {
            binding.actionButton.visible()
            binding.actionButton.text = it.showAsString(activity = this)
        }, ifRight = {
            binding.actionButton.gone()
        })
        bottomActions.goBackToButton.fold(ifLeft = {
            binding.goBackToButton.visible()
            binding.goBackToButton.text = it.showAsString(activity = this)
        }, ifRight = {
            binding.goBackToButton.gone()
        })
    }

    /**
     * Resolves from the Koin scope of the given component on each call, so callers cache the
     * result themselves.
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
        override fun invoke(): ErrorType.AccountError {
            val intent = errorActivity.intent
            // API 33 adds the typed getParcelableExtra overload; older releases only have the
            // untyped one.
            val value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

            val accountErrorType: ErrorType.AccountError? = if (value) {
                intent.getParcelableExtra(
                    "extra_param_account_error_key",
                    ErrorType.AccountError::class.java
                )
            } else {
                intent.getParcelableExtra("extra_param_account_error_key")
            }

            // A missing extra is logged, and the screen is optionally replaced, before the
            // fallback below is returned.
            if (accountErrorType == null) {
                logAndFinish(activity = activity)
            }

            // AccountLocked keeps the lazy property non-null even when this activity is already
            // finishing.
            return accountErrorType ?: ErrorType.AccountError.AccountLocked
        }

        private fun logAndFinish(activity: Activity) {
            // Resolved only on this error path, from the activity's Koin scope.
            val remoteLogger by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                RemoteLoggerLookup(
                    callbacks = activity,
                    qualifier = null,
                    parametersProvider = null
                ).invoke()
            }

            val description = "Found null value of type [${ErrorType.AccountError::class.java}]"

            // Sent to the remote logger and to local logging, so the failure shows in both.
            remoteLogger.remoteLogMessage(description)
            L.e(description)

            // Finishing first keeps this screen off the back stack once the generic error screen
            // starts.
            if (finishWhenMissing) {
                activity.finish()
                // The continue button is hidden because no account error exists to continue from.
                val fallbackIntent = GeneralErrorActivity.newInstance(
                    context = activity,
                    reasonText = TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                    hideContinueButton = true
                )
                activity.startActivity(fallbackIntent)
                // Must follow startActivity: the new screen slides up while this one leaves
                // without animation.
                activity.overridePendingTransition(
                    com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                    com.ixvoza.mpesa.sharedui.R.anim.no_anim
                )
            }
        }
    }

    class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
        override fun invoke(): ViewBinding {
            val inflater = activity.layoutInflater
            return ActivityAccountErrorBinding.inflate(inflater)
        }
    }

    /**
     * A null extrasProvider falls back to the activity's default creation extras; the view model
     * key is always null, so one instance per class is kept in the store.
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
