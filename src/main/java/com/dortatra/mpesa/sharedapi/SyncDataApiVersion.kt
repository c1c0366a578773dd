/*
 * Compile-time checked string type for sync data API versions, limited to V1 and V2, defaulting to
 * V1.
 */
package com.dortatra.mpesa.sharedapi

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(SyncDataApiVersion.V1, SyncDataApiVersion.V2)
annotation class SyncDataApiVersion {
    companion object {
        const val V1 = "v1"
        const val V2 = "v2"

        const val DEFAULT = V1
    }
}
