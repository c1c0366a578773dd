/*
 * Keeps the operator's chosen wallet as a Realm row whose primary key defaults to a fixed
 * constant, so every instance built with defaults addresses the same row. The constructor pushes
 * its arguments through the realmSet$ accessors, the public properties read and write through
 * realmGet$/realmSet$, and the companion's string constants let queries name the stored fields.
 */
package com.dortatra.mpesa.orgstorage.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * The wallet the operator selected when the organisation has several.
 */
open class MultipleWalletRealm(
    selectedWallet: String = "",
    uuid: String = SELECTED_WALLET_ID
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface {

    @RealmField("selectedWallet")
    @Required
    private var selectedWalletField: String = ""

    /**
     * Because uuid defaults to SELECTED_WALLET_ID, objects built without a uuid share one key, so
     * only one selected-wallet row can exist under it.
     */
    @PrimaryKey
    @RealmField("uuid")
    @Required
    private var uuidField: String = ""

    init {
        // The proxy's object context is injected before the setters below run; on a plain instance
        // the check is false and the setters only fill the backing fields.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$selectedWallet`(selectedWallet)
        `realmSet$uuid`(uuid)
    }

    var selectedWallet: String
        get() = `realmGet$selectedWallet`()
        set(value) {
            `realmSet$selectedWallet`(value)
        }

    var uuid: String
        get() = `realmGet$uuid`()
        set(value) {
            `realmSet$uuid`(value)
        }

    override fun `realmGet$selectedWallet`(): String = selectedWalletField

    override fun `realmSet$selectedWallet`(value: String) {
        selectedWalletField = value
    }

    override fun `realmGet$uuid`(): String = uuidField

    override fun `realmSet$uuid`(value: String) {
        uuidField = value
    }


    companion object {
        /** Primary key of the single selected wallet row. */
        const val SELECTED_WALLET_ID = "selected_wallet"

        /** Realm field names, for queries. */
        const val ID = "uuid"
        const val NAME = "selectedWallet"
    }
}
