/*
 * Lets a static query on RealmOrgStorageImplementation be passed as a one-argument function over a
 * Realm, and any input that is not a Realm fails the cast.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

// Query builder that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda156` : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$EvKdfcIPqPJgYV01e32QRFR_fgc`(arg as Realm)
    }
}
