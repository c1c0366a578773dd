/*
 * Compile-time checked string type for statements API versions; annotated String values must be
 * V3, V4 or V5.
 */
package com.dortatra.mpesa.sharedapi

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(StatementsApiVersion.V3, StatementsApiVersion.V4, StatementsApiVersion.V5)
annotation class StatementsApiVersion {
    companion object {
        const val V3 = "v3"
        const val V4 = "v4"
        const val V5 = "v5"

        /**
         * The default is V4, so V5 is allowed but never chosen unless asked for.
         */
        const val DEFAULT = V4
    }
}
