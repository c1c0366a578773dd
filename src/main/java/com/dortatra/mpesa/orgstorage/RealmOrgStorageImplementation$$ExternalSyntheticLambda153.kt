/*
 * Untyped Function1 that casts its argument to Realm and returns what the static method computes
 * from it.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

// Function that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda153` : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$YGjhyPOa9_LbBcnLbipPaK4Z7XE`(arg as Realm)
    }
}
