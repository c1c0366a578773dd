/*
 * Casts the callback argument to Realm and returns the result of readRealmLanguages$lambda$33 for
 * it.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageImplementationExternalSyntheticLambda205 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`readRealmLanguages$lambda$33`(p1 as Realm)
    }
}
