/*
 * Names the three triggers of a mini-apps refresh: first load, pull-to-refresh, or retry.
 */
package com.obsarix.miniapps.model

internal enum class MiniAppsRefreshType {
    FIRST_REFRESH,
    PULL_TO_REFRESH,
    RETRY
}
