/*
 * Passes the received Realm to queryAllOnRealm and returns that RealmQuery as the function result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgStorageFunction66 : Function1<Realm,RealmQuery<*>> {
    override fun invoke(it: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.queryAllOnRealm(it)
    }
}
