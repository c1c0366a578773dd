/*
 * Holds an operator's national ID and date of birth; Gson writes them under the JSON keys "id" and
 * "dateOfBirth", and either may be null.
 */
package com.dortatra.mpesa.orgapi.unlockoperator

import com.google.gson.annotations.SerializedName

class UnlockOperator(
    @SerializedName("id")
    private val nationalId: String? = null,
    @SerializedName("dateOfBirth")
    private val dateOfBirth: String? = null,
) {
    fun getNationalId(): String? {
        return this.nationalId
    }

    fun getDateOfBirth(): String? {
        return this.dateOfBirth
    }

}
