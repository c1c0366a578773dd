package com.obsarix.error.model

/**
 * The button which was pressed on the error screen.
 *
 * Used when redirecting based on the current error screen, for 1 error code we could have different
 * redirect routes based on the button action on the current error screen.
 */
enum class ButtonPressed {
    /**
     * Passed with the login flag so one error code can route differently per button.
     */
    PROCEED, BACK, RETRY
}
