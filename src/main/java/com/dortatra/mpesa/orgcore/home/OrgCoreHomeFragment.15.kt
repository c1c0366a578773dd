/*
 * A fragment implementing several listener interfaces that holds three view models and a nullable
 * announcements adapter, and is built through a no-argument factory.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.obsarix.cashiermode.ui.listeners.ITransactionAssignment
import com.obsarix.home.model.HomeViewModel
import com.obsarix.home.ui.IToastEvent
import com.dortatra.mpesa.orgcore.announcements.adapter.AnnouncementsAdapter
import com.dortatra.mpesa.orgcore.announcements.viewmodel.AnnouncementsViewModel
import com.dortatra.mpesa.orgcore.home.viewmodel.OrgHomeViewModel
import org.koin.android.ext.android.get

class OrgCoreHomeFragment :
    Fragment(),
    ITransactionAssignment,
    IDynamicChart,
    IToastEvent,
    BalanceClickListener {
    private var announcementsAdapter: AnnouncementsAdapter? = null

    /**
     * Resolved from the Koin container on first access, while the two view models below come from
     * this fragment's own ViewModel store.
     */
    private val homeViewModel by lazy { get<HomeViewModel>() }
    private val orgHomeViewModel by viewModels<OrgHomeViewModel>()
    private val announcementsViewModel by viewModels<AnnouncementsViewModel>()

    companion object {
        // Returns a plain instance with no arguments bundle set.
        fun newInstance(): OrgCoreHomeFragment {
            return OrgCoreHomeFragment()
        }
    }
}
