/*
 * Tests a PaymentGroupRealm against the captured PaymentGroupData through
 * RealmOrgStorageImplementation.matchesPaymentGroup, keeping its own pair of mod-128 counters.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.shared.PaymentGroupRealm

// Lambda: (PaymentGroupRealm) -> Boolean from RealmOrgStorageImplementation (file: RealmOrgStorageImplementationLambda119.kt)
class RealmOrgStorageImplementationLambda119(
    val data: PaymentGroupData
) : (PaymentGroupRealm) -> Boolean {
    override fun invoke(it: PaymentGroupRealm): Boolean {
        callCounter = (stepCounter + 59) % 128
        // With the initial stepCounter of 0, callCounter becomes 59 and step becomes 102, so the
        // first call returns the match result.
        val matches = RealmOrgStorageImplementation.matchesPaymentGroup(data, it)
        val step = callCounter + 43
        stepCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return matches
    }

	companion object {
		private var stepCounter: Int = 0
		private var callCounter: Int = 1
	}
}
