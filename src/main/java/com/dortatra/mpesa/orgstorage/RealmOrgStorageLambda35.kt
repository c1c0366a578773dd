/*
 * Function object that casts its argument to Realm and returns buildQuery's result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda35 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.buildQuery(p1 as Realm)
}
