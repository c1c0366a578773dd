/*
 * Normalises icon paths so each yields exactly one leading slash.
 */
package com.dortatra.mpesa.network.utils

/**
 * The part of an icon path that follows [pathEndpoint], starting with "/": a path that already
 * holds the endpoint prefix is not prefixed twice. Null gives "/".
 */
fun String?.validateIconPath(pathEndpoint: String): String {
    // Example: " /icons/a.png" with endpoint "/icons" becomes "/a.png".
    val path = (this ?: "").trim().removePrefix(pathEndpoint)
    return if (path.startsWith("/")) path else "/$path"
}
