/*
 * Checks the name a child store is listed under, either its own name or a placeholder resource,
 * and the money format of the store chart's axis labels.
 */
package com.dortatra.mpesa.orgcore.organization.stores

import android.app.Application
import com.obsarix.commons.TextResource
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.stores.StoresHelper.getStoreName
import com.dortatra.mpesa.orgcore.organization.stores.storedetails.AmountAxisFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Stores and float administration: the name a store is listed under (store picker, float transfer
 * rows) and the amounts on the store chart's axis.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoresHelperTest {

    @Test
    fun aStoreWithoutANameGetsThePlaceholderAndChartAmountsReadAsMoney() {
        assertEquals(TextResource("Bole branch"), ChildStore(name = "Bole branch", shortCode = "500100").getStoreName())
        // Without a name the placeholder is used; the short code is not shown in its place.
        assertEquals(TextResource(R.string.childStore_name_placeholder), ChildStore(shortCode = "500100").getStoreName())

        val axis = AmountAxisFormatter()
        // Two decimals with comma grouping; 1234567.5 fits a Float exactly, so no rounding shows.
        assertEquals("1,234,567.50", axis.getAxisLabel(1234567.5f, null))
        assertEquals("0.00", axis.getAxisLabel(0f, null))
        // A null axis is accepted, and negative amounts keep their minus sign.
        assertEquals("-12.25", axis.getAxisLabel(-12.25f, null))
    }
}
