/*
 * Adapts a static Realm query on RealmOrgStorageImplementation to an untyped Function1 that takes
 * the realm.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

// Query builder that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda143` : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // The cast fails on null or on any input that is not a Realm.
        return RealmOrgStorageImplementation.`$r8$lambda$4ThorPnXmcYJhD5KcOMsyQjh5rA`(arg as Realm)
    }
}
