/*
 * A stateless function that yields the OfflineModeRealm query from queryAllOfflineModes for
 * whichever Realm it is handed.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda81 : (Realm) -> RealmQuery<OfflineModeRealm> {

    override fun invoke(it: Realm) = RealmOrgStorageImplementation.queryAllOfflineModes(it)
}
