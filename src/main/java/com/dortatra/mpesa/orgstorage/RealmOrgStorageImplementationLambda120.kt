/*
 * Builds a Realm query from the captured number and text through
 * RealmOrgStorageImplementation.queryByNumberAndText, with its own mod-128 counters.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

// Lambda: (Realm) -> RealmQuery from RealmOrgStorageImplementation (file: RealmOrgStorageImplementationLambda120.kt)
class RealmOrgStorageImplementationLambda120(
    val number: Int,
    val text: String
) : (Realm) -> RealmQuery<*> {
    override fun invoke(it: Realm): RealmQuery<*> {
        stepCounter = (callCounter + 119) % 128
        val query = RealmOrgStorageImplementation.queryByNumberAndText(number, text, it)
        // Starting from callCounter 1, stepCounter becomes 120 and step becomes 149, which leaves
        // callCounter at 21; the step is odd, so the query is returned.
        val step = stepCounter + 29
        callCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return query
    }

	companion object {
		private var stepCounter: Int = 0
		private var callCounter: Int = 1
	}
}
