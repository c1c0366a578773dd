/*
 * Binds a MultipleWalletRealm and a String for a Realm transaction, and execute passes both, with
 * the open realm, to the class's static handler.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm
import io.realm.Realm

// Realm transaction that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda142`(
    @JvmField val `f$0`: MultipleWalletRealm,
    @JvmField val `f$1`: String
) : Realm.Transaction {

    override fun execute(realm: Realm)
    {
        RealmOrgStorageImplementation.`$r8$lambda$B75w4pweXL8hp6QCcOF0Z6zWmus`(`f$0`, `f$1`, realm)
    }
}
