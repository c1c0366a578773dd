/*
 * Pairs a rule descriptor string with an optional error text resource.
 */
package com.obsarix.shared.validators

import com.obsarix.commons.TextResource

data class PenaltyData(
    val ruleDescriptor: String = "",
    val errorResource: TextResource? = null
)
