/*
 * Casts the callback argument to Realm and returns the result of createQuery$lambda$39 for it.
 */
package com.dortatra.mpesa.orgstorage

import io.realm.Realm

class RealmOrgStorageImplementationExternalSyntheticLambda196 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`createQuery$lambda$39`(p1 as Realm)
    }
}
