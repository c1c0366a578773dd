/*
 * Runs a multi-step customer registration inside one activity, showing whatever screen the view
 * model emits. onCreate builds the view model from the activity and a flow read from the launching
 * intent, then observes its transactionScreen. Each emitted screen either launches the validation
 * activity, closes this activity, or swaps a fragment in the container by tag. Back presses and
 * validation results are passed back to the view model, so it alone decides the next screen.
 * currentScreenTag links each fragment swap to the one before it.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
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
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.animate
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.ValidateTransactionActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class RegisterCustomerActivity : BaseActivity() {
    private lateinit var viewModel: RegisterCustomerViewModel
    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onValidateTransactionActivityResult)

    /**
     * Stays empty until the first fragment screen is shown, so on that first swap the previous tag
     * matches no fragment and nothing is hidden.
     */
    private var currentScreenTag: String = ""
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }
    /**
     * Falls back to RegularFlow when the extra is absent or is not a RegisterCustomerFlow.
     */
    private val flow: RegisterCustomerFlow by lazy {
        intent.getParcelableExtra<Parcelable>(REGISTER_CUSTOMER_FLOW) as? RegisterCustomerFlow
            ?: RegisterCustomerFlow.RegularFlow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AndroidUtils.setWhiteStatusBar(this)

        // The factory comes from the Koin scope with this activity and the flow as parameters. The
        // fixed key lets later lookups in this owner return the same instance.
        viewModel = ViewModelProvider(
            this,
            getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(RegisterCustomerViewModel::class)) {
                parametersOf(
                    this,
                    flow
                )
            }
        ).get("NAVIGABLE_VIEW_MODEL", RegisterCustomerViewModel::class.java)
        // Must come after the view model is assigned, because the callback uses viewModel.
        nonNullObserve(viewModel.transactionScreen, ::onTransactionScreen)

        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, this.lifecycle)
    }

    /**
     * The slide-down exit animation applies to every call to finish, including CloseTransaction
     * and result -3.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.slide_down)
    }

    /**
     * super is never called, so back navigation never pops fragments or closes the activity
     * directly. previousScreen decides what happens instead.
     */
    override fun onBackPressed() {
        viewModel.previousScreen()
    }

    private fun onTransactionScreen(information: ScreenInformation<TransactionScreen>) {
        L.d("changeScreen moving to ${information.screen} going forward ${information.direction}")
        // Three cases return before any fragment transaction runs, leaving currentScreenTag
        // unchanged: the validation launch, the close, and any unrecognised screen. Both year and
        // number input reuse EnterNumberFragment and differ only in the data passed.
        val fragment: Fragment = when (val screen = information.screen) {
            is TransactionScreen.ValidateTransaction -> {
                return launcher.launch(
                    ValidateTransactionActivity.createIntent(
                        this,
                        screen.validateTransactionData
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            }
            is TransactionScreen.CloseTransaction -> {
                return finish()
            }
            is TransactionScreen.ConfirmTransaction -> {
                ConfirmTransactionFragment.newInstance(screen.confirmationData)
            }
            is RegisterCustomerScreen.NumberInput -> {
                EnterNumberFragment.newInstance(screen.numberData)
            }
            is RegisterCustomerScreen.YearInput -> {
                EnterNumberFragment.newInstance(screen.yearOfBirthData)
            }
            is RegisterCustomerScreen.FormInput -> {
                RegisterCustomerFragment.newInstance(screen.selectedItem)
            }
            else -> {
                L.d("Invalid screen $information")
                return
            }
        }
        // For example, a screen whose tag is "year" gets "register_customer_year". The previous
        // tag is built the same way from the last stored tag.
        val tag = "register_customer_${information.screen.tag}"
        val previousTag = "register_customer_$currentScreenTag"
        supportFragmentManager.beginTransaction()
            .animate(information.direction)
            .apply {
                supportFragmentManager.findFragmentByTag(previousTag)?.let {
                    hide(it)
                }
                // A FORWARD move always adds a new fragment, even if one with this tag already
                // exists. Any other direction reuses the existing fragment when found. For
                // FormInput it also pushes the selected item into the reused fragment, since
                // newInstance is not used in that branch.
                when (information.direction) {
                    ScreenDirection.FORWARD -> {
                        add(R.id.container, fragment, tag)
                    }
                    else -> {
                        val f = supportFragmentManager.findFragmentByTag(tag)
                        if (f == null) {
                            add(R.id.container, fragment, tag)
                        } else {
                            show(f)
                            val selectedItem = (information.screen as? RegisterCustomerScreen.FormInput)?.selectedItem
                            if (selectedItem != null && f is RegisterCustomerFragment)
                                f.setSelection(selectedItem)
                        }
                    }
                }
            }
            .also {
                L.d("Substituting fragment with success")
            }.commit()
        // Only set after the transaction is committed, so the next call hides this screen's
        // fragment.
        currentScreenTag = information.screen.tag
    }

    private fun onValidateTransactionActivityResult(result: ActivityResult) {
        // Code -3 closes only this activity, and -2 asks the view model to retry. RESULT_OK
        // finishes every activity below this one in the same task affinity. Any other code,
        // including a cancel, goes to finishModal.
        when (result.resultCode) {
            -3 -> {
                finish()
            }
            -2 -> {
                viewModel.onRetry()
            }
            Activity.RESULT_OK -> {
                finishAffinity()
            }
            else -> {
                viewModel.finishModal()
            }
        }
    }

    companion object {
        private const val REGISTER_CUSTOMER_FLOW: String = "register_customer_flow_key"

        /**
         * The flow is stored as a Parcelable extra under the key that the flow property reads
         * back.
         */
        fun createIntent(context: Context, flow: RegisterCustomerFlow = RegisterCustomerFlow.RegularFlow): Intent =
            Intent(context, RegisterCustomerActivity::class.java).putExtra(REGISTER_CUSTOMER_FLOW, flow)
    }
}
