/*
 * A predicate that keeps a Recipient and tests each FrequentRealm entry against it through
 * isFrequent.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.shared.FrequentRealm

class RealmOrgStorageImplementationLambda93(val recipient: Recipient) :
    (FrequentRealm) -> Boolean {
    override fun invoke(it: FrequentRealm) =
        RealmOrgStorageImplementation.isFrequent(
            recipient,
            it
        )
}
