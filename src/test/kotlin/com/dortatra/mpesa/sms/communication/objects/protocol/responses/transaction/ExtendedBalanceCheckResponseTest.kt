/*
 * Checks that an extended balance check response keeps its balance elements when the list it
 * returns is handed straight back to its setter. The elements are built with fluent setters and
 * added one by one. The same list object is then set again, and the amounts and their order are
 * read back.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ExtendedBalanceElement
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.Currency
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** Balances over the SMS channel: the balance list of an extended balance check answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExtendedBalanceCheckResponseTest {

    /**
     * Available and current balance get the same value, so only availableBalance needs checking
     * below. Only the name and the amount vary between elements.
     */
    private fun element(name: String, available: String) = ExtendedBalanceElement()
        .setCurrency(Currency.ETB)
        .setAccountName(name)
        .setAvailableBalance(BigDecimal(available))
        .setCurrentBalance(BigDecimal(available))

    @Test
    fun settingBackTheListReadFromTheAnswerKeepsItsBalances() {
        val response = ExtendedBalanceCheckResponse()
            .addBalanceElement(element("Working Account", "1500.00"))
            .addBalanceElement(element("Utility Account", "20.50"))
        // The argument is the very list the getter returns, so this would catch a setter that
        // empties its own list before copying from the argument.
        response.setBalanceElements(response.balanceElements)
        // toPlainString keeps the two decimals of the input strings, so "1500.00" compares as
        // written and not in a trimmed or scientific form, and the order of adding is checked too.
        assertEquals(listOf("1500.00", "20.50"), response.balanceElements.map { it.availableBalance.toPlainString() })
    }
}
