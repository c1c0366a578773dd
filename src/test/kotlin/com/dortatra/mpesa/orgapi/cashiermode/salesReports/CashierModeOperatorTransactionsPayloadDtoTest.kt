/*
 * Reads a sale entry that has only its id and amount through plain Gson and checks the fields the
 * JSON leaves out.
 */
package com.dortatra.mpesa.orgapi.cashiermode.salesReports

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Cashier mode, sales of one operator: a sale entry of the report that lacks some keys.
 */
class CashierModeOperatorTransactionsPayloadDtoTest {

    @Test
    fun aSaleWithoutDebitPartyKeysKeepsTheDefaults() {
        val sale = Gson().fromJson(
            """{"transactionId":"TX1","transactionAmount":"50.00"}""",
            CashierModeOperatorTransactionsPayloadDto.OperatorSaleDto::class.java
        )

        // transactionId and transactionAmount land in id and amount, so the DTO maps those JSON
        // keys to differently named fields.
        assertEquals("TX1", sale.id)
        assertEquals("50.00", sale.amount)
        assertEquals("", sale.debitPartyName)
        assertEquals("", sale.debitPartyId)
        assertEquals("", sale.date)
        assertNull(sale.saleType)
    }
}
