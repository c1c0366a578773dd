/*
 * Runs the roll-up-one-store transaction as a series of screens inside one fragment container,
 * driven by a view model that emits screen transitions, loading flags and error states. The
 * activity reads a flow and a propagate-failed-result flag from its intent and hands them, along
 * with whether state is being restored, to the view model factory. It restores saved state before
 * attaching its observers, then swaps fragments, launches the validation activity or opens error
 * screens as the view model asks. The results of those activities become either view model calls
 * (retry, finish modal) or an activity result followed by finish.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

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
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.transactions.rolluponestore.RollUpOneStoreViewModel.RollUpOneStoreScreens
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class RollUpOneStoreActivity : BaseActivity() {

    private lateinit var viewModel: RollUpOneStoreViewModel
    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * createIntent always puts this extra, so requireNotNull only throws when the activity is
     * started with some other intent.
     */
    private val flow: RollUpOneStoreFlow by lazy {
        requireNotNull(intent.getParcelableExtra<RollUpOneStoreFlow>(EXTRA_ROLL_UP_ONE_STORE_FLOW))
    }

    /**
     * Falls back to false when the extra is absent.
     */
    private val propagateFailedResult: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_PROPAGATE_FAILED_RESULT, false)
    }

    /**
     * Launchers are registered as fields so that registration happens before the activity reaches
     * STARTED, when registerForActivityResult would throw.
     */
    private val validateTransactionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onValidateTransactionActivityResult(result)
    }

    private val generalErrorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onGeneralErrorActivityResult(result)
        }

    /**
     * No locking is needed because the binding is first read from onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    companion object {
        private const val EXTRA_ROLL_UP_ONE_STORE_FLOW = "roll_up_one_store_flow_key"
        private const val EXTRA_PROPAGATE_FAILED_RESULT = "propagate_failed_result_key"
        /**
         * Returned to the caller when validation reports -3 or when a general error screen closes
         * with anything but a retry.
         */
        const val RESULT_TRANSACTION_ERROR = 2

        /**
         * With no arguments the intent carries a RegularFlow and propagateFailedResult = false.
         */
        fun createIntent(
            context: Context,
            flow: RollUpOneStoreFlow = RollUpOneStoreFlow.RegularFlow(),
            propagateFailedResult: Boolean = false
        ): Intent {
            val intent = Intent(context, RollUpOneStoreActivity::class.java)
            intent.putExtra(EXTRA_ROLL_UP_ONE_STORE_FLOW, flow)
            intent.putExtra(EXTRA_PROPAGATE_FAILED_RESULT, propagateFailedResult)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // The factory comes from the Koin scope, qualified by the view model type, and gets the
        // flow, whether savedInstanceState exists, and the propagate flag in that order. Using the
        // fixed key "NAVIGABLE_VIEW_MODEL" returns the same instance after a configuration change.
        viewModel = ViewModelProvider(
            this,
            getKoinScope().get<ViewModelProvider.Factory>(
                TypeQualifier(RollUpOneStoreViewModel::class)
            ) {
                parametersOf(
                    flow,
                    savedInstanceState != null,
                    propagateFailedResult
                )
            }
        ).get(
            "NAVIGABLE_VIEW_MODEL",
            RollUpOneStoreViewModel::class.java
        )

        // Restore the instance state if it exists
        savedInstanceState?.let { viewModel.restoreInstanceState(it) }

        nonNullObserve(viewModel.screenTransition) { changeScreen(it) }

        nonNullObserve(viewModel.showFullLoading) { showLoadingScreen(it) }

        // this subscribes to common error handling in the viewmodel.
        observe(viewModel.errorState, CommonErrorHandlingObserver(this, { handleErrorStateReceived(it) }))

        // The delegates are built for their side effects and no reference to them is kept.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(
            binding.actionToast, this, this
        )
        ShakeToReportDelegate(this, lifecycle)
    }

    private fun changeScreen(screen: ScreenInformation<RollUpOneStoreScreens>) {
        L.d("changeScreen moving to ${screen.screen} going forward ${screen.direction}")
        // Pin and Close return early, so only the three fragment screens reach the fragment
        // transaction below.
        val fragment: Fragment = when (val s: RollUpOneStoreScreens = screen.screen) {
            is RollUpOneStoreScreens.ChildStore -> {
                // The keyboard is hidden before the ChildStore and Amount screens but not before
                // Confirm.
                AndroidUtils.hideKeyboard(this, window?.currentFocus)
                EnterNumberFragment.newInstance(s.numberData)
            }

            is RollUpOneStoreScreens.Amount -> {
                AndroidUtils.hideKeyboard(this, window?.currentFocus)
                AmountFragment.newInstance(s.amountData)
            }

            is RollUpOneStoreScreens.Confirm -> {
                ConfirmTransactionFragment.newInstance(s.confirmData)
            }

            is RollUpOneStoreScreens.Pin -> {
                val intent: Intent = ValidateTransactionActivity.createIntent(
                    this,
                    s.validateTransactionData
                )
                // The outcome arrives in onValidateTransactionActivityResult.
                validateTransactionLauncher.launch(
                    intent,
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }

            RollUpOneStoreScreens.Close -> {
                finish()
                return
            }
        }

        // If the container already holds a fragment of the same class, the new instance and its
        // data are dropped. For example, a second Amount emission while AmountFragment is showing
        // leaves the current fragment in place.
        supportFragmentManager.findFragmentById(R.id.container)?.let { currentFragment ->
            // Check if we're trying to navigate to the same fragment type
            if (fragment.javaClass == currentFragment.javaClass) {
                return
            }
        }

        val transaction = supportFragmentManager.beginTransaction()

        // FORWARD and BACK use mirrored enter and exit animations; NONE and any other direction
        // use none.
        when (screen.direction) {
            ScreenDirection.FORWARD -> {
                transaction.setCustomAnimations(
                    R.anim.anim_in_left, R.anim.anim_out_right
                )
            }

            ScreenDirection.BACK -> transaction.setCustomAnimations(
                R.anim.anim_in_right,
                R.anim.anim_out_left,
            )

            ScreenDirection.NONE -> L.d("do no animation")

            else -> L.d("do no animation")
        }

        // Always replace for screen transitions
        transaction.replace(R.id.container, fragment)
        // Without an animation the transaction is committed synchronously
        if (screen.direction == ScreenDirection.NONE) {
            // commitNow applies the replace before this method returns, whereas commit is queued
            // and runs later.
            transaction.commitNow()
        } else {
            transaction.commit()
        }
    }

    /**
     * -3 ends this activity with RESULT_TRANSACTION_ERROR. -2 retries through the view model.
     * RESULT_OK (-1) is passed on to the caller. Every other code, including RESULT_CANCELED (0),
     * asks the view model to finish the modal.
     */
    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            -3 -> {
                setResult(RESULT_TRANSACTION_ERROR)
                finish()
            }

            -2 -> {
                // this is a try again
                viewModel.onRetry()
            }

            Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            else -> {
                viewModel.finishModal()
            }
        }
    }

    /**
     * Only -2 keeps this activity open. A close, a back press or any other code sets
     * RESULT_TRANSACTION_ERROR and finishes.
     */
    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        if (result.resultCode == -2) {
            // this is a try again
            viewModel.onRetry()
            return
        }

        setResult(RESULT_TRANSACTION_ERROR)
        finish()
    }

    /**
     * A retry button is offered only when the error allows it and flow.isEditableFlow() is true.
     * Error states not matched here are ignored.
     */
    private fun handleErrorStateReceived(error: ErrorState) {

        when (error) {
            is ErrorState.ErrorData.Transaction.Info -> {
                // A null description is replaced by TextResource.empty, while the subtitle is
                // passed as it is.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        error.error.description ?: TextResource.empty,
                        error.error.subtitle,
                        showCloseButton = error.error.showCloseButton,
                        showRetryButton = error.error.showRetryButton && flow.isEditableFlow()
                    ), ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.anim_in_left, R.anim.anim_out_right
                    )
                )
            }

            is ErrorState.ErrorData.DefaultError -> {
                // The view model's support number is inserted into the general error description
                // string.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.generalError_description, TextResource(viewModel.supportNumber)),
                        showCloseButton = error.showCloseButton,
                        showRetryButton = error.showRetryButton && flow.isEditableFlow()
                    ), ActivityOptionsCompat.makeCustomAnimation(
                        this, R.anim.anim_in_left, R.anim.anim_out_right
                    )
                )
            }

            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                // Only the message is passed, so the close and retry buttons and the transition
                // use GeneralErrorActivity's defaults.
                generalErrorLauncher.launch(GeneralErrorActivity.newInstance(this, error.message))
            }

            else -> {

            }
        }
    }

    /**
     * The dialog is created on the first true value and reused afterwards. A false value that
     * arrives before any true does nothing.
     */
    private fun showLoadingScreen(showLoading: Boolean) {
        if (showLoading) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Pairs with restoreInstanceState in onCreate, which runs only when a saved bundle exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the state of the ViewModel
        viewModel.saveInstanceState(outState)
    }

    /**
     * A fragment implementing IFragmentBackPressHandler gets the back press first, and a true
     * return consumes it. Any other fragment, or an empty container, makes the view model step to
     * the previous screen.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment !is IFragmentBackPressHandler || !currentFragment.onFragmentBackPressed()) {
            viewModel.previousScreen()
        }
    }

    /**
     * Every exit path, including those in the result handlers and the Close screen, leaves with
     * the slide_down animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * The dialog is dismissed before super.onDestroy so it does not outlive the activity window.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
