/*
 * Casts the callback argument to Realm and returns whatever readRealmLocalization$lambda$34
 * produces from it.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageImplementationExternalSyntheticLambda194 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`readRealmLocalization$lambda$34`(p1 as Realm)
    }
}
