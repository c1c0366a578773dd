/*
 * Checks that a fragment made by UtilityPaymentsOffersListFragment.newInstance returns, from its
 * private getNavigableTag, the tag string carried in its list data.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list

import android.app.Application
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails.DstvPackageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Utility payment offers: a page of offers looks up its container under the tag that its data names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilityPaymentsOffersListFragmentTest {

    @Test
    fun containerTagComesFromTheListData() {
        val fragment = UtilityPaymentsOffersListFragment.newInstance(
            UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListData(DstvPackageType.Regular, 0, "UTILITY_PAYMENTS"),
        )

        // The getter is private, so it is reached by reflection. Renaming it makes this lookup
        // fail with NoSuchMethodException.
        val tag = UtilityPaymentsOffersListFragment::class.java.getDeclaredMethod("getNavigableTag")
            .apply { isAccessible = true }.invoke(fragment)

        assertEquals("UTILITY_PAYMENTS", tag)
    }
}
