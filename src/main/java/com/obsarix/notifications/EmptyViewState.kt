/*
 * Two-valued flag for whether the empty view is visible or hidden.
 */
package com.obsarix.notifications

enum class EmptyViewState {
    VISIBLE,
    HIDDEN,
}
