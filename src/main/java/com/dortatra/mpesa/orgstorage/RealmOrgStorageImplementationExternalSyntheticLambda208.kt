/*
 * Captures a key string and, on each call, passes it with the argument cast to Realm to
 * createQueryByKey$lambda$38.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageImplementationExternalSyntheticLambda208(val key: String) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`createQueryByKey$lambda$38`(key, p1 as Realm)
    }
}
