package com.dortatra.mpesa.orgcore.transactions.rollupallstores

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How rolling up the funds of all the stores was started; it gives the initiation type reported. */
sealed class RollUpAllStoresFlow : Parcelable {

    /** From the menu. */
    @Parcelize
    data object RegularFlow : RollUpAllStoresFlow()

    /** From an announcement. */
    @Parcelize
    data object AnnouncementFlow : RollUpAllStoresFlow()

    /** From an app link. */
    @Parcelize
    data object AppLinkFlow : RollUpAllStoresFlow()
}
