/*
 * Function object that casts its argument to Realm and returns queryAll's result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda32 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.queryAll(p1 as Realm)
}
