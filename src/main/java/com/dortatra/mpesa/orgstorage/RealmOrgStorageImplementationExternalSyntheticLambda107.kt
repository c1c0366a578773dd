package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm

/**
 * Predicate whose function and string are fixed at construction and forwarded on every call.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda107(val function: Function1<*, *>, val value: String) : Function1<OfflineModeRealm, Boolean> {
    override fun invoke(realm: OfflineModeRealm): Boolean {
        return RealmOrgStorageImplementation.r8LambdaOH6iMXgQzfBSCj0aZd1sQ_dtTm4(function, value, realm)
    }
}
