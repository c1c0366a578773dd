package com.pelravik.mpesa.orgapp.koin

import org.koin.dsl.module

/**
 * Listed in KoinManager.modulesList, so definitions added here load at startup.
 */
object DeviceTypeKoinManager {
    // Currently registers no definitions
    val deviceTypeModule = module {
    }
}
