/*
 * Given a Realm, returns the result of a static query method; this class captures no state, so its
 * instances are interchangeable.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

// Query builder that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda160` : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$lYV1UyvJJ8eJxzbD_UYYD_hfqBw`(arg as Realm)
    }
}
