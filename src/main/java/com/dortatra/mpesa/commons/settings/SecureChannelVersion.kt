/*
 * Lists secure channel protocol versions; V2 is the only one.
 */
package com.dortatra.mpesa.commons.settings

/**
 * Version of the secure channel protocol; [path] is the segment that names it in the public key
 * endpoint.
 */
enum class SecureChannelVersion(val path: String) {
    V2("v2")
}
