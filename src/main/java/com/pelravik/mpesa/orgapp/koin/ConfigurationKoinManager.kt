/*
 * Defines a Koin module that builds one SFCOrgConfigurationRepository from the Application,
 * ConfigurationManager, AssetsManager and UtilityPaymentsTransactionsRulesProvider already in the
 * graph. That single instance is exposed under both repository interfaces, so a lookup of either
 * type gets the same object.
 */
package com.pelravik.mpesa.orgapp.koin

import android.app.Application
import com.obsarix.framework.AssetsManager
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.repository.SFCOrgConfigurationRepository
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import org.koin.core.module.dsl.binds
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

/**
 * Koin manager for injecting custom framework configurations to the application
 */
object ConfigurationKoinManager {
    val configurationModule = module {
        // single makes Koin create the repository once, on first request, and reuse it afterward.
        single {
            SFCOrgConfigurationRepository(
                get<Application>(),
                get<ConfigurationManager>(),
                get<AssetsManager>(),
                get<UtilityPaymentsTransactionsRulesProvider>()
            )
        } withOptions {
            // Without these secondary bindings, get<ConfigurationRepository>() and
            // inject<OrgConfigurationRepository<*>>() would not match this definition, which is
            // otherwise keyed only by its concrete class.
            binds(listOf(ConfigurationRepository::class, OrgConfigurationRepository::class))
        }
    }
}
