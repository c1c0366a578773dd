/*
 * Builds the overdraft subscription request body on top of GenericBody, which takes the token,
 * msisdn and device type; the extra fields are sent under their @SerializedName keys.
 */
package com.dortatra.mpesa.orgapi.biashara.optin

import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.google.gson.annotations.SerializedName

/**
 * Body of the overdraft (Biashara) subscription: the operator's PIN and the legal documents the
 * operator accepted, by name and version.
 */
class BiasharaOptInBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("pin")
    val pin: Pin,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("operatorId")
    val operatorId: String,
    @SerializedName("acceptedDocuments")
    val acceptedDocuments: List<AcceptedDocument>
) : GenericBody(token, msisdn, deviceType = deviceType) {

    /**
     * One accepted document; its name and version are sent together for each document in the list.
     */
    class AcceptedDocument(
        @SerializedName("name")
        val name: String,
        @SerializedName("version")
        val version: String
    )
}
