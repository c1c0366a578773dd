/*
 * A predicate over FavoriteRealm entries that keeps one Recipient and asks isFavoriteOf whether
 * each entry it is given matches it.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.shared.FavoriteRealm

class RealmOrgStorageImplementationLambda79(val recipient: Recipient) :
    (FavoriteRealm) -> Boolean {
    override fun invoke(it: FavoriteRealm) = RealmOrgStorageImplementation.isFavoriteOf(recipient, it)
}
