/*
 * Supplies the pages and tab titles for a pager with tabsNumber tabs, where each page is a
 * MyLoansListFragment built from a numeric argument chosen by position. Only the visible page is
 * resumed. Positions past 2 get an empty Fragment and an empty title.
 */
package com.obsarix.termloans.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obsarix.termloans.ui.fragment.MyLoansListFragment
import com.ixvoza.mpesa.sharedui.R

class MyLoansViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context,
    private val tabsNumber: Int
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabsNumber
    override fun getItem(position: Int): Fragment = when (position) {
        // With a single tab, the only page gets argument 2, the same one position 1 gets when
        // there are several tabs.
        0 -> if (tabsNumber == 1) MyLoansListFragment.newInstance(2) else MyLoansListFragment.newInstance(1)
        1 -> MyLoansListFragment.newInstance(2)
        2 -> MyLoansListFragment.newInstance(3)
        else -> Fragment()
    }

    override fun getPageTitle(position: Int): String = when (position) {
        0 -> context.getString(R.string.termLoans_myLoans_tabAllLoans)
        1 -> context.getString(R.string.termLoans_myLoans_tabCurrentLoans)
        2 -> context.getString(R.string.termLoans_myLoans_tabPaidLoans)
        else -> ""
    }
}
