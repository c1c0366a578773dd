/*
 * Turns a possibly null name-resolution result into the reporting outcome type.
 */
package com.obsarix.parsing

import com.pelravik.mpesa.bireporting.type.NameResolutionType
import com.dortatra.mpesa.commons.model.hakikisha.NameResolution
import com.dortatra.mpesa.commons.model.notifications.BlockRisk

fun NameResolution?.toNameResolutionType(): NameResolutionType = when {
    // && binds tighter than ||, so this matches a null result or a blank name not marked BLOCKED.
    // A blank name marked BLOCKED falls through to BLOCKED.
    this == null || name.isBlank() && blockRisk != BlockRisk.BLOCKED -> NameResolutionType.FAILED
    name.isBlank() -> NameResolutionType.BLOCKED
    else -> NameResolutionType.SUCCESSFUL
}
