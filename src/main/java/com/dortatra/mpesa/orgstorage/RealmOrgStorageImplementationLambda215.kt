/*
 * Maps one ApplicationDataRealm to a String through describeApplicationData, and holds no state of
 * its own.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

class RealmOrgStorageImplementationLambda215: Function1<ApplicationDataRealm, String> {
	override fun invoke(data: ApplicationDataRealm): String {
        return RealmOrgStorageImplementation.describeApplicationData(data)
	}
}
