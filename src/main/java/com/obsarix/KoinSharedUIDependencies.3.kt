package com.obsarix

import android.app.Application
import androidx.work.WorkManager
import com.obsarix.commons.StringProvider
import com.obsarix.root.DeviceCheckService
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factories for dependencies shared by the UI layer.
object KoinSharedUIDependencies {

    private lateinit var sharedModule: Module

    /**
     * The (Scope, ParametersHolder) shape matches a Koin definition lambda; only the
     * StringProvider is resolved from the scope.
     */
    private fun vehicleHelper(scope: Scope, parameter: ParametersHolder) =
        VehicleHelper(
            scope.get<StringProvider>()
        )

    /**
     * Reading this before sharedModule is assigned throws UninitializedPropertyAccessException,
     * because the getter reads the lateinit field directly.
     */
    val sharedUIViewModule: Module get() = sharedModule

    private fun workManager(scope: Scope, parameter: ParametersHolder): WorkManager =
        WorkManager.getInstance(scope.androidContext())

    /**
     * Needs the Android application registered with Koin, otherwise androidApplication() throws.
     */
    private fun deviceCheckService(scope: Scope, parameter: ParametersHolder): DeviceCheckService =
        DeviceCheckService(
            scope.androidApplication() as Application,
            scope.get<ConfigurationRepository>(),
            scope.get<RemoteLogger>(),
        )

}
