/*
 * A query factory bound to a key, a Recipient and an index. Each invoke passes them with the Realm
 * to queryRecipientEntries and returns a query whose element type is left open.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda92(
    val key: String,
    val recipient: Recipient,
    val index: Int
) : (Realm) -> RealmQuery<*> {
    override fun invoke(it: Realm) =
        RealmOrgStorageImplementation.queryRecipientEntries(key, recipient, index, it)
}
