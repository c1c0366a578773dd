/*
 * Keeps a String and applies it, with each Realm it is invoked on, to a static query, then returns
 * that query's result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

// Query builder that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda155`(@JvmField val `f$0`: String) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$I1O2L7VgQHIgAz57yn9Yc2UCjDM`(`f$0`, arg as Realm)
    }
}
