/*
 * Runs every TransactionType through the reversal validator and maps a few types to the feature
 * they belong to.
 */
package com.dortatra.mpesa.commons

import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import com.dortatra.mpesa.commons.model.login.TransactionTypeToFeatureTypeMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** Statements and reversals: which entries are reversals, and the feature an entry belongs to. */
class TransactionTypeReversalTypeValidatorTest {

    @Test
    fun onlyReversalTypesCount() {
        // The validator is itself a (TransactionType) -> Boolean function, so it serves directly
        // as the filter predicate.
        val reversals = TransactionType.values().filter(TransactionTypeReversalTypeValidator())
        // Adding or removing a reversal type changes this count of 18.
        assertEquals(18, reversals.size)
        assertEquals(true, TransactionTypeReversalTypeValidator()(TransactionType.BUY_GOODS_REVERSAL))
        assertEquals(false, TransactionTypeReversalTypeValidator()(TransactionType.BUY_GOODS))
    }

    @Test
    fun entriesMapToTheirFeature() {
        val mapper = TransactionTypeToFeatureTypeMapper()
        // A reversal maps to the feature of the payment it reverses.
        assertEquals(FeatureType.BUY_GOODS, mapper(TransactionType.BUY_GOODS_REVERSAL))
        assertEquals(FeatureType.WITHDRAW_TO_BANK, mapper(TransactionType.WITHDRAW_TO_BANK_EFT))
        // Roll-up yields a CategoryName, not a FeatureType, so the mapper's result type is wider
        // than FeatureType.
        assertEquals(CategoryName.ROLL_UP, mapper(TransactionType.STORE_ROLL_UP))
        assertEquals(FeatureType.UNDEFINED, mapper(TransactionType.REVERSAL))
    }
}
