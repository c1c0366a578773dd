/*
 * Binds one AppRatingRealm so that a Realm transaction can later apply it to the realm that Realm
 * supplies.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import io.realm.Realm

// Realm transaction that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda141`(@JvmField val `f$0`: AppRatingRealm) : Realm.Transaction {

    override fun execute(realm: Realm)
    {
        // Argument order is the captured record, then the realm.
        RealmOrgStorageImplementation.`$r8$lambda$5S5Vw5c_hy6uZYawEviwy8OU_8M`(`f$0`, realm)
    }
}
