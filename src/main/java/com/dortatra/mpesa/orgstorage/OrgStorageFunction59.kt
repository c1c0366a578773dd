/*
 * Wraps RealmOrgStorageImplementation.findInRealm as a Function1, passing each Realm it receives
 * and returning the result unchanged.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class OrgStorageFunction59 : Function1<Realm,Any?> {
    override fun invoke(it: Realm): Any? {
        return RealmOrgStorageImplementation.findInRealm(it)
    }
}
