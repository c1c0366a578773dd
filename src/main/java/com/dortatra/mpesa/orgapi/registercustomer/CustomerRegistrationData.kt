package com.dortatra.mpesa.orgapi.registercustomer

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgapi.organization.operators.IdentificationDocument

/**
 * The customer to register, as the customer registration request sends it: the phone number, the
 * names and birth date, the identity document, and the answers about occupation, source of funds
 * and purpose of the account (those three are optional).
 */
data class CustomerRegistrationData(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("middleName")
    val middleName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("document")
    val document: IdentificationDocument?,
    @SerializedName("occupationType")
    val occupationType: String? = null,
    @SerializedName("sourceOfFundsType")
    val sourceOfFundsType: String? = null,
    @SerializedName("purposeOfTheAccountType")
    val purposeOfTheAccountType: String? = null
)
