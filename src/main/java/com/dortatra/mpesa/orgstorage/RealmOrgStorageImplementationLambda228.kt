/*
 * Passes a list of application data to normalizeList and returns its result, which may be null
 * rather than a list.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

class RealmOrgStorageImplementationLambda228(): Function1<List<ApplicationDataRealm>, List<ApplicationDataRealm>?> {
	override fun invoke(list: List<ApplicationDataRealm>): List<ApplicationDataRealm>? {
        return RealmOrgStorageImplementation.normalizeList(list)
	}
}
