/*
 * A query factory bound to a key, a Recipient that may be null, and an index. All three are
 * forwarded with the Realm to queryRecipientByIndex on each call.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import io.realm.Realm
import io.realm.RealmQuery

class RealmOrgStorageImplementationLambda95(val key: String, val recipient: Recipient?, val index: Int) :
    (Realm) -> RealmQuery<*> {
    override fun invoke(it: Realm) =
        RealmOrgStorageImplementation.queryRecipientByIndex(key, recipient, index, it)
}
