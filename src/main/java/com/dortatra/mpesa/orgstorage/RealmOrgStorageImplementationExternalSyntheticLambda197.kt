/*
 * Casts the callback argument to OperatorRealm and returns what readRealmOperators$lambda$20
 * yields; any other argument type makes the cast throw.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OperatorRealm

class RealmOrgStorageImplementationExternalSyntheticLambda197 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`readRealmOperators$lambda$20`(p1 as OperatorRealm)
    }
}
