package com.dortatra.mpesa.network

import org.json.JSONException
import org.json.JSONObject

/**
 * Text that is not a JSON object comes back unchanged; objects are indented by four spaces.
 */
fun String.toPrettyJson(): String = try {
    JSONObject(this).toString(4)
} catch (ex: JSONException) {
    this
}

fun Any.toPrettyJson(): String = this.toString().toPrettyJson()
