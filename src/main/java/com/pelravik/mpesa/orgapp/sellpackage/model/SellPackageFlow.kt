/*
 * Tells the sale where it began, so the BI report can name its initiation type.
 */
package com.pelravik.mpesa.orgapp.sellpackage.model

import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import kotlinx.parcelize.Parcelize

/**
 * From where selling a package was started (reported to BI as the initiation type).
 */
sealed class SellPackageFlow : Parcelable {

    @Parcelize
    data object RegularFlow : SellPackageFlow()

    @Parcelize
    data object AnnouncementFlow : SellPackageFlow()

    @Parcelize
    data object AppLinkFlow : SellPackageFlow()

    /**
     * The when is exhaustive over the sealed objects, so a new flow fails to compile until it gets
     * an initiation type.
     */
    fun toInitiationType(): InitiationType = when (this) {
        RegularFlow -> InitiationType.MANUAL
        AnnouncementFlow -> InitiationType.ANNOUNCEMENT
        AppLinkFlow -> InitiationType.APP_LINK
    }
}
