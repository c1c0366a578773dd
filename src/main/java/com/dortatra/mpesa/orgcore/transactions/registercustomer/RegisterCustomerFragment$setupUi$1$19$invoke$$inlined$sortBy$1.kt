/*
 * Comparator that orders DocumentIdType items by ascending position, returning the compareValues
 * result.
 */
package com.dortatra.mpesa.orgcore.transactions.registercustomer

import com.dortatra.mpesa.commons.model.user.DocumentIdType

import java.util.Comparator

class `RegisterCustomerFragment$setupUi$1$19$invoke$$inlined$sortBy$1`<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        val first = counterA + 117
        counterB = first % 128
        val compareValues = compareValues((p0 as DocumentIdType).position, (p1 as DocumentIdType).position)
        // counterA is only read, so counterB moves from 118 to 22 on each call and the result is
        // returned unchanged.
        val second = counterA + 21
        counterB = second % 128
        return compareValues
    }

    companion object {
        // Counters stepped on every call
        private var counterA: Int = 1
        private var counterB: Int = 0
    }
}
