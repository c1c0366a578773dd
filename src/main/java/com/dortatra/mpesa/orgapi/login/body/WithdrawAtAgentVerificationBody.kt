/*
 * Holds the Gson-annotated JSON fields of a withdraw-at-agent verification request, on top of the
 * token and device type kept by GenericBody.
 */
package com.dortatra.mpesa.orgapi.login.body

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.model.hakikisha.RequestNameResolution
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

/**
 * Kotlin names differ from the wire keys here: orgShortCode is sent as shortCode and
 * paymentValidation as withdrawAtAgent. token and deviceType are only passed on to GenericBody and
 * are not stored in this class.
 */
class WithdrawAtAgentVerificationBody(
    token: String,
    deviceType: String,
    @SerializedName(value = "operatorId")
    val operatorId: String,
    @SerializedName(value = "shortCode")
    val orgShortCode: String,
    @SerializedName(value = "operatorType")
    val operatorType: String? = null,
    @SerializedName(value = "requesterMsisdn")
    val requesterMsisdn: String? = null,
    @SerializedName(value = "withdrawAtAgent")
    val paymentValidation: WithdrawAtAgentPaymentValidation,
    @SerializedName(value = "nameResolution")
    val nameResolution: RequestNameResolution? = null
) : GenericBody(
    token = token,
    deviceType = deviceType
)
