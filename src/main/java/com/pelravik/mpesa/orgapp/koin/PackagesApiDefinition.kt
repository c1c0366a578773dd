/*
 * Constructs the PackagesApi client for Koin from the scope's shared API, token provider and
 * device-type provider, passed positionally.
 */
package com.pelravik.mpesa.orgapp.koin

import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.orgapi.packages.PackagesApi
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PackagesApiDefinition : Function2<Scope, ParametersHolder, PackagesApi> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PackagesApi {
        // Each get call throws if its type has no definition, so construction fails instead of
        // producing a partly wired client.
        return PackagesApi(
            scope.get<ISharedApi>(),
            scope.get<TokenProvider>(),
            scope.get<DeviceTypeProvider>()
        )
    }
}
