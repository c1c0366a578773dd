/*
 * Identifier and its type string for a business request, optionally nesting more identifiers of
 * the same shape.
 */
package com.dortatra.mpesa.sharedapi.models.businesskyc

import com.google.gson.annotations.SerializedName

data class BusinessInfo(
    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("identifierType")
    val identifierType: String,

    @SerializedName("additionalInfo")
    val additionalInfo: List<BusinessInfo>? = null
)
