/*
 * Holds one AppRatingRealm for a Realm transaction whose static handler takes just the record and
 * the realm, with no extra value.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import io.realm.Realm

// Realm transaction that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda151`(@JvmField val `f$0`: AppRatingRealm) : Realm.Transaction {

    override fun execute(realm: Realm)
    {
        RealmOrgStorageImplementation.`$r8$lambda$a_0KIlaIRfoiXp2A_bhZJW3K8bQ`(`f$0`, realm)
    }
}
