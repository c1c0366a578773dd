/*
 * Gson fills one business entry of a contacts lookup answer, and each field stays null when its
 * key is absent.
 */
package com.dortatra.mpesa.orgapi.chat.lookup

import com.google.gson.annotations.SerializedName

/** A business found by the contacts lookup: its short code, till, names, chat id and capabilities. */
class ChatLookupBusiness {
    @SerializedName("shortCode")
    var shortCode: String? = null

    @SerializedName("tillNumber")
    var tillNumber: String? = null

    @SerializedName("orgName")
    var orgName: String? = null

    @SerializedName("orgFriendlyName")
    var orgFriendlyName: String? = null

    @SerializedName("jid")
    var jid: String? = null

    @SerializedName("capabilities")
    var capabilities: List<String>? = null

    /**
     * The text leaves out tillNumber and orgFriendlyName, so logs show only the short code, name,
     * chat id and capabilities.
     */
    override fun toString(): String =
        "ChatLookupBusiness(shortCode=$shortCode, orgName=$orgName, jid=$jid, capabilities=$capabilities)"
}
