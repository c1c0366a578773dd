package com.obsarix.model.requestmoney

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Determines the direction of [RequestMoneyInfo] to distinguish the sent and received requests
 * and act accordingly.
 */
sealed class RequestMoneyDirection : Parcelable {
    @Parcelize
    object RequestMoneySent : RequestMoneyDirection()

    @Parcelize
    object RequestMoneyReceived : RequestMoneyDirection()

    /**
     * Helps with converting [RequestMoneyDirection] to text format
     */
    fun toText(): String = when (this) {
        /**
         * These strings must match the ones accepted by from(), or the direction changes on a
         * round trip.
         */
        RequestMoneySent -> "REQUEST_MONEY_SENT"
        RequestMoneyReceived -> "REQUEST_MONEY_RECEIVE"
    }

    companion object {

        /**
         * Helps with converting [text] to [RequestMoneyDirection]
         */
        fun from(text: String): RequestMoneyDirection {
            // Any unrecognised text, including empty, falls back to RequestMoneySent.
            return when (text) {
                "REQUEST_MONEY_SENT" -> RequestMoneySent
                "REQUEST_MONEY_RECEIVE" -> RequestMoneyReceived
                else -> RequestMoneySent
            }
        }
    }
}
