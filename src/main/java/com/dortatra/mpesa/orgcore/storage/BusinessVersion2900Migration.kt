/*
 * Schema steps for multiple wallets, for accounts with their currencies, and for three
 * UserPreferencesRealm flags. New classes come from getOrCreate and every field goes through an
 * IfMissing helper, so any step can be replayed. AvailableAccountRealm has to exist before
 * OperatorRealm can link to it as a list, which is why it is built first.
 */
package com.dortatra.mpesa.orgcore.storage

import com.pelravik.mpesa.logging.L
import io.realm.RealmSchema

object BusinessVersion2900Migration {

    fun addMultipleWalletRealm(schema: RealmSchema) {
        L.v("Creating MultipleWalletRealm")
        schema.getOrCreate("MultipleWalletRealm")
            .addFieldIfMissing("uuid", String::class.java, true, true)
            .addFieldIfMissing("selectedWallet", String::class.java, true)
    }

    fun addAvailableAccountWithCurrencyToOperator(schema: RealmSchema) {
        L.v("Creating AvailableAccountRealm and adding it to OperatorRealm")
        // id is both required and the primary key. currencies holds plain strings rather than
        // objects, hence the primitive-list helper.
        val availableAccount = schema.getOrCreate("AvailableAccountRealm")
            .addFieldIfMissing("id", String::class.java, true, true)
            .addFieldIfMissing("name", String::class.java, true)
            .addPrimitiveListFieldIfMissing("currencies", String::class.java)
        // When OperatorRealm is missing, AvailableAccountRealm is still created, but nothing links
        // to it.
        schema["OperatorRealm"]?.addListFieldIfMissing("availableAccountsWithCurrency", availableAccount)
    }

    fun addShowWithdrawToBankFromAllStoresDisclaimerUserPreferencesRealm(schema: RealmSchema) {
        L.v("Adding showWithdrawToBankFromAllStoresDisclaimer field to UserPreferencesRealm")
        schema[USER_PREFERENCES]?.addFieldIfMissing("showWithdrawToBankFromAllStoresDisclaimer", Boolean::class.java)
    }

    fun addShowWithdrawToBankUserPreferencesRealm(schema: RealmSchema) {
        L.v("Adding showWithdrawToBankDisclaimer field to UserPreferencesRealm")
        schema[USER_PREFERENCES]?.addFieldIfMissing("showWithdrawToBankDisclaimer", Boolean::class.java)
    }

    fun addShowMultipleWalletTooltip(schema: RealmSchema) {
        L.v("Adding multiple wallet tooltip fields to UserPreferencesRealm")
        // Both tooltip fields sit under one null check of UserPreferencesRealm.
        schema[USER_PREFERENCES]?.apply {
            addFieldIfMissing("showMultipleWalletTooltip", Boolean::class.java)
            addFieldIfMissing("multipleWalletTooltipTracker", Int::class.java)
        }
    }

    private const val USER_PREFERENCES = "UserPreferencesRealm"
}
