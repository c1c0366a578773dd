/*
 * Consumes an ApplicationDataRealm by handing it to finishApplicationData; invoke returns Unit, so
 * nothing flows back to the caller.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

class OrgStorageFunction65 : Function1<ApplicationDataRealm,Unit> {
    override fun invoke(it: ApplicationDataRealm) {
        RealmOrgStorageImplementation.finishApplicationData(it)
    }
}
