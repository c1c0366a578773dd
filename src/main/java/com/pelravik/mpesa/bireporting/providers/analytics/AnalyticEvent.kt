/*
 * Turns an event into a name and string parameter map, writing Booleans as TRUE/FALSE.
 */
package com.pelravik.mpesa.bireporting.providers.analytics

interface AnalyticEvent {
    fun Boolean.toParameterValue(): String {
        return if (this) "TRUE" else "FALSE"
    }

    fun toAnalyticEvent(): Pair<String, Map<String, String>>
}
