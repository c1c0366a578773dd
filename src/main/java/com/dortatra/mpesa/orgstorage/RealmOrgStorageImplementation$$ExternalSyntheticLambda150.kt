/*
 * Binds an AppRatingRealm and a Long for a Realm transaction, and execute forwards the record, the
 * number and the realm, in that order, to a static method.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import io.realm.Realm

// Realm transaction that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda150`(
    @JvmField val `f$0`: AppRatingRealm,
    @JvmField val `f$1`: Long
) : Realm.Transaction {

    override fun execute(realm: Realm)
    {
        RealmOrgStorageImplementation.`$r8$lambda$DwCtqPB_Opy8P_AghaMqqnLuylI`(`f$0`, `f$1`, realm)
    }
}
