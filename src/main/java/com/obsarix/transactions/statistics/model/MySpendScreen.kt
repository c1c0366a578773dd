/*
 * Names the two states of the my-spend screen: the dashboard and its offline replacement.
 */
package com.obsarix.transactions.statistics.model

/**
 * What the my-spend screen shows: the spending dashboard, or the screen telling that it cannot be
 * shown while the device is offline in offline mode.
 */
enum class MySpendScreen {
    DASHBOARD,
    UNAVAILABLE_SCREEN
}
