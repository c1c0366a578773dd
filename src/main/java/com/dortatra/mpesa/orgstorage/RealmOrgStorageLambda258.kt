/*
 * Function object that casts its argument to Realm and returns queryAccountSettings's result.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageLambda258 : (Any?) -> Any {
    override fun invoke(p1: Any?) = RealmOrgStorageImplementation.queryAccountSettings(p1 as Realm)
}
