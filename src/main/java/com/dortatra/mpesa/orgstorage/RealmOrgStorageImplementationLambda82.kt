/*
 * Adapts a per-item function into a list function. On invoke, mapList receives the stored function
 * and the PaymentGroupRealm list, and its List<Any?> is returned as is.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.PaymentGroupRealm

class RealmOrgStorageImplementationLambda82(val function: (PaymentGroupRealm) -> Any?) :
    (List<PaymentGroupRealm>) -> List<Any?> {
    override fun invoke(list: List<PaymentGroupRealm>) =
        RealmOrgStorageImplementation.mapList(
            function,
            list
        )
}
