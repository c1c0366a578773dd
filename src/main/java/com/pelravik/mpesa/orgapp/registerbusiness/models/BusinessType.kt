package com.pelravik.mpesa.orgapp.registerbusiness.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the different types of business
 */
enum class BusinessType {
    /** When the business is classified as a MICRO-MERCHANT ***/
    @SerializedName("MICRO_MERCHANT")
    MICRO_MERCHANT,
    /** When the business is classified as a OTHER ***/
    @SerializedName("OTHER")
    OTHER
}
