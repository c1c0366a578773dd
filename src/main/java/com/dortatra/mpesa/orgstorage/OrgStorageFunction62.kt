/*
 * Stores a string and an int array, then on each call hands both and the Realm to buildQuery,
 * returning its query.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgStorageFunction62(private val text: String, private val ids: IntArray) : Function1<Realm,RealmQuery<*>> {
    override fun invoke(it: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.buildQuery(text,ids,it)
    }
}
