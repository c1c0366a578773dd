/*
 * Holds the state of the organisation home screen. The fragment inflates fragment_home and reaches
 * its views through a view-binding delegate. Its view models are scoped to the hosting activity,
 * so other fragments in that activity share the same instances. The cashier-mode helper is built
 * lazily from one of those view models and the binding. Adapters, the toast listener, fonts and a
 * current view are kept as nullable fields that start empty.
 */
package com.dortatra.mpesa.orgcore.home

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.obsarix.cashiermode.CashierModeAssignmentHelper
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.commons.TextResource
import com.obsarix.home.ui.IHomeToastEvents
import com.obsarix.home.ui.IToastEvent
import com.obsarix.home.ui.adapters.HomeTransactionsAdapter
import com.obsarix.viewbinding.viewBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeAssignmentViewModel
import com.dortatra.mpesa.orgcore.databinding.FragmentHomeBinding
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgTransactionsInfoViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.TransactionsChartViewModel
import com.dortatra.mpesa.orgcore.account.OrgAccountsViewModel
import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import com.dortatra.mpesa.orgcore.organization.stores.adapters.BalanceAdapter
import com.obsarix.shared.profile.ProfileViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

/**
 * Passing the layout id to the Fragment constructor lets the default onCreateView inflate
 * fragment_home. The fragment itself implements the assignment, chart, toast and balance-click
 * interfaces, so it can be handed out as its own listener.
 */
class OrgCoreHomeFragment : Fragment(R.layout.fragment_home), ITransactionAssignment, IDynamicChart, IToastEvent, BalanceClickListener {
    private val binding by viewBinding(FragmentHomeBinding::bind)
    private val profileViewModel: ProfileViewModel by activityViewModels()
    private val homeViewModel: OrgHomeViewModel by activityViewModels()
    private val quickActionsViewModel: OrgQuickActionsViewModel by activityViewModels()
    private val accountsViewModel: OrgAccountsViewModel by activityViewModels()
    private val transactionsInfoViewModel: OrgTransactionsInfoViewModel by activityViewModels()
    private val transactionsChartViewModel: TransactionsChartViewModel by activityViewModels()
    private val announcementsViewModel: AnnouncementsViewModel by activityViewModels()
    /**
     * Lazy defers construction until first access. By then cashierModeViewModel, declared below,
     * is initialised, and the binding is read at that moment rather than when the fragment is
     * constructed.
     */
    private val cashierModeAssignmentHelper: CashierModeAssignmentHelper by lazy {
        CashierModeAssignmentHelper(
            cashierModeViewModel, binding
        )
    }

    private val cashierModeViewModel: CashierModeAssignmentViewModel by activityViewModels()
    private val transactActions: TransactActions by activityViewModels()

    // Koin parameters carrying the offline-mode balance message
    private val offlineParams: ParametersDefinition = { parametersOf(TextResource(R.string.offlineMode_balance_message)) }

    /**
     * Each adapter stays null until something assigns it, so every use must handle the unset case.
     */
    private var announcementsAdapter: AnnouncementsAdapter? = null
    private var transactionsAdapter: HomeTransactionsAdapter? = null
    private var accountBalancesAdapter: BalanceAdapter? = null

    /**
     * Internal visibility lets code elsewhere in the module set this listener, and it is null
     * until that happens.
     */
    internal var toastEvents: IHomeToastEvents? = null

    /**
     * This font is null until assigned, as is finalFont.
     */
    private var initialFont: Typeface? = null
    private var finalFont: Typeface? = null
    private var currentView: View? = null
}
