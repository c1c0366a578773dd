/*
 * Supplies one offers list page per entry of subscriptionTypes to a ViewPager2, building each page
 * from the pair's list data. The package type half of each pair is not read here.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails

/**
 * Utility payments offers pager adapter
 */
class UtilityPaymentsOffersPagerAdapter(parentFragment: Fragment):
        FragmentStateAdapter(parentFragment) {

    var subscriptionTypes: List<Pair<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListData>> = emptyList()
        set(value) {
            field = value
            // Any replacement of the list reloads every page, because the pager is not told which
            // entries changed.
            notifyDataSetChanged()
        }

    override fun getItemCount() = subscriptionTypes.size

    /**
     * Position indexes subscriptionTypes directly, so it stays valid only while it is below
     * getItemCount.
     */
    override fun createFragment(position: Int) =
        UtilityPaymentsOffersListFragment.newInstance(
            subscriptionTypes[position].second
        )

}
