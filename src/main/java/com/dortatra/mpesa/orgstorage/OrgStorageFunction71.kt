/*
 * Forwards the supplied Realm to queryOtherRealm and returns the RealmQuery it builds without
 * change.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgStorageFunction71 : Function1<Realm,RealmQuery<*>> {
    override fun invoke(it: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.queryOtherRealm(it)
    }
}
