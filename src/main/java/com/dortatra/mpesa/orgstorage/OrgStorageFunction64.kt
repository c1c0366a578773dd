/*
 * Supplies the Realm it is invoked with to queryOnRealm and returns the resulting RealmQuery
 * unchanged.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgStorageFunction64 : Function1<Realm,RealmQuery<*>> {
    override fun invoke(it: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.queryOnRealm(it)
    }
}
