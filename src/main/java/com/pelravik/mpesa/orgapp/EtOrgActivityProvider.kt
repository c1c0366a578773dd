/*
 * Turns a request to open the sell fuel screen into a SellFuelFlow and builds its intent; every
 * other screen comes from OrgActivityProvider unchanged.
 */
package com.pelravik.mpesa.orgapp

import android.content.Context
import android.content.Intent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.SellFuelActivity
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelFlow
import com.dortatra.mpesa.orgcore.OrgActivityProvider

/**
 * The screens the organisation app opens for the shared features: those of the organisation core,
 * and the app's own sell fuel screen.
 */
class EtOrgActivityProvider : OrgActivityProvider() {

    /**
     * Sell fuel by the customer's fuel code: with the code read from a QR code when there is one.
     */
    override fun getSellFuelActivity(
        context: Context,
        initiationType: InitiationType,
        fuelCode: String?
    ): Intent? {
        // Order matters: a fuel code wins over the initiation type, so an announcement that
        // carries a code still becomes QrCode. With no code, ANNOUNCEMENT and APP_LINK get their
        // own flows, and any other type falls to Regular.
        val flow = when {
            fuelCode != null -> SellFuelFlow.FuelCode.QrCode(fuelCode)
            initiationType == InitiationType.ANNOUNCEMENT -> SellFuelFlow.FuelCode.Announcement
            initiationType == InitiationType.APP_LINK -> SellFuelFlow.FuelCode.AppLink
            else -> SellFuelFlow.FuelCode.Regular
        }
        return SellFuelActivity.createIntent(context, flow)
    }
}
