/*
 * Pairs an integer index with an optional matching tag, null by default.
 */
package com.obsarix.transactions.ui.custominput

data class CustomInputTag(
    val index: Int,
    val matchingTag: String? = null,
)
