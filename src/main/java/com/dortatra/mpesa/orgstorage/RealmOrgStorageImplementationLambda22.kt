/*
 * Predicate over application data that returns what matchesApplicationData gives for the captured
 * key and the item, so it can serve as a filter.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

class RealmOrgStorageImplementationLambda22(private val key: String): Function1<ApplicationDataRealm, Boolean> {
	override fun invoke(data: ApplicationDataRealm): Boolean {
        return RealmOrgStorageImplementation.matchesApplicationData(key, data)
	}
}
