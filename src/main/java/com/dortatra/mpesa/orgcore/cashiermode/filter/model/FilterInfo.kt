/*
 * Pairs a filter's date label with an own-report flag that defaults to null.
 */
package com.dortatra.mpesa.orgcore.cashiermode.filter.model

import com.obsarix.commons.TextResource

data class FilterInfo(
    val dateLabel: TextResource,
    val isOwnReport: Boolean? = null,
)
