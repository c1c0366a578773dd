/*
 * Comparator that orders OccupationType items by ascending position for a sort. compareValues
 * returns negative, zero or positive as the first position is smaller, equal or larger.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import com.dortatra.mpesa.commons.model.user.OccupationType

import java.util.Comparator

class `RegisterCustomerFragment$setupUIOccupationSpinners$1$2$invoke$$inlined$sortBy$1`<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        val first = counterA + 43
        counterB = first % 128
        // The casts throw ClassCastException if an element is not an OccupationType.
        val compareValues = compareValues((p0 as OccupationType).position, (p1 as OccupationType).position)
        // From counterA 0: first is 43, so counterB is 43; second is 128, which is even, and
        // counterA returns to 0.
        val second = counterB + 85
        counterA = second % 128
        if (second % 2 != 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return compareValues
    }

    companion object {
        // Counters stepped on every call and checked for parity
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
