/*
 * Request body that sends security questions under "questions", with a list that defaults to null.
 */
package com.dortatra.mpesa.sharedapi.shared

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.forgotpin.SecurityQuestion

class UpdateCustomerSecurityQuestions(
    @SerializedName("questions")
    val customerQuestion: MutableList<SecurityQuestion>? = null
)
