/*
 * Function object that casts its argument to Realm and returns prepareRealm's result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda37 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.prepareRealm(p1 as Realm)
}
