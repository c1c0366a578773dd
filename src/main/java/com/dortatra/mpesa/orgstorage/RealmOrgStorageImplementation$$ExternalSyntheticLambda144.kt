/*
 * Adapts a static mapping of one ApplicationDataRealm to an untyped Function1 and returns whatever
 * that static method returns.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

// Mapper that forwards to RealmOrgStorageImplementation.
class `RealmOrgStorageImplementation$$ExternalSyntheticLambda144` : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return RealmOrgStorageImplementation.`$r8$lambda$p6PgjnlxreIU2NVppwu1BTULNz4`(arg as ApplicationDataRealm)
    }
}
