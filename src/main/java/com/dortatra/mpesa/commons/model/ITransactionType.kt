package com.dortatra.mpesa.commons.model

import android.os.Parcelable

/**
 * Extends Parcelable, so every implementation can travel in Intents and Bundles.
 */
interface ITransactionType: Parcelable {
    fun getOperationType(): Int
    fun getOperationName(): String?
    fun hasSecondaryNumber(): Boolean
    fun usesMsisdn(): Boolean
}
