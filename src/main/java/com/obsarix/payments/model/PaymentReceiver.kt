/*
 * Holds a payment receiver's name, msisdn and optional photoUrl; @Parcelize generates the
 * Parcelable implementation.
 */
package com.obsarix.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentReceiver(
    val name: String,
    val msisdn: String,
    val photoUrl: String? = null,
) : Parcelable
