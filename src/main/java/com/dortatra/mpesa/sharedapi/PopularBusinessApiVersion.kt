package com.dortatra.mpesa.sharedapi

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Holds the version strings for popular business endpoints. The annotation exists only in source
 * and has no default.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PopularBusinessApiVersion {
    companion object {
        const val V1 = "v1"
        const val V2 = "v2"
    }
}
