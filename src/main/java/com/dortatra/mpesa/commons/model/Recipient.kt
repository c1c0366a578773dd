/*
 * Holds a payment recipient's identity, phone numbers, photo and country as an Android Parcelable
 * value, so it can be passed between components.
 */
package com.dortatra.mpesa.commons.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; transactionType stores an enum position, defaulting to that
 * of UNDEFINED.
 */
@Parcelize
data class Recipient(
    val id: String? = null,
    val name: String?,
    val number: String,
    val secondaryNumber: String? = null,
    val photo: String?,
    val countryCode: String,
    val transactionType: Int = TransactionType.UNDEFINED.ordinal,
    val additionalFields: Map<String, String>? = null,
) : Parcelable
