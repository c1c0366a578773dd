/*
 * Gson fills one consumer entry of a lookup answer; absent keys leave fields null.
 */
package com.dortatra.mpesa.orgapi.chat.lookup

import com.google.gson.annotations.SerializedName

/** A consumer found by the contacts lookup: its phone number, chat id and chat capabilities. */
class ChatLookupContact {
    @SerializedName("msisdn")
    var msisdn: String? = null

    @SerializedName("jid")
    var jid: String? = null

    @SerializedName("capabilities")
    var capabilities: List<String>? = null

    /**
     * The msisdn is left out of this text.
     */
    override fun toString(): String = "ChatLookupContact(jid=$jid, capabilities=$capabilities)"
}
