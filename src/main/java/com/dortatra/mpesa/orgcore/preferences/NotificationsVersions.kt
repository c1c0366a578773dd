/*
 * Immutable pair of local and server notifications version strings, compared by value as a data
 * class.
 */
package com.dortatra.mpesa.orgcore.preferences

data class NotificationsVersions(val localNotificationsVersion: String, val serverNotificationsVersion: String)
