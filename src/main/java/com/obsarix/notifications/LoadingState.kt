/*
 * Two-valued flag for whether a load is in progress.
 */
package com.obsarix.notifications

enum class LoadingState {
    LOADING,
    NOT_LOADING,
}
