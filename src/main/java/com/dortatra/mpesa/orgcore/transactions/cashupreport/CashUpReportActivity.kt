/*
 * Runs a cash-up report transaction in a single fragment container, changing screens whenever the
 * view model emits one. onCreate builds the view model through a factory taken from the Koin scope
 * and then observes its transactionScreen stream. Each emitted screen either shows a fragment,
 * opens the validation activity for a result, or finishes this activity as canceled. Back presses
 * go to the current fragment first and then to the view model, and validation results go back to
 * the view model as a result code.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.flows.CashUpReportFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class CashUpReportActivity : BaseActivity() {
    private lateinit var viewModel: CashUpReportViewModel
    private val flow: CashUpReportFlow by lazy(CashUpReportActivityFlowLazy(this, false, this))
    /**
     * This is registered in a property initializer so that registration happens before the
     * activity is started, which the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onValidateTransactionActivityResult(it)
    }
    /**
     * The binding is inflated on first use in onCreate on the main thread, so it needs no lazy
     * synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory receives the flow and this activity as creation parameters
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(CashUpReportViewModel::class),
            CashUpReportActivityHolderProvider(this)
        )
        // The view model is stored under this key in the activity's ViewModelStore, so a recreated
        // activity gets the same instance back.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", CashUpReportViewModel::class.java)
        // The observer is registered after viewModel is assigned because onTransactionScreen reads
        // it indirectly through the screens it handles.
        nonNullObserve(viewModel.transactionScreen, ::onTransactionScreen)

        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this@CashUpReportActivity)
        ShakeToReportDelegate(this@CashUpReportActivity, this@CashUpReportActivity.lifecycle)
    }

    override fun onBackPressed() {
        // The safe cast gives null when the container is empty or its fragment does not implement
        // the handler, and the check then falls through to the view model.
        with(supportFragmentManager.findFragmentById(R.id.container) as? IFragmentBackPressHandler) {
            if (this?.onFragmentBackPressed() == true) return
        }

        viewModel.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the closing screen slides down while the one beneath it
        // stays still.
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    private fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        L.d("onTransactionScreen moving to ${screenInformation.screen} going forward ${screenInformation.direction}")
        val screen = screenInformation.screen
        // The when produces the fragment to show, and a null result from the else branch stops the
        // method through the elvis return.
        val fragment = when (screen) {
            is TransactionScreen.EnterNumber -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterNumberFragment.newInstance(screen.numberData)
            }
            is CashUpReportViewModel.CashUpReportScreen.SelectDateRange -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                CashUpReportEnterDateRangeFragment.newInstance(screen.dateRangeData)
            }
            is TransactionScreen.ValidateTransaction -> {
                // Validation runs in a separate activity, so no fragment is shown, and the result
                // comes back through resultLauncher.
                resultLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is TransactionScreen.CloseTransaction -> return this.finishCanceled()
            else -> {
                L.d("Invalid Screen $screenInformation")
                null
            }
        } ?: return

        // Both the screen and the direction are passed so the fragment transaction can tell which
        // screen it is and whether the user is moving forward or back.
        supportFragmentManager.showFragment(screenInformation.screen, screenInformation.direction, fragment)
    }

    private fun onValidateTransactionActivityResult(activityResult: ActivityResult) {
        // Only the result code is forwarded, and the result's data intent is not read.
        viewModel.onValidateTransactionActivityResult(activityResult.resultCode)
    }

    companion object {
            /** The parameters of the flow's view model: the flow and the activity. */
            fun createParametersHolder(activity: CashUpReportActivity): ParametersHolder =
                parametersOf(activity.flow, activity)

            /**
             * If the caller gives no flow, RegularFlow is used, and it is stored under
             * cash_up_report_flow_key.
             */
            fun createIntent(
                context: Context,

                flow: CashUpReportFlow = CashUpReportFlow.RegularFlow
            ) = Intent(context, CashUpReportActivity::class.java).apply {
                putExtra("cash_up_report_flow_key", flow)
            }
    }
}
