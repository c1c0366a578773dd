/*
 * Lists the kinds of payment flow, and is Parcelable so the choice can pass between Android
 * components.
 */
package com.pelravik.mpesa.bireporting.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaymentType: Parcelable {
    PAYMENT_LINK,
    PAYMENT_REQUEST,
    SELL_FUEL
}
