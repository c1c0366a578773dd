/*
 * Binds one FavoriteRealm so that Realm can run a transaction that passes it, with the realm in
 * use, to a static method.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.FavoriteRealm
import io.realm.Realm

// Realm transaction that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda15`(@JvmField val `f$0`: FavoriteRealm) : Realm.Transaction {

    override fun execute(realm: Realm)
    {
        RealmOrgStorageImplementation.`$r8$lambda$SgTHhAsJz6Y0t7u8cnoR97KRHuM`(`f$0`, realm)
    }
}
