/*
 * Lists the four states a pull-to-refresh control can be in.
 */
package com.obsarix.home.model

enum class PullToRefreshState {
    DISABLED,
    ENABLED,
    HIDDEN,
    LOADING
}
