/*
 * Checks Double and Int extensions for percentages and amount steps. Each test sets the default
 * locale to US and restores it afterwards, so the formatted text compares the same on any machine.
 * toPercentage rounds to a whole percent and shows shares below a cutoff as a less-than bound.
 * toPercentageText keeps up to two decimals and drops trailing zeros. isNotMultipleOf treats null
 * as not a multiple.
 */
package com.obsarix.shared.extensions

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Locale

/** Spending statistics (a category's share) and requesting a term loan (amount step, interest rate shown). */
class NumberExtensionsTest {

    /**
     * Captured when the instance is built, before english() changes it, so restore() can put back
     * the machine's own locale.
     */
    private val locale = Locale.getDefault()

    @Before
    fun english() = Locale.setDefault(Locale.US)

    @After
    fun restore() = Locale.setDefault(locale)

    /** StatisticsDashboardAdapter shows each category's share of the month's spending. */
    @Test
    fun categoryShareIsWholePercentOrABound31() {
        // 0.4 is under the default cutoff and prints as the bound "<1%", while 1.0 itself prints
        // as a plain percent.
        assertEquals("<1%", 0.4.toPercentage())
        assertEquals("1%", 1.0.toPercentage())
        // 42.6 becomes 43, so values are rounded and not truncated.
        assertEquals("43%", 42.6.toPercentage())
        assertEquals("100%", 100.0.toPercentage())
        assertEquals("<5%", 3.0.toPercentage(cutoff = 5.0))
    }

    /** RequestTermLoanViewModel's amount rule (a multiple of the offer's step) and the offer's interest rate text. */
    @Test
    fun loanAmountStepAndInterestRate63() {
        assertFalse(5_000.isNotMultipleOf(500))
        assertTrue(5_250.isNotMultipleOf(500))
        // A null amount counts as not a multiple, so a missing amount fails the step rule.
        assertTrue((null as Int?).isNotMultipleOf(500))
        assertEquals("12.5%", (0.125 * 100.0).toPercentageText())
        // 0.07 * 100.0 is slightly above 7 in floating point, yet it prints as 7%, so the text is
        // rounded to two decimals before trailing zeros are dropped.
        assertEquals("7%", (0.07 * 100.0).toPercentageText())
        assertEquals("3.33%", (0.033333 * 100.0).toPercentageText())
    }
}
