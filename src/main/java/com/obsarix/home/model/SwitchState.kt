package com.obsarix.home.model

/**
 * RETRY and OFFLINE both mean no status is available; they differ only in the cause.
 */
enum class SwitchState {
    /** Loading switch status */
    LOADING,

    /** Switch status could not be returned due to an error */
    RETRY,

    /** Switch/flow is disabled */
    DISABLED,

    /** Switch/flow is enabled */
    ENABLED,

    /** Could not be requested, because device is offline */
    OFFLINE
}
