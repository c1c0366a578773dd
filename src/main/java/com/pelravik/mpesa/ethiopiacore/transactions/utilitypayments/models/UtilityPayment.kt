/*
 * Models payable utility billers as parcelable data-class subclasses of one abstract base, each
 * tied by default to its own Provider entry. Parcelize writes only each subclass's constructor
 * properties, so orderId, amount and utilityPackage come back null after a Parcel round trip.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

import android.os.Parcelable
import com.dortatra.mpesa.commons.model.transaction.PackagesOffer
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

abstract class UtilityPayment : Parcelable {
    abstract val businessName: String
    abstract val businessNumber: String
    abstract val pictureUrl: String
    /**
     * Each subclass defaults this to its matching Provider, but a caller may pass any entry.
     */
    abstract val provider: Provider

    // Not part of the parcelled state of any subclass
    var orderId: String? = null
    /**
     * These live in the base-class body, so every subclass's data-class equals, hashCode and copy
     * ignore them, and copy() returns them null.
     */
    var amount: String? = null

    @Parcelize
    data class Dstv(
        override val businessNumber: String,
        override val businessName: String,
        override val pictureUrl: String,
        override val provider: Provider = Provider.ETHIOPIAN_DSTV
    ) : UtilityPayment()

    @Parcelize
    data class CanalPlus(
        override val businessNumber: String,
        override val businessName: String,
        override val pictureUrl: String,
        override val provider: Provider = Provider.CANAL_PLUS,
    ) : UtilityPayment() {
        /** The package picked for the decoder; not parcelled (PackagesOffer is a plain class). */
        @IgnoredOnParcel
        var utilityPackage: PackagesOffer? = null
    }

    /**
     * customerName is a constructor var, so unlike orderId it is parcelled and counts in equality.
     */
    @Parcelize
    data class EthiopianAirlines(
        override val businessNumber: String,
        override val businessName: String,
        override val pictureUrl: String,
        override val provider: Provider = Provider.ETHIOPIAN_AIRLINES,
        var customerName: String? = null
    ) : UtilityPayment()

    /**
     * customerName and billMonth start null and survive parcelling because they are constructor
     * properties.
     */
    @Parcelize
    data class Electricity(
        override val businessNumber: String,
        override val businessName: String,
        override val pictureUrl: String,
        override val provider: Provider = Provider.ETHIOPIAN_ELECTRICITY_UTILITIES,
        var customerName: String? = null,
        var billMonth: String? = null
    ) : UtilityPayment()

    enum class Provider(val utilityNameDescription: String) {
        ETHIOPIAN_AIRLINES("Ethiopian Airlines"), CANAL_PLUS("Canal Plus"), ETHIOPIAN_DSTV(""), ETHIOPIAN_ELECTRICITY_UTILITIES(
            ""
        )
    }
}
