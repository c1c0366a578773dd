/*
 * Comparator that orders SourceOfFundsType items by ascending position, returning compareValues of
 * the two positions.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import com.dortatra.mpesa.commons.model.user.SourceOfFundsType

import java.util.Comparator

class `RegisterCustomerFragment$setupUIOccupationSpinners$1$4$invoke$$inlined$sortBy$1`<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        val first = counterA + 77
        counterB = first % 128
        // Both elements must be SourceOfFundsType, or the casts throw ClassCastException.
        val compareValues = compareValues((p0 as SourceOfFundsType).position, (p1 as SourceOfFundsType).position)
        // counterA stays 1 because nothing here writes it, so first is 78 and second is 120; 120
        // is even, so the check passes.
        val second = counterA + 119
        counterB = second % 128
        if (second % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return compareValues
    }

    companion object {
        // Counters stepped on every call and checked for parity
        private var counterA: Int = 1
        private var counterB: Int = 0
    }
}
