/*
 * Runs the pay fuel transaction flow inside a single fragment container. It reads a PayFuelFlow
 * from the launching intent, builds a PayFuelViewModel through a Koin-resolved factory with screen
 * resource bundles, and then reacts to the view model's screen and loading streams. Each emitted
 * screen either swaps a fragment, launches the validation activity for a result, or finishes this
 * activity with a result and an exit animation. Back presses and validation results go back to the
 * view model, so the navigation decisions are made there and the activity only renders them.
 */
package com.obsarix.transactions.payfuel.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.finishWithError
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payfuel.flow.PayFuelFlow
import com.obsarix.transactions.payfuel.model.PayFuelConfirmationResources
import com.obsarix.transactions.payfuel.model.PayFuelEnterAmountResources
import com.obsarix.transactions.payfuel.model.PayFuelEnterNumberResources
import com.obsarix.transactions.payfuel.model.PayFuelResources
import com.obsarix.transactions.payfuel.model.PayFuelScreen
import com.obsarix.transactions.payfuel.model.PayFuelViewModel
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Activity hosting the pay fuel transaction flow.
 */
class PayFuelActivity : BaseActivity() {

    /**
     * Read lazily from the extra written by createIntent under the same key; the `!!` throws if
     * the activity was started without it. The first read happens inside getViewModel during
     * onCreate.
     */
    val payFuelFlow: PayFuelFlow by lazy { intent.getParcelableExtra<PayFuelFlow>("PAY_FUEL_FLOW_KEY")!! }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }
    private var loadingDialog: FullscreenLoadingDialog? = null
    private lateinit var viewModel: PayFuelViewModel

    /**
     * Registered at construction, which the Activity Result API requires before the activity is
     * started; returned results go to onValidateTransactionActivityResult.
     */
    private val validateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onValidateTransactionActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        /**
         * Handles [ScreenInformation] to show correct view
         */
        viewModel = getViewModel()
        // Observers are attached only after viewModel is assigned on the line above, because
        // reading the lateinit property earlier would throw.
        nonNullObserve(viewModel.transactionScreen, ::onTransactionScreen)
        /**
         * Handles showFullLoading to either show a loading spinner or remove it
         */
        nonNullObserve(viewModel.showFullLoading, ::onShowLoadingScreen)

        // These delegates are built only for what their constructors set up with this activity; no
        // reference to them is kept here.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this@PayFuelActivity, lifecycle)
        // Must run after viewModel is set, since the callback calls it; the callback is enabled
        // from the start and bound to this lifecycle, so every back press is routed to the view
        // model instead of closing the activity directly.
        handleBackPressButton()
    }

    /**
     * Every direct finish call, including the one for custom result codes, plays the slide-down
     * exit; an overrideTransition call made right after finishing replaces this animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    private fun handleBackPressButton() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
    }

    protected open fun getViewModel(): PayFuelViewModel {
        // The factory is looked up by the view model's type qualifier and receives the flow, this
        // activity and the text, drawable, colour-attribute and dimension resources for the
        // enter-number, enter-amount and confirmation screens.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(PayFuelViewModel::class)) {
            parametersOf(
                payFuelFlow,
                this@PayFuelActivity,
                PayFuelResources(
                    PayFuelEnterNumberResources(
                        TextResource(R.string.common_enterTillNumber),
                        TextResource(R.string.common_continue),
                        R.drawable.ic_car,
                        getAttributeId(R.attr.manageVehicles_vehicleTintColor),
                        getAttributeId(R.attr.manageVehicles_BackgroundTintColor),
                        TextResource(R.string.payFuel_licensePlate),
                    ),
                    PayFuelEnterAmountResources(
                        TextResource(R.string.confirmTransaction_businessName),
                        TextResource(R.string.common_tillNumber),
                        R.drawable.ic_close_thin,
                        TextResource(R.string.common_invalidTillNumber),
                        R.color.status_error_color,
                    ),
                    PayFuelConfirmationResources(
                        R.string.payFuel_generate_code_confirmation_button,
                        TextResource(R.string.common_merchantNotFound),
                        getAttributeId(R.attr.editIcon),
                        TextResource(R.string.confirmTransaction_amount),
                        R.string.common_custom_currencyFormat,
                        getAttributeId(R.attr.confirmInfoTextColor),
                        TextResource(R.string.confirmTransaction_car),
                        getAttributeId(R.attr.generalErrorBackgroundColor),
                        R.dimen.dimen_8,
                        R.dimen.dimen_12,
                    ),
                ),
            )
        }
        // The fixed key lets ViewModelProvider return the existing instance after a configuration
        // change, in which case the factory and its parameters are not used again.
        return ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", PayFuelViewModel::class.java)
    }

    /**
     * Observer for the pay fuel transaction screen to show the correct UI screen based on the screen variable
     *
     * @param screenInformation associated to the pay fuel transaction screen
     */
    fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        // Assigned only in the branches that show a fragment; every other branch returns early, so
        // the showFragment call at the end always has a value.
        val fragment: Fragment
        when (val screen = screenInformation.screen) {
            is TransactionScreen.EnterAmount -> {
                // Closes the soft keyboard left open by the previous input screen before the
                // amount screen appears.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                fragment =
                    getKoinScope().get<FragmentProvider>().getAmountFragment(screen.amountData)
            }

            is PayFuelScreen.GenerateFuelCode -> {
                fragment = PayFuelGenerateCodeFragment.newInstance(screen.data)
            }

            is TransactionScreen.ConfirmTransaction -> {
                fragment =
                    ConfirmTransactionFragment.newInstance(screen.confirmationData)
            }

            is TransactionScreen.ValidateTransaction -> {
                // Validation runs as a separate activity that slides up over this one; the branch
                // returns so the fragment container stays unchanged.
                validateLauncher.launch(
                    ValidateTransactionActivity.createIntent(
                        this,
                        screen.validateTransactionData
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
                return
            }

            TransactionScreen.CloseTransaction -> {
                finishCanceled()
                // The argument is the inverse of isEditableFlow: a non-editable flow passes true
                // and slides down, while an editable flow passes false and uses the horizontal
                // in-right/out-left animation.
                overrideTransition(!payFuelFlow.isEditableFlow)
                return
            }

            is TransactionScreen.FinishSuccess -> {
                // A null result code uses the shared success finish; any other code is set as this
                // activity's result exactly as given before finishing.
                when (val resultCode = screen.resultCode) {
                    null -> finishSuccessfully()
                    else -> {
                        setResult(resultCode)
                        finish()
                    }
                }
                overrideTransition(!payFuelFlow.isEditableFlow)
                return
            }

            is TransactionScreen.FinishWithError -> {
                finishWithError(screen.data)
                overrideTransition(!payFuelFlow.isEditableFlow)
                return
            }

            is TransactionScreen.FinishAll -> finishAffinity().also { return }
            else -> {
                // Screens without a branch here, such as ones added to the sealed hierarchy later,
                // are only logged and otherwise ignored.
                L.d("Invalid screen $screenInformation")
                return
            }
        }
        // The screen and direction are passed along with the fragment so the shared extension can
        // decide how to show it.
        supportFragmentManager.showFragment(screenInformation.screen, screenInformation.direction, fragment)
    }

    /**
     * The dialog is created on the first SHOW and reused afterwards; any other state dismisses it,
     * which does nothing if no dialog exists yet.
     */
    private fun onShowLoadingScreen(state: FullscreenLoadingDialog.LoadingScreenState) {
        val isShown = state == FullscreenLoadingDialog.LoadingScreenState.SHOW
        if (isShown) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        // Result code and data are forwarded unchanged, and the view model decides the next
        // screen.
        viewModel.onValidateTransactionActivityResult(result.resultCode, result.data)
    }

    /**
     * Despite its name, true just selects the same slide-down exit as finish(), and false selects
     * the horizontal transition.
     */
    private fun overrideTransition(isFinishAll: Boolean) {
        if (!isFinishAll) {
            overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
        } else {
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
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

    companion object {
        /**
         * The flow is stored as a Parcelable under the key that payFuelFlow reads, so this is the
         * expected way to start the activity.
         */
        fun createIntent(context: Context, payFuelFlow: PayFuelFlow): Intent =
            Intent(context, PayFuelActivity::class.java)
                .putExtra("PAY_FUEL_FLOW_KEY", payFuelFlow as Parcelable)
    }
}
