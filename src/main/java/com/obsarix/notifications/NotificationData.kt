package com.obsarix.notifications

/**
 * Shared key; every writer and reader must use this exact string.
 */
const val NOTIFICATION_DATA = "notificationData"
