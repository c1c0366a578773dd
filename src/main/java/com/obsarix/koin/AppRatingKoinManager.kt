/*
 * Provides a Koin module that builds a new GmsAppRatingResolver each time an AppRatingResolver is
 * injected.
 */
package com.obsarix.koin

import com.obsarix.apprating.AppRatingResolver
import com.obsarix.apprating.GmsAppRatingResolver
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin DI module for app rating.
 */
object AppRatingKoinManager {
    val appRatingModule: Module =
        module {
            factory<AppRatingResolver> { GmsAppRatingResolver() }
        }
}
