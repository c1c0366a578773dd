/*
 * Bundles the four texts and the positive-button background Int a discard bottom sheet shows, as
 * one parcelable value.
 */
package com.obsarix.forgotpin.securityquestions.model

import android.os.Parcelable
import com.obsarix.commons.TextResource
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscardBottomSheetResources(
    val title: TextResource,
    val message: TextResource,
    val negativeText: TextResource,
    val positiveText: TextResource,
    val positiveBackground: Int
) : Parcelable
