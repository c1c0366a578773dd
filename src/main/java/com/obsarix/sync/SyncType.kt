/*
 * Lists the kinds of data a sync manager can be asked to synchronise.
 */
package com.obsarix.sync

enum class SyncType {
    FAVORITES,
    MINI_APPS_FREQUENTS,
    PAYMENT_GROUPS
}
