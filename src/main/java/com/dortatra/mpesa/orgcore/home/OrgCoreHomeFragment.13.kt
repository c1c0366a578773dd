/*
 * Home screen fragment that gets nearly all of its collaborators lazily from the activity's
 * injector and shares a HomeViewModel scoped to the host activity. It reports the results of
 * cashier-mode transaction assignments as timed toasts, forwards balance clicks to the view model,
 * and picks the balance typefaces from the home-balance setting and the locale.
 */
package com.dortatra.mpesa.orgcore.home

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.commons.TextResource
import com.obsarix.home.model.HomeViewModel
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.shared.customviews.ToastView
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.WalletLayoutBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.AnnouncementsRepository
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter

class OrgCoreHomeFragment : Fragment(), ITransactionAssignment, IDynamicChart, IToastEvent, BalanceClickListener {

    companion object {
        fun newInstance() = OrgCoreHomeFragment()
    }

    /**
     * Both the owner and the factory come from the host activity, so the host must be a
     * MainActivity and other fragments of that activity get the same instance.
     */
    private val homeViewModel: HomeViewModel by viewModels(
        ownerProducer = { activity as MainActivity },
        factoryProducer = { requireActivity().injector.getFactory() }
    )
    private val binding: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind)
    /**
     * LazyThreadSafetyMode.NONE does no locking, so these properties must be first read on one
     * thread, normally the main thread. requireActivity throws if the fragment is not attached, so
     * the first read must happen while attached.
     */
    private val analyticsHelper: AnalyticsHelper by lazy(LazyThreadSafetyMode.NONE) {
        (requireActivity().applicationContext as AnalyticsHelperProvider).analyticsHelper
    }
    private val transactActions by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().injector.getAgentUseCase()
    }
    private val dialogHelper by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().injector.getDialogHelper()
    }
    private val toastHelper by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().injector.getToastHelper()
    }

    private val announcementsRepository: AnnouncementsRepository by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().injector.getAnnouncementsRepository()
    }

    /**
     * Public and nullable, so callers must handle the case where no adapter has been set.
     */
    var transactionsAdapter: HomeTransactionsAdapter? = null
    private  val overDrawRepository by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().injector.getOverDrawRepository()
    }


    private var announcementsAdapter: AnnouncementsAdapter? = null

    private var applyGeez: Boolean = false

    val balanceHelper: IBalanceHelper by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().injector.getBalanceHelper()
    }

    private val localeRepository: LocaleRepository by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().injector.getLocaleRepository()
    }

    private val walletBinding: WalletLayoutBinding by viewBinding(WalletLayoutBinding::bind)
    private val walletHelper by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().injector.getWalletHelper()
    }
    private var balanceAdapter: BalanceAdapter? = null
    private val quickActions by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().injector.getQuickActions()
    }

    private val notificationRepository: NotificationRepository by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().injector.getNotificationRepository()
    }
    private var lightFont: Typeface?=  null
    private var boldFont:Typeface?=  null

    /**
     * Showing or hiding the balance and statements is decided in the view model; the fragment only
     * forwards the click.
     */
    override fun onBalanceClick() {
        homeViewModel.onShowHideBalanceAndStatements()

    }

    /**
     * A null response is ignored. Otherwise the transaction is marked assigned before the toast,
     * whether or not it succeeded; wasSuccessful only picks the Success or Error toast, and both
     * show the response message.
     */
    private fun handleAssignmentResponse(response: AbstractCashierModeAssignmentViewModel.AssignmentResponse?) {
        response?.let {
            L.v("Assignment response: $it")
            onTransactionAssigned(it.transactionId)
            if (it.wasSuccessful) {
                showToast(
                    ToastView.Type.Success(message = TextResource.invoke(it.message)))
            } else {
                showToast(
                    ToastView.Type.Error(message = TextResource.invoke(it.message)))
            }
        }
    }

    private fun showToast(type: ToastView.Type) {
        // The toast shows for 2000 ms and replaces any toast already showing. It appears only
        // while the fragment is resumed, so a response that arrives while paused shows no toast.
        if (isResumed) binding.actionToast.showAndHidePrevious(type, 2000L,)
    }

    // Light and bold balance fonts depend on whether the home balance is enabled and on the locale
    private fun applyTypefaces() {

        // Example: if the home balance is enabled and the locale is not Geez, this gives
        // extralight and regular. If either condition fails, for instance home balance enabled but
        // Geez locale, it gives regular and semibold.
        if (balanceHelper.isHomeBalanceEnabled && !localeRepository.isGeezLocale()) {
            lightFont =
                ResourcesCompat.getFont(binding.accountBalance.context, R.font.barlow_extralight)
            boldFont =
                ResourcesCompat.getFont(binding.accountBalance.context, R.font.barlow_regular)
        } else {
            lightFont =
                ResourcesCompat.getFont(binding.accountBalance.context, R.font.barlow_regular)
            boldFont =
                ResourcesCompat.getFont(binding.accountBalance.context, R.font.barlow_semibold)
        }

        // The Geez locale always shows the balance in the regular font
        applyRegularGeezFonts()
    }
    /**
     * This sets the typeface directly on accountBalance, and only in the Geez locale; other
     * locales keep the current typeface. It reads the binding, so it must run while the fragment's
     * view exists.
     */
    private fun applyRegularGeezFonts() {
        if (localeRepository.isGeezLocale()) {
            binding.accountBalance.typeface = ResourcesCompat.getFont(binding.accountBalance.context, R.font.barlow_regular)
        }
    }

}
