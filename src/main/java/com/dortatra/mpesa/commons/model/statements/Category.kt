/*
 * Lists the categories that Gson reads and writes by their constant names, and turns raw strings
 * into a category, with CAT_GENERAL as the fallback.
 */
package com.dortatra.mpesa.commons.model.statements

import com.google.gson.annotations.SerializedName

enum class Category {
    /**
     * Each serialized name equals its constant name, so Gson output and the from lookup accept the
     * same text.
     */
    @SerializedName("CAT_SHOPPING") CAT_SHOPPING,
    @SerializedName("CAT_FOOD_AND_BEVERAGE") CAT_FOOD_AND_BEVERAGE,
    @SerializedName("CAT_ENTERTAINMENT") CAT_ENTERTAINMENT,
    @SerializedName("CAT_TRANSPORT_AND_TRAVEL") CAT_TRANSPORT_AND_TRAVEL,
    @SerializedName("CAT_BILLS_AND_SERVICES") CAT_BILLS_AND_SERVICES,
    @SerializedName("CAT_GENERAL") CAT_GENERAL,
    @SerializedName("CAT_EDUCATION") CAT_EDUCATION,
    @SerializedName("CAT_COUNTY_AND_GOVERNMENT") CAT_COUNTY_AND_GOVERNMENT,
    @SerializedName("CAT_WITHDRAWAL") CAT_WITHDRAWAL,
    @SerializedName("CAT_LOANS_AND_SAVINGS") CAT_LOANS_AND_SAVINGS,
    @SerializedName("CAT_FAMILY_AND_FRIENDS") CAT_FAMILY_AND_FRIENDS,
    @SerializedName("CAT_CONTRIBUTION") CAT_CONTRIBUTION,
    @SerializedName("CAT_SERVICES") CAT_SERVICES,
    @SerializedName("CAT_GOVERNMENT_AND_REGIONAL") CAT_GOVERNMENT_AND_REGIONAL,
    @SerializedName("CAT_BILLS_AND_UTILITIES") CAT_BILLS_AND_UTILITIES,
    @SerializedName("CAT_INTERNAL_TRANSFERS") CAT_INTERNAL_TRANSFERS,
    @SerializedName("CAT_AIRTIME_SALES") CAT_AIRTIME_SALES,
    @SerializedName("CAT_SALARY_PAYMENTS") CAT_SALARY_PAYMENTS,
    @SerializedName("CAT_SUPPLIERS") CAT_SUPPLIERS;

    companion object {

        /**
         * A null value gives CAT_GENERAL through the elvis. Any other string must match a constant
         * name exactly, so "cat_shopping" also gives CAT_GENERAL.
         */
        fun from(value: String?) = value?.let {
            try {
                valueOf(value)
            } catch (ex: Exception) {
                CAT_GENERAL
            }

        } ?: CAT_GENERAL
    }
}
