/*
 * Checks findAmountLimits. SELL_AIRTIME returns its own limits with a maximum of 10000.
 * WITHDRAW_TO_BANK picks agent or merchant limits from the OperatorType and falls back to
 * AmountLimits.DEFAULT without one. REVERSAL gets DEFAULT_AMOUNT_MIN as its minimum.
 */
package com.pelravik.mpesa.orgapp.transactions

import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The money flows: the amount range each flow's amount step allows. */
class AmountLimitsTest {

    @Test
    fun limitsFollowTypeAndOperator() {
        assertEquals(AmountLimits.SELL_AIRTIME, TransactionType.SELL_AIRTIME.findAmountLimits())
        assertEquals(10_000.0, TransactionType.SELL_AIRTIME.findAmountLimits().max, 0.0)
        assertEquals(AmountLimits.WITHDRAW_TO_BANK_AS_AGENT, TransactionType.WITHDRAW_TO_BANK.findAmountLimits(OperatorType.AGENT))
        assertEquals(AmountLimits.WITHDRAW_TO_BANK_AS_MERCHANT, TransactionType.WITHDRAW_TO_BANK.findAmountLimits(OperatorType.MERCHANT))
        assertEquals(AmountLimits.DEFAULT, TransactionType.WITHDRAW_TO_BANK.findAmountLimits())
        assertEquals(DEFAULT_AMOUNT_MIN, TransactionType.REVERSAL.findAmountLimits().min, 0.0)
    }
}
