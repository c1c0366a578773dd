/*
 * Value returned by bundled icon lookups: icon resource plus background colour.
 */
package com.obsarix.icon

data class BundledIcon(
    val iconRes: Int,
    val backgroundColor: Int
)
