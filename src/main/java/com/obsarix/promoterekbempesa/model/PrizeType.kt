/*
 * Models the kinds of prize a promotion win can carry, each pairing an icon, icon and background
 * colours and a display label, all parcelable. The companion's from maps a name to one of three
 * fixed singletons, or else to an Unknown gift prize whose label is the raw name.
 */
package com.obsarix.promoterekbempesa.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.obsarix.commons.TextResource
import com.ixvoza.mpesa.sharedui.R
import kotlinx.parcelize.Parcelize

/**
 * The private constructor keeps every subtype nested here; colours default to white_two on
 * radical_red, which Unknown and all three regular prizes keep.
 */
sealed class PrizeType private constructor(
    @DrawableRes open val icon: Int,
    @ColorRes open val iconColor: Int = R.color.white_two,
    @ColorRes open val backgroundColor: Int = R.color.radical_red,
    open val displayName: TextResource
) : Parcelable {
    /**
     * name is the lowercase key that from compares against; the base class has no such field.
     */
    sealed class RegularPrizeType(
        val name: String,
        @DrawableRes override val icon: Int,
        @ColorRes override val iconColor: Int = R.color.white_two,
        @ColorRes override val backgroundColor: Int = R.color.radical_red,
        override val displayName: TextResource
    ) : PrizeType(icon, iconColor, backgroundColor, displayName) {
        @Parcelize
        object Airtime : RegularPrizeType(
            "airtime",
            R.drawable.ic_actions_top_up_airtime,
            displayName = TextResource(R.string.promoTerek_progress_winsAirtime)
        )

        @Parcelize
        object MobilePhone : RegularPrizeType(
            "phone",
            R.drawable.ic_icon_mobile_phone,
            displayName = TextResource(R.string.promoTerek_progress_winsPhone)
        )

        @Parcelize
        object Vehicle : RegularPrizeType(
            "vehicle",
            R.drawable.ic_car,
            displayName = TextResource(R.string.promoTerek_progress_winsVehicle)
        )
    }

    @Parcelize
    class Unknown(override val displayName: TextResource) : PrizeType(
        R.drawable.ic_gift,
        displayName = displayName
    )

    companion object {
        /**
         * Input is lowercased before matching, so "Phone" yields MobilePhone, while "Voucher"
         * yields Unknown labelled "Voucher" with its case kept.
         */
        fun from(name: String) = when (name.lowercase()) {
            RegularPrizeType.Airtime.name -> RegularPrizeType.Airtime
            RegularPrizeType.MobilePhone.name -> RegularPrizeType.MobilePhone
            RegularPrizeType.Vehicle.name -> RegularPrizeType.Vehicle
            else -> Unknown(TextResource(name))
        }
    }
}
