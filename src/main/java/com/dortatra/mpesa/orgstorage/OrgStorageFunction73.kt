/*
 * Captures two strings, an Int and a third string, then calls queryFourArgs with them in that
 * order, followed by the Realm, returning its query.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgStorageFunction73(private val first: String, private val second: String, private val number: Int, private val third: String) : Function1<Realm,RealmQuery<*>> {
    override fun invoke(it: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.queryFourArgs(first,second,number,third,it)
    }
}
