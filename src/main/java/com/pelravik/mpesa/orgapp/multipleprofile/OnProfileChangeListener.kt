/*
 * Declares how profile switches are requested, either automatically or by position, and exposes a
 * flow of the chosen positions.
 */
package com.pelravik.mpesa.orgapp.multipleprofile

import com.pelravik.mpesa.bireporting.type.InitiationType
import kotlinx.coroutines.flow.MutableSharedFlow

interface OnProfileChangeListener {
    val onProfilePositionChanged: MutableSharedFlow<Int>

    fun onProfileChange(initiationType: InitiationType)

    fun onProfileChangedData(profileChangeData: ProfileSelectorHandler.ProfileChangeData)
}
