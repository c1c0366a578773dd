/*
 * Turns a per-item OfflineModeRealm function into a list function by passing it and the list to
 * transformList, which returns a List<Any?>.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm

class RealmOrgStorageImplementationLambda90(
    val function: (OfflineModeRealm) -> Any?
) :
    (List<OfflineModeRealm>) -> List<Any?> {
    override fun invoke(list: List<OfflineModeRealm>) =
        RealmOrgStorageImplementation.transformList(
            function,
            list
        )
}
