/*
 * Reads the TextResource values that UtilityPaymentsHelper builds for a subscription period and
 * for a price per period, resolving them against the Robolectric application's resources.
 */
package com.pelravik.mpesa.ethiopiacore

import android.app.Application
import com.dortatra.mpesa.commons.model.duration.DurationUnit
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Utility payments: how a subscription's period and price read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilityPaymentsHelperTest {

    /**
     * A getter, so each use fetches the application of the current Robolectric run.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun periodLabel() {
        assertEquals("1 month", UtilityPaymentsHelper.createPeriodLabel(1, DurationUnit.MONTHS).getValue(context))
        assertEquals("3 weeks", UtilityPaymentsHelper.createPeriodLabel(3, DurationUnit.WEEKS).getValue(context))
        // An UNKNOWN unit yields an empty label whatever the count.
        assertEquals("", UtilityPaymentsHelper.createPeriodLabel(3, DurationUnit.UNKNOWN).getValue(context))
    }

    @Test
    fun pricePerPeriod() {
        val perMonth = UtilityPaymentsHelper.formatPricePerPeriod("100", DurationUnit.MONTHS, "ETB").getValue(context)
        // Only prefix, amount and suffix are checked, so the number's exact formatting may vary;
        // the string itself is the failure message.
        assertTrue(perMonth, perMonth.startsWith("ETB ") && perMonth.contains("100") && perMonth.endsWith(" per month"))
        // A non-numeric amount reads as the currency followed by "Not available", and the UNKNOWN
        // unit adds no period suffix.
        assertEquals("ETB Not available", UtilityPaymentsHelper.formatPricePerPeriod("n/a", DurationUnit.UNKNOWN, "ETB").getValue(context))
    }
}
