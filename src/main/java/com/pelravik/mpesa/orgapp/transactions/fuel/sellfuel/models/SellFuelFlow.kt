/*
 * Tags how a fuel sale started so the choice can be kept in a parcel and its initiation type
 * reported. Each case is a Parcelize object, except the QR case, which is a data class carrying
 * the scanned code.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models

import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import kotlinx.parcelize.Parcelize

/**
 * How selling fuel was started: by the customer's fuel code ([FuelCode]) or by a USSD push to the
 * customer ([UssdPush]), and from where ([initiationType], reported to BI).
 */
sealed class SellFuelFlow(val initiationType: InitiationType) : Parcelable {

    /**
     * Regular, Announcement and AppLink exist in both branches with the same initiation type, so
     * the type alone cannot tell a fuel code sale from a USSD push one.
     */
    sealed class FuelCode(initiationType: InitiationType) : SellFuelFlow(initiationType) {
        @Parcelize
        object Regular : FuelCode(InitiationType.MANUAL)

        @Parcelize
        object Announcement : FuelCode(InitiationType.ANNOUNCEMENT)

        @Parcelize
        object AppLink : FuelCode(InitiationType.APP_LINK)

        /** The fuel code was read from the customer's QR code. */
        @Parcelize
        data class QrCode(val fuelCode: String) : FuelCode(InitiationType.QR_CODE)
    }

    sealed class UssdPush(initiationType: InitiationType) : SellFuelFlow(initiationType) {
        @Parcelize
        object Regular : UssdPush(InitiationType.MANUAL)

        @Parcelize
        object Announcement : UssdPush(InitiationType.ANNOUNCEMENT)

        @Parcelize
        object AppLink : UssdPush(InitiationType.APP_LINK)
    }
}
