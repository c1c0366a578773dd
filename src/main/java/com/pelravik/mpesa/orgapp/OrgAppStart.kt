/*
 * Runs the process start-up, with each step using what the one before set up: Koin must run before
 * anything is fetched from GlobalContext, and NetworkLayer must be initialised before the org API
 * layer that sits on it. The push token refresh is launched last, on the process lifecycle scope,
 * so start returns without waiting for it.
 */
package com.pelravik.mpesa.orgapp

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.date.DateProvider
import com.dortatra.mpesa.commons.valuesfetcher.ValuesFetcher
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.authorization.AuthorizationDefinitionDefaultImpl
import com.dortatra.mpesa.network.bridge.INetworkLayer
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.OrgNetworkMetricsAdapter
import com.dortatra.mpesa.orgcore.storage.StorageMigrationProvider
import com.dortatra.mpesa.orgstorage.OrgDBUtils
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.mpesa.storage.IStorageConfigs
import com.obsarix.shared.ConfigurationRepository
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.commons.MessagingManager
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.pelravik.mpesa.messaging.model.OnRefreshTokenCallback
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.pelravik.mpesa.orgapp.koin.KoinManager
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * What the app starts when its process starts, in this order: the start-up trace (the launcher stops it), the
 * dependency graph (and the dates' time zone from it), the network layer and the org API on top of it, storage,
 * BI reporting when the app goes to the background, and the push token that the network layer's requests wait for.
 * [OrgApplication.onCreate] runs it; so do the start command and the tests.
 */
object OrgAppStart {

    fun start(application: Application) {
        // Started first so the trace also covers Koin and every later step.
        Trace.startEvent(TraceEvent.ApplicationStart())
        KoinManager.startKoinInstance(application)
        // GlobalContext.get() throws when no Koin instance is running, so this line depends on the
        // call just above.
        val koin = GlobalContext.get()
        DateUtils.init(koin.get<DateProvider>())

        val networkLayer = koin.get<INetworkLayer>()
        val sharedApi = koin.get<ISharedApi>()
        val deviceTypeProvider = koin.get<DeviceTypeProvider>()
        // A single authorization definition, built from the device type's enum name, is handed to
        // both NetworkLayer and the org API layer, so both use the same instance.
        val authorizationDefinition = AuthorizationDefinitionDefaultImpl(deviceTypeProvider.getDeviceType().name)
        NetworkLayer.init(
            context = application,
            networkLayer = networkLayer,
            headerManager = sharedApi.headerManager,
            networkMetrics = OrgNetworkMetricsAdapter(),
            authorizationDefinition = authorizationDefinition
        )
        koin.get<IOrgApiLayer>().init(
            context = application,
            api = sharedApi,
            tokenProvider = koin.get<TokenProvider>(),
            authorizationDefinition = authorizationDefinition,
            deviceTypeProvider = deviceTypeProvider
        )

        // Resolved once; the anonymous IStorageConfigs below captures it and forwards every
        // values-fetcher lookup to it.
        val configurationRepository = koin.get<ConfigurationRepository>()
        RealmOrgStorageImplementation.init(
            context = application,
            realmMigrate = StorageMigrationProvider(),
            orgUtils = OrgDBUtils(),
            storageConfigs = object : IStorageConfigs {
                override fun executeValuesFetcher(structure: ValuesFetcher.Structure, key: ValuesFetcher.Keys): String =
                    configurationRepository.getValuesFetcher(structure, key)
            }
        )

        // ProcessLifecycleOwner follows the whole app rather than one activity, and it never
        // dispatches ON_DESTROY, so its lifecycleScope lasts as long as the process.
        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle.addObserver(AppLifecycleListener(koin.get()))
        lifecycleOwner.lifecycleScope.launch {
            // The callback only logs, so a failed refresh does not stop start-up;
            // shouldStartWorkers = true is passed on to the refresh.
            koin.get<MessagingManager>().refreshToken(object : OnRefreshTokenCallback {
                override fun refreshTokenSuccess(oldToken: String, newToken: String) = L.d("Push token refreshed")

                override fun refreshTokenFailure() = L.w("Push token refresh failed")
            }, shouldStartWorkers = true)
        }
    }
}
