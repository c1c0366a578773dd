/*
 * Runs a term-loan repayment flow inside one fragment container, driven by PayTermLoanViewModel.
 * The loan info comes from the launching intent, and the amount still owed is worked out from it
 * before the view model is built. The view model then emits screens. Each screen either swaps in a
 * fragment, launches the validation activity, or finishes this activity. The validation result and
 * back presses are passed back to the view model, and its state is saved into the activity's
 * bundle so it can be restored on recreation.
 */
package com.obsarix.termloans.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FragmentProvider
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.termloans.PayTermLoanViewModel
import com.obsarix.termloans.model.PayTermLoanInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import java.math.BigDecimal
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

internal class PayTermLoanActivity : BaseActivity() {

    private lateinit var viewModel: PayTermLoanViewModel

    /**
     * Throws if the activity was started without the extra, so callers should build the intent
     * with createIntent. It is read lazily, on first use in onCreate.
     */
    private val payTermLoanInfo by lazy { requireNotNull(intent.getParcelableExtra<PayTermLoanInfo>(PAY_TERM_LOANS_INFO_KEY)) }

    /**
     * AndroidX requires launchers to be registered before the activity reaches STARTED, which is
     * why this is a property initializer.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onValidateTransactionActivityResult)

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // The remaining amount uses BigDecimal to avoid binary double error. For example,
        // loanAmount 1000.0 and paidAmount 250.5 give 749.5. Looking the view model up under a
        // fixed key returns the same instance across configuration changes, so the factory
        // parameters only matter on first creation.
        viewModel = ViewModelProvider(this, getKoinScope().get<ViewModelProvider.Factory>(qualifier = TypeQualifier(PayTermLoanViewModel::class)) {
            parametersOf(payTermLoanInfo, BigDecimal.valueOf(payTermLoanInfo.loanDetails.loanAmount).minus(BigDecimal.valueOf(payTermLoanInfo.loanDetails.paidAmount)).toDouble(), savedInstanceState)
        }).get("NAVIGABLE_VIEW_MODEL", PayTermLoanViewModel::class.java)
        nonNullObserve(viewModel.transactionScreen, ::onTransactionScreen)
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * Only EnterAmount and ConfirmTransaction yield a fragment. Every other branch returns early,
     * so showFragment below only runs with one of those two.
     */
    internal fun onTransactionScreen(screenInformation: ScreenInformation<TransactionScreen>) {
        val fragment: Fragment = when (val screen = screenInformation.screen) {
            is TransactionScreen.EnterAmount -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                getKoinScope().get<FragmentProvider>().getAmountFragment(screen.amountData)
            }
            is TransactionScreen.ConfirmTransaction -> ConfirmTransactionFragment.newInstance(screen.confirmationData)
            is TransactionScreen.ValidateTransaction -> {
                // Validation runs as a separate activity that slides up. Its outcome comes back
                // through onValidateTransactionActivityResult, not through this method.
                resultLauncher.launch(
                    ValidateTransactionActivity.createIntent(this, screen.validateTransactionData),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            TransactionScreen.CloseTransaction -> {
                finishCanceled()
                return
            }
            is TransactionScreen.FinishSuccess -> {
                finishSuccessfully()
                return
            }
            else -> {
                // An unrecognised screen is only logged, and the current fragment stays visible.
                L.d("Invalid screen $screenInformation")
                return
            }
        }
        supportFragmentManager.showFragment(screenInformation.screen, screenInformation.direction, fragment)
    }

    // A retry from validation goes back to the amount, success closes the whole task, anything else (a cancel) ends the modal flow.
    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            ValidateTransactionActivity.RESULT_RETRY -> viewModel.onRetry()
            Activity.RESULT_OK -> finishAffinity()
            else -> viewModel.finishModal()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Called after super, so the view model writes into the same bundle that onCreate later
        // passes to the factory as savedInstanceState.
        viewModel.saveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun finish() {
        super.finish()
        // Setting the transition right after finish gives every exit from this screen the same
        // animation.
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
    }

    override fun onBackPressed() {
        // The fragment in the container gets the first chance to handle back. If there is no
        // fragment, or it does not implement the handler, the result counts as unhandled.
        val result = ((supportFragmentManager.findFragmentById(R.id.container) as? IFragmentBackPressHandler)?.onFragmentBackPressed())
            ?: false
        if (!result) {
            // super.onBackPressed is never called, so back never closes the activity directly; the
            // view model decides, for example through CloseTransaction.
            viewModel.previousScreen()
        }
    }

    companion object {

        private const val PAY_TERM_LOANS_INFO_KEY = "pay_term_loans_info_key"

        /**
         * This is the only place shown that supplies the extra that payTermLoanInfo requires.
         */
        fun createIntent(context: Context, payTermLoanInfo: PayTermLoanInfo): Intent {
            return Intent(context, PayTermLoanActivity::class.java).putExtra(PAY_TERM_LOANS_INFO_KEY, payTermLoanInfo)
        }
    }
}
