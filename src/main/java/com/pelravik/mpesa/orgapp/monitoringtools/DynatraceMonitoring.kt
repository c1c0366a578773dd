package com.pelravik.mpesa.orgapp.monitoringtools

import android.app.Application
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository

/**
 * The app's application-monitoring tool (the Dynatrace agent, started by the application in
 * onCreate). Kept as a single in Koin with the configuration that says whether the monitoring is on.
 */
class DynatraceMonitoring(
    private val application: Application,
    private val configurationRepository: SFCOrgConfigurationRepository,
) {
    /** Whether the app's configuration turns the application monitoring on. */
    val isEnabled: Boolean
        get() = configurationRepository.isApplicationMonitoringEnabled
}
