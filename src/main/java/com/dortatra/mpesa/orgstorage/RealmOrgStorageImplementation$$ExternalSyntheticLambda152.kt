/*
 * Captures a String and, when given a Realm, calls a static query with the string first and the
 * realm second, then returns the result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

// Query builder that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda152`(@JvmField val `f$0`: String) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$ykgFgHsZieC9rkWfruhCjy8lM_8`(`f$0`, arg as Realm)
    }
}
