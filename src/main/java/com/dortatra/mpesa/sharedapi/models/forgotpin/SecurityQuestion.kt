/*
 * Holds one security question and its answer, which Gson maps to the question and answer keys.
 */
package com.dortatra.mpesa.sharedapi.models.forgotpin

import com.google.gson.annotations.SerializedName

data class SecurityQuestion (
    @SerializedName(value = "question") val question: String,
    @SerializedName(value = "answer") val answer: String

)
