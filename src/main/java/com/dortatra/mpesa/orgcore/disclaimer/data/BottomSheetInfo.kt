package com.dortatra.mpesa.orgcore.disclaimer.data

import com.obsarix.commons.TextResource

/**
 * Content of a bottom sheet: title, message, image resource and the two button labels.
 */
data class BottomSheetInfo(
    val title: TextResource,
    val message: TextResource,
    val image: Int,
    val positiveButton: TextResource,
    val negativeButton: TextResource
)
