/*
 * Casts the callback argument to ApplicationDataRealm and returns, unchanged, whatever
 * isApplicationDataValid$lambda$127 computes for it; other argument types make the cast throw.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

class RealmOrgStorageImplementationExternalSyntheticLambda206 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`isApplicationDataValid$lambda$127`(p1 as ApplicationDataRealm)
    }
}
