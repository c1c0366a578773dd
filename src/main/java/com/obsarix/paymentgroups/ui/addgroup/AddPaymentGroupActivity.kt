/*
 * Runs the add-payment-group flow as one fragment container whose screens are chosen by a view
 * model. onCreate builds that view model from a Koin-scoped factory, passing it this activity and
 * the flow read from the launching intent. It then observes screen transitions and toast events.
 * Each transition either shows the fragment for its screen or finishes the activity with a result.
 * createIntent and the flow field share the "create_payment_group_data" extra key.
 */
package com.obsarix.paymentgroups.ui.addgroup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.paymentgroups.ui.addgroup.entergroupname.EnterPaymentGroupNameFragment
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.MultipleContactPickerFragment
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Activity managing Add Payment Group flow
 *
 * @property binding ActivityFragmentContainerBinding associated with this activity
 */
class AddPaymentGroupActivity : BaseActivity() {

    /**
     * Unsynchronized lazy, first inflated when onCreate calls setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    // Flow passed in by createIntent, or a new group when the extra is missing or of another type
    private val flow: AddPaymentGroupFlow by lazy {
        intent.getParcelableExtra<Parcelable>("create_payment_group_data") as? AddPaymentGroupFlow
            ?: AddPaymentGroupFlow.AddPaymentGroup()
    }

    /**
     * Assigned only in onCreate, so onBackPressed and the observers depend on onCreate having run.
     */
    private lateinit var viewModel: AddPaymentGroupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        SessionStateDelegate(this)

        // Resolves the factory registered under the view model's type qualifier; the parameter
        // lambda hands the activity and flow to that definition.
        val factory: ViewModelProvider.Factory = getKoinScope().get(
            ViewModelProvider.Factory::class,
            TypeQualifier(AddPaymentGroupViewModel::class)
        ) { parametersOf(this, flow) }
        // Under the explicit key, this owner gets back the same instance each time it asks, for
        // example after a configuration change.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", AddPaymentGroupViewModel::class.java)
        // Null transitions are dropped here, while toast events may be null and reach onToast.
        nonNullObserve(viewModel.screenTransition, ::changeScreen)
        observe(viewModel.showToast, ::onToast)

        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * The default back handling is not called, so the view model decides whether to step back or
     * emit Close.
     */
    override fun onBackPressed() {
        viewModel.previousScreen()
    }

    private fun changeScreen(p0: ScreenInformation<AddPaymentGroupsScreen>) {
        L.d("changeScreen moving to ${p0.screen} in direction ${p0.direction}")
        // For example, ChooseContacts builds a MultipleContactPickerFragment from its contactData,
        // which is then shown below.
        val fragment: Fragment = when (val screen = p0.screen) {
            is AddPaymentGroupsScreen.EnterPaymentGroupName -> EnterPaymentGroupNameFragment.newInstance(screen.enterPaymentGroupNameData)

            is AddPaymentGroupsScreen.ChooseContacts -> MultipleContactPickerFragment.newInstance(screen.contactData)

            is AddPaymentGroupsScreen.EnterNumberManually -> EnterNumberFragment.newInstance(screen.numberData)

            is AddPaymentGroupsScreen.FinishSuccess -> {
                // The caller reads the new group's name from this extra when the result is
                // RESULT_OK.
                val returnIntent = Intent().putExtra(ADD_PAYMENT_GROUP_NAME_EXTRA, screen.paymentGroupName)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
                // Called after finish so the closing screen slides down instead of using the
                // default exit animation.
                overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                // Returning skips the keyboard hiding and fragment transaction, since the activity
                // is ending.
                return
            }

            is AddPaymentGroupsScreen.Close -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                return
            }
            else -> {
                // Screens not matched above are logged and leave the current fragment in place.
                L.d("Invalid screen $p0")
                return
            }
        }

        // Hides the keyboard before the swap, so a field in the outgoing fragment does not leave
        // it open.
        AndroidUtils.hideKeyboard(this, window.currentFocus)
        // The screen's tag and the transition direction go to showFragment together with the new
        // fragment.
        supportFragmentManager.showFragment(p0.direction, p0.screen.tag, fragment, false)
    }

    private fun onToast(type: ToastView.Type?) {
        // A null event hides the toast; any type shows it with a 2000L duration.
        if (type == null) binding.actionToast.hide()
        else binding.actionToast.show(type, 2000L)
    }

    companion object {

        const val ADD_PAYMENT_GROUP_NAME_EXTRA = "add_payment_group_name_extra"

        /**
         * The default matches the fallback in the flow field, so omitting the argument starts a
         * new group.
         */
        fun createIntent(context: Context, flow: AddPaymentGroupFlow = AddPaymentGroupFlow.AddPaymentGroup()) =
            Intent(context, AddPaymentGroupActivity::class.java).putExtra("create_payment_group_data", flow)
    }
}
