/*
 * Lists the actions an announcement can trigger; Gson maps JSON strings by the annotations, and
 * from parses raw names leniently.
 */
package com.dortatra.mpesa.commons.model.announcements

import com.google.gson.annotations.SerializedName

enum class AnnouncementCallToAction {
    @SerializedName("GO_TO_FEATURE")
    GO_TO_FEATURE,
    @SerializedName("GO_TO_URL")
    GO_TO_URL,
    @SerializedName("GO_TO_MINI_APP")
    GO_TO_MINI_APP,
    @SerializedName("UNKNOWN")
    UNKNOWN;

    companion object {
        /**
         * Returns UNKNOWN for null or unmatched names, so "go_to_url" gives UNKNOWN because
         * valueOf is case-sensitive.
         */
        fun from(name: String?): AnnouncementCallToAction {
            return name?.let {
                try {
                    valueOf(name)
                } catch (e: Exception) {
                    UNKNOWN
                }
            } ?: UNKNOWN
        }
    }
}
