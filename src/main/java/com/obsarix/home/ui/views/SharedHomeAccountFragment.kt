/*
 * Shows the account tab as a list fed by the view model and turns taps and switch changes into
 * navigation or view-model calls. onViewCreated wires the adapter, the close icon and the
 * observers. The adapter calls handleItemClicked for both rows and quick actions and
 * onSwitchAction for switches. Both are open, so a subclass can add its own cases and fall back to
 * super for the shared ones. onResume asks the view model to rebuild the items each time the tab
 * comes back, and every in-app screen opened from here goes through openScreen, so all share one
 * slide transition.
 */
package com.obsarix.home.ui.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.changepin.ui.ChangePinActivity
import com.obsarix.changepin.ui.ManagePinFlow
import com.obsarix.home.model.ActionType
import com.obsarix.home.model.HomeAccountItem
import com.obsarix.home.ui.adapters.HomeAccountAdapter
import com.obsarix.home.viewmodel.HomeAccountViewModel
import com.obsarix.paymentgroups.ui.managegroups.ManagePaymentGroupsActivity
import com.obsarix.paymentgroups.ui.managegroups.ManagePaymentGroupsFlow
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.adapters.DiffCallback
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.termsAndConditions.InformationActivity
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentAccountBinding
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The account tab: the operator's profile, the settings and the actions of the account, as
 * sections of [HomeAccountItem]s from [viewModel]. A tap opens the action's screen
 * ([handleItemClicked]), a switch changes its setting ([onSwitchAction]); the app's variant adds
 * its own actions by overriding both.
 */
open class HomeAccountFragment : Fragment(R.layout.fragment_account), IFragmentBackPressHandler {

    /**
     * Koin builds the view model with this fragment's biometricsDelegator as its parameter;
     * because the delegator is lazy, it is created at the latest on the first read of viewModel. A
     * subclass may override this with a subtype of HomeAccountViewModel.
     */
    protected open val viewModel: HomeAccountViewModel by viewModel { parametersOf(biometricsDelegator) }

    /**
     * One delegator per fragment instance, the same object that is handed to the view model.
     */
    protected val biometricsDelegator: BiometricsDelegator by lazy {
        BiometricsDelegator()
    }

    /**
     * Supplies intents for screens of other modules; when it returns no intent, the matching tap
     * has no effect.
     */
    private val activityProvider: ActivityProvider by inject()

    protected val binding: FragmentAccountBinding by viewBinding(FragmentAccountBinding::bind)

    /**
     * The row callback and the quick-action callback are both handleItemClicked. As bound
     * references to open methods, they reach a subclass's override. The adapter is lazy, so it is
     * built on its first use in onViewCreated and then kept for the fragment's life, across
     * re-creations of its view.
     */
    private val accountAdapter by lazy {
        HomeAccountAdapter(::handleItemClicked, ::onSwitchAction, ::handleItemClicked, DiffCallback.HOME_ACCOUNT)
    }

    /** The back (or close, as a modal) icon is shown only when the screen was opened on its own. */
    private val backIconVisible: Boolean by lazy { arguments?.getBoolean(BACK_VISIBLE_KEY, false) ?: false }
    /**
     * Read once from the arguments; a missing bundle or key means false. Example: back_visible
     * true with show_as_modal false shows the back arrow, and with both true it shows the close
     * cross.
     */
    private val showAsModal: Boolean by lazy { arguments?.getBoolean(SHOW_AS_MODAL_KEY, false) ?: false }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and adapter are set on every new view, but the adapter is always the
        // same lazily built instance.
        binding.contentList.layoutManager = LinearLayoutManager(requireContext())
        binding.contentList.adapter = accountAdapter

        binding.closeIcon.isVisible = backIconVisible
        binding.closeIcon.setImageResource(if (showAsModal) R.drawable.ic_icon_close else R.drawable.ic_icon_back)
        // Goes through the activity's back dispatcher, so registered back callbacks run as they do
        // for the system back.
        binding.closeIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Every emission replaces all sections in the adapter.
        nonNullObserve(viewModel.accountItems) { sections -> accountAdapter.setData(sections) }
        // A notifications state without data is skipped, leaving the switch as it was.
        nonNullObserve(viewModel.transactionsNotificationsState) { state ->
            state.data?.let(accountAdapter::updateTransactionsNotificationsState)
        }
        // Analytics events are sent with the fragment's context; the screen name is applied to
        // this fragment.
        nonNullObserve(viewModel.sendAnalyticEvent) { event -> requireContext().sendAnalyticEvent(event) }
        nonNullObserve(viewModel.analyticsScreen) { screen -> applyScreenAnalytics(screen) }
    }

    /**
     * Runs on every return to the tab, including the first resume right after onViewCreated, so
     * the items are built at least once per visit.
     */
    override fun onResume() {
        super.onResume()
        // Settings may have changed on another screen (biometrics, language, offline mode)
        viewModel.setHomeAccountItemsState()
    }

    /**
     * Opens what a tapped row or quick action stands for; rows the shared screen does not know are
     * left to the app's variant.
     */
    protected open fun handleItemClicked(item: HomeAccountItem) {
        // Disabled rows ignore taps before their type is even checked.
        if (item.isDisabled) return
        // Only Action and QuickAction carry an action; any other item kind ends the call here, so
        // a subclass calling super for it gets nothing done.
        val action = when (item) {
            is HomeAccountItem.Action -> item.action
            is HomeAccountItem.QuickAction -> item.action
            else -> return
        }
        when (action) {
            ActionType.CHANGE_PICTURE -> viewModel.onProfilePictureClicked()
            // The PIN flow extra uses the same key string as the PIN change launched from the
            // login PIN pad, with ACCOUNT as the initiation.
            ActionType.CHANGE_PIN -> openScreen(
                Intent(requireContext(), ChangePinActivity::class.java).putExtra(
                    EXTRA_MANAGE_PIN_FLOW,
                    ManagePinFlow.ChangePinFlow(ManagePinFlow.ChangePinInitiation.ACCOUNT)
                )
            )
            // Both logouts are left entirely to the view model; SWITCH_ACCOUNT goes through
            // logoutToChooseAccount.
            ActionType.LOGOUT -> viewModel.logout()
            ActionType.SWITCH_ACCOUNT -> viewModel.logoutToChooseAccount()
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // A null support number does nothing. This launch skips openScreen, so it gets no
            // custom transition.
            ActionType.CALL_SUPPORT -> viewModel.getSupportNumber()?.let { number ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            }
            // Both documents open the same InformationActivity and differ only in title string and
            // document type.
            ActionType.TERMS_AND_CONDITIONS -> openScreen(
                InformationActivity.createIntent(
                    requireContext(),
                    getString(R.string.homeProfile_action_termsAndConditions),
                    AppDocumentType.TermsAndConditions
                )
            )
            ActionType.PRIVACY_POLICY -> openScreen(
                InformationActivity.createIntent(
                    requireContext(),
                    getString(R.string.homeProfile_action_privacyPolicy),
                    AppDocumentType.PrivacyPolicy
                )
            )
            // The tab itself always uses TransactionType.UNDEFINED; a subclass can call
            // openPaymentGroups with a specific type.
            ActionType.PAYMENT_GROUPS -> openPaymentGroups(TransactionType.UNDEFINED)
            // These three screens come from the activity provider, and a null intent leaves the
            // tap without effect.
            ActionType.SIM_REPLACEMENT -> activityProvider.getSimReplacementIntent(requireContext())?.let(::openScreen)
            ActionType.SECURITY_QUESTIONS -> activityProvider.getSecurityQuestionsIntent(requireContext())?.let(::openScreen)
            // Every other action, including those a variant adds, only logs, so a subclass has to
            // handle its own actions before or instead of calling super.
            ActionType.DEV_SETTINGS -> activityProvider.getDevSettingsActivity(requireContext())?.let(::openScreen)
            else -> L.d("Account action $action is not handled by this screen")
        }
    }

    /**
     * A row's switch was turned [state]: the setting it stands for follows.
     */
    protected open fun onSwitchAction(item: HomeAccountItem, state: Boolean) {
        // A non-Action item gives a null action and reaches the log branch. Example: turning
        // BIOMETRICS off calls setBiometricsDisabled and turning it on calls setBiometricsEnabled,
        // while the other two switches pass the new state straight on.
        when ((item as? HomeAccountItem.Action)?.action) {
            ActionType.BIOMETRICS -> if (state) viewModel.setBiometricsEnabled() else viewModel.setBiometricsDisabled()
            ActionType.OFFLINE_MODE -> viewModel.setOfflineMode(state)
            ActionType.TRANSACTIONS_NOTIFICATIONS -> viewModel.updateTransactionsNotifications(state)
            else -> L.d("Account switch ${(item as? HomeAccountItem.Action)?.action} is not handled by this screen")
        }
    }

    /**
     * Opens the payment groups of the account for [transactionType].
     */
    protected fun openPaymentGroups(transactionType: TransactionType) {
        // Goes through openScreen, so the shared slide transition applies.
        openScreen(
            ManagePaymentGroupsActivity.createIntent(
                requireContext(),
                ManagePaymentGroupsFlow.Account(transactionType = transactionType)
            )
        )
    }

    /** Back is left to the host, which closes the screen. */
    override fun onFragmentBackPressed(): Boolean = false

    /**
     * overridePendingTransition must come right after startActivity, because it applies to the
     * transition just requested; every in-app screen opened from this tab uses this pair of
     * animations.
     */
    private fun openScreen(intent: Intent) {
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
    }

    /**
     * The first two keys are read by the lazy flags above; the third names the PIN flow extra.
     */
    companion object {
        private const val BACK_VISIBLE_KEY = "back_visible_key"
        private const val SHOW_AS_MODAL_KEY = "show_as_modal"
        private const val EXTRA_MANAGE_PIN_FLOW = "EXTRA_MANAGE_PIN_FLOW"
    }
}
