/*
 * Holds an optional preferred language for sync, which Gson serializes under the key
 * preferredLanguage and exposes read-only, with the ids passed to SyncableDto.
 */
package com.dortatra.mpesa.orgapi.sync

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.sharedapi.sync.request.SyncableDto

class AccountSettingsDto(
    preferredLanguage: String?,
    remoteId: String? = null,
    localId: String? = null
) : SyncableDto(remoteId, localId) {
    @SerializedName("preferredLanguage")
    private val language: String? = preferredLanguage

    val preferredLanguage: String?
        get() {
            return language
        }
}
