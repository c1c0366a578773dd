/*
 * Holds the button keys, actions and account error for an error screen's bottom area; only
 * isNewUser lacks a default.
 */
package com.obsarix.error

import com.dortatra.mpesa.commons.ErrorType

public data class ErrorScreenBottomActions(
    val primaryButtonKey: Int? = null,
    val secondaryButtonKey: Int? = null,
    val isNewUser: Boolean,
    val primaryAction: Action? = null,
    val secondaryAction: Action? = null,
    val accountError: ErrorType? = null,
)
