/*
 * Two states for whether the mini apps offline mode is on.
 */
package com.obsarix.miniapps.model

enum class MiniAppsOfflineModeState {
    ENABLED, DISABLED
}
