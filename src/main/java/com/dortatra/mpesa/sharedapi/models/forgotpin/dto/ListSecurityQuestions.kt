/*
 * Carries the year of birth under the JSON key "yearOfBirth".
 */
package com.dortatra.mpesa.sharedapi.models.forgotpin.dto

import com.google.gson.annotations.SerializedName

data class ListSecurityQuestions(@SerializedName("yearOfBirth") val yearOfBirth: Int)
