/*
 * Keeps a key and, for each ApplicationDataRealm passed in, returns whatever findApplicationData
 * gives for that key and entry, which may be null.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

class RealmOrgStorageImplementationLambda9(val key: String) :
    (ApplicationDataRealm) -> ApplicationDataRealm? {
    override fun invoke(it: ApplicationDataRealm) =
        RealmOrgStorageImplementation.findApplicationData(
            key,
            it
        )
}
