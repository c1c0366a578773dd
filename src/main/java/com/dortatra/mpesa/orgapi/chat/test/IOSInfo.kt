package com.dortatra.mpesa.orgapi.chat.test

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding one iOS bundle identifier, serialized under the key iosBundleId.
 */
class IOSInfo(
    @SerializedName("iosBundleId") val iosBundleId: String
)
