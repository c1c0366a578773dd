/*
 * Pairs a current version string with the previous one.
 */
package com.dortatra.mpesa.commons.model.notifications

data class NotificationsSummary(val version: String, val previousVersion: String)
