package com.dortatra.mpesa.commons

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Represents an available balance amount together with its currency.
 */
@Parcelize
public data class AvailableBalance(

    @SerializedName("amount")
    public @JvmField var amount: Double = 0.0,

    @SerializedName("currency")
    public @JvmField var currency: String = ""
) : Parcelable
