package com.dortatra.mpesa.network.specification.fallback

import com.google.gson.annotations.SerializedName

/**
 * Internal entity to pass request parameter with format:
 * {
 *  "requestId": ""
 * }
 */
class FallbackPayload(@SerializedName("requestId") @JvmField var requestId: String = "")
