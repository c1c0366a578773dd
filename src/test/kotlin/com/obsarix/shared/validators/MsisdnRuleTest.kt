/*
 * Starts Koin with the app's configuration module plus the framework, configuration manager and
 * rules provider it draws on. It then checks that MsisdnRule for ET accepts a local number whose
 * inner digits match a country code. Koin is started before each test and stopped after it,
 * because a second startKoin fails while a context is still running in the process.
 */
package com.obsarix.shared.validators

import android.app.Application
import com.obsarix.framework.AndroidFrameworkProvider
import com.obsarix.framework.AssetsManager
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.assets.OrgAssetsProvider
import com.pelravik.mpesa.orgapp.koin.ConfigurationKoinManager
import com.ixvoza.mpesa.settings.ConfigurationManager
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A phone number rule: the country code is taken off the front of a number only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MsisdnRuleTest {

    @Before
    fun startAppModules() {
        val application = RuntimeEnvironment.getApplication()
        startKoin {
            modules(
                ConfigurationKoinManager.configurationModule,
                module {
                    single<Application> { application }
                    // Also bound as AssetsManager, so a request for that type gets this same
                    // provider.
                    single { AndroidFrameworkProvider(get()) } bind AssetsManager::class
                    single { ConfigurationManager(get<AndroidFrameworkProvider>(), OrgAssetsProvider(get())) }
                    single { UtilityPaymentsTransactionsRulesProvider() }
                }
            )
        }
    }

    @After
    fun stopAppModules() {
        stopKoin()
    }

    /**
     * A null result from validator means the number is accepted.
     */
    @Test
    fun localNumberWithCountryCodeDigitsInsideIsValid() {
        // 251 is the country code of ET; here those digits are part of the local number.
        assertNull(MsisdnRule(countryCode = "ET").validator("0712512345"))
    }
}
