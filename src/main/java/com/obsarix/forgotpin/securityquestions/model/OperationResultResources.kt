/*
 * Carries, as one parcelable value, description text, animation and colour Ints for both a success
 * and an error result, with a primary action title for each and a secondary only for error.
 */
package com.obsarix.forgotpin.securityquestions.model

import android.os.Parcelable
import com.obsarix.commons.TextResource
import kotlinx.parcelize.Parcelize

@Parcelize
data class OperationResultResources(
    val descriptionSuccess: TextResource,
    val descriptionSuccessLottie: Int,
    val descriptionSuccessColor: Int,
    val descriptionError: TextResource,
    val descriptionErrorLottie: Int,
    val descriptionErrorColor: Int,
    val primaryActionSuccessTitle: TextResource,
    val primaryActionErrorTitle: TextResource,
    val secondaryActionErrorTitle: TextResource
) : Parcelable
