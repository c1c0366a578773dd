/*
 * Casts the callback argument to Realm and returns the result of createQuery$lambda$32 for it.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageImplementationExternalSyntheticLambda203 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`createQuery$lambda$32`(p1 as Realm)
    }
}
