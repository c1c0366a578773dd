/*
 * Runs a fuel-sale transaction as a series of screens inside one activity, with SellFuelViewModel
 * deciding which screen comes next. onCreate reads the SellFuelFlow from the intent and builds the
 * view model through a Koin-provided factory, passing a large set of string resources. It then
 * observes three streams: transactionScreen picks the fragment to show or the activity to launch,
 * showLoading toggles a fullscreen dialog, and errorState opens a general error screen. Results
 * from the error and validation activities go back to the view model. viewModel must be assigned
 * before any observer, launcher callback or back press reads it.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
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
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.R
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelFlow
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelParams
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelScreen
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.viewmodel.SellFuelViewModel
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.PaymentsDashboardActivity
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Every navigation decision is made by the view model. The activity only turns emitted screens
 * into fragments, activity launches or finishing.
 */
class SellFuelActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key, shared by createIntent and flowData so that both read and write the
         * same entry.
         */
        private const val SELL_FUEL_FLOW = "sell_fuel_flow_data"

        /**
         * This is the intended entry point, because flowData expects this extra to be present.
         */
        fun createIntent(context: Context, flow: SellFuelFlow): Intent {
            return Intent(context, SellFuelActivity::class.java)
                .putExtra(SELL_FUEL_FLOW, flow)
        }
    }

    /**
     * Read on first access, during onCreate when the factory is built. The cast to a non-null type
     * throws if the intent has no such extra.
     */
    private val flowData: SellFuelFlow by lazy {
        intent.getParcelableExtra<SellFuelFlow>(SELL_FUEL_FLOW) as SellFuelFlow
    }

    /**
     * Inflated once, on first access in onCreate. No synchronization is used because the binding
     * is touched only from activity callbacks.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate. The launcher callbacks, observers and onBackPressed all read it, and
     * they run only after onCreate.
     */
    private lateinit var viewModel: SellFuelViewModel

    /**
     * Registered as a field initializer, so it exists before the activity reaches STARTED, as the
     * Activity Result API requires. The close or retry code of the error screen comes back here.
     */
    private val generalErrorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGeneralErrorActivityResult(it)
        }

    /**
     * Receives the outcome of ValidateTransactionActivity, which onTransactionScreen launches.
     */
    private val validateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onValidateTransactionActivityResult(it)
        }

    /**
     * Only three error kinds open GeneralErrorActivity: transaction info, no connection and
     * default. ErrorHandled and every other kind are only logged, so this screen shows nothing for
     * them.
     */
    private fun handleErrorStateReceived(error: ErrorState) {
        when (error) {
            is ErrorState.ErrorHandled -> {
                L.d("Error handled already, no error will be shown")
            }
            is ErrorState.ErrorData.Transaction.Info -> {
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = error.error.description,
                        subtitle = error.error.subtitle,
                        showCloseButton = error.error.showCloseButton,
                        showRetryButton = error.error.showRetryButton,
                        showPrimaryButtonOnly = true,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim),
                )
            }
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        showPrimaryButtonOnly = true,
                        description = error.message,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim),
                )
            }
            is ErrorState.ErrorData.DefaultError -> {
                // The description is a string resource that takes the view model's support number
                // as its format argument. Both retry and close buttons are offered.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this,
                        description = TextResource(
                            R.string.generalError_description,
                            TextResource(viewModel.supportNumber),
                        ),
                        showRetryButton = true,
                        showCloseButton = true,
                        showPrimaryButtonOnly = true,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim),
                )
            }
            else -> L.d("Error state $error is not shown by this screen")
        }
    }

    /**
     * Screens that map to a fragment fall through to showFragment at the end. Screens that launch
     * another activity or close this one return early, so no fragment is shown for them.
     */
    private fun onTransactionScreen(information: ScreenInformation<TransactionScreen>) {
        // onCreate clears the background, so it only appears once the first screen arrives. The
        // theme attribute is resolved on every screen change.
        binding.root.background = ContextCompat.getDrawable(
            this,
            getAttributeId(R.attr.appBackgroundColor),
        )

        L.d(
            "onTransactionScreen moving to ${information.screen} " +
                "going forward " + "${information.direction}",
        )

        val fragment = when (val screen = information.screen) {
            is TransactionScreen.EnterNumber -> EnterNumberFragment.newInstance(screen.numberData)
            is SellFuelScreen.SellFuelForm -> CustomInputFragment.newInstance(screen.data)
            is TransactionScreen.EnterAmount -> {
                // Hides the soft keyboard still attached to the focused view before the amount
                // screen replaces the current one.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                AmountFragment.newInstance(screen.amountData)
            }
            is TransactionScreen.ConfirmTransaction -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                ConfirmTransactionFragment.newInstance(screen.confirmationData)
            }
            is TransactionScreen.ValidateTransaction -> {
                // Validation runs in a separate activity. Its result is delivered to
                // validateLauncher, and that launcher passes it on to the view model.
                validateLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim),
                )
                return
            }
            is SellFuelScreen.PaymentsDashboard -> {
                // The dashboard replaces this activity instead of stacking on top of it.
                startActivity(PaymentsDashboardActivity.newIntent(this))
                finish()
                return
            }
            is TransactionScreen.CloseTransaction -> {
                // Sets result code -3 for the caller. CloseTransactionAsFlow below finishes
                // without setting any result.
                setResult(-3)
                finish()
                overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                return
            }
            is TransactionScreen.CloseTransactionAsFlow -> {
                finish()
                overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                return
            }
            else -> {
                // An unrecognized screen is logged and ignored, and the current fragment stays on
                // display.
                L.d("Invalid screen $information")
                return
            }
        }

        // The direction from the screen information and the screen's tag are handed to
        // showFragment together with the new fragment.
        supportFragmentManager.showFragment(
            information.direction,
            information.screen.tag,
            fragment,
            false,
        )
    }

    /**
     * Only the result code is forwarded. Any data in the returned intent is not used.
     */
    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        viewModel.onGeneralErrorActivityResult(result.resultCode)
    }

    /**
     * The whole ActivityResult is forwarded so the view model can read both its code and its data.
     */
    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        viewModel.onValidateTransactionResult(result)
    }

    /**
     * Created on the first request to show it and reused afterwards.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * Hiding before the dialog was ever created does nothing, because the call is null-safe.
     */
    private fun showLoadingScreen(show: Boolean) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * The order matters here: the content view is set, then the view model is built, then the
     * observers are attached. Each observer depends on viewModel already being assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.background = null
        AndroidUtils.setWhiteStatusBar(this)

        // The factory is looked up by a type qualifier for SellFuelViewModel. It receives this
        // activity, the flow data and every label, hint and message the flow displays, in a fixed
        // positional order that SellFuelParams must match.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(SellFuelViewModel::class)) {
            parametersOf(
                this,
                flowData,
                SellFuelParams(
                    R.string.sellFuel_title,
                    R.string.sellFuelByFuelCode_title,
                    TextResource(R.string.sellFuel_form_description),
                    TextResource(R.string.sellFuelByFuelCode_form_description),
                    TextResource(R.string.sellFuel_form_customerPhoneNumberHint),
                    TextResource(R.string.common_businessNumber),
                    TextResource(R.string.sellFuel_form_plateCodeHint),
                    getStringRes(R.string.sellFuel_form_plateCodeHint),
                    TextResource(R.string.sellFuel_form_plateRegionHint),
                    getStringRes(R.string.sellFuel_form_plateRegionHint),
                    TextResource(R.string.sellFuel_form_plateNumberHint),
                    TextResource(R.string.sellFuel_form_invalidPlateNumber),
                    TextResource(R.string.sellFuel_form_fuelTypeHint),
                    getStringRes(R.string.sellFuel_form_fuelTypeHint),
                    TextResource(R.string.sellFuel_form_fuelCapacityHint),
                    TextResource(R.string.sellFuel_form_vehcileKilometersHint),
                    R.string.common_continue,
                    TextResource(R.string.sellFuel_title),
                    TextResource(R.string.confirmTransaction_customerName),
                    TextResource(R.string.confirmTransaction_customerPhoneNumber),
                    TextResource(R.string.confirmTransaction_businessName),
                    TextResource(R.string.operator_operatorId),
                    TextResource(R.string.common_businessNumber),
                    TextResource(R.string.confirmTransaction_licensePlate),
                    TextResource(R.string.confirmTransaction_fuelType),
                    TextResource(R.string.sellFuel_form_fuelCapacityHint),
                    TextResource(R.string.sellFuel_form_vehcileKilometersHint),
                    TextResource(R.string.confirmTransaction_amount),
                    R.string.confirmTransaction_confirm,
                    R.string.sellFuel_validateTransaction_successMessage,
                    R.string.sellFuel_validateTransaction_paymentStatusButton,
                    R.string.sellFuel_licensePlateFormat,
                    TextResource(R.string.depositToCustomer_customerNotRegistered),
                    TextResource(R.string.common_invalidPayCustomerNumber),
                    TextResource(R.string.sellFuelByFuelCode_enterCustomerFuelCode_hint),
                    R.string.validateTransaction_fee,
                    R.string.common_custom_currencyFormat,
                    TextResource(R.string.common_notAvailable),
                    SellFuelParams.QrCodeError(
                        title = TextResource(R.string.sellFuel_error_qrCodeTitle),
                        description = TextResource(R.string.sellFuelByFuelCode_invalidCode_error),
                    ),
                ),
            )
        }
        // The fixed key makes ViewModelProvider return the instance already held in this
        // activity's ViewModelStore, so the flow state survives configuration changes.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", SellFuelViewModel::class.java)

        // transactionScreen and errorState use observe, while showLoading uses nonNullObserve, so
        // a null value never reaches showLoadingScreen.
        observe(viewModel.transactionScreen, ::onTransactionScreen)
        nonNullObserve(viewModel.showLoading, ::showLoadingScreen)
        // CommonErrorHandlingObserver sees each error state before handleErrorStateReceived does.
        observe(viewModel.errorState, CommonErrorHandlingObserver(this, ::handleErrorStateReceived))

        // These delegates are created for their side effects, and no reference to them is kept
        // here.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * The fragment in the container gets the first chance to consume the back press. The view
     * model steps back only when the fragment does not handle it.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is IFragmentBackPressHandler && fragment.onFragmentBackPressed()) {
            return
        }
        viewModel.previousScreen()
    }

    /**
     * Every finish, including the one triggered by the dashboard screen, uses the slide-down exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }
}
