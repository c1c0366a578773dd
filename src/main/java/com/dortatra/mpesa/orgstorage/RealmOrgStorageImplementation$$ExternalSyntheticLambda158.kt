/*
 * Exposes a static Realm query as an untyped Function1; the argument must be a non-null Realm, or
 * the cast throws.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

// Query builder that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda158` : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$G5hGbmfPs1dGOAL4jSmZ1VtEVfA`(arg as Realm)
    }
}
