/*
 * Describes how the promotion feature was started; its one flow, RegularFlow, records the
 * initiation type, defaulting to ACCOUNT.
 */
package com.obsarix.promoterekbempesa.model

import android.os.Parcelable
import com.pelravik.mpesa.bireporting.type.InitiationType
import kotlinx.parcelize.Parcelize

sealed class PromoTerekBeMpesaFlow : Parcelable {
    abstract val initiationType: InitiationType

    @Parcelize
    data class RegularFlow(
        override val initiationType: InitiationType = InitiationType.ACCOUNT
    ) : PromoTerekBeMpesaFlow()
}
