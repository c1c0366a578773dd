/*
 * Pairs a matching tag string with a list of input option strings.
 */
package com.obsarix.transactions.ui.custominput

data class CustomInputMatchingComboData(
    val matchingTag: String,
    val inputOptions: List<String>,
)
