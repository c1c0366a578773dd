package com.obsarix.shared

/**
 * The screen a flow moves to, and the [direction] it comes in from.
 */
data class ScreenInformation<T>(
    val screen: T,
    val direction: ScreenDirection
)
