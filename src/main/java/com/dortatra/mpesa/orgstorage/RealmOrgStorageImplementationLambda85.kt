/*
 * Applies a PaymentGroupRealm predicate to whole lists. filterList gets the stored predicate and
 * the list, and its List<PaymentGroupRealm> is returned.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.PaymentGroupRealm

class RealmOrgStorageImplementationLambda85(val function: (PaymentGroupRealm) -> Boolean) :
    (List<PaymentGroupRealm>) -> List<PaymentGroupRealm> {
    override fun invoke(list: List<PaymentGroupRealm>) =
        RealmOrgStorageImplementation.filterList(
            function,
            list
        )
}
