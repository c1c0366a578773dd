/*
 * Carries an int title and a text for success, and an int title for failure.
 */
package com.obsarix.overdraw

import com.obsarix.commons.TextResource

data class OverdrawValidateScreenUi(
    val successfulTitle: Int,
    val successfulDescription: TextResource,
    val failedTitle: Int
)
