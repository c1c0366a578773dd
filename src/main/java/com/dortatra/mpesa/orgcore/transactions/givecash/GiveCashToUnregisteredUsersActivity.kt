/*
 * Runs the give-cash-to-unregistered-users transaction as a single activity that hosts one
 * fragment container, while a view model decides which step is shown. The flow object comes from
 * the launching intent and is passed to a view model built through a Koin-scoped factory. The
 * activity then observes two streams: screen changes, which swap fragments, launch the validation
 * activity or finish, and error states, which open an error screen. Results from the child
 * activities go back to the view model as retry or modal-close calls, or end the activity.
 * viewModel is lateinit, so nothing may use it before onCreate assigns it.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.flows.GiveCashToUnregisteredUsersFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class GiveCashToUnregisteredUsersActivity : BaseActivity(), ICloseButtonDefinition {

    // Binds to the layout set with setContentView
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Takes the first child of the content frame, so it works only after setContentView has
        // inflated the layout. The lazy is unsynchronized, so it assumes access from a single
        // thread.
        ActivityFragmentContainerBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private val flow: GiveCashToUnregisteredUsersFlow by lazy {
        // Read lazily on first use, which happens in onCreate when the factory parameters are
        // built. requireNotNull throws if the activity was started without this extra, which
        // createIntent always supplies.
        requireNotNull(intent.getParcelableExtra<GiveCashToUnregisteredUsersFlow>(KEY_GIVE_CASH_FLOW))
    }

    /**
     * The launchers are field initializers, so they are registered before the activity starts, as
     * the Activity Result API requires. Separate launchers route each child result to its own
     * handler.
     */
    private val modalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onValidateTransactionErrorActivityResult(it)
    }
    private val validateLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onValidateTransactionActivityResult(it)
    }
    private val noConnectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onGeneralErrorActivityResult(it)
    }

    private lateinit var viewModel: GiveCashToUnregisteredUsersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory is looked up with a type qualifier for the view model class. Its parameters
        // are the flow and whether a saved bundle exists, which is true after the activity is
        // recreated.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(GiveCashToUnregisteredUsersViewModel::class)
        ) { parametersOf(flow, savedInstanceState != null) }
        // The fixed key returns the same instance across configuration changes.
        // restoreInstanceState runs on every recreation with a saved bundle, even when the
        // retained instance is returned.
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", GiveCashToUnregisteredUsersViewModel::class.java).apply {
                savedInstanceState?.let { restoreInstanceState(it) }
            }

        // Both observers are registered only after viewModel has been assigned.
        observe(viewModel.transactionScreen, ::onTransactionScreen)
        observe(
            viewModel.errorState,
            CommonErrorHandlingObserver(this@GiveCashToUnregisteredUsersActivity, ::handleErrorStateReceived)
        )

        // These delegates are built only for their side effects and are not kept. Passing
        // binding.actionToast is the first access to binding, after the layout exists.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    private fun handleErrorStateReceived(errorState: ErrorState) {
        // In every branch that shows a retry button, it appears only when flow.isEditableFlow is
        // true. In a non-editable flow the error screen therefore cannot request a retry.
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                // When the error has no description, empty text is shown instead.
                modalLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = errorState.error.description ?: TextResource.empty,
                        subtitle = errorState.error.subtitle,
                        showCloseButton = errorState.error.showCloseButton,
                        showRetryButton = errorState.error.showRetryButton && flow.isEditableFlow,
                    )
                )
            }
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                // Slides in as a modal, and its result goes to onGeneralErrorActivityResult.
                noConnectionLauncher.launch(
                    GeneralErrorActivity.newInstance(this, errorState.message, isModal = true),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            }
            is ErrorState.ErrorData.DefaultError -> {
                modalLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.generalError_description, TextResource(viewModel.supportNumber)),
                        showRetryButton = flow.isEditableFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.no_anim)
                )
            }
            is ErrorState.ErrorHandled -> {
                L.d("Error handled already, no error will be shown")
            }
            else -> {
                // Differs from the DefaultError branch only in taking the message string and the
                // exit animation from the orgcore R instead of the shared R.
                modalLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(
                            com.dortatra.mpesa.orgcore.R.string.generalError_description,
                            TextResource(viewModel.supportNumber),
                        ),
                        showRetryButton = flow.isEditableFlow,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.anim_in_left,
                        com.dortatra.mpesa.orgcore.R.anim.anim_out_right
                    )
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The view model writes into outState before super saves it, so the same bundle is the one
        // later passed to restoreInstanceState.
        viewModel.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        // If the current fragment handles the back press and returns true, it is consumed.
        // Otherwise the view model steps back, including when there is no fragment.
        // super.onBackPressed is never called, so this method never finishes the activity itself.
        if ((currentFragment as? IFragmentBackPressHandler)?.onFragmentBackPressed() == true) {
            return
        }
        viewModel.previousScreen()
    }

    override fun finish() {
        super.finish()
        // Applies the slide-down exit animation after every call to this activity's finish().
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    private fun onTransactionScreen(screenInfo: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${screenInfo.screen} going forward ${screenInfo.direction}")
        // The when is an expression. Branches that build a fragment pass it to showFragment.
        // Branches that launch an activity, finish, or log an unknown screen return early, so no
        // fragment change happens for them. The keyboard is hidden before the number and confirm
        // screens but not before the text-entry screen.
        when (val screen = screenInfo.screen) {
            is TransactionScreen.EnterNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }
            is TransactionScreen.EnterDescription -> EnterTextFragment.newInstance(screen.descriptionData)
            is TransactionScreen.ConfirmTransaction -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                ConfirmTransactionFragment.newInstance(screen.confirmationData)
            }
            is TransactionScreen.ValidateTransaction -> {
                validateLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is TransactionScreen.CloseTransaction -> {
                finishCanceled()
                return
            }
            is TransactionScreen.FinishSuccess -> {
                finishSuccessfully()
                return
            }
            else -> {
                L.d("Invalid screen $screenInfo")
                return
            }
        }.let {
            // The direction is passed along so showFragment can tell forward moves from backward
            // ones, such as after previousScreen.
            supportFragmentManager.showFragment(screenInfo.screen, screenInfo.direction, it)
        }
    }

    private fun onGeneralErrorActivityResult(activityResult: ActivityResult) {
        // Any code other than -2, including RESULT_CANCELED when the user leaves the error screen,
        // finishes this activity.
        when (activityResult.resultCode) {
            // retry requested from the error screen
            -2 -> viewModel.onRetry()
            else -> finish()
        }
    }

    private fun onValidateTransactionActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            -2 -> viewModel.onRetry()
            // RESULT_OK calls finishAffinity, which closes this activity and the activities below
            // it in the same task. Any other code except -2 leaves this activity open and calls
            // finishModal.
            Activity.RESULT_OK -> finishAffinity()
            else -> viewModel.finishModal()
        }
    }

    private fun onValidateTransactionErrorActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            -2 -> viewModel.onRetry()
            else -> {
                // Unlike a validation result, any non-retry result here ends only this activity.
                finish()
            }
        }
    }

    companion object {

        private const val KEY_GIVE_CASH_FLOW = "give_cash_flow_key"

        /**
         * This is the way to supply the Parcelable flow extra that the flow property requires on
         * startup.
         */
        fun createIntent(context: Context, flow: GiveCashToUnregisteredUsersFlow): Intent {
            return Intent(context, GiveCashToUnregisteredUsersActivity::class.java).apply {
                putExtra(KEY_GIVE_CASH_FLOW, flow)
            }
        }
    }
}
