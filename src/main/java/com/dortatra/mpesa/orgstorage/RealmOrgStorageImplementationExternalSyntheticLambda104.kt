package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm

/**
 * Maps one ApplicationDataRealm to another using the value captured at construction.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda104(val value: String) : Function1<ApplicationDataRealm, ApplicationDataRealm> {
    override fun invoke(realm: ApplicationDataRealm): ApplicationDataRealm {
        return RealmOrgStorageImplementation.r8Lambdag8957VNXgxHHabXF0slfYLY4_Sg(value, realm)
    }
}
