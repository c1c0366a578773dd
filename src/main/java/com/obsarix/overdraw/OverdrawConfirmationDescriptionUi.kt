/*
 * Holds the overdraw description texts shown as a warning and as a toast.
 */
package com.obsarix.overdraw

import com.obsarix.commons.TextResource

data class OverdrawConfirmationDescriptionUi(
    val descriptionWarningMessage: TextResource,
    val descriptionToastMessage: TextResource
)
