/*
 * Keeps one string and, on each call, passes it with the incoming Realm to queryStringOnly,
 * returning the query.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgStorageFunction75(private val text: String) : Function1<Realm,RealmQuery<*>> {
    override fun invoke(it: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.queryStringOnly(text,it)
    }
}
