/*
 * Supplies a ViewPager2 with one UtilityPaymentsOffersListFragment per package type, each built
 * from the list data paired with that type. The pages are managed by the parent fragment's child
 * fragment manager and lifecycle.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails

internal class UtilityPaymentsOffersPagerAdapter(parentFragment: Fragment) : FragmentStateAdapter(parentFragment) {
    var subscriptionTypes: List<Pair<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListData>> = emptyList()
        set(value) {
            // Assigning a new list calls notifyDataSetChanged, so every page is rebuilt, and an
            // empty list leaves zero pages.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = subscriptionTypes.size

    override fun createFragment(position: Int): UtilityPaymentsOffersListFragment {
        // Only the list data in the pair reaches the page, and positions stay below getItemCount,
        // so the index is in range.
        return UtilityPaymentsOffersListFragment.newInstance(subscriptionTypes[position].second)
    }
}
