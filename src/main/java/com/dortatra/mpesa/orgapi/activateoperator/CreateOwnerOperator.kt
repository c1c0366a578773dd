/*
 * Nested JSON object carried as ActivateOperator.createOwnerOperator; birthdate and idNumber
 * default to empty strings, not null.
 */
package com.dortatra.mpesa.orgapi.activateoperator

import com.google.gson.annotations.SerializedName

class CreateOwnerOperator(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("birthDate") val birthdate: String? = "",
    @SerializedName("identificationNumber") val idNumber: String? = ""
)
