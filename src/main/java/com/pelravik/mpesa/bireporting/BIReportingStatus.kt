/*
 * Two-state readiness flag where isNotReady holds exactly for IDLE.
 */
package com.pelravik.mpesa.bireporting

enum class BIReportingStatus {
    IDLE, READY;

    val isNotReady: Boolean
        get() = this != READY
}
