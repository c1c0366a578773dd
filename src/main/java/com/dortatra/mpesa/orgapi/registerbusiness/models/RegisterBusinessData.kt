/*
 * Registration details that Gson writes as the registerBusiness object of RegisterBusinessBody;
 * the legalTerms property goes out under the key acceptedLegalTerms.
 */
package com.dortatra.mpesa.orgapi.registerbusiness.models

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.LegalTerms

data class RegisterBusinessData(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("businessType")
    val businessType: String,
    @SerializedName("acceptedLegalTerms")
    val legalTerms: List<LegalTerms>
)
