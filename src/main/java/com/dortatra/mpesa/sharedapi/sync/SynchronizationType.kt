/*
 * Lists the kinds of user data that can be synchronized.
 */
package com.dortatra.mpesa.sharedapi.sync

enum class SynchronizationType {
    ACCOUNT_SETTINGS,
    FAVORITES_SETTINGS,
    MINI_APPS_FREQUENTS,
    PAYMENT_GROUPS
}
