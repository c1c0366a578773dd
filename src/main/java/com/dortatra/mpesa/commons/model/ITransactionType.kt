/*
 * Contract for Parcelable transaction kinds exposing a numeric code, optional name and two flags.
 */
package com.dortatra.mpesa.commons.model

import android.os.Parcelable

interface ITransactionType: Parcelable {
    val operationType: Int
    val operationName: String?
    fun hasSecondaryNumber(): Boolean
    fun usesMsisdn(): Boolean
}
