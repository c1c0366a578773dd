/*
 * Captures a key and a value at construction; when invoked, hands both, with the argument cast to
 * ApplicationDataRealm, to saveApplicationData$lambda$67 and returns its result.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

class RealmOrgStorageImplementationExternalSyntheticLambda2(
    val key: String,
    val value: String
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return RealmOrgStorageImplementation.`saveApplicationData$lambda$67`(
            key,
            value,
            p1 as ApplicationDataRealm
        )
    }
}
