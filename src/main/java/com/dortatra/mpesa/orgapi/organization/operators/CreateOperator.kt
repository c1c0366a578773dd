package com.dortatra.mpesa.orgapi.organization.operators

import com.google.gson.annotations.SerializedName

/**
 * The operator to create: its identity and contact, the role it gets and the language of its
 * messages. A new operator has no [operatorId] yet; the server gives it one.
 */
class CreateOperator(
    @SerializedName("operatorId")
    val operatorId: String?,
    @SerializedName("shortCode")
    val shortCode: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("middleName")
    val middleName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("identificationDocuments")
    val identificationDocuments: List<IdentificationDocument>,
    @SerializedName("contactNumber")
    val contactNumber: String,
    @SerializedName("nationality")
    val nationality: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("userSegment")
    val userSegment: String?,
    @SerializedName("operatorLanguage")
    val operatorLanguage: String?
)
