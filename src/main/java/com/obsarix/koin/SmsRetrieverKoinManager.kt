/*
 * Provides a Koin module that binds SmsOtpRetriever to a fresh GmsSmsOtpRetriever on every
 * injection.
 */
package com.obsarix.koin

import com.obsarix.smsotp.GmsSmsOtpRetriever
import com.obsarix.smsotp.SmsOtpRetriever
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin DI Module for [SmsOtpRetriever].
 */
object SmsRetrieverKoinManager {

    val smsRetrieverModule: Module = module {
        factory<SmsOtpRetriever> { GmsSmsOtpRetriever() }
    }
}
