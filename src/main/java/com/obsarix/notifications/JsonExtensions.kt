/*
 * Formats JSON object text with four-space indentation. Arrays, invalid JSON and plain text are
 * returned unchanged.
 */
package com.obsarix.notifications

import org.json.JSONException
import org.json.JSONObject

fun String.toPrettyJson(): String {
    return try {
        JSONObject(this).toString(4)
    } catch (e: JSONException) {
        this
    }
}

fun Any.toPrettyJson() = toString().toPrettyJson()
