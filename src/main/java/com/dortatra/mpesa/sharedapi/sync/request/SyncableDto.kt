/*
 * Open base for synced records: fixed id, reassignable localId.
 */
package com.dortatra.mpesa.sharedapi.sync.request

import com.google.gson.annotations.SerializedName

open class SyncableDto(@SerializedName("id") val id: String? = null, @SerializedName("localId") var localId: String? = null)
