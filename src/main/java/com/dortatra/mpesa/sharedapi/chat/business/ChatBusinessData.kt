/*
 * Gson model for one business record: six nullable strings bound to the JSON keys in their
 * annotations. @JvmField exposes them as public Java fields without getters, a missing key leaves
 * its field null, and toString lists all six values.
 */
package com.dortatra.mpesa.sharedapi.chat.business

import com.google.gson.annotations.SerializedName

class ChatBusinessData {
    @SerializedName("tillNumber")
    @JvmField var tillNumber: String? = null

    @SerializedName("shortCode")
    @JvmField var shortCode: String? = null

    @SerializedName("orgName")
    @JvmField var orgName: String? = null

    @SerializedName("orgFriendlyName")
    @JvmField var orgFriendlyName: String? = null

    @SerializedName("avatarUrl")
    @JvmField var avatarUrl: String? = null

    @SerializedName("jid")
    @JvmField var jid: String? = null

    override fun toString(): String {
        return "ChatBusinessRegisterData(tillNumber=$tillNumber, shortCode=$shortCode, orgName=$orgName, orgFriendlyName=$orgFriendlyName, avatarUrl=$avatarUrl, jid=$jid)"
    }
}
