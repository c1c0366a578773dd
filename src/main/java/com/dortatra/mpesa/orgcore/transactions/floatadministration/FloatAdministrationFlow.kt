/*
 * Closed set of three parcelable singleton cases, keeping when-matches over it exhaustive.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FloatAdministrationFlow : Parcelable {

    /**
     * Each case is a stateless object, carrying no data.
     */
    @Parcelize
    object AnnouncementFlow : FloatAdministrationFlow()

    @Parcelize
    object AppLinkFlow : FloatAdministrationFlow()

    @Parcelize
    object RegularFlow : FloatAdministrationFlow()
}
