package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm

/**
 * Predicate with no captured state, so its verdict comes wholly from the helper.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda116 : Function1<ApplicationPreferencesRealm, Boolean> {
    override fun invoke(realm: ApplicationPreferencesRealm): Boolean {
        return RealmOrgStorageImplementation.r8LambdaccrzDWzwd_cf1vvY2oHMRv2f0DU(realm)
    }
}
