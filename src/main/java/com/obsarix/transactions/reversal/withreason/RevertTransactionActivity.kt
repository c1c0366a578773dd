/*
 * Runs the reversal-with-reason flow inside one fragment container, swapping fragments as
 * RevertReasonViewModel emits screens. Two view models work together here: the reason view model
 * emits the chosen reason, and the activity forwards it to TransactionReversalViewModel. That view
 * model either reports an operation result, which goes back to the reason view model, or asks for
 * a PIN pad, which is launched as a separate activity whose result feeds back into it. Both view
 * models receive the transaction data read from the launching intent.
 */
package com.obsarix.transactions.reversal.withreason

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.reversal.TransactionReversalHelper
import com.obsarix.transactions.reversal.TransactionReversalViewModel
import com.obsarix.transactions.reversal.withreason.models.RevertReasonData
import com.obsarix.transactions.reversal.withreason.models.RevertScreen
import com.obsarix.transactions.reversal.withreason.models.RevertTransactionOperationResultState
import com.obsarix.transactions.reversal.withreason.operationresult.RevertTransactionOperationResultFragment
import com.obsarix.transactions.reversal.withreason.reasons.RevertReasonsFragment
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.commons.ErrorType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import kotlin.LazyThreadSafetyMode

class RevertTransactionActivity : BaseActivity() {

    private lateinit var revertReasonViewModel: RevertReasonViewModel
    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private val reversalLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onTransactionReversalWithPinActivityResult(result)
        }
    /**
     * The delegate resolves lazily, so the parameters lambda and the transactionData read only run
     * on first access, which happens in onCreate.
     */
    private val viewModel: TransactionReversalViewModel by viewModel(
        parameters = { parametersOf(this@RevertTransactionActivity, transactionData) }
    )
    private val transactionData: RevertTransactionData by lazy {
        // Throws IllegalArgumentException if the extra is missing, so the activity must be started
        // with an intent built like createIntent, using the same key.
        requireNotNull(intent.getParcelableExtra<RevertTransactionData>("REVERT_TRANSACTION_DATA"))
    }
    /**
     * No synchronization is used; the binding is read only from lifecycle callbacks on the main
     * thread.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)

        // The factory is qualified by the view model type; the instance is stored under a fixed key.
        // The activity passes itself so that the view model gets a SavedStateHandle of this screen.
        val factory: ViewModelProvider.Factory = getKoinScope().get(
            ViewModelProvider.Factory::class,
            TypeQualifier(RevertReasonViewModel::class)
        ) { parametersOf(this@RevertTransactionActivity, transactionData) }
        // Asking the provider again with the same key and class returns the stored instance rather
        // than building a new one, including after a configuration change.
        revertReasonViewModel =
            ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", RevertReasonViewModel::class.java)

        nonNullObserve(revertReasonViewModel.revertScreen, ::onRevertTransactionScreen)
        // The emitted value is destructured, so it must provide component1 and component2 in the
        // order transaction data, then reason data.
        nonNullObserve(revertReasonViewModel.onRevertTransaction) { (revertTransactionData, revertReasonData) ->
            onTransactionPair(revertTransactionData, revertReasonData)
        }
        // The reversal view model's result is routed back to the reason view model, which decides
        // which screen to show next.
        nonNullObserve(viewModel.onRevertTransactionOperationResultState, ::onRevertTransactionOperationResultState)
        nonNullObserve(viewModel.onRevertWithPinPad, ::onReversalWithPinPad)

        SessionStateDelegate(this@RevertTransactionActivity)

        NetworkConnectionDelegate(binding.actionToast, this, this)

        ShakeToReportDelegate(this@RevertTransactionActivity, lifecycle)
    }

    override fun onBackPressed() {
        // When a fragment or other owner has an enabled back callback, the dispatcher handles
        // back; otherwise back navigation is handed to the reason view model instead of finishing
        // directly.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            revertReasonViewModel.onBackPressed()
        }
    }

    override fun attachBaseContext(base: Context) {
        val newBase = base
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

    /**
     * A result code of -2 becomes a generic network error and RESULT_OK marks success. Any other
     * code, such as RESULT_CANCELED (0) when the PIN pad is dismissed, finishes this activity
     * without setting a result.
     */
    private fun onTransactionReversalWithPinActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            -2 -> {
                viewModel.onRevertTransactionError(ErrorType.Network.Generic())
            }
            Activity.RESULT_OK -> {
                viewModel.onRevertTransactionSuccess()
            }
            else -> {
                finish()
            }
        }
    }

    private fun onTransactionPair(revertTransactionData: RevertTransactionData, revertReasonData: RevertReasonData) {
        viewModel.onRevertTransaction(revertTransactionData, revertReasonData)
    }

    private fun onRevertTransactionOperationResultState(operationState: RevertTransactionOperationResultState) {
        revertReasonViewModel.onRevertTransactionOperationResultState(operationState)
    }

    private fun onReversalWithPinPad(data: TransactionReversalHelper.TransactionReversalHelperData) {
        // The custom animation slides the PIN pad up when it opens.
        reversalLauncher.launch(
            TransactionReversalHelper.getTransactionReversalPinPadIntent(this, data),
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                R.anim.slide_up,
                R.anim.slide_down
            )
        )
    }

    private fun onRevertTransactionScreen(screenData: ScreenInformation<RevertScreen>) {
        L.d("onRevertTransactionScreen moving to ${screenData.screen} going forward ${screenData.direction}")
        val fragment: Fragment
        // The fragment is built per screen type. CloseTransaction and unknown screens return
        // early, so showFragment runs only for the three fragment screens.
        when (val screen = screenData.screen) {
            is RevertScreen.RevertReasons -> {
                fragment = RevertReasonsFragment.newInstance(screen.revertReasonsData)
            }
            is RevertScreen.OtherRevertReason -> {
                // The keyboard is hidden before the custom input fragment is shown, passing the
                // current focus, which may be null.
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                fragment = CustomInputFragment.newInstance(screen.customInputData)
            }
            is RevertScreen.RevertReasonResult -> {
                fragment = RevertTransactionOperationResultFragment.newInstance(
                    screen.revertTransactionOperationResultData
                )
            }
            is RevertScreen.CloseTransaction -> {
                // Returns RESULT_OK to the caller, with the reversal outcome as a boolean under
                // this key, whether or not the reversal succeeded.
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("ACTIVITY_REVERT_REASON_DATA", screen.wasRevertTransactionSuccessful)
                )
                finish()
                return
            }
            else -> {
                // Any other RevertScreen is only logged, and the current fragment stays on screen.
                L.d("Invalid screen $screenData")
                return
            }
        }

        // The direction and the screen tag come from the emitted ScreenInformation, so navigation
        // order is decided entirely by the reason view model.
        supportFragmentManager.showFragment(
            screenData.direction,
            screenData.screen.getTag(),
            fragment,
            false
        )
    }

    companion object {

        fun createIntent(
            context: Context,
            revertTransactionData: RevertTransactionData
        ): Intent {
            // Callers should build the launch intent here, because the extra key must match the
            // one transactionData reads.
            val intent = Intent(context, RevertTransactionActivity::class.java)
            intent.putExtra("REVERT_TRANSACTION_DATA", revertTransactionData)
            return intent
        }
    }
}
