/*
 * Wraps the token, msisdn and device type in GenericBody and adds optional PIN, security-question
 * and year-of-birth sections.
 */
package com.dortatra.mpesa.sharedapi.models.forgotpin.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody
import com.dortatra.mpesa.sharedapi.shared.Pin
import com.dortatra.mpesa.sharedapi.shared.UpdateCustomerSecurityQuestions

/**
 * Each section defaults to null; customerQuestion goes out under the key
 * updateCustomerSecurityQuestions.
 */
class SecurityQuestionsBody(
    token: String,
    msisdn: String,
    deviceType: String,
    @SerializedName("pin") val pin: Pin? = null,
    @SerializedName("updateCustomerSecurityQuestions") val customerQuestion: UpdateCustomerSecurityQuestions? = null,
    @SerializedName("listSecurityQuestions") val listSecurityQuestions: ListSecurityQuestions? = null
) : GenericBody(
    token, msisdn,
    deviceType = deviceType
)
