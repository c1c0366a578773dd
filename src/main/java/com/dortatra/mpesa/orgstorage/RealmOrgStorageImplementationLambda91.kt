/*
 * A Realm.Transaction carrying an OfflineModeRealm, a flag and a name. When the Realm runs it, all
 * three go to saveOfflineMode in that order, followed by that Realm.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import io.realm.Realm

class RealmOrgStorageImplementationLambda91(
    val offline: OfflineModeRealm,
    val flag: Boolean,
    val name: String
) :
    Realm.Transaction {
    override fun execute(realm: Realm) =
        RealmOrgStorageImplementation.saveOfflineMode(
            offline,
            flag,
            name,
            realm
        )
}
