/*
 * Defines the user-level analytics properties as a sealed set of value types. Each subtype passes
 * its fixed key from the companion to UserProperty's constructor and holds one string value.
 */
package com.pelravik.mpesa.analytics

/**
 * A property of the analytics user: [propertyName] is the key it is reported under.
 */
sealed class UserProperty(val propertyName: String) {

    /** The role of the logged in operator, or AnalyticsManager.NOT_KNOWN. */
    data class UserRole(val userRole: String) : UserProperty(PROPERTY_USER_ROLE)

    /** The start of the signature of the installed app. */
    data class UserAppSignature(val signature: String) : UserProperty(PROPERTY_APP_SIGNATURE)

    /** The kind of app the user runs. */
    data class AppType(val appType: String) : UserProperty(PROPERTY_APP_TYPE)

    /**
     * Each subtype passes one of these keys to the base constructor, so every instance of a
     * subtype reports under the same key.
     */
    companion object {
        const val PROPERTY_USER_ROLE = "user_role"
        const val PROPERTY_APP_SIGNATURE = "app_signature"
        const val PROPERTY_APP_TYPE = "app_type"
    }
}
