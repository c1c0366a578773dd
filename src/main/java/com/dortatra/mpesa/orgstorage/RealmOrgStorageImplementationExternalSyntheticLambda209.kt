/*
 * Casts the callback argument to Realm and returns the result of createQuery$lambda$116 for it.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageImplementationExternalSyntheticLambda209 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`createQuery$lambda$116`(p1 as Realm)
    }
}
