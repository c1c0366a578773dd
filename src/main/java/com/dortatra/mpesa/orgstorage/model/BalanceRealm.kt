/*
 * Stores one organisation account balance as a Realm row keyed by account number and converts it
 * to and from Balance.OrgBalance. Every column is a required, non-null string, amounts included,
 * so values are stored exactly as received with no parsing or rounding. from copies all fourteen
 * fields by name into a new unmanaged instance, and convertToCommonBalance passes them back
 * positionally. The init block writes every constructor argument through the accessor pairs after
 * the backing fields have taken their defaults.
 */
package com.dortatra.mpesa.orgstorage.model

import com.dortatra.mpesa.commons.model.account.Balance
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import io.realm.com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface
import io.realm.internal.RealmObjectProxy

/**
 * Balance of one account of the organisation.
 */
open class BalanceRealm(
    accountName: String = "",
    accountNo: String = "",
    accountTypeName: String = "",
    accountTypeAlias: String = "",
    accountRuleProfileId: String = "",
    accountRuleProfileName: String = "",
    currency: String = "",
    currentBalance: String = "",
    availableBalance: String = "",
    unclearedBalance: String = "",
    reservedBalance: String = "",
    accountStatus: String = "",
    accountHolderPublicName: String = "",
    accountHolderId: String = ""
) : RealmObject(), com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {

    @RealmField("accountName")
    @Required
    private var accountNameField: String = ""

    /**
     * Primary key: two from calls on balances that share an accountNo produce the same row key, so
     * only one of them can be stored at a time.
     */
    @PrimaryKey
    @RealmField("accountNo")
    @Required
    private var accountNoField: String = ""

    @RealmField("accountTypeName")
    @Required
    private var accountTypeNameField: String = ""

    @RealmField("accountTypeAlias")
    @Required
    private var accountTypeAliasField: String = ""

    @RealmField("accountRuleProfileId")
    @Required
    private var accountRuleProfileIdField: String = ""

    @RealmField("accountRuleProfileName")
    @Required
    private var accountRuleProfileNameField: String = ""

    @RealmField("currency")
    @Required
    private var currencyField: String = ""

    /**
     * The four amount columns are text, not numbers; any arithmetic or comparison needs parsing by
     * the caller, and the stored form keeps whatever formatting the input had.
     */
    @RealmField("currentBalance")
    @Required
    private var currentBalanceField: String = ""

    @RealmField("availableBalance")
    @Required
    private var availableBalanceField: String = ""

    @RealmField("unclearedBalance")
    @Required
    private var unclearedBalanceField: String = ""

    @RealmField("reservedBalance")
    @Required
    private var reservedBalanceField: String = ""

    /**
     * accountStatus is stored as a free string; nothing here checks it against a set of allowed
     * values.
     */
    @RealmField("accountStatus")
    @Required
    private var accountStatusField: String = ""

    @RealmField("accountHolderPublicName")
    @Required
    private var accountHolderPublicNameField: String = ""

    @RealmField("accountHolderId")
    @Required
    private var accountHolderIdField: String = ""

    /**
     * The backing fields above initialise before this block runs, so keep them declared first or
     * their defaults would overwrite the constructor arguments.
     */
    init {
        // Context injection precedes the setters so that, in a proxy, the overridden setters run
        // with it already in place.
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        `realmSet$accountName`(accountName)
        `realmSet$accountNo`(accountNo)
        `realmSet$accountTypeName`(accountTypeName)
        `realmSet$accountTypeAlias`(accountTypeAlias)
        `realmSet$accountRuleProfileId`(accountRuleProfileId)
        `realmSet$accountRuleProfileName`(accountRuleProfileName)
        `realmSet$currency`(currency)
        `realmSet$currentBalance`(currentBalance)
        `realmSet$availableBalance`(availableBalance)
        `realmSet$unclearedBalance`(unclearedBalance)
        `realmSet$reservedBalance`(reservedBalance)
        `realmSet$accountStatus`(accountStatus)
        `realmSet$accountHolderPublicName`(accountHolderPublicName)
        `realmSet$accountHolderId`(accountHolderId)
    }

    /**
     * The public properties have no storage; each forwards to the matching accessor pair below.
     */
    var accountName: String
        get() = `realmGet$accountName`()
        set(value) {
            `realmSet$accountName`(value)
        }

    var accountNo: String
        get() = `realmGet$accountNo`()
        set(value) {
            `realmSet$accountNo`(value)
        }

    var accountTypeName: String
        get() = `realmGet$accountTypeName`()
        set(value) {
            `realmSet$accountTypeName`(value)
        }

    var accountTypeAlias: String
        get() = `realmGet$accountTypeAlias`()
        set(value) {
            `realmSet$accountTypeAlias`(value)
        }

    var accountRuleProfileId: String
        get() = `realmGet$accountRuleProfileId`()
        set(value) {
            `realmSet$accountRuleProfileId`(value)
        }

    var accountRuleProfileName: String
        get() = `realmGet$accountRuleProfileName`()
        set(value) {
            `realmSet$accountRuleProfileName`(value)
        }

    var currency: String
        get() = `realmGet$currency`()
        set(value) {
            `realmSet$currency`(value)
        }

    var currentBalance: String
        get() = `realmGet$currentBalance`()
        set(value) {
            `realmSet$currentBalance`(value)
        }

    var availableBalance: String
        get() = `realmGet$availableBalance`()
        set(value) {
            `realmSet$availableBalance`(value)
        }

    var unclearedBalance: String
        get() = `realmGet$unclearedBalance`()
        set(value) {
            `realmSet$unclearedBalance`(value)
        }

    var reservedBalance: String
        get() = `realmGet$reservedBalance`()
        set(value) {
            `realmSet$reservedBalance`(value)
        }

    var accountStatus: String
        get() = `realmGet$accountStatus`()
        set(value) {
            `realmSet$accountStatus`(value)
        }

    var accountHolderPublicName: String
        get() = `realmGet$accountHolderPublicName`()
        set(value) {
            `realmSet$accountHolderPublicName`(value)
        }

    var accountHolderId: String
        get() = `realmGet$accountHolderId`()
        set(value) {
            `realmSet$accountHolderId`(value)
        }

    /**
     * On a plain instance the accessors touch only the private fields; a proxy subclass that
     * overrides them redirects every property and the init writes.
     */
    override fun `realmGet$accountName`(): String = accountNameField

    override fun `realmSet$accountName`(value: String) {
        accountNameField = value
    }

    override fun `realmGet$accountNo`(): String = accountNoField

    override fun `realmSet$accountNo`(value: String) {
        accountNoField = value
    }

    override fun `realmGet$accountTypeName`(): String = accountTypeNameField

    override fun `realmSet$accountTypeName`(value: String) {
        accountTypeNameField = value
    }

    override fun `realmGet$accountTypeAlias`(): String = accountTypeAliasField

    override fun `realmSet$accountTypeAlias`(value: String) {
        accountTypeAliasField = value
    }

    override fun `realmGet$accountRuleProfileId`(): String = accountRuleProfileIdField

    override fun `realmSet$accountRuleProfileId`(value: String) {
        accountRuleProfileIdField = value
    }

    override fun `realmGet$accountRuleProfileName`(): String = accountRuleProfileNameField

    override fun `realmSet$accountRuleProfileName`(value: String) {
        accountRuleProfileNameField = value
    }

    override fun `realmGet$currency`(): String = currencyField

    override fun `realmSet$currency`(value: String) {
        currencyField = value
    }

    override fun `realmGet$currentBalance`(): String = currentBalanceField

    override fun `realmSet$currentBalance`(value: String) {
        currentBalanceField = value
    }

    override fun `realmGet$availableBalance`(): String = availableBalanceField

    override fun `realmSet$availableBalance`(value: String) {
        availableBalanceField = value
    }

    override fun `realmGet$unclearedBalance`(): String = unclearedBalanceField

    override fun `realmSet$unclearedBalance`(value: String) {
        unclearedBalanceField = value
    }

    override fun `realmGet$reservedBalance`(): String = reservedBalanceField

    override fun `realmSet$reservedBalance`(value: String) {
        reservedBalanceField = value
    }

    override fun `realmGet$accountStatus`(): String = accountStatusField

    override fun `realmSet$accountStatus`(value: String) {
        accountStatusField = value
    }

    override fun `realmGet$accountHolderPublicName`(): String = accountHolderPublicNameField

    override fun `realmSet$accountHolderPublicName`(value: String) {
        accountHolderPublicNameField = value
    }

    override fun `realmGet$accountHolderId`(): String = accountHolderIdField

    override fun `realmSet$accountHolderId`(value: String) {
        accountHolderIdField = value
    }


    /**
     * The arguments are positional and all strings, so their order must follow
     * Balance.OrgBalance's constructor; swapping two, say availableBalance and currentBalance,
     * would still compile and silently exchange the values.
     */
    fun convertToCommonBalance(): Balance.OrgBalance = Balance.OrgBalance(
        accountHolderId, accountHolderPublicName, accountName, accountNo, accountRuleProfileId,
        accountRuleProfileName, accountStatus, accountTypeAlias, accountTypeName, availableBalance,
        currency, currentBalance, reservedBalance, unclearedBalance
    )

    companion object {
        // Named arguments make this direction independent of parameter order; every field is
        // copied, so a round trip through convertToCommonBalance returns the same fourteen values
        // as long as that positional order matches.
        fun from(balance: Balance.OrgBalance): BalanceRealm = BalanceRealm(
            accountName = balance.accountName,
            accountNo = balance.accountNo,
            accountTypeName = balance.accountTypeName,
            accountTypeAlias = balance.accountTypeAlias,
            accountRuleProfileId = balance.accountRuleProfileId,
            accountRuleProfileName = balance.accountRuleProfileName,
            currency = balance.currency,
            currentBalance = balance.currentBalance,
            availableBalance = balance.availableBalance,
            unclearedBalance = balance.unclearedBalance,
            reservedBalance = balance.reservedBalance,
            accountStatus = balance.accountStatus,
            accountHolderPublicName = balance.accountHolderPublicName,
            accountHolderId = balance.accountHolderId
        )
    }
}
