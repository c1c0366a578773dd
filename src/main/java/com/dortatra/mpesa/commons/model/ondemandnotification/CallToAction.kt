/*
 * Names the allowed call-to-action kinds as string constants inside an annotation type.
 */
package com.dortatra.mpesa.commons.model.ondemandnotification

import kotlin.annotation.AnnotationRetention

/**
 * SOURCE retention keeps this annotation out of compiled output, so only the constants are left at
 * runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CallToAction {
    companion object {
        const val GO_TO_MINI_APP = "GO_TO_MINI_APP"
        const val GO_TO_EXTERNAL_URL = "GO_TO_EXTERNAL_URL"
        const val GO_TO_INTERNAL_URL = "GO_TO_INTERNAL_URL"
        const val GO_TO_FEATURE = "GO_TO_FEATURE"
    }
}
