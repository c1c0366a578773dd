/*
 * Lists mini-apps sync outcomes, keeping invalid app signing apart from general errors.
 */
package com.obsarix.miniapps.model

enum class MiniAppsSyncState {
    LOADING,
    SUCCESS,
    ERROR,
    INVALID_APP_SIGNING
}
