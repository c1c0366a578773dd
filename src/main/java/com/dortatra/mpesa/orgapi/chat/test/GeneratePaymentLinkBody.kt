package com.dortatra.mpesa.orgapi.chat.test

import com.google.gson.annotations.SerializedName

/**
 * Gson request body that pairs a DynamicLinkInfo with a Suffix under the JSON keys dynamicLinkInfo
 * and suffix.
 */
class GeneratePaymentLinkBody(
    @SerializedName("dynamicLinkInfo") val dynamicLinkInfo: DynamicLinkInfo,
    @SerializedName("suffix") val suffix: Suffix
)
