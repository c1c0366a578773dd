/*
 * A per-item action on ApplicationDataRealm that calls clearApplicationData on each entry passed
 * in and returns Unit.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

class RealmOrgStorageImplementationLambda87 :
    (ApplicationDataRealm) -> Unit {
    override fun invoke(it: ApplicationDataRealm) =
        RealmOrgStorageImplementation.clearApplicationData(
            it
        )
}
