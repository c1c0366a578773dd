/*
 * Request body for popular businesses, made of GenericBody's token, msisdn and deviceType plus
 * category and version nested under "popularBusiness".
 */
package com.dortatra.mpesa.sharedapi.models.popularbusiness.dto

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.models.body.GenericBody

class PopularBusinessRequestBody(

    token: String,
    msisdn: String?,
    deviceType: String,

    @SerializedName("popularBusiness")
    val popularBusiness: PopularBusiness

) : GenericBody(
    token = token,
    msisdn = msisdn,
    deviceType = deviceType
) {

    /**
     * Both fields default to null, and category is a plain String, so no enum value is enforced.
     */
    class PopularBusiness(
        @SerializedName("category")
        val category: String? = null,
        @SerializedName("version")
        val version: String? = null
    )
}
