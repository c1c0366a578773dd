/*
 * Names the known static business types and turns name strings into them, returning UNKNOWN when a
 * name does not match.
 */
package com.dortatra.mpesa.commons.model

import com.google.gson.annotations.SerializedName

enum class StaticBusinessType {
    @SerializedName("GOVERNMENT_PAYMENTS") GOVERNMENT_PAYMENTS,

    @SerializedName("LUKU") LUKU,
    UNKNOWN;

    companion object {
        /**
         * Null or unmatched names give UNKNOWN instead of throwing; valueOf is case-sensitive, so
         * "luku" gives UNKNOWN.
         */
        fun from(name: String?): StaticBusinessType {
            return name?.let {
                try {
                    valueOf(it)
                } catch (exception: Exception) {
                    UNKNOWN
                }
            } ?: UNKNOWN
        }
    }
}
