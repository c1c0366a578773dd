/*
 * Stateless predicate: each FrequentMiniAppRealm it receives is passed to
 * RealmOrgStorageImplementation, and that method's Boolean answer is returned as is.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.FrequentMiniAppRealm

class RealmOrgStorageImplementationExternalSyntheticLambda100 : Function1<FrequentMiniAppRealm, Boolean> {
    override fun invoke(realm: FrequentMiniAppRealm): Boolean {
        return RealmOrgStorageImplementation.r8LambdaTramqQ_OrHefGIkv6DceVQDoRt8(realm)
    }
}
