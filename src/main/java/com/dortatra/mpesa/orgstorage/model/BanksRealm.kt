/*
 * Stores banks as Realm rows keyed by uniqueID and converts them to and from BanksData.Bank. from
 * derives uniqueID from the bank's shortCode, so the key and shortCode always match for rows it
 * builds, and to drops uniqueID when converting back. sortPosition is kept as an Int, so the
 * listing position survives storage.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.banks.BanksData
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * A bank the organisation can withdraw to, as listed by the server.
 */
open class BanksRealm(
    uniqueID: String = "",
    name: String = "",
    shortCode: String = "",
    accountNumberPrefix: String? = null,
    photoUrl: String? = null,
    sortPosition: Int = 0
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxyInterface {

    /**
     * Primary key; since from copies shortCode into it, two banks with the same short code share a
     * key, and only one of them can be stored.
     */
    @PrimaryKey
    @RealmField("uniqueID")
    @Required
    private var uniqueIDField: String = ""

    @RealmField("name")
    @Required
    private var nameField: String = ""

    @RealmField("shortCode")
    @Required
    private var shortCodeField: String = ""

    /**
     * The prefix and the photo URL are optional and stay null when the input has none.
     */
    @RealmField("accountNumberPrefix")
    private var accountNumberPrefixField: String? = null

    @RealmField("photoUrl")
    private var photoUrlField: String? = null

    /**
     * Defaults to 0, so banks built without a position all share position 0.
     */
    @RealmField("sortPosition")
    private var sortPositionField: Int = 0

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$uniqueID`(uniqueID)
        `realmSet$name`(name)
        `realmSet$shortCode`(shortCode)
        `realmSet$accountNumberPrefix`(accountNumberPrefix)
        `realmSet$photoUrl`(photoUrl)
        `realmSet$sortPosition`(sortPosition)
    }

    var uniqueID: String
        get() = `realmGet$uniqueID`()
        set(value) {
            `realmSet$uniqueID`(value)
        }

    var name: String
        get() = `realmGet$name`()
        set(value) {
            `realmSet$name`(value)
        }

    var shortCode: String
        get() = `realmGet$shortCode`()
        set(value) {
            `realmSet$shortCode`(value)
        }

    var accountNumberPrefix: String?
        get() = `realmGet$accountNumberPrefix`()
        set(value) {
            `realmSet$accountNumberPrefix`(value)
        }

    var photoUrl: String?
        get() = `realmGet$photoUrl`()
        set(value) {
            `realmSet$photoUrl`(value)
        }

    var sortPosition: Int
        get() = `realmGet$sortPosition`()
        set(value) {
            `realmSet$sortPosition`(value)
        }

    override fun `realmGet$uniqueID`(): String = uniqueIDField

    override fun `realmSet$uniqueID`(value: String) {
        uniqueIDField = value
    }

    override fun `realmGet$name`(): String = nameField

    override fun `realmSet$name`(value: String) {
        nameField = value
    }

    override fun `realmGet$shortCode`(): String = shortCodeField

    override fun `realmSet$shortCode`(value: String) {
        shortCodeField = value
    }

    override fun `realmGet$accountNumberPrefix`(): String? = accountNumberPrefixField

    override fun `realmSet$accountNumberPrefix`(value: String?) {
        accountNumberPrefixField = value
    }

    override fun `realmGet$photoUrl`(): String? = photoUrlField

    override fun `realmSet$photoUrl`(value: String?) {
        photoUrlField = value
    }

    override fun `realmGet$sortPosition`(): Int = sortPositionField

    override fun `realmSet$sortPosition`(value: Int) {
        sortPositionField = value
    }


    /**
     * The arguments are positional, and photoUrl and accountNumberPrefix are both String?, so
     * their order must follow BanksData.Bank's constructor; a swap would still compile.
     */
    fun to(): BanksData.Bank = BanksData.Bank(name, shortCode, photoUrl, accountNumberPrefix, sortPosition)

    companion object {
        // uniqueID is set from shortCode, so a later bank with the same shortCode maps to the same
        // row key as an earlier one.
        fun from(bank: BanksData.Bank): BanksRealm = BanksRealm(
            uniqueID = bank.shortCode,
            name = bank.name,
            shortCode = bank.shortCode,
            accountNumberPrefix = bank.accountNumberPrefix,
            photoUrl = bank.photoUrl,
            sortPosition = bank.sortPosition
        )
    }
}
