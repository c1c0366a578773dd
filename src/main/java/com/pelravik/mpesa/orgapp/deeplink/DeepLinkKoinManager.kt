package com.pelravik.mpesa.orgapp.deeplink

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds the Koin module for deep link handling; it currently declares no definitions.
 */
internal object DeepLinkKoinManager {

    /**
     * Including this module in Koin registers no bindings.
     */
    val deepLinkModule: Module = module {

    }

}
