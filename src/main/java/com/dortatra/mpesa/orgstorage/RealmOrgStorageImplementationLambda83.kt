/*
 * A Realm.Transaction that, when the Realm runs it, hands the stored PaymentGroupRealm and that
 * Realm to savePaymentGroup.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.PaymentGroupRealm
import io.realm.Realm

class RealmOrgStorageImplementationLambda83(val group: PaymentGroupRealm) :
    Realm.Transaction {

    override fun execute(realm: Realm) =
        RealmOrgStorageImplementation.savePaymentGroup(group, realm)
}
