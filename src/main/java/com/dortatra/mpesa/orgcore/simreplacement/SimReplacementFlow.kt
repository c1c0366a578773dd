/*
 * Parcelable sealed set of three singleton flow variants, so the chosen flow can be passed through
 * a Bundle or Intent extras.
 */
package com.dortatra.mpesa.orgcore.simreplacement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SimReplacementFlow : Parcelable {

    @Parcelize
    object RegularFlow : SimReplacementFlow()

    @Parcelize
    object AppLinkFlow : SimReplacementFlow()

    @Parcelize
    object AnnouncementFlow : SimReplacementFlow()
}
