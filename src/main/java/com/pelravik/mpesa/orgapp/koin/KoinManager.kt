/*
 * Starts the app's Koin container with a fixed list of modules and can later rebuild the session
 * definitions. startKoinInstance must run once before any injection, and
 * restartKoinSessionInstances only after it, because it unloads and reloads modules in the running
 * container.
 */
package com.pelravik.mpesa.orgapp.koin

import android.content.Context
import com.obsarix.KoinSharedUIDependencies
import com.obsarix.koin.AppRatingKoinManager
import com.pelravik.mpesa.analytics.koin.AnalyticsKoinManager
import com.pelravik.mpesa.bireporting.koin.KoinDependencies
import com.pelravik.mpesa.ethiopiacore.EthiopiaCoreKoinManager
import com.pelravik.mpesa.messaging.koin.MessagingKoinManager
import com.pelravik.mpesa.orgapp.deeplink.DeepLinkKoinManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules

object KoinManager {
    /**
     * All of these are handed to startKoin together, so any type defined in more than one of them
     * is subject to Koin's override rules.
     */
    internal val modulesList = listOf(
        EthiopiaCoreKoinManager.etCoreViewModule,
        KoinSharedUIDependencies.sharedUIViewModule,
        KoinSharedUIDependencies.sessionRepositories,
        KoinSharedUIDependencies.sharedRepositories,
        OrgConfigurationKoinManager.configurationModule,
        NetworkKoinManager.networkModule,
        RepositoriesKoinManager.repositories,
        SessionKoinManager.sessionRepositories,
        ViewModelsKoinManager.viewModelsModules,
        ValidateTransactionKoinManager.transactionViewModels,
        KoinDependencies.biDependencies,
        MockKoinManager.mockModules,
        MessagingKoinManager.messagingModule,
        AnalyticsKoinManager.analyticsModule,
        AppRatingKoinManager.appRatingModule,
        ConfigurationKoinManager.configurationModule,
        DeviceTypeKoinManager.deviceTypeModule,
        DeepLinkKoinManager.deepLinkModule
    )

    /**
     * androidContext registers the given context and, when it is an Application, also binds it as
     * Application, which the get<Application>() call in ConfigurationKoinManager needs.
     */
    fun startKoinInstance(applicationContext: Context) = startKoin {
        androidContext(applicationContext)
        modules(modulesList)
    }

    /**
     * Locking on the KoinManager object keeps two concurrent restarts from interleaving their
     * unload and load steps.
     */
    fun restartKoinSessionInstances() =
        synchronized(this) {
            // Unloading drops these definitions and their cached instances, so the reload below
            // yields fresh session objects on the next request.
            unloadKoinModules(SessionKoinManager.sessionRepositories)
            unloadKoinModules(KoinSharedUIDependencies.sessionRepositories)
            loadKoinModules(SessionKoinManager.sessionRepositories)
            loadKoinModules(KoinSharedUIDependencies.sessionRepositories)
        }
}
