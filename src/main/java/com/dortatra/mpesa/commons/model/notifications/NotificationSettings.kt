/*
 * Holds one preference: whether transaction notifications are switched on.
 */
package com.dortatra.mpesa.commons.model.notifications

data class NotificationSettings(val transactionsNotifications: Boolean)
