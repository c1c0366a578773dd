/*
 * Builds an OfflineModeRealm query for a fixed name, passing that name and the Realm given on each
 * call to queryByName.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda80(val name: String) :
    (Realm) -> RealmQuery<OfflineModeRealm> {
    override fun invoke(it: Realm) = RealmOrgStorageImplementation.queryByName(name, it)
}
