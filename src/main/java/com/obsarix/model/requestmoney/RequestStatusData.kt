/*
 * Bundles display text with text and background color values for a status.
 */
package com.obsarix.model.requestmoney

import com.obsarix.commons.TextResource

data class RequestStatusData(
    val text: TextResource,
    val textColor: Int,
    val backgroundColor: Int
)
