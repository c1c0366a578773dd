/*
 * Captures a Class and a list, and on each call passes both plus the Realm to queryClassList,
 * returning its RealmQuery.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm
import io.realm.RealmQuery

class OrgStorageFunction7(private val clazz: Class<*>, private val list: List<*>) : Function1<Realm,RealmQuery<*>> {
    override fun invoke(it: Realm): RealmQuery<*> {
        return RealmOrgStorageImplementation.queryClassList(clazz,list,it)
    }
}
