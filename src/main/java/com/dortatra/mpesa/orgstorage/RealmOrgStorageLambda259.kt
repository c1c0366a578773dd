/*
 * Function object that casts its argument to Realm and returns queryOperators's result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda259 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.queryOperators(p1 as Realm)
}
