package com.pelravik.mpesa.orgapp.koin

import com.obsarix.shared.ConfigurationRepository
import org.koin.dsl.module

/**
 * Mock Data created here
 */
object MockKoinManager {
    val mockModules = module {
        // A factory, so each lookup builds new mock actions.
        factory {
            createMockMiniAppActions(get<ConfigurationRepository>())
        }
    }
}
