package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.user.Operator
import io.realm.Realm
import io.realm.RealmQuery

/**
 * Operator is fixed at construction, and a null Realm passes through unchecked.
 */
class RealmOrgStorageImplementationExternalSyntheticLambda115(val operator: Operator) : Function1<Realm?, RealmQuery<*>> {
    override fun invoke(realm: Realm?): RealmQuery<*> {
        return RealmOrgStorageImplementation.r8LambdaKykoRoFFfWBtWoVYv0DVY7f48Pw(operator, realm)
    }
}
