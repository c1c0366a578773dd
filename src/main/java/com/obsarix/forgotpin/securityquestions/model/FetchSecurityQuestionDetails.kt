package com.obsarix.forgotpin.securityquestions.model

import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs that fetching of the security question details has started.
 */
internal suspend fun FlowCollector<*>.fetchSecurityQuestionDetails() {
    // Emits nothing to the collector; it only writes a verbose log.
    L.v("Fetching security question details...")
}
