package com.dortatra.mpesa.sharedapi.chat.business

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and starts as null, so any key missing from the JSON stays null instead
 * of failing the parse.
 */
class ChatBusinessData {
    @SerializedName("tillNumber")
    var tillNumber: String? = null

    @SerializedName("shortCode")
    var shortCode: String? = null

    @SerializedName("orgName")
    var orgName: String? = null

    @SerializedName("orgFriendlyName")
    var orgFriendlyName: String? = null

    @SerializedName("avatarUrl")
    var avatarUrl: String? = null

    @SerializedName("jid")
    var jid: String? = null

    override fun toString(): String {
        return "ChatBusinessRegisterData(tillNumber=$tillNumber, shortCode=$shortCode, orgName=$orgName, orgFriendlyName=$orgFriendlyName, avatarUrl=$avatarUrl, jid=$jid)"
    }
}
