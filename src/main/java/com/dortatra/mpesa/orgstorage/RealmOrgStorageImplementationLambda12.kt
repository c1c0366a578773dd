/*
 * Maps an AppRatingRealm to a nullable Long through RealmOrgStorageImplementation.appRatingLong,
 * with a private pair of mod-128 counters.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm

// Lambda: (AppRatingRealm) -> Long? from RealmOrgStorageImplementation (file: RealmOrgStorageImplementationLambda12.kt)
class RealmOrgStorageImplementationLambda12 : (AppRatingRealm) -> Long? {
    override fun invoke(it: AppRatingRealm): Long? {
        stepCounter = (callCounter + 117) % 128
        // With the initial callCounter of 0, stepCounter becomes 117, step becomes 81 and is odd,
        // so the result is returned.
        val result = RealmOrgStorageImplementation.appRatingLong(it)
        val step = callCounter + 81
        stepCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

	companion object {
		private var stepCounter: Int = 1
		private var callCounter: Int = 0
	}
}
