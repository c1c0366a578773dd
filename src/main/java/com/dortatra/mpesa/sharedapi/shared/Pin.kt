/*
 * PIN payload holding a data string and an algorithm name, which defaults to RSA.
 */
package com.dortatra.mpesa.sharedapi.shared

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.commons.AlgorithmType

class Pin(
    @SerializedName("data")
    val data: String = "",
    @SerializedName("algorithm")
    val algorithm: String = AlgorithmType.RSA.type
)
