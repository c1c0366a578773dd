/*
 * Untyped Function1 that hands the Realm it receives to a static query method and returns that
 * method's result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

// Query builder that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda146` : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$BdGrmpHH0zKxsfIaFZS4sIRrZEk`(arg as Realm)
    }
}
