/*
 * Binds one OfflineModeRealm so that Realm can run a transaction body that passes it, then the
 * open realm, to a static method.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import io.realm.Realm

// Realm transaction that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda16`(@JvmField val `f$0`: OfflineModeRealm) : Realm.Transaction {

    override fun execute(realm: Realm)
    {
        RealmOrgStorageImplementation.`$r8$lambda$HYwPLu5QU1JaEk9v4xLFbOUAoL0`(`f$0`, realm)
    }
}
