/*
 * Function object that casts its argument to Realm and returns queryFromRealm's result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda256 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.queryFromRealm(p1 as Realm)
}
