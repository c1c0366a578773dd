/*
 * Backs the organization screen's pager by turning each position in a tab list into a new fragment
 * of the matching kind, with titles from a parallel list.
 */
package com.dortatra.mpesa.orgcore.organization

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dortatra.mpesa.orgcore.cashiermode.ui.fragments.CashierModeOperatorSalesFragment
import com.dortatra.mpesa.orgcore.cashiermode.ui.fragments.CashierModeOperatorsListFragment
import com.dortatra.mpesa.orgcore.organization.stores.StoresFragment

/**
 * tabs and tabTitles are read by the same index, so they must match in order, and tabTitles needs
 * at least as many entries as tabs. Only the visible page is resumed.
 */
class OrganizationViewPagerAdapter(fm: FragmentManager,
                                   private val tabs: List<OrganizationTabs>,
                                   private val tabTitles: List<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    override fun getItem(position: Int): Fragment {
        val tab = tabs[position]
        // Returning a when over the enum needs a branch per value.
        return when (tab) {
            OrganizationTabs.OPERATORS -> OperatorsFragment.newInstance()
            OrganizationTabs.CASHIER_MODE_OPERATORS_LIST -> CashierModeOperatorsListFragment.newInstance()
            OrganizationTabs.CASHIER_MODE_OWN_REPORT -> CashierModeOperatorSalesFragment.newInstance()
            OrganizationTabs.STORES -> StoresFragment.newInstance()
        }
    }


    /**
     * The page count comes from tabs alone.
     */
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): String {
        val pageTitle = tabTitles[position]
        return pageTitle
    }

}
