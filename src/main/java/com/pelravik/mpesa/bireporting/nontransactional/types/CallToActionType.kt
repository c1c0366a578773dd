/*
 * Parcelable call-to-action targets, each with a fixed typeName label (MINI_APP, URL or FEATURE)
 * and its own payload field.
 */
package com.pelravik.mpesa.bireporting.nontransactional.types

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CallToActionType(val typeName: String) : Parcelable {
    @Parcelize
    data class MiniApp(val miniAppId: String) : CallToActionType("MINI_APP")

    @Parcelize
    data class Url(val url: String) : CallToActionType("URL")

    @Parcelize
    data class Feature(val featureType: String) : CallToActionType("FEATURE")
}
