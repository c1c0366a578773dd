/*
 * A predicate over FrequentRealm entries that holds a nullable Recipient and an index, and asks
 * frequentMatches whether each entry matches.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.shared.FrequentRealm

class RealmOrgStorageImplementationLambda96(val recipient: Recipient?, val index: Int) :
    (FrequentRealm) -> Boolean {
    override fun invoke(it: FrequentRealm) =
        RealmOrgStorageImplementation.frequentMatches(recipient, index, it)
}
