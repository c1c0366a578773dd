package com.pelravik.mpesa.orgapp.registerbusiness.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the category of the business
 */
enum class BusinessCategory {
    /** When the business is classified as a RETAIL ***/
    @SerializedName("RETAIL")
    RETAIL,

    /** When the business is classified as a TRANSPORT ***/
    @SerializedName("TRANSPORT")
    TRANSPORT,

    /** When the business is classified as a FOOD_AND_BEVERAGE ***/
    @SerializedName("FOOD_AND_BEVERAGE")
    FOOD_AND_BEVERAGE,

    /** When the business is classified as a SERVICE_PROVIDER ***/
    @SerializedName("SERVICE_PROVIDER")
    SERVICE_PROVIDER,

    /** When the business is classified as a COSMETIC_AND_ACCESSORIES ***/
    @SerializedName("COSMETIC_AND_ACCESSORIES")
    COSMETIC_AND_ACCESSORIES,

    /** When the business is classified as a CLOTHING ***/
    @SerializedName("CLOTHING")
    CLOTHING
}
