/*
 * Runs one utility payment flow inside a single activity. The flow comes from the intent extra,
 * and a Koin factory builds the view model that matches it. Each step the view model posts on its
 * screen LiveData becomes a fragment swap, an activity launch or a finish here. The results of the
 * PIN and error activities go back to the view model through launchers registered as fields.
 * Errors, the loading state and analytics arrive on their own observed streams. The view model is
 * a lateinit property, so onCreate must assign it before any observer, launcher result or back
 * press can use it.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.UtilityPaymentsPackagesFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsResourcesDelegate
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels.UtilityPaymentsViewModel
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Hosts the utility payments (DStv, Canal+, Ethiopian Airlines, the electricity utility). The view
 * model of the flow's utility (picked by the Koin factory named after [UtilityPaymentsViewModel])
 * posts the screens; this activity shows each one as a fragment, or opens the PIN and error
 * screens and hands their results back to it. The flow comes in the "FLOW_KEY" extra; without it
 * the activity closes on the generic error screen.
 */
class UtilityPaymentsActivity : BaseActivity() {

    companion object {
        private const val FLOW_KEY = "FLOW_KEY"

        /**
         * The flow goes into the intent through putExtra, so its type must be Parcelable or
         * Serializable for the call to compile.
         */
        fun createIntent(context: Context, flow: UtilityPaymentsFlow): Intent =
            Intent(context, UtilityPaymentsActivity::class.java).putExtra(FLOW_KEY, flow)
    }

    /**
     * Resolved on first read, which is the factory lookup in onCreate. NONE skips locking because
     * that is the only read shown.
     */
    private val flow: UtilityPaymentsFlow by lazy(LazyThreadSafetyMode.NONE, FlowInitializer(this, true, this))

    /**
     * Inflated on first use by setContentView. The network delegate's action toast later reads
     * this same instance.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Built on first use, which is the amount step. SYNCHRONIZED makes sure only one provider is
     * ever created.
     */
    private val fragmentProvider: FragmentProvider by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        FragmentProviderLazy(this, null, null)
    )

    /** The view model of the flow; BackPressCallback sends the back presses to it. */
    internal lateinit var viewModel: UtilityPaymentsViewModel

    /**
     * Created only when the first SHOW arrives and reused after that. While it is null, a dismiss
     * does nothing.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * is started. The PIN screen's result code goes to the view model, which reacts to it.
     */
    private val validateTransactionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onValidateTransactionActivityResult(it.resultCode)
        }

    /**
     * The retry or close the user picked on the error screen comes back here as its result code.
     */
    private val generalErrorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onGeneralErrorResultReceived(it.resultCode)
        }

    /**
     * The no-connection screen is modal, and its result is ignored.
     */
    private val noConnectionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory is found by a qualifier named after the view model class and receives the
        // flow, this activity and the flow's resources. Which concrete view model gets built is up
        // to that factory.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(named<UtilityPaymentsViewModel>()) {
            parametersOf(flow, this, UtilityPaymentsResourcesDelegate().getResources(flow))
        }
        // Stored under the fixed NAVIGABLE_VIEW_MODEL_KEY, so any other lookup with that key in
        // this activity's store returns this same instance. The instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this, factory)
            .get(NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY, UtilityPaymentsViewModel::class.java)

        // The observers are bound to this activity's lifecycle. After recreation, each stream
        // delivers its latest value again to the new observer.
        with(viewModel) {
            nonNullObserve(transactionScreen) { onTransactionScreen(it) }
            nonNullObserve(errorState) { handleValidationError(it) }
            nonNullObserve(showFullLoading) { onShowLoadingScreen(it) }
            nonNullObserve(applyScreenAnalytics) { applyScreenAnalytics(it) }
            nonNullObserve(onAnalyticsEvent) { sendAnalyticEvent(it) }
        }

        // The activity is registered as the lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        // These delegates are built only for what their constructors do; no reference to them is
        // kept.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)

        // A recreated activity keeps the state of its flow; only a new one starts it.
        if (savedInstanceState == null) viewModel.start()
    }

    override fun onDestroy() {
        // A dialog that is still showing is dismissed before the activity goes, so it is not left
        // on a dead window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /** Shows the screen the view model posted, or opens the activity it stands for. */
    internal fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        // Steps that are fragments fall through to showFragment below. Steps that open an activity
        // or finish return early, so nothing is shown for them.
        val fragment = when (val screen = screenInformation.screen) {
            is UtilityPaymentsScreen.EnterSmartCardNumber -> EnterTextFragment.newInstance(screen.enterTextData)
            is UtilityPaymentsScreen.PackageDashboard ->
                UtilityPaymentsPackageDashboardFragment.newInstance(screen.packageDashboardData)
            is UtilityPaymentsScreen.DstvOffers -> UtilityPaymentsOffersFragment.newInstance(screen.offersData)
            is UtilityPaymentsScreen.Packages -> UtilityPaymentsPackagesFragment.newInstance(screen.packagesData)
            is UtilityPaymentsScreen.NoOpenInvoice -> UtilityPaymentsNoInvoiceFragment.newInstance(screen.noInvoiceData)
            is TransactionScreen.EnterAmount -> {
                // The keyboard is hidden using the currently focused view before the amount
                // fragment replaces the screen.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                fragmentProvider.getAmountFragment(screen.amountData)
            }
            is TransactionScreen.ConfirmTransaction -> ConfirmTransactionFragment.newInstance(screen.confirmationData)
            is TransactionScreen.ValidateTransaction -> {
                // The PIN step is a separate activity, not a fragment. It slides up, and its
                // result comes back through validateTransactionLauncher.
                validateTransactionLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            // Both close variants finish the activity as canceled.
            TransactionScreen.CloseTransaction,
            TransactionScreen.CloseTransactionAsFlow -> {
                finishCanceled()
                return
            }
            // The payment went through: the result reaches the screen that started the flow,
            // which closes as well.
            TransactionScreen.FinishAll,
            is TransactionScreen.FinishSuccess -> {
                finishSuccessfully()
                return
            }
            else -> {
                // Any other screen is only logged, and the current fragment stays in place.
                L.d("Invalid screen $screenInformation")
                return
            }
        }
        // The direction the view model chose (FORWARD, BACK or NONE) goes to showFragment together
        // with the screen and its fragment.
        supportFragmentManager.showFragment(screenInformation.screen, screenInformation.direction, fragment)
    }

    /**
     * The errors the view model did not handle itself: those of the transaction open the error
     * screen (whose retry or close goes back to the view model), a lost connection a modal one.
     */
    internal fun handleValidationError(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                val error = errorState.error
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = error.description ?: TextResource(R.string.common_error_generic),
                        title = error.subtitle,
                        analyticsScreen = error.analyticsScreen,
                        showCloseButton = error.showCloseButton,
                        showRetryButton = error.showRetryButton
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                )
            }
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                // The result of this modal is ignored, so the view model is not told when it
                // closes.
                noConnectionLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = errorState.message,
                        isModal = true
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            }
            // ErrorHandled and Cleared mean there is nothing to show. Without this branch they
            // would fall into the generic error below.
            ErrorState.ErrorHandled, ErrorState.Cleared -> Unit
            else -> {
                // Any other error opens the generic error screen with a close button and the
                // generic flag set. Its result also goes to the view model.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = TextResource(R.string.common_error_generic),
                        showCloseButton = true,
                        isGenericError = true
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right)
                )
            }
        }
    }

    internal fun onShowLoadingScreen(state: FullscreenLoadingDialog.LoadingScreenState) {
        // Repeated SHOW states reuse one dialog. Any other state dismisses it, and a state that
        // comes before the first SHOW does nothing.
        when (state) {
            FullscreenLoadingDialog.LoadingScreenState.SHOW -> {
                if (loadingDialog == null) loadingDialog = FullscreenLoadingDialog(this, lifecycle)
                loadingDialog?.show()
            }
            else -> loadingDialog?.dismiss()
        }
    }
}
