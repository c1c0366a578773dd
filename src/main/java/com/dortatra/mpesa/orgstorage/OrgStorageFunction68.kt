/*
 * Holds one string from construction and, when invoked, calls queryByString with that string first
 * and the Realm second.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgStorageFunction68(private val text: String) : Function1<Realm,RealmQuery<*>> {
    override fun invoke(it: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.queryByString(text,it)
    }
}
