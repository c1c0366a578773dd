/*
 * Koin module that builds one shared BIReporting instance from dependencies resolved out of the
 * container.
 */
package com.pelravik.mpesa.bireporting.koin

import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.logger.IBIReportLogger
import com.pelravik.mpesa.bireporting.providers.IBIReporting
import org.koin.dsl.module

object KoinDependencies {

    val biDependencies = module {
        single {
            val reporting: IBIReporting = get()
            val logger: IBIReportLogger = get()
            // The first get() is inferred from BIReporting's first constructor parameter, so that
            // type must also be registered.
            BIReporting(get(), reporting, logger)
        }
    }
}
