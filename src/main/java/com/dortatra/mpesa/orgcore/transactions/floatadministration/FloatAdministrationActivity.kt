/*
 * Runs the multi-step float administration transaction by showing whatever screen the view model
 * emits. The view model, built through Koin with the saved state and the flow from the intent,
 * publishes screens, error states and a loading flag. The activity maps each screen either to a
 * fragment in the container or to an action: launching validation, or closing with a cancelled or
 * successful result. Validation and error screens run as child activities whose result codes are
 * passed back to the view model as retry, finish-modal or close.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.OrgFragmentProvider
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Also implements ICloseButtonDefinition, so code that looks for that interface can treat this
 * activity as providing a close button.
 */
class FloatAdministrationActivity : BaseActivity(), ICloseButtonDefinition {
    companion object {
        /**
         * The same key is written by createIntent and read by the flow property, so both must use
         * this constant.
         */
        private const val EXTRA_FLOAT_ADMINISTRATION_FLOW_KEY = "float_administration_flow_key"

        /**
         * Callers that pass no flow get FloatAdministrationFlow.RegularFlow, so the extra is
         * always present on intents built here.
         */
        fun createIntent(
            context: Context,
            flow: FloatAdministrationFlow = FloatAdministrationFlow.RegularFlow
        ) = Intent(context, FloatAdministrationActivity::class.java).apply {
            putExtra(EXTRA_FLOAT_ADMINISTRATION_FLOW_KEY, flow)
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }
    /**
     * The flow is read on first use, which is inside onCreate when the factory is built; an intent
     * not made by createIntent and lacking the extra makes the non-null assertion throw.
     */
    private val flow: FloatAdministrationFlow by lazy {
        intent.getParcelableExtra(EXTRA_FLOAT_ADMINISTRATION_FLOW_KEY)!!
    }

    private lateinit var viewModel: FloatAdministrationViewModel

    /**
     * The dialog is created on the first show request and reused after that; it stays null until
     * loading is first requested.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * All three launchers are registered as fields, while the activity is being constructed,
     * because registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val generalErrorLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onGeneralErrorActivityResult(result) }

    private val validateLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onValidateTransactionActivityResult(result) }

    /**
     * Only the NoConnection error goes through this launcher, so its result is handled by
     * onValidateTransactionErrorActivityResult rather than the general error handler.
     */
    private val noConnectionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onValidateTransactionErrorActivityResult(result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory gets savedInstanceState and the flow, so a recreated activity can rebuild
        // the view model from the bundle written in onSaveInstanceState.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(FloatAdministrationViewModel::class)
        ) { parametersOf(savedInstanceState, flow) }
        // A fixed key means the same view model instance is returned from this activity's
        // ViewModelStore across configuration changes.
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", FloatAdministrationViewModel::class.java)

        // The observers are attached before initializeScreen runs, so the first screen, error or
        // loading update it triggers reaches this activity.
        observe(viewModel.transactionScreen) { onTransactionScreen(it) }
        observe(viewModel.errorState, CommonErrorHandlingObserver(this, ::handleErrorStateReceived))
        nonNullObserve(viewModel.showFullLoading, ::showLoadingScreen)

        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
        viewModel.initializeScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes its own state into the bundle, and that bundle comes back through
        // the factory parameters on recreation.
        viewModel.saveInstanceState(outState)
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.container)

        // The fragment in the container gets the first chance at the back press; returning true
        // consumes it, and the view model is then not asked to go back.
        if (fragment is IFragmentBackPressHandler) {
            if (fragment.onFragmentBackPressed()) {
                return
            }
        }

        viewModel.previousScreen()
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${screenInformation.screen} going forward ${screenInformation.direction}")
        // Only the three store screens and ConfirmTransaction produce a fragment; every other
        // branch acts and returns early, so nothing is shown for them.
        val fragment = when (val screen = screenInformation.screen) {
            is FloatAdministrationScreen.SenderStore ->
                StoreSelectionFragment.newInstance(screen.senderStoreData)
            is FloatAdministrationScreen.ReceiverStore ->
                StoreSelectionFragment.newInstance(screen.receiverStoreData)
            is FloatAdministrationScreen.StoresAmount ->
                get<OrgFragmentProvider>().getStoresAmountFragment(screen.storesAmountData)
            is TransactionScreen.ConfirmTransaction ->
                ConfirmTransactionFragment.newInstance(screen.confirmationData)
            is TransactionScreen.ValidateTransaction -> {
                // The validation screen slides up while this activity stays still, which matches
                // the slide-down used in finish.
                val launchOptions = ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    R.anim.slide_up,
                    R.anim.no_anim
                )

                validateLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    launchOptions
                )
                // Returning here keeps the current fragment in the container while validation runs
                // on top of it.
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
                // An unrecognised screen is only logged, and the current fragment stays on
                // display.
                L.d("Invalid screen $screenInformation")
                return
            }
        }

        // The direction is passed along with the fragment so showFragment can tell forward from
        // backward navigation.
        supportFragmentManager.showFragment(screenInformation.screen, screenInformation.direction, fragment)
    }

    private fun handleErrorStateReceived(errorState: ErrorState) {
        // Info uses the error's own texts, with an empty description as fallback; DefaultError and
        // the final else branch both show the generic message with the view model's support number
        // and the same left-to-right animation.
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> generalErrorLauncher.launch(
                GeneralErrorActivity.newInstance(
                    this,
                    errorState.error.description ?: TextResource.empty,
                    errorState.error.subtitle,
                    showCloseButton = errorState.error.showCloseButton,
                    showRetryButton = errorState.error.showRetryButton
                )
            )
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> noConnectionLauncher.launch(
                GeneralErrorActivity.newInstance(this, errorState.message),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
            )
            is ErrorState.ErrorData.DefaultError -> generalErrorLauncher.launch(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource(R.string.generalError_description, TextResource(viewModel.supportNumber))
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
            )
            is ErrorState.ErrorHandled -> {
                // The error has already been dealt with, so no screen is launched.
                L.d("Error handled already, no error will be shown")
            }
            else -> generalErrorLauncher.launch(
                GeneralErrorActivity.newInstance(
                    this,
                    TextResource(R.string.generalError_description, TextResource(viewModel.supportNumber))
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
            )
        }
    }

    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            // Hiding before any dialog exists does nothing, because the dialog is still null.
            loadingDialog?.dismiss()
        }
    }

    override fun finish() {
        super.finish()
        // Every call to finish on this activity ends with this exit animation, so it slides down
        // as validation slid up.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window does not stay attached to a
        // destroyed activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun onGeneralErrorActivityResult(activityResult: ActivityResult) {
        // Result code -2 asks the view model to retry; any other code, RESULT_OK included, closes
        // this activity.
        when (activityResult.resultCode) {
            -2 -> viewModel.onRetry()
            else -> finish()
        }
    }

    private fun onValidateTransactionActivityResult(activityResult: ActivityResult) {
        // For example, RESULT_OK (-1) from validation finishes the transaction, while
        // RESULT_CANCELED (0) or any other code goes to finishModal and leaves the decision to the
        // view model.
        when (activityResult.resultCode) {
            -2 -> viewModel.onRetry()
            Activity.RESULT_OK -> finish()
            else -> viewModel.finishModal()
        }
    }

    private fun onValidateTransactionErrorActivityResult(activityResult: ActivityResult) {
        // Matches the general error handling: -2 retries, and anything else closes the activity.
        when (activityResult.resultCode) {
            -2 -> viewModel.onRetry()
            else -> finish()
        }
    }
}
