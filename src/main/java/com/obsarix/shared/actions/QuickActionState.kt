/*
 * Names the six states a quick action can take.
 */
package com.obsarix.shared.actions

enum class QuickActionState {
    DEFAULT,
    LOADING,
    DISABLED,
    DISABLED_BY_CONFIG,
    GREYED_OUT,
    SELECTED
}
