/*
 * Creates the payment group classes and the sync-version field they depend on. getOrCreate
 * together with the IfMissing helpers lets the step be replayed. The recipient schema is built
 * first because the groups' contactList list field links to it.
 */
package com.dortatra.mpesa.orgcore.storage

import com.pelravik.mpesa.logging.L
import io.realm.RealmSchema

object BusinessVersion2600Migration {

    /**
     * Payment groups (pay to many): the recipients come in without a primary key (it is added at
     * 66 and changed at 67); the groups' sync version is kept in SyncVersionsRealm.
     */
    fun addPaymentGroups(schema: RealmSchema) {
        L.v("Creating PaymentGroupRecipientRealm and PaymentGroupRealm")
        val recipient = schema.getOrCreate("PaymentGroupRecipientRealm")
            .addFieldIfMissing("phoneNumber", String::class.java, true)
            .addFieldIfMissing("displayName", String::class.java)
            .addFieldIfMissing("photo", String::class.java)
        // The two trues make uuid required and the primary key of each group.
        schema.getOrCreate("PaymentGroupRealm")
            .addFieldIfMissing("uuid", String::class.java, true, true)
            .addFieldIfMissing("name", String::class.java, true)
            .addFieldIfMissing("description", String::class.java, true)
            .addListFieldIfMissing("contactList", recipient)
            .addFieldIfMissing("transactionType", Int::class.java)
            .addFieldIfMissing("remoteId", String::class.java)
            .addFieldIfMissing("syncStatus", Int::class.java)
            .addFieldIfMissing("currentlySyncUuid", String::class.java, true)
        L.v("Adding paymentGroupsVersion field to SyncVersionsRealm")
        // The boxed Int class with isRequired false makes the version nullable, which matches
        // SyncVersions.paymentGroupsVersion being null until the first download.
        schema["SyncVersionsRealm"]?.addFieldIfMissing("paymentGroupsVersion", Int::class.javaObjectType, false)
    }
}
