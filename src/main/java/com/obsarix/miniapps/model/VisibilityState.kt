/*
 * Two states, visible and hidden, with no third value.
 */
package com.obsarix.miniapps.model

enum class VisibilityState {
    VISIBLE,
    HIDDEN
}
