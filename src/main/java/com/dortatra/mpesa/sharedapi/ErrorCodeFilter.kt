/*
 * Accepts every error code string except exactly "404-26".
 */
package com.dortatra.mpesa.sharedapi

internal object ErrorCodeFilter : (String) -> Boolean {
    override fun invoke(s: String): Boolean = isAllowed(s)

    private fun isAllowed(errorCode: String): Boolean = errorCode != "404-26"
}
