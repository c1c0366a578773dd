/*
 * Reads the answer of the business identifier check and maps it to the app's
 * ValidateBusinessIdentifier. from() goes through validateBusinessIdentifierResponse and data,
 * returns null if either is missing, and otherwise copies all five fields.
 */
package com.dortatra.mpesa.orgapi.login.dto

import com.dortatra.mpesa.commons.model.login.ValidateBusinessIdentifier
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.google.gson.annotations.SerializedName

/**
 * Answer of the business identifier validation: the organisation the identifier belongs to.
 */
class ValidateBusinessIdentifierPayloadDTO : GlobalResponseDTO() {

    @SerializedName("validateBusinessIdentifierResponse")
    var validateBusinessIdentifierResponse: ValidateBusinessIdentifierDTO? = null

    /** The validation result. */
    class ValidateBusinessIdentifierDTO : BaseResponseDTO() {
        @SerializedName("data")
        var data: ValidateBusinessIdentifierData? = null
    }

    /** The organisation: its till number and short code, name, owner, and whether an owner operator must still be created. */
    class ValidateBusinessIdentifierData {
        /**
         * Every string field starts empty, so a key missing from the answer reaches the model as
         * "" rather than null.
         */
        @SerializedName("tillNumber")
        var tillNumber: String = ""

        @SerializedName("orgShortCode")
        var orgShortCode: String = ""

        @SerializedName("businessName")
        var businessName: String = ""

        @SerializedName("ownerMsisdn")
        var ownerMsisdn: String = ""

        /**
         * Is false when the key is absent, and from() passes it on as the last constructor
         * argument.
         */
        @SerializedName("createOperator")
        var createOperator: Boolean = false

        override fun toString(): String =
            "ValidateBusinessIdentifierData(tillNumber=$tillNumber, orgShortCode=$orgShortCode, businessName=$businessName, ownerMsisdn=$ownerMsisdn, createOperator=$createOperator)"
    }

    /** The organisation found for the identifier, or null when the answer carries none. */
    fun from(): ValidateBusinessIdentifier? = validateBusinessIdentifierResponse?.data?.let {
        // The arguments are positional, so their order must match ValidateBusinessIdentifier's
        // constructor: till number, short code, business name, owner msisdn, createOperator.
        ValidateBusinessIdentifier(it.tillNumber, it.orgShortCode, it.businessName, it.ownerMsisdn, it.createOperator)
    }
}
