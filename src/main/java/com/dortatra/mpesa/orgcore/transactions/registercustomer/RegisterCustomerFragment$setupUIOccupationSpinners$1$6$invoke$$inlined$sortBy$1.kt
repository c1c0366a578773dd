/*
 * Comparator that orders PurposeOfTheAccountType items by ascending position using compareValues
 * on the two positions.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import com.dortatra.mpesa.commons.model.user.PurposeOfTheAccountType

import java.util.Comparator

class `RegisterCustomerFragment$setupUIOccupationSpinners$1$6$invoke$$inlined$sortBy$1`<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        val first = counterA + 35
        counterB = first % 128
        val type = p0 as PurposeOfTheAccountType
        // With counterA at its initial 1, first is 36, which is even, so this branch is skipped
        // and the comparison result at the end is returned.
        if (first % 2 != 0) {
            compareValues(type.position, (p1 as PurposeOfTheAccountType).position)
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return compareValues(type.position, (p1 as PurposeOfTheAccountType).position)
    }

    companion object {
        // Counters stepped on every call and checked for parity
        private var counterA: Int = 1
        private var counterB: Int = 0
    }
}
