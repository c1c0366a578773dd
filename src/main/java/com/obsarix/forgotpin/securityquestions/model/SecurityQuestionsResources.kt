package com.obsarix.forgotpin.securityquestions.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.obsarix.commons.TextResource
import kotlinx.parcelize.Parcelize

/**
 * Data model for the text resources of this feature.
 *
 * @property title reference to the string resource of the title
 * @property description reference to the string resource of the description
 * @property continueButtonText reference to the string resource of the continue button text
 * @property placeOfBirthHint the hint for the place of birth input
 * @property inputAlphabeticErrorResource text resource of the alphabetic input error message
 * @property inputErrorResource text resource of the input error message
 * @property primarySchoolHint the hint for the primary school input
 * @property nickNameHint the hint for the nick name input
 * @property favoriteFoodHint the hint for the favorite food input
 * @property favoritePlaceHint the hint for the favorite place input
 * @property discardBottomSheetResources  see [DiscardBottomSheetResources]
 * @property pinPadTitle title of the pin pad
 * @property operationResultResources see [OperationResultResources]
 * @constructor Create the data model
 */
@Parcelize
data class SecurityQuestionsResources(
    @StringRes
    val title: Int,
    @StringRes
    val description: Int,
    @StringRes
    val continueButtonText: Int,
    val placeOfBirthHint: String,
    val inputAlphabeticErrorResource: TextResource,
    val inputErrorResource: TextResource,
    val primarySchoolHint: String,
    val nickNameHint: String,
    val favoriteFoodHint: String,
    val favoritePlaceHint: String,
    val discardBottomSheetResources: DiscardBottomSheetResources,
    val pinPadTitle: String,
    val operationResultResources: OperationResultResources
) : Parcelable
