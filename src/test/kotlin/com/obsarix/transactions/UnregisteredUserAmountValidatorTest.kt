/*
 * Checks UnregisteredUserAmountValidator with a range of 10 to 500 in ETB. validate returns
 * whether the amount is valid and, when it is not, an error label and value as text resources
 * resolved against the Robolectric application. Both bounds count as valid, and the error names
 * whichever bound was crossed.
 */
package com.obsarix.transactions

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Give cash to unregistered users: the amount limits of the flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnregisteredUserAmountValidatorTest {

    private val validator = UnregisteredUserAmountValidator(minAmount = 10.0, maxAmount = 500.0, currency = "ETB")
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun limitsAreInclusive() {
        assertTrue(validator.validate(10.0).amountValid)
        assertTrue(validator.validate(500.0).amountValid)
    }

    @Test
    fun belowMinimumReportsTheMinimumWithCurrency() {
        // One hundredth below the minimum is already refused; the amount is not rounded up to the
        // bound.
        val result = validator.validate(9.99)
        assertFalse(result.amountValid)
        assertEquals("Minimum amount", result.errorDescriptionLabel!!.getValue(context))
        val value = result.errorDescriptionValue!!.getValue(context)
        // Only the prefix and the digits are checked, which leaves the number's exact format open.
        // The assertion message shows the text actually produced.
        assertTrue(value, value.startsWith("ETB ") && value.contains("10"))
    }

    @Test
    fun aboveMaximumReportsTheMaximum() {
        // Likewise, one hundredth over the maximum is refused.
        val result = validator.validate(500.01)
        assertFalse(result.amountValid)
        assertEquals("Maximum amount", result.errorDescriptionLabel!!.getValue(context))
        assertTrue(result.errorDescriptionValue!!.getValue(context).contains("500"))
    }
}
