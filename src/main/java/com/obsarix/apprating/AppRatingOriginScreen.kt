/*
 * Screens from which a rating prompt can be triggered.
 */
package com.obsarix.apprating

enum class AppRatingOriginScreen {
    TAB_HOME, TAB_MY_SPEND, TRANSACTION, TAB_ORGANIZATION
}
