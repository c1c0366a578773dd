/*
 * Runs a flow for managing payment groups inside one activity, with a view model deciding which
 * screen comes next. The activity reads a ManagePaymentGroupsFlow from its launching intent and
 * passes it, together with itself, to a Koin-provided factory that builds the view model. It then
 * observes the view model's screen transitions and toast events. List and details screens are
 * shown as fragments in the container, while add and edit screens launch AddPaymentGroupActivity
 * and pass its result code back to the view model. Back presses go to the view model instead of
 * the default handling.
 */
package com.obsarix.paymentgroups.ui.managegroups

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.paymentgroups.ui.addgroup.AddPaymentGroupActivity
import com.obsarix.paymentgroups.ui.addgroup.AddPaymentGroupFlow
import com.obsarix.paymentgroups.ui.managegroups.details.PaymentGroupDetailsFragment
import com.obsarix.paymentgroups.ui.managegroups.manage.ManagePaymentGroupsFragment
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
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class ManagePaymentGroupsActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }
    /**
     * The flow extra is required, and createIntent is the way to set it. If it is missing, the !!
     * throws on first access, which happens when getFactory builds the view model during onCreate.
     */
    private val flow: ManagePaymentGroupsFlow by lazy {
        intent.getParcelableExtra<ManagePaymentGroupsFlow>(EXTRA_DATA)!!
    }

    /**
     * Both launchers are registered as field initializers, so registration happens before the
     * activity is started, as the Activity Result API requires. Each one sends its result to the
     * matching view model callback.
     */
    private val launcherAdd =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onAddPaymentGroupResult)
    private val launcherEdit =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEditPaymentGroupResult)

    private lateinit var viewModel: ManagePaymentGroupsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        SessionStateDelegate(this)
        createViewModel()
    }

    private fun createViewModel() {
        // The view model is fetched under a fixed key from this activity's ViewModelStore. After a
        // configuration change the stored instance is returned, and the factory and the flow it
        // captured are not used again.
        viewModel = ViewModelProvider(this, getFactory())
            .get("NAVIGABLE_VIEW_MODEL", ManagePaymentGroupsViewModel::class.java)
        nonNullObserve(viewModel.screenTransition, ::changeScreen)
        // onToast takes a nullable type, where null means hide the toast instead of showing one.
        observe(viewModel.showToast, ::onToast)
        SessionStateDelegate(this)

        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    private fun getFactory(): ViewModelProvider.Factory {
        return getKoinScope().get(
            ViewModelProvider.Factory::class,
            TypeQualifier(ManagePaymentGroupsViewModel::class)
        ) { parametersOf(this, flow) }
    }

    /**
     * super is not called, so the system never finishes the activity directly. The view model
     * decides the outcome, for example by emitting Close.
     */
    override fun onBackPressed() {
        viewModel.previousScreen()
    }

    private fun changeScreen(screenInformation: ScreenInformation<ManagePaymentGroupsScreen>) {
        L.d("changeScreen moving to ${screenInformation.screen} in direction ${screenInformation.direction}")
        val screen = screenInformation.screen

        // Only ManageGroups and GroupDetails produce a fragment. The other three branches return
        // early, so the container keeps its current fragment.
        val screenFragment = when (screen) {
            is ManagePaymentGroupsScreen.ManageGroups ->
                ManagePaymentGroupsFragment.newInstance(screen.showBackButton)
            is ManagePaymentGroupsScreen.GroupDetails ->
                PaymentGroupDetailsFragment.newInstance(screen.groupId)
            is ManagePaymentGroupsScreen.AddPaymentGroup -> {
                // The add flow reuses this flow's transactionType and initiationType, so the new
                // group is created in the same context that opened this screen.
                launcherAdd.launch(
                    AddPaymentGroupActivity.createIntent(
                        this,
                        AddPaymentGroupFlow.AddPaymentGroup(flow.transactionType, flow.initiationType)
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is ManagePaymentGroupsScreen.EditPaymentGroup -> {
                // Editing passes the group's id, name and contacts from the screen event, so the
                // edit screen opens already filled in without a new lookup.
                launcherEdit.launch(
                    AddPaymentGroupActivity.createIntent(
                        this,
                        AddPaymentGroupFlow.EditPaymentGroup(
                            flow.transactionType,
                            screen.groupId,
                            screen.groupName,
                            screen.contactsList,
                            flow.initiationType
                        )
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
                return
            }
            is ManagePaymentGroupsScreen.Close -> {
                // overridePendingTransition is called right after finish so it sets the exit
                // animation. Regular flows slide out sideways, and every other flow slides down.
                finish()
                if (flow is ManagePaymentGroupsFlow.Regular) {
                    overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
                } else {
                    overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
                }
                return
            }
        }

        AndroidUtils.hideKeyboard(this, window.currentFocus)
        supportFragmentManager.showFragment(
            screenInformation.direction,
            screenInformation.screen.tag,
            screenFragment,
            false
        )
    }

    private fun onToast(type: ToastView.Type?) {
        if (type != null) {
            // A non-null type shows the secondary toast with a duration of 2000, and any earlier
            // toast is replaced by the new one.
            binding.secondaryToast.show(type, 2000)
        } else {
            binding.secondaryToast.hide()
        }
    }

    private fun onAddPaymentGroupResult(result: ActivityResult) {
        // Only the result code is forwarded. Any data intent returned by AddPaymentGroupActivity
        // is ignored here.
        viewModel.onAddPaymentGroupResult(result.resultCode)
    }

    private fun onEditPaymentGroupResult(result: ActivityResult) {
        viewModel.onEditPaymentGroupResult(result.resultCode)
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        private const val EXTRA_DATA = "manage_payment_groups_data"

        /**
         * EXTRA_DATA is private, so callers must use this factory to supply the flow the activity
         * requires.
         */
        fun createIntent(context: Context, data: ManagePaymentGroupsFlow) =
            Intent(context, ManagePaymentGroupsActivity::class.java).putExtra(EXTRA_DATA, data)
    }
}
