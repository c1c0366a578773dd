package com.dortatra.mpesa.commons

import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 28, reverse a transaction: which statement entries are reversals. */
class TransactionTypeReversalTypeValidatorTest {

    @Test
    fun onlyReversalTypesCount() {
        val reversals = TransactionType.values().filter(TransactionTypeReversalTypeValidator())
        assertEquals(18, reversals.size)
        assertEquals(true, TransactionTypeReversalTypeValidator()(TransactionType.BUY_GOODS_REVERSAL))
        assertEquals(false, TransactionTypeReversalTypeValidator()(TransactionType.BUY_GOODS))
    }
}
