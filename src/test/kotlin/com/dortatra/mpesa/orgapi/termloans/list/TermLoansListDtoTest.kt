/*
 * Checks that the term-loan DTO mappers turn empty, null or non-numeric amount strings into 0.0.
 * Parsable amounts and the currency pass through unchanged.
 */
package com.dortatra.mpesa.orgapi.termloans.list

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Term loans, list of lenders: amounts the server leaves empty or null map to zero.
 */
class TermLoansListDtoTest {

    @Test
    fun creditInfoWithEmptyLimitMapsToZero() {
        val creditInfo = CreditInfoDto(limit = "", currency = "ETB").toCreditInfo()

        assertEquals(0.0, creditInfo.limit, 0.0)
        assertEquals("ETB", creditInfo.currency)
    }

    @Test
    fun creditInfoWithNullLimitMapsToZero() {
        // Parsing through Gson takes limit as null straight from the JSON.
        val dto = Gson().fromJson("""{"limit":null,"currency":"ETB"}""", CreditInfoDto::class.java)

        assertEquals(0.0, dto.toCreditInfo().limit, 0.0)
    }

    @Test
    fun outstandingLoanWithEmptyLoanAndPaidAmountsMapsToZero() {
        // "120.50" parses to 120.5. The empty loan amount and the non-numeric paid amount "x" both
        // fall back to 0.0.
        val loan = OutstandingLoanDto(outstandingAmount = "120.50", loanAmount = "", paidAmount = "x").toOutstandingLoan()

        assertEquals(120.5, loan.outstanding, 0.0)
        assertEquals(0.0, loan.loanAmount, 0.0)
        assertEquals(0.0, loan.paidAmount, 0.0)
    }

    @Test
    fun outstandingLoanWithNullAmountsMapsToZero() {
        // Every amount in the JSON is null. The currency and end date are filled, so only the
        // amounts vary.
        val dto = Gson().fromJson(
            """{"outstandingAmount":null,"loanAmount":null,"paidAmount":null,"currency":"ETB","loanEndDate":"2024-01-31"}""",
            OutstandingLoanDto::class.java
        )
        val loan = dto.toOutstandingLoan()

        assertEquals(0.0, loan.outstanding, 0.0)
        assertEquals(0.0, loan.loanAmount, 0.0)
        assertEquals(0.0, loan.paidAmount, 0.0)
    }
}
