/*
 * Holds one account's balance record, filled by Gson from JSON whose keys match the serialized
 * names, and turns it back into a JSON-style text of key/value pairs. Gson writes the annotated
 * fields directly, and toString reads them in declaration order.
 */
package com.dortatra.mpesa.sharedapi.models.balance

import com.google.gson.annotations.SerializedName

/**
 * Every balance amount is kept as a String, so any numeric parsing or arithmetic is left to
 * callers. Because every parameter has a default, Kotlin also gives the class a no-argument
 * constructor, and a key missing from the JSON keeps its empty-string default.
 */
class BalanceData(
    @field:SerializedName("accountHolderId")
    var accountHolderId: String = "",
    @field:SerializedName("accountHolderPublicName")
    var accountHolderPublicName: String? = "",
    @field:SerializedName("accountName")
    var accountName: String? = "",
    @field:SerializedName("accountNo")
    var accountNo: String? = "",
    @field:SerializedName("accountRuleProfileId")
    var accountRuleProfileId: String? = "",
    @field:SerializedName("accountRuleProfileName")
    var accountRuleProfileName: String? = "",
    @field:SerializedName("accountStatus")
    var accountStatus: String? = "",
    @field:SerializedName("accountTypeAlias")
    var accountTypeAlias: String = "",
    @field:SerializedName("accountTypeName")
    var accountTypeName: String? = "",
    @field:SerializedName("availableBalance")
    var availableBalance: String = "",
    @field:SerializedName("currency")
    var currency: String = "",
    @field:SerializedName("currentBalance")
    var currentBalance:String = "",
    @field:SerializedName("reservedBalance")
    var reservedBalance: String? = "",
    @field:SerializedName("unclearedBalance")
    var unclearedBalance: String = "",
) {
    override fun toString(): String {
        // The result has no enclosing braces, and every value is wrapped in quotes as it stands.
        // For example, a null accountName produces "accountName":"null".
        return  "\"accountHolderId\":\"" + this.accountHolderId + "\"" +
                ",\"accountHolderPublicName\":\"" + this.accountHolderPublicName + "\"" +
                ",\"accountName\":\"" + this.accountName + "\"" +
                ",\"accountNo\":\"" + this.accountNo + "\"" +
                ",\"accountRuleProfileId\":\"" + this.accountRuleProfileId + "\"" +
                ",\"accountRuleProfileName\":\"" + this.accountRuleProfileName + "\"" +
                ",\"accountStatus\":\"" + this.accountStatus + "\"" +
                ",\"accountTypeAlias\":\"" + this.accountTypeAlias + "\"" +
                ",\"accountTypeName\":\"" + this.accountTypeName + "\"" +
                ",\"availableBalance\":\"" + this.availableBalance + "\"" +
                ",\"currency\":\"" + this.currency + "\"" +
                ",\"currentBalance\":\"" + this.currentBalance + "\"" +
                ",\"reservedBalance\":\"" + this.reservedBalance + "\"" +
                ",\"unclearedBalance\":\"" + this.unclearedBalance + "\"";

    }

}
