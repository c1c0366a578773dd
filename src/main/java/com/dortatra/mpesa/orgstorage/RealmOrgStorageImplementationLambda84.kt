/*
 * A stateless function returning the PaymentGroupRealm query that queryAllPaymentGroups builds for
 * the given Realm.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.PaymentGroupRealm
import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda84 : (Realm) -> RealmQuery<PaymentGroupRealm> {
    override fun invoke(it: Realm) = RealmOrgStorageImplementation.queryAllPaymentGroups(it)
}
