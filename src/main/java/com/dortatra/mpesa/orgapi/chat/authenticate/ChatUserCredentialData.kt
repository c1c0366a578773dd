/*
 * Holds chat server credentials as Gson fills them; every value, port and expiresIn included, is
 * kept as a string, and converting it is left to the reader.
 */
package com.dortatra.mpesa.orgapi.chat.authenticate

import com.google.gson.annotations.SerializedName

/**
 * The chat server account of the business: its chat id and password, how long they stay valid
 * ([expiresIn]), and the server ([host], [port]). Every field stays null when absent.
 */
class ChatUserCredentialData {
    @SerializedName("jid")
    var jid: String? = null

    @SerializedName("password")
    var password: String? = null

    /**
     * A string, not a number, so it must be parsed before any time arithmetic.
     */
    @SerializedName("expiresIn")
    var expiresIn: String? = null

    @SerializedName("host")
    var host: String? = null

    @SerializedName("port")
    var port: String? = null

    // The password is left out on purpose.
    override fun toString(): String = "ChatUserCredentialData(jid=$jid, expiresIn=$expiresIn, host=$host, port=$port)"
}
