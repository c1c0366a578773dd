package com.pelravik.mpesa.orgapp

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.network.authorization.AuthorizationDefinitionDefaultImpl
import com.dortatra.mpesa.network.bridge.INetworkLayer
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.OrgNetworkMetricsAdapter
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.pelravik.mpesa.metrics.Trace
import com.pelravik.mpesa.metrics.TraceEvent
import com.pelravik.mpesa.orgapp.koin.KoinManager
import org.koin.core.context.GlobalContext

/**
 * What the app starts when its process starts: the dependency graph, the network layer and the org API on
 * top of it, storage, BI reporting when the app goes to the background, and the start-up trace that the
 * launcher stops. [OrgApplication.onCreate] runs it; so do the start command and the tests.
 */
object OrgAppStart {

    fun start(application: Application) {
        Trace.startEvent(TraceEvent.ApplicationStart())
        KoinManager.startKoinInstance(application)
        val koin = GlobalContext.get()

        val networkLayer = koin.get<INetworkLayer>()
        val deviceTypeProvider = koin.get<DeviceTypeProvider>()
        val authorizationDefinition = AuthorizationDefinitionDefaultImpl(deviceTypeProvider.deviceType.name)
        NetworkLayer.init(
            context = application,
            networkLayer = networkLayer,
            headerManager = networkLayer.getHeaderManager(),
            networkMetrics = OrgNetworkMetricsAdapter(),
            authorizationDefinition = authorizationDefinition
        )
        koin.get<IOrgApiLayer>().init(
            context = application,
            api = koin.get<ISharedApi>(),
            tokenProvider = koin.get<TokenProvider>(),
            authorizationDefinition = authorizationDefinition,
            deviceTypeProvider = deviceTypeProvider
        )

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener(koin.get()))
    }
}
